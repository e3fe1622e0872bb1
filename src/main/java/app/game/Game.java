/*
 * Sets up shared resources and routes each frame to one of three screens. init builds the 480 by
 * 800 camera, textures, fonts, settings, the three screens and the sounds; create runs it and then
 * builds the batch from that camera. render picks the screen from screenId, which screens set to
 * move on, and compares it with the id shown last frame. The single instance comes from
 * getInstance, and the screens read its camera, textures, fonts and batch.
 */
package app.game;

import app.core.Screen;
import app.game.core.GameUtils;
import app.game.core.Settings;
import app.game.core.Sounds;
import app.game.core.state.ScreenId;

import c.a.c_2;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFileHandle;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.Map;

import platform.Platform;

/**
 * The main class.
 */
public class Game implements Screen, ApplicationListener {

    /**
     * The instance variable.
     */
    public static Game instance;

    /**
     * The main camera.
     */
    public OrthographicCamera camera;

    /**
     * Textures keyed by file name, such as "play.png"; each one is disposed in dispose.
     */
    public Map<String, Texture> textures;

    /**
     * the small sized font.
     */
    public BitmapFont smallFont;

    /**
     * the large sized font.
     */
    public BitmapFont largeFont;

    /**
     * Size 12; the menu draws its top scores with it.
     */
    public BitmapFont tinyFont;

    /**
     * Used for messages.
     */
    public BitmapFont basicFont;

    /**
     * Used by CardPile for the card counts.
     */
    public BitmapFont font;

    /**
     * Draws the screens in world units.
     */
    public Batch batch;
    /**
     * The menu screen.
     */
    public MenuScreen menuScreen;

    /**
     * The board screen.
     */
    public GameScreen gameScreen;

    /**
     * The loading screen.
     */
    public LoadingScreen loadingScreen;

    /**
     * The active screen.
     */
    public ScreenId screenId;

    /**
     * The screen that the last frame ran.
     */
    public ScreenId shownScreenId;

    /**
     * the init state.
     */
    public boolean loaded = false;

    @Override
    public void init() {

        // The first frame runs the loading screen.
        screenId = ScreenId.LOADING;

        camera = new OrthographicCamera(480, 800);
        // Centres the camera on the view, so world (0,0) is the bottom-left corner and (240,400)
        // the middle.
        camera.position.set(480 / 2, 800 / 2, 0);

        textures = GameUtils.loadAllTextures();

        smallFont = GameUtils.createFont(17, true);
        largeFont = GameUtils.createFont(25, true);
        tinyFont = GameUtils.createFont(12, true);
        basicFont = GameUtils.createFont(20, true);
        font = GameUtils.createFont(20, true);

        // Create settings if not present
        FileHandle settings = Platform.files
                .local("saves/settings.json");
        // A missing settings file is created holding "{}", so the readString below finds a file on
        // first launch.
        if (!settings.exists()) {
            settings.writeString("{}", false);
        }

        // Load the settings
        c_2 source = new c_2(settings.readString());
        // Each Settings field is read under the key shown, which differs from the field name, e.g.
        // fastMode under "gameStarted" and moveCount under "level".
        Settings.soundEnabled = source.a("sound", true);
        Settings.hintsEnabled = source.a("hardcore", false);
        Settings.fastMode = source.a("gameStarted", false);
        Settings.speedLevel = source.a("lives", 1);
        Settings.moveCount = source.a("level", 1);
        Settings.startTime = source.a("score", 0L);
        Settings.lastTime = source.a("levelScore", 0L);

        // The screens are only constructed here; render passes each one to GameUtils.initIfLoaded
        // when it is shown.
        menuScreen = new MenuScreen();
        gameScreen = new GameScreen();
        loadingScreen = new LoadingScreen();
        loaded = true;

        Audio file = Platform.audio;
        AndroidFiles internal = Platform.files;

        AndroidFileHandle sound = new AndroidFileHandle(internal.getAssets(), "sounds/cardPlace.ogg",
                FileType.Internal);
        // Platform.audio is cast to AndroidAudio, so this needs the Android backend; each sound is
        // read from the internal assets.
        Sounds.cardPlaySound = ((AndroidAudio) file).newSound(sound);

        AndroidFileHandle sound2 = new AndroidFileHandle(internal.getAssets(), "sounds/cardDraw.ogg",
                FileType.Internal);
        Sounds.cardDrawSound = ((AndroidAudio) file).newSound(sound2);

        AndroidFileHandle sound3 = new AndroidFileHandle(internal.getAssets(), "sounds/cardReject.ogg",
                FileType.Internal);
        Sounds.cardRejectSound = ((AndroidAudio) file).newSound(sound3);

        AndroidFileHandle sound4 = new AndroidFileHandle(internal.getAssets(), "sounds/button.ogg",
                FileType.Internal);
        Sounds.buttonSound = ((AndroidAudio) file).newSound(sound4);

        AndroidFileHandle sound5 = new AndroidFileHandle(internal.getAssets(), "sounds/win.ogg",
                FileType.Internal);
        Sounds.winSound = ((AndroidAudio) file).newSound(sound5);

        AndroidFileHandle sound6 = new AndroidFileHandle(internal.getAssets(), "sounds/lose.ogg",
                FileType.Internal);
        Sounds.loseSound = ((AndroidAudio) file).newSound(sound6);

        AndroidFileHandle sound7 = new AndroidFileHandle(internal.getAssets(), "sounds/bid.wav",
                FileType.Internal);
        Sounds.bidSound = ((AndroidAudio) file).newSound(sound7);
    }

    @Override
    public void create() {
        // init must run first: the batch is built from the camera that init creates.
        init();
        batch = new Batch(camera);
    }

    /**
     * Runs the screen that screenId names, initialising it first and disposing the one left.
     */
    @Override
    public void render(float delta) {
        // On a switch, the screen shown last frame goes to disposeIfLoaded before the new one goes
        // to initIfLoaded. For example, after the loading screen sets MENU, the next frame
        // disposes the loading screen and then runs the menu.
        if (shownScreenId != null && shownScreenId != screenId) {
            GameUtils.disposeIfLoaded(screen(shownScreenId));
        }
        shownScreenId = screenId;
        Screen screen = screen(screenId);
        GameUtils.initIfLoaded(screen);
        screen.render(delta);
    }

    public Screen screen(ScreenId id) {
        // LOADING and MENU map to their own screens; any other id, such as BOARD, gets the game
        // screen.
        return switch (id) {
            case LOADING -> loadingScreen;
            case MENU -> menuScreen;
            default -> gameScreen;
        };
    }

    /**
     * Gets the instance.
     *
     * @return the instance
     */
    public static Game getInstance() {

        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    public BitmapFont getLargeFont() {
        return largeFont;
    }

    @Override
    public void dispose() {
        // Frees every loaded texture, the menu and game screens, and all five fonts.
        for (Map.Entry<String, Texture> texture : textures.entrySet()) {
            texture.getValue().dispose();
        }
        GameUtils.disposeIfLoaded(menuScreen);
        GameUtils.disposeIfLoaded(gameScreen);
        smallFont.dispose();
        largeFont.dispose();
        tinyFont.dispose();
        basicFont.dispose();
        font.dispose();

    }
}
