// Stand-in (stubs/) for libGDX's Stage.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

/** Stand-in for libGDX's Stage: a touch that goes down and up on the same visible actor clicks it. */
public class Stage implements InputProcessor, Disposable {

    private final Camera camera;
    private final Group root = new Group();
    private final Batch batch;
    private final Vector3 point = new Vector3();
    private Actor pressed;

    public Stage() {
        camera = new OrthographicCamera(Gdx.width, Gdx.height);
        camera.position.set(Gdx.width / 2f, Gdx.height / 2f, 0);
        batch = new Batch(camera);
    }

    public Camera getCamera() {
        return camera;
    }

    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    public List<Actor> getActors() {
        return root.children;
    }

    /** Draws the visible actors in order. */
    public void draw() {
        // Unlike libGDX, the camera is not updated and the batch is not begun or ended here.
        for (Actor actor : root.children) {
            if (actor.isVisible()) actor.draw(batch);
        }
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Always false, since no keyboard focus actor gets the key, unlike libGDX.
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY) {
        pressed = hit(screenX, screenY);
        return pressed != null;
    }

    @Override
    public boolean touchUp(int screenX, int screenY) {
        Actor actor = hit(screenX, screenY);
        boolean clicked = actor != null && actor == pressed;
        pressed = null;
        if (clicked) actor.fire(point.x, point.y);
        return clicked;
    }

    /** The topmost visible actor under the screen pixel, or null. */
    private Actor hit(int screenX, int screenY) {
        camera.unproject(point.set(screenX, screenY, 0));
        for (int k = root.children.size() - 1; k >= 0; k--) {
            if (root.children.get(k).hit(point.x, point.y)) return root.children.get(k);
        }
        return null;
    }

    @Override
    public void dispose() {
        // The batch is not disposed, unlike libGDX.
        root.children.clear();
    }
}
