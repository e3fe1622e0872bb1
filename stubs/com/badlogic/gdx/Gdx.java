// Stand-in (stubs/) for libGDX's Gdx.
package com.badlogic.gdx;

import android.graphics.Canvas;

import b.c.a.l.a.j;

/** Stand-in for libGDX's Gdx: what the Android backend shares with the library stand-ins. */
public final class Gdx {

    /** The app's files. */
    public static j files;

    /** The frame being drawn, in screen pixels. */
    public static Canvas canvas;

    /** The screen size in pixels. */
    public static int width = 480;
    public static int height = 800;

    private Gdx() {
    }
}
