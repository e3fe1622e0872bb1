// Stand-in (stubs/) for libGDX's AndroidFiles.
package b.c.a.l.a;

import android.content.res.AssetManager;

import java.io.File;

/** Stand-in for libGDX's AndroidFiles: c is the AssetManager; b(path) is an asset, c(path) a file in the app's files dir. */
public class j {

    public final AssetManager c;
    private final File localRoot;

    public j(AssetManager assets, File localRoot) {
        this.c = assets;
        this.localRoot = localRoot;
    }

    /** Internal. */
    public b.c.a.m.a_2 b(String path) {
        return new i(c, path, b.c.a.d.a_2.Internal);
    }

    /** Local. */
    public b.c.a.m.a_2 c(String path) {
        return new b.c.a.m.a_2(new File(localRoot, path), b.c.a.d.a_2.Local);
    }
}
