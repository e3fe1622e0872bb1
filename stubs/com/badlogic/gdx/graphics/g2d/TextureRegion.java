// Stand-in (stubs/) for libGDX's TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's TextureRegion: a rectangle of a texture, in texture pixels. */
public class TextureRegion {

    /**
     * Public fields here; libGDX's regions hold u and v coordinates behind getters.
     */
    public Texture texture;
    public int regionX;
    public int regionY;
    public int regionWidth;
    public int regionHeight;

    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        regionX = x;
        regionY = y;
        regionWidth = width;
        regionHeight = height;
    }

    public Texture getTexture() {
        return texture;
    }
}
