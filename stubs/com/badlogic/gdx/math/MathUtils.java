// Stand-in (stubs/) for libGDX's MathUtils.
package com.badlogic.gdx.math;

/** Stand-in for libGDX's MathUtils: angles in radians. */
public final class MathUtils {

    private MathUtils() {
    }

    public static float atan2(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    /**
     * Exact here; libGDX's sin and cos use a lookup table.
     */
    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }
}
