/*
 * Screenshot run that asserts nothing: it launches through Run, replays the steps from the taps
 * system property, and saves the whole window after the launch and after each step as numbered
 * PNGs to look at.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: launches the app on a 480 x 800 screen, saves it as target/screens/00.png, then for
 * each step of -Dtaps ("x,y" screen pixels or "back", split by ';') acts, runs two seconds of
 * frames and saves the next picture; an empty step only waits.
 * Run with mvn -B test -Dtest=Start -Dtaps="240,235;back".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class Start {

    @Test
    public void start() throws IOException {
        Exit app = Run.launch();
        save(app, 0);
        String taps = System.getProperty("taps", "");
        int shot = 1;
        // The -1 limit keeps trailing empty steps: "240,235;back;" gives three steps and pictures
        // 01 to 03, while an empty property gives none.
        for (String step : taps.isEmpty() ? new String[0] : taps.split(";", -1)) {
            if (step.trim().equals("back")) {
                Run.back(app);
            } else if (!step.isBlank()) {
                String[] xy = step.split(",");
                // A step without a comma throws at xy[1].
                Run.tap(app, Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
            }
            Run.frames(2);
            save(app, shot++);
        }
    }

    private static void save(Exit app, int shot) throws IOException {
        View view = app.getWindow().getDecorView();
        // Drawing the decor view captures the whole window, game view included, in an ARGB_8888
        // bitmap of its size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // %02d pads to two digits, so shot 3 is 03.png.
        File file = new File(String.format("target/screens/%02d.png", shot));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The note marks a step, such as back on the menu, that finished the Activity.
        System.out.println("screen: " + file.getPath() + (app.isFinishing() ? " (app closed)" : ""));
    }
}
