// Stand-in (stubs/) for libGDX's AndroidFileHandle.
package b.c.a.l.a;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's AndroidFileHandle: an Internal file, read from the app's assets. */
public class i extends b.c.a.m.a_2 {

    public final AssetManager assets;

    public i(AssetManager assets, String path, b.c.a.d.a_2 type) {
        super(new File(path), type);
        this.assets = assets;
    }

    @Override
    public b.c.a.m.a_2 sibling(String name) {
        File parent = file.getParentFile();
        return new i(assets, parent == null ? name : parent.getPath() + "/" + name, type);
    }

    @Override
    public InputStream read() throws IOException {
        return assets.open(path());
    }

    @Override
    public boolean b() {
        try (InputStream in = read()) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
