/*
 * Shows a full-screen splash with a loading image for a fixed delay, then hands over to the menu.
 * init builds a stage whose camera copies the game camera, and it must run before render. render
 * draws the splash with the game batch, then the stage. Once the delay reports done, render sets
 * screenId to MENU, and Game.render then disposes this screen.
 */
package app.game;

import app.core.Screen;
import app.game.core.GameUtils;
import app.game.core.state.ScreenId;
import app.timing.DelayAction;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Loading screen.
 */
public class LoadingScreen implements Screen {

    public Stage stage;

    public float elapsed = 0;

    public Sprite speedCardSprite;

    public Image loadingImage = null;

    public boolean showLoading = true;

    public boolean pending = true;

    public boolean active = true;

    /**
     * How long the loading screen shows.
     */
    public final DelayAction delay = new DelayAction(1.5f);

    /**
     * The init state.
     */
    public boolean loaded = false;

    @Override
    public void init() {

        stage = new Stage();
        Camera camera = Game.getInstance().camera;
        Camera cameraStage = stage.getCamera();
        cameraStage.viewportWidth = camera.viewportWidth;
        cameraStage.viewportHeight = camera.viewportHeight;
        cameraStage.position.set(camera.position);

        Texture speedBgTexture = Game.getInstance().textures.get("speed-card.png");
        speedCardSprite = new Sprite(speedBgTexture);
        GameUtils.fitSpriteToScreen(speedCardSprite);

        Texture bgTexture = Game.getInstance().textures.get("loading.png");

        loadingImage = new Image(new TextureRegionDrawable(new TextureRegion(bgTexture)));
        // Centres the image on the 480-wide view: a 200-wide image lands at x 140, with its bottom
        // 95 units up.
        loadingImage.setPosition(240 - loadingImage.getWidth() / 2, 95);
        loadingImage.setSize(loadingImage.getWidth(), loadingImage.getHeight());
        System.out.println(loadingImage.getWidth() + "::" + loadingImage.getHeight());
        stage.addActor(loadingImage);
        // Starts hidden; render sets its visibility from showLoading on each frame.
        loadingImage.setVisible(false);
        loaded = true;
    }

    /**
     * Shows the splash and the loading image until the delay has passed, then the menu.
     */
    @Override
    public void render(float delta) {
        speedCardSprite.draw(Game.getInstance().batch);
        loadingImage.setVisible(showLoading);
        stage.draw();
        // The delay counts the frame time passed in here, so the switch comes about 1.5 s after
        // the first render.
        if (delay.update(delta)) {
            Game.getInstance().screenId = ScreenId.MENU;
        }
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void dispose() {
        // Clearing loaded lets isLoaded report that init must run again before another render.
        loaded = false;
        speedCardSprite = null;
        stage.dispose();
    }
}
