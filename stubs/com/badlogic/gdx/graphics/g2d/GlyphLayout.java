// Stand-in (stubs/) for libGDX's GlyphLayout.
package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's GlyphLayout: the size of a text in a font, in world units. */
public class GlyphLayout {

    public float width;
    public float height;

    public GlyphLayout(BitmapFont font, CharSequence text) {
        setText(font, text);
    }

    public void setText(BitmapFont font, CharSequence text) {
        width = font.paint.measureText(text.toString());
        // libGDX uses the font's cap height instead of the ascent.
        height = -font.paint.ascent();
    }
}
