// Stand-in (stubs/) for libGDX's Vector2.
package b.c.a.o;

/** Stand-in for libGDX's Vector2: a = x, b_4 = y. */
public class q {

    public float a;
    public float b_4;

    public q() {
    }

    public q(float x, float y) {
        a = x;
        b_4 = y;
    }
}
