// Stand-in (stubs/) for libGDX's Gdx.
package com.badlogic.gdx;

import android.graphics.Canvas;

import com.badlogic.gdx.backends.android.AndroidFiles;

/** Stand-in for libGDX's Gdx: what the Android backend shares with the library stand-ins. */
public final class Gdx {

    /** The app's files. */
    public static AndroidFiles files;

    /** The frame being drawn, in screen pixels. */
    public static Canvas canvas;

    /** The screen size in pixels. */
    public static int width = 480;
    /**
     * libGDX keeps screen sizes in Gdx.graphics, not here.
     */
    public static int height = 800;

    private Gdx() {
    }
}
