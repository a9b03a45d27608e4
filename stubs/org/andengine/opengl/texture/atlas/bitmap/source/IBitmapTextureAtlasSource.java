/* Stand-in for AndEngine's IBitmapTextureAtlasSource: the kind of image source an atlas holds. */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
