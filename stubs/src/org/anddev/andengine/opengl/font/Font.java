/* Stand-in for AndEngine's font type; AppContext only passes Font objects on to the engine. */
package org.anddev.andengine.opengl.font;

public class Font {
}
