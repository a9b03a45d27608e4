/* Stand-in for AndEngine's ITextureAtlasBuilder: places an atlas's regions in it. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public interface ITextureAtlasBuilder<S, T extends BitmapTextureAtlas> {
	/**
	 * Takes regions, not AndEngine's pairs of atlas sources and callbacks.
	 */
	void build(T pTextureAtlas, List<TextureRegion> pTextureRegions) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(final String pMessage) {
			super(pMessage);
		}
	}
}
