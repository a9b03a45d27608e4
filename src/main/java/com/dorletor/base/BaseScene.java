/*
 * Abstract base for the wallpaper's scenes. It copies the shared engine, service, camera, buffer
 * manager and shape library from the ResourcesManager singleton when it is constructed.
 * prepareManager and loadMenuResources must therefore run before any scene is built, or these
 * fields hold null.
 */
package com.dorletor.base;

import com.dorletor.manager.ResourcesManager;
import com.dorletor.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

	protected ResourcesManager resourcesManager = ResourcesManager.getInstance();
	protected Engine engine = resourcesManager.engine;
	protected BaseLiveWallpaperService activity = resourcesManager.activity;
	protected VertexBufferObjectManager vbom = resourcesManager.vbom;
	protected Camera camera = resourcesManager.camera;
	
	protected PhysicsEditorShapeLibrary physicsEditorShapeLibrary = resourcesManager.physicsEditorShapeLibrary;
	
	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------
	
	public BaseScene() {
		// These field initializers run before this call, so createScene can use them. A subclass's
		// own field initializers run only after it returns.
		this.createScene();
	}

	// ---------------------------------------------
	// ABSTRACTION
	// ---------------------------------------------
	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();
}
