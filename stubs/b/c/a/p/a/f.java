// Stand-in (stubs/) for libGDX's InputEvent.
package b.c.a.p.a;

/** Stand-in for libGDX's InputEvent: what a click listener is told besides the point. */
public class f {
}
