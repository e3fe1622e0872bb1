// Stand-in (stubs/) for libGDX's BitmapFont.
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.badlogic.gdx.graphics.Color;

import com.badlogic.gdx.utils.Disposable;

/** Stand-in for libGDX's BitmapFont: a Typeface at a size in world units, with an optional black border. */
public class BitmapFont implements Disposable {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Color color;
    private final float borderWidth;

    public BitmapFont(Typeface typeface, float size, Color color, float borderWidth) {
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        this.color = color;
        this.borderWidth = borderWidth;
    }

    /** Draws the text with its top at y. */
    public void draw(Batch batch, CharSequence text, float x, float y) {
        // Returns nothing; libGDX's draw returns a GlyphLayout.
        draw(batch, text, x, y, color);
    }

    public void draw(Batch batch, CharSequence text, float x, float y, Color textColor) {
        float baseline = y + paint.ascent();
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth * 2);
            paint.setColor(Color.BLACK.toArgb());
            batch.drawText(text.toString(), x, baseline, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(textColor.toArgb());
        batch.drawText(text.toString(), x, baseline, paint);
    }

    /**
     * Empty here, while libGDX's dispose frees the page textures the font owns.
     */
    @Override
    public void dispose() {
    }
}
