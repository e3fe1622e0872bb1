package app.game;

import app.core.Action;
import app.game.core.Sounds;
import app.game.core.model.CardState;
import app.game.ui.CardPile;

/**
 * Deals cards from deck to hands.
 */
public class DealAction implements Action {

    public final GameScreen screen;

    /**
     * The elapsed step time.
     */
    public float stepTime;

    public float totalTime;

    /**
     * The remaining cards to deal.
     */
    public int remaining;

    public DealAction(GameScreen screen) {
        this.screen = screen;
        this.stepTime = 0;
        this.totalTime = 0;
        // 21 steps, each moving one card to each pile, so 42 cards leave the deck.
        this.remaining = 21;
    }

    @Override
    public boolean update(float elapsed) {

        // Check if done dealing
        if (remaining == 0) {
            // Done only once each pile holds exactly 21 cards.
            return screen.board.middlePile.size() == 21 && screen.board.rightPile.size() == 21;
        }
        totalTime += elapsed;

        // Exit if not timed out
        if (stepTime + elapsed < 0.05f) {
            stepTime += elapsed;
            return false;
        }

        // The sound plays on the first step, then only after more than 0.15 s since the last,
        // about every fourth step.
        if (totalTime > 0.15f || remaining == 21) {
            totalTime = 0;
            Sounds.playCardDraw();
        }

        // Reset and dealing
        stepTime = 0;
        remaining--;

        CardPile pile = screen.board.leftPile;
        screen.moveCard(pile.pop(), CardState.DECK, CardState.PLAYER_CARDS);
        screen.moveCard(pile.pop(), CardState.DECK, CardState.ENEMY_CARDS);

        return false;
    }
}
