// Stand-in (stubs/) for libGDX's AndroidFiles.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

/** Stand-in for libGDX's AndroidFiles: internal(path) is an asset, local(path) a file in the app's files dir. */
public class AndroidFiles {

    private final AssetManager assets;
    private final File localRoot;

    public AndroidFiles(AssetManager assets, File localRoot) {
        this.assets = assets;
        this.localRoot = localRoot;
    }

    public AssetManager getAssets() {
        return assets;
    }

    public FileHandle internal(String path) {
        return new AndroidFileHandle(assets, path, FileType.Internal);
    }

    /**
     * libGDX also offers classpath, external and absolute handles.
     */
    public FileHandle local(String path) {
        return new FileHandle(new File(localRoot, path), FileType.Local);
    }
}
