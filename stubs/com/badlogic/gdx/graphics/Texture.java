// Stand-in (stubs/) for libGDX's Texture.
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Stand-in for libGDX's Texture: an image file decoded to a Bitmap. */
public class Texture implements Disposable {

    public final Bitmap bitmap;

    /** An Internal (asset) image. */
    public Texture(String path) {
        this(Gdx.files.internal(path));
    }

    public Texture(FileHandle file) {
        try (InputStream in = file.read()) {
            // decodeStream gives null for an unreadable image; libGDX's Texture throws at once
            // instead.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void dispose() {
        bitmap.recycle();
    }
}
