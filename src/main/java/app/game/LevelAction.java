/*
 * Changes the screen's saved counters, each at most once, and returns false on every call, so it
 * never finishes by itself. With a full pile it adds up time and raises savedRound when hints are
 * off and moveCount is a multiple of 10 (20 yes, 15 no). It also adds a positive savedTotal to
 * savedBest. Otherwise it lowers savedRound.
 */
package app.game;

import app.core.Action;
import app.game.core.Settings;

/**
 * Updates the screen's round counter and adds the level score once.
 */
public class LevelAction implements Action {

    public final GameScreen screen;

    /**
     * scored guards both round changes, so savedRound moves by at most one per action.
     */
    public boolean scored;
    public boolean bonusGiven;

    public LevelAction(GameScreen screen) {
        this.screen = screen;
        this.elapsed = 0;
        this.scored = false;
        bonusGiven = false;
        long levelScoreValue = screen.savedTotal;
    }

    public float elapsed;

    @Override
    public boolean update(float elapsed) {
        System.out.println(screen.savedBest);
        if (screen.isFullPile()) {
            this.elapsed += elapsed;

            if (!scored && !Settings.hintsEnabled && Settings.moveCount % 10 == 0) {
                screen.savedRound += 1;
                scored = true;
            }

            if (screen.savedTotal > 0 && !bonusGiven) {

                System.out.println(screen.savedTotal + " level score value");

                screen.savedBest += screen.savedTotal;
                bonusGiven = true;

            }
        } else {
            if (!scored) {
                screen.savedRound -= 1;
                scored = true;
            }
        }
        return false;
    }
}
