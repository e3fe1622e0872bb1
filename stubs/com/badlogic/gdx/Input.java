// Stand-in (stubs/) for libGDX's Input.
package com.badlogic.gdx;

/** Stand-in for libGDX's Input: the last touch, the just-touched flag and the input processor. */
public class Input {

    /** Key codes, as Android's. */
    public static class Keys {
        public static final int BACK = 4;
    }

    private int touchX;
    private int touchY;
    private boolean justTouched;
    private boolean catchBack;
    private InputProcessor processor;

    public int getX() {
        return touchX;
    }

    public int getY() {
        return touchY;
    }

    public void setCatchBackKey(boolean catchBack) {
        this.catchBack = catchBack;
    }

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    /** True in the frame that follows a touch down. */
    public boolean justTouched() {
        return justTouched;
    }

    /** From the backend: a touch down or up at the pixel. */
    public void touch(boolean down, int x, int y) {
        touchX = x;
        touchY = y;
        justTouched |= down;
        if (processor != null) {
            if (down) processor.touchDown(x, y);
            else processor.touchUp(x, y);
        }
    }

    /** From the backend: the back key; false when it is not caught. */
    public boolean back() {
        // libGDX also sends keyUp; only keyDown reaches the processor here.
        if (catchBack && processor != null) processor.keyDown(Keys.BACK);
        return catchBack;
    }

    /** From the backend, after each frame. */
    public void endFrame() {
        justTouched = false;
    }
}
