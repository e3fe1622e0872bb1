// Stand-in (stubs/) for libGDX's Color.
package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Color: components 0 to 1, clamped when used. */
public class Color {

    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color BLACK = new Color(0, 0, 0, 1);
    public static final Color BLUE = new Color(0, 0, 1, 1);

    /**
     * Final and unclamped here; libGDX's fields are mutable and its constructor clamps them.
     */
    public final float r;
    public final float g;
    public final float b;
    public final float a;

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** As Android's ARGB int. */
    public int toArgb() {
        return android.graphics.Color.argb(clamp(a), clamp(r), clamp(g), clamp(b));
    }

    private static int clamp(float value) {
        return Math.round(Math.max(0, Math.min(1, value)) * 255);
    }
}
