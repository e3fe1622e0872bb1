/*
 * Builds and runs the main menu: a stage of image buttons over a background sprite, plus the top
 * entry of two stored score lists. init creates every actor, wires the listeners and makes the
 * stage the input processor. The listeners share init's local button variables and switch between
 * the menu page and the help page by toggling visibility. Play and continue sit in one spot and at
 * most one of them is shown, picked from Settings.fastMode. Leaving for the board is done by
 * setting Game's screenId, after which Game.render disposes this screen.
 */
package app.game;

import app.core.Screen;
import app.game.core.GameUtils;
import app.game.core.Settings;
import app.game.core.Sounds;
import app.game.core.state.ScreenId;

import b.c.a.o.q;

import c.a.a_2;
import c.a.c_2;

import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import platform.Platform;

/**
 * Screen for main menu.
 */
public class MenuScreen implements Screen {

    /**
     * Holds every menu actor; its camera is matched to the game camera in init, and it is freed in
     * dispose.
     */
    public Stage stage;
    public Sprite backgroundSprite;
    /**
     * Kept so dispose can free the button style textures it loaded.
     */
    public TextureAtlas atlas;

    /**
     * Ten slots each, filled from the stored lists in init; slots past a list's length stay null.
     */
    public Long[] normalScores;
    public Long[] hardcoreScores;
    public enum Page {
        MENU, HELP;
    }

    public boolean loaded = false;

    /**
     * Where the top hardcore and normal scores are drawn.
     */
    public q score1Pos;
    /**
     * Computed once in init from the first entry's text width, and read on each frame by render.
     */
    public q score2Pos;

    /**
     * Must run before render; it also claims input for this stage, so it belongs to the moment the
     * menu becomes the shown screen.
     */
    @Override
    public void init() {
        Page currentPage = Page.MENU;
        stage = new Stage();
        Texture bgTexture = Game.getInstance().textures.get("munubg.png");
        backgroundSprite = new Sprite(bgTexture);
        GameUtils.fitSpriteToScreen(backgroundSprite);
        // The stage camera copies the game camera's 480 by 800 view and its centre. Actor
        // positions here therefore use the same world units as the batch, with x 240 as the
        // horizontal centre.
        Camera camera = Game.getInstance().camera;
        Camera cameraStage = stage.getCamera();
        cameraStage.viewportWidth = camera.viewportWidth;
        cameraStage.viewportHeight = camera.viewportHeight;
        cameraStage.position.set(camera.position);

        BitmapFont font = Game.getInstance().smallFont;
        // The font is registered as "default_font" and the atlas regions are added before the JSON
        // is loaded, because Skin resolves the names the style file refers to at load time.
        Skin skin = new Skin();
        skin.add("default_font", font, BitmapFont.class);

        AndroidFiles files = Platform.files;
        String path = "ui/rectangular_button/button_style";
        FileHandle atlasFile = files.internal(path + ".atlas");
        atlas = new TextureAtlas(atlasFile);
        skin.addRegions(atlas);
        FileHandle skinFile = files.internal(path + ".json");
        skin.load(skinFile);


        // Create initial menu buttons
        Texture playBtn = Game.getInstance().textures.get("play.png");
        TextureRegion playBtnTextureRegion = new TextureRegion(playBtn);
        TextureRegionDrawable playBtnDrawable = new TextureRegionDrawable(playBtnTextureRegion);
        ImageButton playButton = new ImageButton(playBtnDrawable);
        // 240 minus half the width centres a button on the 480-wide view; a 200-wide button lands
        // at x 140.
        playButton.setPosition(240 - playButton.getWidth() / 2, 525);
        stage.addActor(playButton);

        Texture continueBtn = Game.getInstance().textures.get("continue.png");
        TextureRegion continueBtnTextureRegion = new TextureRegion(continueBtn);
        TextureRegionDrawable continueBtnBtnDrawable = new TextureRegionDrawable(continueBtnTextureRegion);
        ImageButton continueButton = new ImageButton(continueBtnBtnDrawable);
        // Same spot as play. The back and reset listeners and the end of init each make exactly
        // one of the two visible.
        continueButton.setPosition(240 - continueButton.getWidth() / 2, 525);
        stage.addActor(continueButton);

        Texture rateBtn = Game.getInstance().textures.get("rategame.png");
        TextureRegion rateBtnTextureRegion = new TextureRegion(rateBtn);
        TextureRegionDrawable rateBtnDrawable = new TextureRegionDrawable(rateBtnTextureRegion);
        ImageButton rateButton = new ImageButton(rateBtnDrawable);
        // Rate and reset sit below the play slot at 525, at 400 and 275, 125 units apart.
        rateButton.setPosition(240 - rateButton.getWidth() / 2, 400);
        stage.addActor(rateButton);

        Texture restBtn = Game.getInstance().textures.get("restgame.png");
        TextureRegion restBtnTextureRegion = new TextureRegion(restBtn);
        TextureRegionDrawable restBtnDrawable = new TextureRegionDrawable(restBtnTextureRegion);
        ImageButton restButton = new ImageButton(restBtnDrawable);
        restButton.setPosition(240 - restButton.getWidth() / 2, 275);
        stage.addActor(restButton);

        Texture muteBtn = Game.getInstance().textures.get("mute.png");
        TextureRegion muteBtnTextureRegion = new TextureRegion(muteBtn);
        TextureRegionDrawable muteBtnDrawable = new TextureRegionDrawable(muteBtnTextureRegion);
        ImageButton muteButton = new ImageButton(muteBtnDrawable);
        // Mute and unmute share one spot; both start visible, and the check on
        // Settings.soundEnabled below hides one.
        muteButton.setPosition(30, 730);
        stage.addActor(muteButton);
        muteButton.setVisible(true);

        Texture unMuteBtn = Game.getInstance().textures.get("unmute.png");
        TextureRegion unMuteBtnTextureRegion = new TextureRegion(unMuteBtn);
        TextureRegionDrawable unMuteBtnDrawable = new TextureRegionDrawable(unMuteBtnTextureRegion);
        ImageButton unmuteButton = new ImageButton(unMuteBtnDrawable);
        unmuteButton.setPosition(30, 730);
        stage.addActor(unmuteButton);
        unmuteButton.setVisible(true);

        Texture helpBtn = Game.getInstance().textures.get("help.png");
        TextureRegion helpTextureRegion = new TextureRegion(helpBtn);
        TextureRegionDrawable helpBtnDrawable = new TextureRegionDrawable(helpTextureRegion);
        Actor helpButton = new ImageButton(helpBtnDrawable);

        // Help sits at the top right, across from the sound toggle at x 30.
        helpButton.setPosition(410, 730);
        stage.addActor(helpButton);
        helpButton.setVisible(true);

        Texture helpTextSprite = Game.getInstance().textures.get("helptext.png");
        TextureRegion helpTextureRegion1 = new TextureRegion(helpTextSprite);
        TextureRegionDrawable helpTextDrawable1 = new TextureRegionDrawable(helpTextureRegion1);
        Image helpTxt = new Image(helpTextDrawable1);
        helpTxt.setPosition(240 - helpTxt.getWidth() / 2, 100);
        stage.addActor(helpTxt);
        // The help text stays hidden until the help button opens the help page.
        helpTxt.setVisible(false);

        Texture backBtn = Game.getInstance().textures.get("back.png");
        TextureRegion backRegion = new TextureRegion(backBtn);
        TextureRegionDrawable backDrawable = new TextureRegionDrawable(backRegion);
        ImageButton backButton = new ImageButton(backDrawable);
        backButton.setPosition(70, 629);
        stage.addActor(backButton);
        backButton.setVisible(false);
        // back names the same button; the listeners capture it to hide it again when leaving the
        // help page.
        ImageButton back = backButton;
        // Back returns to the menu page. It shows play or continue according to fastMode, plus
        // reset and rate, and hides the help text and itself.
        back.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                System.out.println("back.....");
                Sounds.playButton();
                if (Settings.fastMode) {
                    playButton.setVisible(false);
                    continueButton.setVisible(true);
                } else {
                    playButton.setVisible(true);
                    continueButton.setVisible(false);
                }
                restButton.setVisible(true);
                rateButton.setVisible(true);
                helpTxt.setVisible(false);
                back.setVisible(false);
            }
        });

        // Help toggles pages: with the help text already up it does what back does. Otherwise it
        // hides play, continue, reset and rate and shows the help text and back.
        helpButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                Sounds.playButton();
                if (helpTxt.isVisible()) {
                    if (Settings.fastMode) {
                        playButton.setVisible(false);
                        continueButton.setVisible(true);
                    } else {
                        playButton.setVisible(true);
                        continueButton.setVisible(false);
                    }
                    restButton.setVisible(true);
                    rateButton.setVisible(true);
                    helpTxt.setVisible(false);
                    back.setVisible(false);
                } else {
                    playButton.setVisible(false);
                    continueButton.setVisible(false);
                    restButton.setVisible(false);
                    rateButton.setVisible(false);
                    helpTxt.setVisible(true);
                    back.setVisible(true);
                }
            }
        });

        // Play sets speedLevel to 1 only when fastMode is false, then sets screenId to BOARD. The
        // switch, and the disposal of this screen, happen on Game's next render.
        playButton.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                Sounds.playButton();
                if (!Settings.fastMode) {
                    boolean hintsEnabled = Settings.hintsEnabled;
                    Settings.speedLevel = 1;
                }
                Game.getInstance().screenId = ScreenId.BOARD;
            }
        });

        // Continue runs the same body as play; the two differ only in which one is visible.
        continueButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                Sounds.playButton();
                if (!Settings.fastMode) {
                    boolean hintsEnabled = Settings.hintsEnabled;
                    Settings.speedLevel = 1;
                }
                Game.getInstance().screenId = ScreenId.BOARD;
            }
        });

        // Uses a click listener and plays no button sound; it opens the store page through
        // Platform.net.
        rateButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent inputEvent, float x, float y) {
                System.out.println("Show Ads");
                Platform.net.openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
            }
        });
        // Reset puts the progress fields back to their starting values and clears fastMode. It
        // saves settings and progress, then shows play in place of continue to match the now false
        // fastMode.
        restButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                Sounds.playButton();
                boolean fastMode = Settings.hintsEnabled;
                Settings.speedLevel = 1;
                Settings.moveCount = 1;
                Settings.lastTime = 0;
                Settings.startTime = 0;
                Settings.elapsedTime = 0;
                Settings.fastMode = false;
                Settings.level = 1;
                Platform.saveSettings();
                Platform.saveProgress();
                playButton.setVisible(true);
                continueButton.setVisible(false);
            }
        });

        // Only the button for the opposite action stays visible: mute when sound is on, unmute
        // when it is off.
        if (Settings.soundEnabled) {
            System.out.println("Setting.sound true");
            unmuteButton.setVisible(false);
            muteButton.setVisible(true);
        } else {
            System.out.println("Setting.sound false");
            unmuteButton.setVisible(true);
            muteButton.setVisible(false);

        }
        ImageButton muteRef = muteButton;
        // Unmute turns sound on and saves before the button sound plays, then swaps to the mute
        // button.
        unmuteButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                System.out.println("Setting.sound unmuteButton");

                Settings.soundEnabled = true;
                Platform.saveSettings();
                Sounds.playButton();
                unmuteButton.setVisible(false);
                muteRef.setVisible(true);

            }
        });
        // Mute turns sound off and saves without a button sound, then swaps back to unmute.
        muteButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                System.out.println("Setting.sound muteButton");

                Settings.soundEnabled = false;
                Platform.saveSettings();
                unmuteButton.setVisible(true);
                muteRef.setVisible(false);
            }
        });



        System.out.println("Setting.gameStarted " + Settings.fastMode);

        // Picks play or continue for the first showing, by the same rule the back and help
        // listeners use.
        if (Settings.fastMode) {

            playButton.setVisible(false);
            continueButton.setVisible(true);
        } else {
            playButton.setVisible(true);
            continueButton.setVisible(false);
        }


        // Leaves the Android back key to the system and routes touches to this stage, so the
        // buttons get input while the menu is shown.
        Platform.input.setCatchBackKey(false);
        Platform.input.setInputProcessor(stage);
        // Scores are read under "hardcore" and "normal"; when h gives null for a list, all ten of
        // its slots stay null.
        c_2 preferences = Platform.loadScores();
        a_2 hardcore = preferences.h("hardcore");
        a_2 normal = preferences.h("normal");

        hardcoreScores = new Long[10];
        if (hardcore != null) {
            // Entries are copied in order, so slot 0 holds the list's first entry, the one render
            // draws.
            for (int i = 0; i < hardcore.a(); i++) {
                hardcoreScores[i] = hardcore.g(i);
            }
        }
        normalScores = new Long[10];
        if (normal != null) {
            for (int i = 0; i < normal.a(); i++) {
                normalScores[i] = normal.g(i);
            }
        }
        BitmapFont smallFont = Game.getInstance().tinyFont;
        GlyphLayout glyphLayout = new GlyphLayout(smallFont, "1. " + hardcoreScores[0]);
        // Centres the hardcore line on x 120, a quarter of the width; text 60 units wide starts at
        // x 90.
        float score1X = 120 - (glyphLayout.width * 0.5f);
        // Both lines sit one and a half button heights below the reset button; with a height of
        // 80, that is 275 - 120 = 155.
        float score1Y = restButton.getY() - (restButton.getHeight() * 1.5f);

        score1Pos = new q(score1X, score1Y);


        glyphLayout.setText(smallFont, "1. " + normalScores[0]);
        // The normal line is centred on x 360, three quarters across, reusing the same layout
        // object.
        float score2X = 360 - (glyphLayout.width * 0.5f);
        float score2Y = restButton.getY() - (restButton.getHeight() * 1.5f);

        score2Pos = new q(score2X, score2Y);

        glyphLayout.setText(smallFont, String.valueOf("1"));

        loaded = true;
    }

    /**
     * Draws the background, the buttons and the top stored score of each list.
     */
    @Override
    public void render(float delta) {
        // Drawn in order: the background with the game batch, then the stage, then the two score
        // lines at the positions fixed in init.
        Batch batch = Game.getInstance().batch;
        backgroundSprite.draw(batch);
        stage.draw();
        BitmapFont font = Game.getInstance().tinyFont;
        // The text is rebuilt on each frame from slot 0, while its position was centred on the
        // width measured in init.
        font.draw(batch, "1. " + hardcoreScores[0], score1Pos.a, score1Pos.b_4);
        font.draw(batch, "1. " + normalScores[0], score2Pos.a, score2Pos.b_4);
    }

    public void clear() {

    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Frees the atlas and stage built in init; clearing loaded lets isLoaded report that init must
     * run again.
     */
    @Override
    public void dispose() {
        loaded = false;
        backgroundSprite = null;
        atlas.dispose();
        stage.dispose();
    }
}
