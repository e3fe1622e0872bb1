package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.game.Game;
import app.game.core.Settings;
import app.game.core.state.ScreenId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class StartTest {

    @Test
    public void launchShowsLoadingThenMenuAndKeepsSettings() {
        Exit app = org.robolectric.Robolectric.buildActivity(Exit.class).setup().get();
        Run.frames(0.5);
        assertEquals(ScreenId.LOADING, Game.getInstance().screenId);
        Run.frames(2);
        assertEquals(ScreenId.MENU, Game.getInstance().screenId);
        assertTrue(Game.getInstance().menuScreen.isLoaded());
        assertTrue(new File(app.getFilesDir(), "saves/settings.json").exists());
    }
}
