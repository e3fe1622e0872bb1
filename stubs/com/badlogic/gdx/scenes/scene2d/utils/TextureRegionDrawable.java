// Stand-in (stubs/) for libGDX's TextureRegionDrawable.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Stand-in for libGDX's TextureRegionDrawable: a region drawn at an actor's size. */
public class TextureRegionDrawable {

    public final TextureRegion region;

    public TextureRegionDrawable(TextureRegion region) {
        // The region is fixed, while libGDX allows setRegion.
        this.region = region;
    }
}
