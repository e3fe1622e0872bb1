// Stand-in (stubs/) for libGDX's Label.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX's Label: a line of text in the style's font and colour, sized to the text. */
public class Label extends Actor {

    private final LabelStyle style;
    private CharSequence text;

    public Label(CharSequence text, LabelStyle style) {
        this.style = style;
        setText(text);
    }

    public void setText(CharSequence text) {
        this.text = text;
        GlyphLayout layout = new GlyphLayout(style.font, text);
        // Resizes on every text change, while libGDX sizes a label only when built and leaves
        // later sizing to layout.
        setSize(layout.width, layout.height);
    }

    public LabelStyle getStyle() {
        return style;
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    public void draw(Batch batch) {
        style.font.draw(batch, text, getX(), getY() + getHeight(), style.fontColor);
    }

    public static class LabelStyle {

        public BitmapFont font;
        public Color fontColor = Color.WHITE;
    }
}
