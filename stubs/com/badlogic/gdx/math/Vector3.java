// Stand-in (stubs/) for libGDX's Vector3.
package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector3. */
public class Vector3 {

    public float x;
    public float y;
    public float z;

    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3 set(Vector3 other) {
        return set(other.x, other.y, other.z);
    }
}
