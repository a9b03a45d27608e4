/* Stand-in for AndEngine's TextureManager: there is no GPU to hold textures. */
package org.andengine.opengl.texture;

public class TextureManager {
}
