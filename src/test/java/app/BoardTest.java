/*
 * Robolectric tests that play whole rounds through Run: each starts from a launch or from a saved
 * board resumed with Continue, taps hand slots and buttons by screen pixel, advances frames, then
 * checks the TableLayout's piles, slots and state, the Settings statics and the files under
 * saves/. Hand-built boards fix every card, so each outcome follows from the neighbour rule.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.game.Game;
import app.game.core.GameUtils;
import app.game.core.Settings;
import app.game.core.model.GameState;
import app.game.core.model.Suit;
import app.game.core.state.ScreenId;
import app.game.ui.Card;
import app.game.ui.TableLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** Rounds on the board, played by tapping the screen; hand slots sit at x 75, 187, 299, 411. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class BoardTest {

    static final String TABLE = "FOUR:CLUBS NINE:SPADES";
    /**
     * No king fits FOUR or NINE, so a computer holding these never moves and only the player's
     * taps change the table.
     */
    static final String KINGS = "KING:SPADES KING:HEARTS KING:CLUBS KING:DIAMONDS";

    /** The player's last card fits the table: one tap wins. */
    static final String WIN = Run.board("TWO:CLUBS", "", "QUEEN:CLUBS",
            "FIVE:HEARTS null null null", "KING:SPADES KING:HEARTS null null", TABLE);

    private static TableLayout table() {
        return Run.board().board;
    }

    /**
     * Polls at most 300 frames of 0.02 s, six seconds in all, then fails if the state never came.
     */
    private static void until(GameState state) {
        for (int k = 0; k < 300 && table().state != state; k++) Run.frames(0.02);
        assertEquals(state, table().state);
    }

    @Test
    public void aNewBoardIsDealtAndSaved() throws IOException {
        Exit app = Run.launch();
        Run.tap(app, 240, 235);
        until(GameState.WAITING);
        assertEquals(21, table().middlePile.size());
        assertEquals(21, table().rightPile.size());
        assertEquals(10, table().leftPile.size());
        until(GameState.PLAYING);
        for (Card[] slots : new Card[][] {table().leftCards, table().middleCards, table().rightCards}) {
            for (Card card : slots) assertNotNull(card);
        }
        // The 52 cards start as 21 + 21 + 10; after dealing, 10 − 8 = 2 left this pile for the two
        // table slots and 21 − 17 = 4 left the middle one for the player's hand.
        assertEquals(8, table().leftPile.size());
        assertEquals(17, table().middlePile.size());
        assertTrue(Settings.fastMode);
        assertTrue(Run.read("board.json").contains("\"tableCards\":[{"));
    }

    @Test
    public void aFittingCardIsPlayedScoredAndReplacedAndOneThatFitsNowhereFliesBack() throws IOException {
        Exit app = Run.resume("{\"gameStarted\":true,\"level\":3}", Run.board("TWO:CLUBS", "THREE:SPADES",
                "SEVEN:CLUBS", "FIVE:HEARTS KING:CLUBS SIX:CLUBS SIX:DIAMONDS", KINGS, TABLE));
        Run.tap(app, 75, 705);
        Run.frames(1);
        assertEquals(Suit.FIVE, table().rightCards[0].suit);
        // lastTime, saved as "levelScore", reaches 300 after one card at saved level 3; the win
        // test's 200 at level 2 likewise equals 100 per card times the level.
        assertEquals(300, Settings.lastTime);
        assertEquals(Suit.THREE, table().leftCards[0].suit);
        // KING fits neither FIVE nor NINE, so it flies back to hand slot 1 and the table keeps
        // FIVE.
        Run.tap(app, 187, 705);
        Run.frames(1.5);
        assertEquals(Suit.KING, table().leftCards[1].suit);
        assertEquals(Suit.FIVE, table().rightCards[0].suit);
        assertTrue(MenuTest.played(app, "cardReject.ogg"));
    }

    @Test
    public void aCardThatNoLongerFitsItsTableSlotIsSavedBackToItsOwnHandSlot() throws Exception {
        Exit app = Run.resume("{\"gameStarted\":true}", Run.board("TWO:CLUBS", "THREE:SPADES",
                "SEVEN:CLUBS", "EIGHT:HEARTS QUEEN:HEARTS SIX:CLUBS TEN:DIAMONDS", KINGS, TABLE));
        // EIGHT heads for NINE; TEN is tapped while EIGHT is still moving, also aiming at NINE,
        // and once EIGHT lands there TEN no longer fits.
        Run.tap(app, 75, 705);
        Run.tap(app, 411, 705);
        for (int k = 0; k < 50 && table().rightCards[1].suit != Suit.EIGHT; k++) Run.frames(0.02);
        // The save must list TEN back in hand slot 3, with QUEEN still in slot 1.
        JSONArray hand = new JSONObject(Run.read("board.json")).getJSONArray("playerHand");
        assertEquals("QUEEN", hand.getJSONObject(1).getString("type"));
        assertEquals("TEN", hand.getJSONObject(3).getString("type"));
    }

    @Test
    public void disposingACardKeepsTheSharedFacesOfTheOthers() {
        Run.launch();
        // A second wildcard, made after the first is disposed, must still have a live face bitmap,
        // so disposing one card leaves the others' faces intact.
        GameUtils.createWildcardCard().dispose();
        assertFalse(GameUtils.createWildcardCard().faceSprite.getTexture().bitmap.isRecycled());
    }

    @Test
    public void theComputerPlaysAFittingCardAfterItsDelay() throws IOException {
        // The player holds only kings, which fit neither FOUR nor NINE; in the computer's hand
        // SEVEN fits neither, and TEN, the next card, fits NINE.
        Run.resume("{\"gameStarted\":true}", Run.board("TWO:CLUBS", "KING:CLUBS", "SEVEN:CLUBS",
                "KING:HEARTS KING:SPADES KING:DIAMONDS null", "SEVEN:HEARTS TEN:DIAMONDS THREE:SPADES SIX:SPADES", TABLE));
        // Nothing has moved after 2 s but TEN is down by 3.5 s, bracketing the computer's delay,
        // such as the 2.5 s RulesTest finds for speedLevel 1.
        Run.frames(2);
        assertEquals(Suit.NINE, table().rightCards[1].suit);
        Run.frames(1.5);
        assertEquals(Suit.TEN, table().rightCards[1].suit);
        assertEquals(Suit.SEVEN, table().middleCards[1].suit);
    }

    @Test
    public void aStalemateBringsNewTableCards() throws IOException {
        // Kings fit neither FOUR nor NINE and sevens fit neither either, so no side can move.
        Run.resume("{\"gameStarted\":true}", Run.board("JACK:CLUBS QUEEN:HEARTS", "TWO:CLUBS", "TWO:SPADES",
                KINGS, "SEVEN:HEARTS SEVEN:SPADES SEVEN:DIAMONDS SEVEN:CLUBS", TABLE));
        Run.frames(1);
        assertEquals(GameState.PLAYING, table().state);
        // The deck's two cards become the table, QUEEN, listed last, in slot 0 and JACK in slot 1,
        // while the old FOUR and NINE make the two discards.
        assertEquals(Suit.QUEEN, table().rightCards[0].suit);
        assertEquals(Suit.JACK, table().rightCards[1].suit);
        assertEquals(2, Run.board().discards.size);
    }

    @Test
    public void winningRaisesLevelAndScoreAndContinueDealsTheNextRound() throws IOException {
        Exit app = Run.resume("{\"gameStarted\":true,\"lives\":2,\"level\":2,\"score\":1000}", WIN);
        Run.tap(app, 75, 705);
        Run.frames(1);
        assertEquals(GameState.GAME_END, table().state);
        assertTrue(Run.board().wonImage.isVisible());
        assertFalse(Run.board().loseImage.isVisible());
        // From level 2 and score 1000 the win gives level 3 and score 1200; the labels show the
        // 200 just earned, the new total, and the 2 lives a win leaves alone.
        assertEquals(3, Settings.moveCount);
        assertEquals(1200, Settings.startTime);
        assertEquals("200", Run.board().scoreLabelTop.getText().toString());
        assertEquals("1200", Run.board().scoreLabelMiddle.getText().toString());
        assertEquals("2", Run.board().scoreLabelBottom.getText().toString());
        assertEquals("{}", Run.read("board.json"));
        Run.tap(app, 250, 565);
        Run.frames(4);
        assertFalse(Run.board().wonImage.isVisible());
        assertEquals(17, table().middlePile.size());
        assertNotNull(table().leftCards[3]);
    }

    @Test
    public void losingTheLastLifeRecordsTheScoreAndContinueGoesToTheMenu() throws IOException {
        Run.save("highscores.json", "{\"normal\":[900,800,600,500,400,300,200,150,100]}");
        // The computer's pile is empty and its last card, FIVE, fits FOUR, so it wins without a
        // tap.
        Exit app = Run.resume("{\"gameStarted\":true,\"lives\":1,\"level\":4,\"score\":700}", Run.board("TWO:CLUBS",
                "KING:SPADES", "", "KING:CLUBS KING:HEARTS null null", "FIVE:HEARTS null null null", TABLE));
        Run.frames(3);
        assertEquals(GameState.GAME_END, table().state);
        assertTrue(Run.board().loseImage.isVisible());
        assertEquals("0", Run.board().scoreLabelBottom.getText().toString());
        // 700 goes between 800 and 600 and the list stays at nine entries, so 100 drops off the
        // end.
        assertTrue(Run.read("highscores.json").contains("[900,800,700,600,500,400,300,200,150]"));
        assertEquals(0, Settings.startTime);
        assertEquals(1, Settings.moveCount);
        assertFalse(Settings.fastMode);
        Run.tap(app, 250, 565);
        assertEquals(ScreenId.MENU, Game.getInstance().screenId);
        assertEquals(1, Settings.speedLevel);
    }

    @Test
    public void backPausesAndResumesAndContinueResumes() throws IOException {
        Exit app = Run.resume("{\"gameStarted\":true}", WIN);
        Run.back(app);
        assertEquals(GameState.PAUSED, table().state);
        assertTrue(Run.board().pauseImage.isVisible());
        // A hand tap while paused does nothing; FIVE would otherwise be played and win.
        Run.tap(app, 75, 705);
        assertEquals(Suit.FIVE, table().leftCards[0].suit);
        Run.back(app);
        assertEquals(GameState.PLAYING, table().state);
        assertFalse(Run.board().pauseImage.isVisible());
        Run.back(app);
        Run.tap(app, 240, 460);
        assertEquals(GameState.PLAYING, table().state);
        assertFalse(Run.board().continueButton.isVisible());
    }

    @Test
    public void theMenuButtonLeavesTheBoardButNotWhileAResultShows() throws IOException {
        Exit app = Run.resume("{\"gameStarted\":true,\"lives\":2}", WIN);
        Run.tap(app, 75, 705);
        Run.frames(1);
        MenuTest.sounds().clearPlayed();
        // (60, 22) is the board's menu button; while the result shows it is refused with the
        // reject sound and the board stays.
        Run.tap(app, 60, 22);
        assertEquals(ScreenId.BOARD, Game.getInstance().screenId);
        assertTrue(MenuTest.played(app, "cardReject.ogg"));
        Run.tap(app, 250, 565);
        Run.tap(app, 60, 22);
        assertEquals(ScreenId.MENU, Game.getInstance().screenId);
        assertFalse(Run.board().isLoaded());
    }
}
