/* Stand-in for AndEngine's Engine (not served by any registry): holds the scene and updates it.
 * start() runs onUpdate 60 times a second on the main Looper, in place of AndEngine's update thread. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTickNanoseconds;

	public Engine(final EngineOptions pEngineOptions) {
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void onUpdate(final long pNanosecondsElapsed) {
		if (this.mScene != null) {
			this.mScene.onUpdate(pNanosecondsElapsed / 1e9f);
		}
	}

	public void start() {
		this.mLastTickNanoseconds = SystemClock.uptimeMillis() * 1000000L;
		this.mHandler.post(new Runnable() {
			@Override
			public void run() {
				final long now = SystemClock.uptimeMillis() * 1000000L;
				Engine.this.onUpdate(now - Engine.this.mLastTickNanoseconds);
				Engine.this.mLastTickNanoseconds = now;
				Engine.this.mHandler.postDelayed(this, 1000 / 60);
			}
		});
	}
}
