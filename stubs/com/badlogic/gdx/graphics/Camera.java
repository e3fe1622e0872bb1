// Stand-in (stubs/) for libGDX's Camera.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;

import b.c.a.o.r;

/** Stand-in for libGDX's Camera: a 2D view of the world (y up), viewport centred on position. */
public class Camera {

    public final r position = new r();
    public float viewportWidth;
    public float viewportHeight;

    /** Turns a point in screen pixels (y down) into world units. */
    public r unproject(r point) {
        return point.c(position.a + (point.a / Gdx.width - 0.5f) * viewportWidth,
                position.b_4 + (0.5f - point.b_4 / Gdx.height) * viewportHeight, 0);
    }
}
