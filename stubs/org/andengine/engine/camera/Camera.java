/* Stand-in for AndEngine's Camera: the visible area, in scene pixels. */
package org.andengine.engine.camera;

public class Camera {
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
