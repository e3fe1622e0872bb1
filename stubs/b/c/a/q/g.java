// Stand-in (stubs/) for libGDX's Disposable.
package b.c.a.q;

/** Stand-in for libGDX's Disposable: something that frees what it holds. */
public interface g {

    void dispose();
}
