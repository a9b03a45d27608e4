/* Stand-in for AndEngine's live wallpaper extension: a WallpaperService that makes the Engine when
 * created and, when Android asks for the wallpaper engine, creates the game once and starts the
 * Engine. There is no GL surface: nothing is drawn. */
package org.andengine.extension.ui.livewallpaper;

import java.io.IOException;

import android.service.wallpaper.WallpaperService;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.util.debug.Debug;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	protected org.andengine.engine.Engine mEngine;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private boolean mGameCreated;

	@Override
	public void onCreate() {
		super.onCreate();
		this.mEngine = new org.andengine.engine.Engine(this.onCreateEngineOptions());
	}

	@Override
	public Engine onCreateEngine() {
		if (!this.mGameCreated) {
			this.mGameCreated = true;
			this.onCreateGame();
			this.mEngine.start();
		}
		return new Engine();
	}

	private void onCreateGame() {
		final OnCreateSceneCallback onCreateSceneCallback = (pScene) -> {
			this.mEngine.setScene(pScene);
			try {
				this.onPopulateScene(pScene, () -> { });
			} catch (final IOException e) {
				Debug.e(e);
			}
		};
		try {
			this.onCreateResources(() -> {
				try {
					this.onCreateScene(onCreateSceneCallback);
				} catch (final IOException e) {
					Debug.e(e);
				}
			});
		} catch (final IOException e) {
			Debug.e(e);
		}
	}

	public org.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}
}
