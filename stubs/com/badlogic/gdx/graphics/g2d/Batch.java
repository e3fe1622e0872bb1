// Stand-in (stubs/) for libGDX's Batch.
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;

/** Stand-in for libGDX's Batch: draws onto the frame's Canvas what the camera sees, world y up. */
public class Batch {

    private final Camera camera;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect source = new Rect();
    private final RectF target = new RectF();

    /**
     * Takes the camera here and draws at once, with no begin() or end(); libGDX's Batch gets
     * setProjectionMatrix between them.
     */
    public Batch(Camera camera) {
        this.camera = camera;
    }

    private float scaleX() {
        return Gdx.canvas.getWidth() / camera.viewportWidth;
    }

    private float scaleY() {
        return Gdx.canvas.getHeight() / camera.viewportHeight;
    }

    private float pixelX(float x) {
        return (x - camera.position.x + camera.viewportWidth / 2) * scaleX();
    }

    private float pixelY(float y) {
        return (camera.position.y + camera.viewportHeight / 2 - y) * scaleY();
    }

    public void draw(TextureRegion region, float x, float y, float width, float height) {
        source.set(region.regionX, region.regionY,
                region.regionX + region.regionWidth, region.regionY + region.regionHeight);
        target.set(pixelX(x), pixelY(y + height), pixelX(x + width), pixelY(y));
        Gdx.canvas.drawBitmap(region.texture.bitmap, source, target, paint);
    }

    /** Text in world units, its baseline at y. */
    public void drawText(String text, float x, float y, Paint textPaint) {
        // libGDX's Batch has no text drawing; its fonts draw glyphs through draw().
        Canvas canvas = Gdx.canvas;
        canvas.save();
        canvas.translate(pixelX(x), pixelY(y));
        canvas.scale(scaleX(), scaleY());
        canvas.drawText(text, 0, 0, textPaint);
        canvas.restore();
    }
}
