/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: makes a region as big as the
 * image asset under the base path, and adds it to the atlas. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			Debug.e(e);
		}
		// Only the image's size is kept and no pixels are ever loaded, unlike AndEngine, which
		// loads the bitmap when the atlas loads.
		final TextureRegion textureRegion = new TextureRegion(options.outWidth, options.outHeight);
		pBuildableBitmapTextureAtlas.mTextureRegions.add(textureRegion);
		return textureRegion;
	}
}
