// Stand-in (stubs/) for libGDX's AndroidAudio.
package b.c.a.l.a;

import android.content.Context;
import android.media.SoundPool;

import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Stand-in for libGDX's AndroidAudio: sounds on a SoundPool, loaded from a copy in the cache dir. */
public class f implements b.c.a.c_2 {

    public final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
    private final File cacheDir;

    public f(Context context) {
        cacheDir = context.getCacheDir();
    }

    /** New sound. */
    public s a(FileHandle file) {
        File copy = new File(cacheDir, file.path());
        copy.getParentFile().mkdirs();
        try (InputStream in = file.read(); OutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new s(pool, pool.load(copy.getPath(), 1));
    }
}
