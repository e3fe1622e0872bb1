// Stand-in (stubs/) for libGDX's Image.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Stand-in for libGDX's Image: an actor that draws a region, sized to it at first. */
public class Image extends Actor {

    private final TextureRegionDrawable drawable;

    public Image(TextureRegionDrawable drawable) {
        this.drawable = drawable;
        setSize(drawable.region.regionWidth, drawable.region.regionHeight);
    }

    public TextureRegionDrawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Batch batch) {
        // No colour tint or parent alpha is applied, unlike libGDX.
        batch.draw(drawable.region, getX(), getY(), getWidth(), getHeight());
    }
}
