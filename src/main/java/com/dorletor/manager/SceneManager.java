/*
 * Singleton that builds the menu scene, hands it to the engine and records the current scene and
 * its type for callers such as the settings screen.
 */
package com.dorletor.manager;

import com.dorletor.base.BaseScene;
import com.dorletor.scene.Jesus;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	private BaseScene menuScene;

	/**
	 * Read once, when INSTANCE is created at class load, so prepareManager must run before
	 * SceneManager is first used.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;

	private BaseScene currentScene;

	// ----------------------- ENUMERATION ------------------------------

	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_GAME, SCENE_LOADING
	}

	// ------------------- SETTING SCENES -------------------------------

	public void setScene(BaseScene scene) {
		engine.setScene(scene);
		this.currentScene = scene;
		// The recorded type comes from the scene itself, not from a caller's argument.
		this.currentSceneType = scene.getSceneType();
	}

	public void setScene(SceneType sceneType) {
		switch (sceneType) {
		// Only SCENE_MENU switches scenes; any other type does nothing.
		case SCENE_MENU:
			setScene(menuScene);
			break;
		default:
			break;
		}
	}

	// ---------------------- METHODS -------------------------------

	public void createMenuScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		// Resources load before the Jesus scene is built, because BaseScene copies them and calls
		// createScene in its constructor.
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new Jesus();
		getInstance().setScene(menuScene);

		// The engine callback receives the same scene that was just set as current.
		pOnCreateSceneCallback.onCreateSceneFinished(menuScene);

	}

	// ---------------------- GET INSTANCE --------------------------

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

}
