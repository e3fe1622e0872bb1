// Stand-in (stubs/) for libGDX's ImageButton.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Stand-in for libGDX's ImageButton: an image that is clicked through its listeners. */
public class ImageButton extends Image {

    public ImageButton(TextureRegionDrawable up) {
        // Only the up image; no pressed or checked states, unlike libGDX.
        super(up);
    }
}
