/*
 * Moves two cards from the deck pile to table slots 0 and 1, one every 0.05 s with a draw sound
 * each. It then reports done once hasFreeSlot finds no free slot in board.rightCards.
 */
package app.game;

import app.core.Action;
import app.game.core.Sounds;
import app.game.core.model.CardState;
import app.game.ui.Card;

/**
 * Deals cards from deck to table (if possible).
 */
public class DealTableAction implements Action {

    public final GameScreen screen;
    public float stepTime;
    public int placed;

    public DealTableAction(GameScreen screen) {
        this.screen = screen;
        this.stepTime = 0;
        this.placed = 0;
    }

    @Override
    public boolean update(float elapsed) {

        // Check if both table cards are placed
        if (placed == 2) {
            return !screen.hasFreeSlot(screen.board.rightCards);
        }

        // With 0.02 s frames a card moves on every third update: 0.02, then 0.04, then 0.06
        // reaches 0.05 and the overflow is dropped.
        if (stepTime + elapsed < 0.05f) {
            stepTime += elapsed;
            return false;
        }

        Sounds.playCardDraw();
        stepTime = 0;

        Card card = screen.board.leftPile.popOrCreate(true);
        screen.moveCardToSlot(card, CardState.DECK,
                CardState.TABLE, placed++);

        return false;
    }
}
