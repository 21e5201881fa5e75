/* Stand-in for AndEngine's texture type; AppContext only passes Texture objects on to the engine. */
package org.anddev.andengine.opengl.texture;

public class Texture {
}
