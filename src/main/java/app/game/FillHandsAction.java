/*
 * Runs four rounds, each after at least 0.05 s has built up. A round moves the top of the middle
 * pile into player hand slot dealIndex and the top of the right pile into the same enemy hand
 * slot. After the fourth round it reports done only when board.leftCards and board.middleCards
 * have no free slot.
 */
package app.game;

import app.core.Action;
import app.game.core.Sounds;
import app.game.core.model.CardState;

/**
 * Fills both hands from the player and enemy piles.
 */
public class FillHandsAction implements Action {

    public final GameScreen screen;
    public float stepTime;
    public int remaining;
    public int dealIndex;

    public FillHandsAction(GameScreen screen) {
        this.screen = screen;
        this.stepTime = 0;
        this.dealIndex = 0;
        this.remaining = 4;
    }

    @Override
    public boolean update(float elapsed) {

        // Check for fill
        if (remaining == 0) {
            return !screen.hasFreeSlot(screen.board.leftCards)
                    && !screen.hasFreeSlot(screen.board.middleCards);
        }

        // Exit if not timed out
        if (stepTime + elapsed < 0.05f) {
            stepTime += elapsed;
            return false;
        }

        // Reset and dealing
        stepTime = 0;
        remaining--;

        Sounds.playCardDraw();

        screen.moveCardToSlot(screen.board.middlePile.pop(),
                CardState.PLAYER_CARDS, CardState.PLAYER_HAND, dealIndex);
        // dealIndex advances only here, after both moves, so the two hands fill slots 0 to 3 in
        // step.
        screen.moveCardToSlot(screen.board.rightPile.pop(),
                CardState.ENEMY_CARDS, CardState.ENEMY_HAND, dealIndex++);

        return false;
    }
}
