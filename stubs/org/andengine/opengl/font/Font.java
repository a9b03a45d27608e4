/* Stand-in for AndEngine's Font: no text is drawn here. */
package org.andengine.opengl.font;

public class Font {
}
