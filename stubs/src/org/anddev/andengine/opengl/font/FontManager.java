/* Stand-in for AndEngine's font manager: keeps the fonts it is asked to load. */
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FontManager {
    private final List<Font> fonts = new ArrayList<Font>();

    public void loadFonts(Font... pFonts) {
        fonts.addAll(Arrays.asList(pFonts));
    }
}
