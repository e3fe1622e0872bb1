/*
 * Robolectric tests of the launch and each menu button: most start with Run.launch, tap view
 * pixels on the 480 × 800 screen and check Game's screenId, the Settings statics, the save files
 * and which menu actors are visible. sounds and played read the Robolectric shadow of the
 * SoundPool inside Platform.audio, so sound checks rely on Exit having copied audio there.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;

import app.game.Game;
import app.game.core.Settings;
import app.game.core.model.GameState;
import app.game.core.model.Suit;
import app.game.core.state.ScreenId;

import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.io.IOException;
import java.util.List;

import platform.Platform;

/** The launch and every menu button, tapped on the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class MenuTest {

    /**
     * A run in progress: with "gameStarted" true the menu hides Play (actor 0), and a tap at its
     * spot, (240, 235), enters the saved board.
     */
    static final String RUN = "{\"gameStarted\":true,\"lives\":3,\"level\":4,\"score\":900,\"levelScore\":200}";

    /** Play, continue, rate, reset, mute, unmute, help, help text, back. */
    private static List<Actor> actors() {
        return Game.getInstance().menuScreen.stage.getActors();
    }

    static ShadowSoundPool sounds() {
        SoundPool pool = ((AndroidAudio) Platform.audio).pool;
        return shadowOf(pool);
    }

    static boolean played(Exit app, String sound) {
        // Sounds are matched by their file under the app's cache directory, so callers name just
        // the file in sounds/.
        return sounds().wasPathPlayed(new File(app.getCacheDir(), "sounds/" + sound).getPath());
    }

    @Test
    public void launchShowsLoadingThenTheMenuWithTheSavedSettings() throws IOException {
        Run.save("settings.json", "{\"sound\":false,\"hardcore\":true,\"lives\":3,\"level\":4,\"score\":900}");
        // Built without Run.launch so the loading screen can still be seen after half a second;
        // MENU follows within 2.5 s.
        org.robolectric.Robolectric.buildActivity(Exit.class).setup();
        Run.frames(0.5);
        assertEquals(ScreenId.LOADING, Game.getInstance().screenId);
        Run.frames(2);
        assertEquals(ScreenId.MENU, Game.getInstance().screenId);
        // Keys map to differently named fields: "hardcore" to hintsEnabled, "lives" to speedLevel,
        // "level" to moveCount, "score" to startTime.
        assertFalse(Settings.soundEnabled);
        assertTrue(Settings.hintsEnabled);
        assertEquals(3, Settings.speedLevel);
        assertEquals(4, Settings.moveCount);
        assertEquals(900, Settings.startTime);
        assertTrue(actors().get(0).isVisible());
    }

    @Test
    public void backClosesTheAppFromTheMenu() {
        Exit app = Run.launch();
        Run.back(app);
        // Back on the menu finishes the Activity.
        assertTrue(app.isFinishing());
    }

    @Test
    public void playStartsANewRunWithOneLife() throws IOException {
        Run.save("settings.json", "{\"lives\":3}");
        Exit app = Run.launch();
        Run.tap(app, 240, 235);
        assertEquals(ScreenId.BOARD, Game.getInstance().screenId);
        // Play starts over at speedLevel 1 though the save held 3, while Continue keeps 3.
        assertEquals(1, Settings.speedLevel);
        assertEquals(GameState.PRE_START, Run.board().board.state);
        assertFalse(app.isFinishing());
    }

    @Test
    public void continueRestoresTheSavedBoard() throws IOException {
        Run.save("settings.json", RUN);
        Run.save("board.json", Run.board("TWO:CLUBS", "THREE:CLUBS FOUR:CLUBS", "FIVE:CLUBS",
                "ACE:HEARTS null KING:SPADES QUEEN:SPADES", "SIX:HEARTS SIX:SPADES null null", "NINE:CLUBS TEN:CLUBS"));
        Exit app = Run.launch();
        assertFalse(actors().get(0).isVisible());
        Run.tap(app, 240, 235);
        assertEquals(ScreenId.BOARD, Game.getInstance().screenId);
        assertEquals(3, Settings.speedLevel);
        // A restored board opens paused, showing the pause image; its "null" hand entry stays an
        // empty slot and the player's pile holds the two saved cards.
        assertEquals(GameState.AFTER_LOAD_PAUSED, Run.board().board.state);
        assertEquals(Suit.ACE, Run.board().board.leftCards[0].suit);
        assertEquals(null, Run.board().board.leftCards[1]);
        assertEquals(2, Run.board().board.middlePile.size());
        assertTrue(Run.board().pauseImage.isVisible());
    }

    @Test
    public void helpShowsTheTextAndHelpOrBackBringsTheMenuBack() {
        Exit app = Run.launch();
        // (440, 40) toggles help: the text (7) and back (8) show while Play, rate and reset (0, 2,
        // 3) hide; a second tap closes it, as does back at (120, 153).
        Run.tap(app, 440, 40);
        assertTrue(actors().get(7).isVisible());
        assertTrue(actors().get(8).isVisible());
        for (int k : new int[] {0, 2, 3}) assertFalse(actors().get(k).isVisible());
        Run.tap(app, 440, 40);
        assertFalse(actors().get(7).isVisible());
        assertTrue(actors().get(0).isVisible());
        Run.tap(app, 440, 40);
        Run.tap(app, 120, 153);
        assertFalse(actors().get(7).isVisible());
        assertFalse(actors().get(8).isVisible());
        for (int k : new int[] {0, 2, 3}) assertTrue(actors().get(k).isVisible());
    }

    @Test
    public void rateOpensTheStorePage() {
        Exit app = Run.launch();
        Run.tap(app, 240, 360);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // (240, 360) is rate; it starts a VIEW intent on the store details page.
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/details"));
    }

    @Test
    public void resetStartsTheProgressAgain() throws IOException {
        Run.save("settings.json", RUN);
        Run.save("board.json", "{\"deckCards\":[]}");
        Exit app = Run.launch();
        // (240, 485) is reset: Settings return to their starting values, which land in
        // settings.json, board.json becomes "{}", and the menu shows Play with Continue (1)
        // hidden.
        Run.tap(app, 240, 485);
        assertEquals(1, Settings.speedLevel);
        assertEquals(1, Settings.moveCount);
        assertEquals(0, Settings.startTime);
        assertEquals(0, Settings.lastTime);
        assertFalse(Settings.fastMode);
        assertTrue(Run.read("settings.json").contains("\"gameStarted\":false"));
        assertTrue(Run.read("settings.json").contains("\"lives\":1"));
        assertEquals("{}", Run.read("board.json"));
        assertTrue(actors().get(0).isVisible());
        assertFalse(actors().get(1).isVisible());
    }

    @Test
    public void muteAndUnmuteSwitchTheSoundAndItsButton() throws IOException {
        Exit app = Run.launch();
        // (65, 40) switches sound; mute (4) and unmute (5) share the spot and swap visibility.
        Run.tap(app, 65, 40);
        assertFalse(Settings.soundEnabled);
        assertTrue(Run.read("settings.json").contains("\"sound\":false"));
        assertFalse(actors().get(4).isVisible());
        assertTrue(actors().get(5).isVisible());
        sounds().clearPlayed();
        // The help tap makes no button sound while muted; once sound is back on, button.ogg is
        // heard.
        Run.tap(app, 440, 40);
        assertFalse(played(app, "button.ogg"));
        Run.tap(app, 65, 40);
        assertTrue(Settings.soundEnabled);
        assertTrue(Run.read("settings.json").contains("\"sound\":true"));
        assertTrue(actors().get(4).isVisible());
        assertFalse(actors().get(5).isVisible());
        assertTrue(played(app, "button.ogg"));
    }

    @Test
    public void theMenuShowsTheTopStoredScores() throws IOException {
        Run.save("highscores.json", "{\"hardcore\":[700,300],\"normal\":[1500]}");
        Run.launch();
        // The menu reads both stored lists; only the first entry of each is checked.
        assertEquals(700L, (long) Game.getInstance().menuScreen.hardcoreScores[0]);
        assertEquals(1500L, (long) Game.getInstance().menuScreen.normalScores[0]);
    }

    @Test
    public void leavingTheMenuFreesItsStageAndAtlasAndAReturnReusesTheSharedPictures() {
        Exit app = Run.launch();
        Stage stage = Game.getInstance().menuScreen.stage;
        TextureAtlas atlas = Game.getInstance().menuScreen.atlas;
        Run.tap(app, 240, 235);
        // (60, 20) is the board's menu button, as (60, 22) in BoardTest.
        Run.tap(app, 60, 20);
        assertEquals(ScreenId.MENU, Game.getInstance().screenId);
        // The first menu's stage must be emptied and its atlas texture freed, while the new menu's
        // Play image uses the very Texture held in Game.textures.
        assertTrue(stage.getActors().isEmpty());
        assertTrue(atlas.regions.values().iterator().next().texture.bitmap.isRecycled());
        assertSame(Game.getInstance().textures.get("play.png"),
                ((Image) actors().get(0)).getDrawable().region.texture);
    }
}
