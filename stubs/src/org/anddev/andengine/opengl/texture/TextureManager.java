/* Stand-in for AndEngine's texture manager: keeps the textures loaded and drops unloaded ones. */
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
    private final Set<Texture> textures = new HashSet<Texture>();

    public void loadTextures(Texture... pTextures) {
        for (Texture t : pTextures) textures.add(t);
    }

    public void unloadTextures(Texture... pTextures) {
        for (Texture t : pTextures) textures.remove(t);
    }
}
