// Stand-in (stubs/) for libGDX's AndroidFileHandle.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for libGDX's AndroidFileHandle: an Internal file, read from the app's assets. */
public class AndroidFileHandle extends FileHandle {

    public final AssetManager assets;

    public AndroidFileHandle(AssetManager assets, String path, FileType type) {
        super(new File(path), type);
        this.assets = assets;
    }

    @Override
    public FileHandle sibling(String name) {
        File parent = file.getParentFile();
        return new AndroidFileHandle(assets, parent == null ? name : parent.getPath() + "/" + name, type);
    }

    @Override
    public InputStream read() throws IOException {
        // Always reads the assets, whatever the type; libGDX reads other types from disk.
        return assets.open(path());
    }

    @Override
    public boolean exists() {
        try (InputStream in = read()) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
