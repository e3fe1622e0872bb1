// Stand-in (stubs/) for libGDX's Viewport.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;

/** Stand-in for libGDX's Viewport: a is its camera. */
public class Viewport {

    public final Camera a;

    public Viewport(Camera camera) {
        a = camera;
    }
}
