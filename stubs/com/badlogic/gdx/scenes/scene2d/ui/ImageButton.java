// Stand-in (stubs/) for libGDX's ImageButton.
package com.badlogic.gdx.scenes.scene2d.ui;

import b.c.a.p.a.k.o;

/** Stand-in for libGDX's ImageButton: an image that is clicked through its listeners. */
public class ImageButton extends Image {

    public ImageButton(o up) {
        super(up);
    }
}
