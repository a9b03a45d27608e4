/* Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: places the regions row by row, inside the
 * border, with the spacing between them and the padding around each. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<S, T extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
		this.mBorderSpacing = pTextureAtlasBorderSpacing;
		this.mSourceSpacing = pTextureAtlasSourceSpacing;
		this.mSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<TextureRegion> pTextureRegions) throws TextureAtlasBuilderException {
		final int right = pTextureAtlas.getWidth() - this.mBorderSpacing;
		final int top = pTextureAtlas.getHeight() - this.mBorderSpacing;
		int x = this.mBorderSpacing, y = this.mBorderSpacing, rowHeight = 0;
		// AndEngine's builder packs sources into a tree of free rectangles, so its positions
		// differ from these rows.
		for (final TextureRegion textureRegion : pTextureRegions) {
			final int width = (int) textureRegion.getWidth() + 2 * this.mSourcePadding;
			final int height = (int) textureRegion.getHeight() + 2 * this.mSourcePadding;
			if (x + width > right) {
				x = this.mBorderSpacing;
				y += rowHeight + this.mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > right || y + height > top) {
				throw new TextureAtlasBuilderException("Could not build: a " + width + "x" + height + " source does not fit.");
			}
			textureRegion.setTexturePosition(x + this.mSourcePadding, y + this.mSourcePadding);
			x += width + this.mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
