// Stand-in (stubs/) for libGDX's Camera.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;

/** Stand-in for libGDX's Camera: a 2D view of the world (y up), viewport centred on position. */
public class Camera {

    public final Vector3 position = new Vector3();
    public float viewportWidth;
    public float viewportHeight;

    /** Turns a point in screen pixels (y down) into world units. */
    public Vector3 unproject(Vector3 point) {
        // Uses position directly; libGDX unprojects through the matrices set by update().
        return point.set(position.x + (point.x / Gdx.width - 0.5f) * viewportWidth,
                position.y + (0.5f - point.y / Gdx.height) * viewportHeight, 0);
    }
}
