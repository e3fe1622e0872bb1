// Stand-in (stubs/) for libGDX's Sprite.
package com.badlogic.gdx.graphics.g2d;

import android.graphics.RectF;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's Sprite: a texture region with a position and size in world units. */
public class Sprite extends TextureRegion {

    private float x;
    private float y;
    private float width;
    private float height;

    public Sprite(Texture texture) {
        super(texture);
        width = regionWidth;
        height = regionHeight;
    }

    public Sprite(Sprite sprite) {
        super(sprite.texture, sprite.regionX, sprite.regionY, sprite.regionWidth, sprite.regionHeight);
        x = sprite.x;
        y = sprite.y;
        width = sprite.width;
        height = sprite.height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void translate(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** The sprite's rectangle; its top is the lower y. */
    public RectF getBoundingRectangle() {
        // An Android RectF of left, top, right and bottom; libGDX returns a Rectangle of x, y,
        // width and height.
        return new RectF(x, y, x + width, y + height);
    }

    /**
     * No rotation, scale, color or flip, unlike libGDX's Sprite.
     */
    public void draw(Batch batch) {
        batch.draw(this, x, y, width, height);
    }
}
