// Stand-in (stubs/) for libGDX's MathUtils.
package b.c.a.o;

/** Stand-in for libGDX's MathUtils: angles in radians. */
public final class i {

    private i() {
    }

    /** atan2. */
    public static float a(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    /** cos. */
    public static float b(float radians) {
        return (float) Math.cos(radians);
    }

    /** sin. */
    public static float f(float radians) {
        return (float) Math.sin(radians);
    }
}
