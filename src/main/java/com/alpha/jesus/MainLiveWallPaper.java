/*
 * Sets AndEngine up for the wallpaper: engine options around a fixed-portrait 480x800 camera, then
 * resource loading through ResourcesManager and scene creation through SceneManager.
 * onCreateEngineOptions must run before onCreateResources, because onCreateResources passes on the
 * camera that onCreateEngineOptions stored.
 */
package com.alpha.jesus;

import com.dorletor.manager.ResourcesManager;
import com.dorletor.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

/**
 * The wallpaper service that Android starts. Jesus lays its scene out in 480x800.
 */
public class MainLiveWallPaper extends BaseLiveWallpaperService {
	private Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, 480, 800);
		// FillResolutionPolicy stretches the camera over the whole surface without keeping its
		// aspect ratio.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
		SceneManager.getInstance().createMenuScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
		// Nothing is added here, but AndEngine waits for this callback before it finishes
		// starting.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
}
