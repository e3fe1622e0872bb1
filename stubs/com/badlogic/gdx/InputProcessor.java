// Stand-in (stubs/) for libGDX's InputProcessor.
package com.badlogic.gdx;

/** Stand-in for libGDX's InputProcessor: gets keys and touches, in screen pixels. */
public interface InputProcessor {

    boolean keyDown(int keyCode);

    /**
     * libGDX's touchDown and touchUp also take pointer and button.
     */
    boolean touchDown(int screenX, int screenY);

    boolean touchUp(int screenX, int screenY);
}
