package app.core;

import com.badlogic.gdx.utils.Disposable;

/**
 * Generic screen.
 */
public interface Screen extends Disposable {

    /**
     * Initializes the screen.
     */
    void init();

    /**
     * Checks for initialization.
     *
     * @return the init state
     */
    boolean isLoaded();

    /**
     * Runs and draws one frame.
     *
     * @param delta the time since the last frame, in seconds
     */
    void render(float delta);
}
