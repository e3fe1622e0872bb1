/*
 * Test helper that drives the Activity through Robolectric: launch builds Exit and runs three
 * seconds, frames advances the main looper clock, tap and back send Android input and run a tenth
 * of a second, and save, read and board prepare or inspect the JSON files under the app's saves
 * directory. resume chains these into the usual start of a BoardTest.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.game.Game;
import app.game.GameScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

/** Drives the app as a person would: launch, run frames, tap screen pixels, press back. */
public final class Run {

    private Run() {
    }

    /** Launches app.Exit and runs three seconds of frames, past the loading screen. */
    public static Exit launch() {
        Exit app = Robolectric.buildActivity(Exit.class).setup().get();
        frames(3);
        return app;
    }

    public static void frames(double seconds) {
        // Seconds become whole milliseconds by truncation, 0.02 giving 20 ms, and the looper runs
        // whatever falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public static View view(Exit app) {
        // The game's view is the content frame's first child; taps go there, while back goes to
        // the Activity itself.
        return ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps the screen pixel, then runs a few frames. */
    public static void tap(Exit app, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view(app).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share one time and pixel, so it is a tap with no drag.
        view(app).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        frames(0.1);
    }

    /** Taps the middle of an actor or sprite given in world units (480 x 800, y up). */
    public static void tapWorld(Exit app, float x, float y, float width, float height) {
        // Worked: an actor at x 100, y 0, sized 80 × 100, on a 480 × 800 view maps to (140, 750);
        // y flips because screen y grows downward.
        tap(app, (x + width / 2) * view(app).getWidth() / 480f,
                (800 - y - height / 2) * view(app).getHeight() / 800f);
    }

    public static void back(Exit app) {
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(0.1);
    }

    public static GameScreen board() {
        return Game.getInstance().gameScreen;
    }

    public static File saveFile(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "saves/" + name);
    }

    /** Writes a save file, as the game would have left it. */
    public static void save(String name, String json) throws IOException {
        // mkdirs makes saves/ for a file written before the game has written any.
        saveFile(name).getParentFile().mkdirs();
        Files.writeString(saveFile(name).toPath(), json);
    }

    public static String read(String name) throws IOException {
        return Files.readString(saveFile(name).toPath());
    }

    /**
     * A saved board: deck, player's pile, computer's pile, player's hand, computer's hand and
     * table, each a list of VALUE:SUIT cards, or null for an empty slot.
     */
    public static String board(String... parts) {
        String[] names = {"deckCards", "playerCards", "enemyCards", "playerHand", "enemyHand", "tableCards"};
        StringBuilder json = new StringBuilder("{");
        for (int k = 0; k < names.length; k++) {
            // Only the first name has no leading comma, so the result is one JSON object.
            json.append(k == 0 ? "\"" : ",\"").append(names[k]).append("\":[");
            String separator = "";
            // Splitting "" gives one empty token, skipped below, so an empty part makes an empty
            // list; all six parts must be given or parts[k] throws.
            for (String card : parts[k].split(" ")) {
                if (card.isEmpty()) continue;
                String[] pair = card.split(":");
                // "null" is written as the JSON string "null", not a JSON null; other cards become
                // objects with VALUE under "type" and SUIT under "category".
                json.append(separator).append(card.equals("null") ? "\"null\""
                        : "{\"type\":\"" + pair[0] + "\",\"category\":\"" + pair[1] + "\"}");
                separator = ",";
            }
            json.append(']');
        }
        return json.append('}').toString();
    }

    /** Launches with a run in progress, enters the saved board with Continue and resumes it. */
    public static Exit resume(String settings, String board) throws IOException {
        save("settings.json", settings);
        save("board.json", board);
        Exit app = launch();
        // (240, 235) is Continue when the saved run has "gameStarted" true, and (240, 460) leaves
        // the paused state a restored board opens in.
        tap(app, 240, 235);
        tap(app, 240, 460);
        return app;
    }
}
