// Stand-in (stubs/) for libGDX's ApplicationListener.
package com.badlogic.gdx;

/** Stand-in for libGDX's ApplicationListener: the game the backend runs. */
public interface ApplicationListener {

    void create();

    /** Runs one frame; delta is the time since the last frame, in seconds. */
    void render(float delta);

    /**
     * libGDX's listener also has resize, pause and resume.
     */
    void dispose();
}
