// Stand-in (stubs/) for libGDX's Files.FileType.
package b.c.a.d;

/** Stand-in for libGDX's Files.FileType: Internal files are the app's assets, Local ones sit in its files dir. */
public enum a_2 {
    Internal, Local
}
