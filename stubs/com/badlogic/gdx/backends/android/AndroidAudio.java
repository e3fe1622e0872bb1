// Stand-in (stubs/) for libGDX's AndroidAudio.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.media.SoundPool;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.files.FileHandle;

import b.c.a.l.a.s;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Stand-in for libGDX's AndroidAudio: sounds on a SoundPool, loaded from a copy in the cache dir. */
public class AndroidAudio implements Audio {

    public final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
    private final File cacheDir;

    public AndroidAudio(Context context) {
        cacheDir = context.getCacheDir();
    }

    public s newSound(FileHandle file) {
        File copy = new File(cacheDir, file.path());
        copy.getParentFile().mkdirs();
        // Every sound is copied to the cache dir first; libGDX loads asset sounds directly through
        // an AssetFileDescriptor.
        try (InputStream in = file.read(); OutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new s(pool, pool.load(copy.getPath(), 1));
    }
}
