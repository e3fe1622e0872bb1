/*
 * Tests that build GameScreen, TableLayout, GameInputHandler, CardPile, DelayAction and
 * LongComparator directly under Robolectric, without launching Exit, and check single rules: valid
 * moves, the computer's delay per level, delays ending, score order, back-key pausing, empty piles
 * and refused card routes.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import app.game.Game;
import app.game.GameScreen;
import app.game.core.GameUtils;
import app.game.core.LongComparator;
import app.game.core.Settings;
import app.game.core.model.CardState;
import app.game.core.model.GameState;
import app.game.core.model.Rank;
import app.game.core.model.Suit;
import app.game.ui.Card;
import app.game.ui.CardPile;
import app.game.ui.GameInputHandler;
import app.game.ui.TableLayout;
import app.timing.DelayAction;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import platform.Platform;

/** The game's rules, run on its own classes without starting the app. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final GameScreen screen = new GameScreen();

    @Before
    public void files() {
        // Both point at the app's assets and files directory, so textures load and saves work
        // without Exit, which would set Platform.files.
        Platform.files = Gdx.files = new AndroidFiles(RuntimeEnvironment.getApplication().getAssets(),
                RuntimeEnvironment.getApplication().getFilesDir());
    }

    private static Card card(Suit value) {
        // Only the value matters to these rules, so every card gets HEARTS and the card back for
        // both sprites.
        Texture texture = new Texture("cards/card_back.png");
        return new Card(value, Rank.HEARTS, new Sprite(texture), new Sprite(texture));
    }

    @Test
    public void aCardGoesOnANeighbourValueAWildcardOrAnEmptySlot() {
        assertTrue(screen.validateMove2(card(Suit.FIVE), card(Suit.SIX)));
        assertTrue(screen.validateMove2(card(Suit.FIVE), card(Suit.FOUR)));
        // KING (13) and ACE (1) count as neighbours both ways, but QUEEN (12) on ACE does not, so
        // only the 13 to 1 step wraps.
        assertTrue(screen.validateMove2(card(Suit.KING), card(Suit.ACE)));
        assertTrue(screen.validateMove2(card(Suit.ACE), card(Suit.KING)));
        assertTrue(screen.validateMove2(card(Suit.NINE), card(Suit.WILDCARD)));
        // A null target, an empty table slot, takes any card.
        assertTrue(screen.validateMove2(card(Suit.NINE), null));
        assertFalse(screen.validateMove2(card(Suit.FIVE), card(Suit.FIVE)));
        assertFalse(screen.validateMove2(card(Suit.FIVE), card(Suit.SEVEN)));
        assertFalse(screen.validateMove2(card(Suit.QUEEN), card(Suit.ACE)));
    }

    @Test
    public void theComputerSpeedsUpWithItsLevelDownToAFloor() {
        // From 1 to 15 the delay falls 1.4 s over 14 levels; 16 gives 0.98, and from 100 up it
        // stays at a 0.3 s floor.
        float[][] speedAndDelay = {{1, 2.5f}, {15, 1.1f}, {16, 0.98f}, {100, 0.3f}, {501, 0.3f}, {600, 0.3f}};
        for (float[] pair : speedAndDelay) {
            Settings.speedLevel = (int) pair[0];
            assertEquals(pair[1], GameUtils.computeDelay(), 0.001f);
        }
        // Puts the shared static back to 1 instead of leaving 600.
        Settings.speedLevel = 1;
    }

    @Test
    public void aDelayEndsOnceItsTimeHasPassed() {
        DelayAction delay = new DelayAction(1);
        // 0.6 + 0.3 = 0.9 is short of 1 and adding 0.2 reaches 1.1, so the third update ends it; a
        // zero delay ends on a zero step, so reaching the time counts.
        assertFalse(delay.update(0.6f));
        assertFalse(delay.update(0.3f));
        assertTrue(delay.update(0.2f));
        assertTrue(new DelayAction(0).update(0));
    }

    @Test
    public void scoresSortLargestFirst() {
        List<Long> scores = new ArrayList<>(Arrays.asList(300L, 1200L, 50L, 300L));
        scores.sort(new LongComparator());
        // Duplicates are kept, next to each other.
        assertEquals(Arrays.asList(1200L, 300L, 300L, 50L), scores);
    }

    @Test
    public void theBackKeyPausesAndResumesButNotAtTheEnd() {
        TableLayout layout = new TableLayout();
        GameInputHandler handler = new GameInputHandler(layout);
        layout.state = GameState.SENDING_TABLE;
        // 4 is the back key code in Android and libGDX; back again restores SENDING_TABLE, the
        // state before the pause, not PLAYING, and key 3 is not handled.
        assertTrue(handler.keyDown(4));
        assertEquals(GameState.PAUSED, layout.state);
        assertTrue(handler.keyDown(4));
        assertEquals(GameState.SENDING_TABLE, layout.state);
        assertFalse(handler.keyDown(3));
        layout.state = GameState.GAME_END;
        // At GAME_END back is not consumed and the state stays.
        assertFalse(handler.keyDown(4));
        assertEquals(GameState.GAME_END, layout.state);
    }

    @Test
    public void anEmptyPileGivesNothingOrAWildcard() {
        Game.getInstance().textures = GameUtils.loadAllTextures();
        Texture back = Game.getInstance().textures.get("cards/card_back.png");
        CardPile pile = new CardPile(new Sprite(back), new Sprite(back), false);
        pile.setPosition(375, 185);
        // The pile starts empty: pop gives null, popOrCreate(true) makes a WILDCARD at the pile's
        // x, 375, and the size stays 0.
        assertNull(pile.pop());
        Card wildcard = pile.popOrCreate(true);
        assertSame(Suit.WILDCARD, wildcard.suit);
        assertEquals(375, wildcard.faceSprite.getX(), 0);
        assertEquals(0, pile.size());
    }

    @Test
    public void aCardMovesOnlyAlongTheListedRoutes() {
        Card card = card(Suit.TWO);
        card.initialState = CardState.PLAYER_HAND;
        card.state = CardState.ENEMY_HAND;
        // Both pairs, PLAYER_HAND to ENEMY_HAND and DECK to PLAYER_HAND, are refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> screen.slideCardHome(0, 0, card, 0.016f));
        card.initialState = CardState.DECK;
        card.state = CardState.PLAYER_HAND;
        assertThrows(IllegalArgumentException.class, () -> screen.slideCardHome(0, 0, card, 0.016f));
    }
}
