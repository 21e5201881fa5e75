/* Stand-in for AndEngine's engine: only hands out the font and texture managers AppContext uses. */
package org.anddev.andengine.engine;

import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {
    private final FontManager fontManager = new FontManager();
    private final TextureManager textureManager = new TextureManager();

    public FontManager getFontManager() {
        return fontManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }
}
