// Stand-in (stubs/) for libGDX's Android backend.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

/**
 * Stand-in for libGDX's Android backend: an Activity whose View shows the frames the listener
 * draws onto a Bitmap through Canvas. A Handler on the main looper runs create() once the View
 * has a size, then render(delta) every 16 ms; touches and the back key go to the Input.
 */
public class AndroidApplication extends Activity {

    public AndroidFiles files;
    public AndroidAudio audio;
    public Input input;
    public AndroidNet net;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ApplicationListener listener;
    private FrameView view;
    private Bitmap frame;
    private long lastFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        files = new AndroidFiles(getAssets(), getFilesDir());
        audio = new AndroidAudio(this);
        input = new Input();
        net = new AndroidNet(this);
        Gdx.files = files;
    }

    /** Shows the game and starts its frames. */
    public void initialize(ApplicationListener listener) {
        this.listener = listener;
        view = new FrameView(this);
        setContentView(view);
        view.requestFocus();
        handler.post(loop);
    }

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            // Frames run on the main thread every 16 ms; libGDX renders on its own GL thread,
            // paced by the display.
            handler.postDelayed(this, 16);
            long now = SystemClock.uptimeMillis();
            if (frame == null) {
                // create() waits for a laid-out View; libGDX calls it once its GL surface is
                // ready.
                if (view.getWidth() == 0) return;
                frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Gdx.canvas = new Canvas(frame);
                Gdx.width = frame.getWidth();
                Gdx.height = frame.getHeight();
                listener.create();
                lastFrame = now;
            }
            Gdx.canvas.drawColor(Color.BLACK);
            // libGDX's render() takes no argument and reads Gdx.graphics.getDeltaTime() instead.
            listener.render((now - lastFrame) / 1000f);
            lastFrame = now;
            input.endFrame();
            view.invalidate();
        }
    };

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(loop);
        if (frame != null) listener.dispose();
        super.onDestroy();
    }

    private class FrameView extends View {

        FrameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (frame != null) canvas.drawBitmap(frame, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            // Moves and extra pointers are dropped; libGDX also reports drags and every pointer.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                input.touch(action == MotionEvent.ACTION_DOWN, (int) event.getX(), (int) event.getY());
            }
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
            if (!input.back()) finish();
            return true;
        }
    }
}
