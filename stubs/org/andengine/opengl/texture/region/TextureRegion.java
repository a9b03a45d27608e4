/* Stand-in for AndEngine's TextureRegion: where an image sits in its atlas, and its size. */
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	private int mTextureX, mTextureY;
	private final int mTextureWidth, mTextureHeight;

	public TextureRegion(final int pTextureWidth, final int pTextureHeight) {
		this.mTextureWidth = pTextureWidth;
		this.mTextureHeight = pTextureHeight;
	}

	public void setTexturePosition(final int pTextureX, final int pTextureY) {
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
	}

	@Override
	public float getWidth() {
		return this.mTextureWidth;
	}

	@Override
	public float getHeight() {
		return this.mTextureHeight;
	}
}
