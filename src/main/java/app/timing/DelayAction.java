package app.timing;

import app.core.Action;

/**
 * Waits until a fixed delay has passed.
 */
public class DelayAction implements Action {

    /**
     * The limit delay.
     */
    public float limit;

    /**
     * The elapsed delay.
     */
    public float elapsed;

    /**
     * Creates the action.
     *
     * @param limit the limit delay
     */
    public DelayAction(float limit) {
        this.limit = limit;
        this.elapsed = 0;
    }

    /**
     * Updates the action.
     *
     * @param elapsed the elapsed time
     * @return true if the action is done
     */
    @Override
    public boolean update(float elapsed) {

        // Exit if not timed out
        if (this.elapsed + elapsed < limit) {
            // Time is stored only while below the limit, so a limit of zero or less ends on the
            // first update.
            this.elapsed += elapsed;
            return false;
        }

        // Example: limit 1, stored 0.9, step 0.2 gives 1.1, so done; the stored time stays 0.9.
        return true;
    }
}
