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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public static View view(Exit app) {
        return ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps the screen pixel, then runs a few frames. */
    public static void tap(Exit app, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view(app).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view(app).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        frames(0.1);
    }

    /** Taps the middle of an actor or sprite given in world units (480 x 800, y up). */
    public static void tapWorld(Exit app, float x, float y, float width, float height) {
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
}
