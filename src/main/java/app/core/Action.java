package app.core;

/**
 * Generic action with duration.
 */
public interface Action {

    /**
     * Updates the action.
     *
     * @param elapsed the elapsed time
     * @return the done state
     */
    boolean update(float elapsed);
}
