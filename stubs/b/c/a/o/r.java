// Stand-in (stubs/) for libGDX's Vector3.
package b.c.a.o;

/** Stand-in for libGDX's Vector3: a = x, b_4 = y, z. */
public class r {

    public float a;
    public float b_4;
    public float z;

    /** Sets all three coordinates. */
    public r c(float x, float y, float z) {
        a = x;
        b_4 = y;
        this.z = z;
        return this;
    }

    /** Sets this vector from another. */
    public r f(r other) {
        return c(other.a, other.b_4, other.z);
    }
}
