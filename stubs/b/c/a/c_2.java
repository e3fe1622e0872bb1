// Stand-in (stubs/) for libGDX's Audio.
package b.c.a;

/** Stand-in for libGDX's Audio: the type of the game's audio service (b.c.a.l.a.f on Android). */
public interface c_2 {
}
