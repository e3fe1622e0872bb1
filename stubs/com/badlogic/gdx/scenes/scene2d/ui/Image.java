// Stand-in (stubs/) for libGDX's Image.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

import b.c.a.p.a.b_2;
import b.c.a.p.a.k.o;

/** Stand-in for libGDX's Image: an actor that draws a region, sized to it at first. */
public class Image extends b_2 {

    private final o drawable;

    public Image(o drawable) {
        this.drawable = drawable;
        setSize(drawable.region.regionWidth, drawable.region.regionHeight);
    }

    public o getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Batch batch) {
        batch.draw(drawable.region, getX(), getY(), getWidth(), getHeight());
    }
}
