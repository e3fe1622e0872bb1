// Stand-in (stubs/) for libGDX's Stage.
package b.c.a.p.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.viewport.Viewport;

import b.c.a.o.r;
import b.c.a.q.g;

/**
 * Stand-in for libGDX's Stage: a_5.a is its camera, d its root group. A touch that goes down and
 * up on the same visible actor clicks it.
 */
public class h implements InputProcessor, g {

    public final Viewport a_5;
    public final Group d = new Group();
    private final Batch batch;
    private final r point = new r();
    private b_2 pressed;

    public h() {
        OrthographicCamera camera = new OrthographicCamera(Gdx.width, Gdx.height);
        camera.position.c(Gdx.width / 2f, Gdx.height / 2f, 0);
        a_5 = new Viewport(camera);
        batch = new Batch(camera);
    }

    /** Draws the visible actors in order. */
    public void draw() {
        for (b_2 actor : d.children) {
            if (actor.isVisible()) actor.draw(batch);
        }
    }

    @Override
    public boolean keyDown(int keyCode) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY) {
        pressed = hit(screenX, screenY);
        return pressed != null;
    }

    @Override
    public boolean touchUp(int screenX, int screenY) {
        b_2 actor = hit(screenX, screenY);
        boolean clicked = actor != null && actor == pressed;
        pressed = null;
        if (clicked) actor.fire(point.a, point.b_4);
        return clicked;
    }

    /** The topmost visible actor under the screen pixel, or null. */
    private b_2 hit(int screenX, int screenY) {
        a_5.a.unproject(point.c(screenX, screenY, 0));
        for (int k = d.children.size() - 1; k >= 0; k--) {
            if (d.children.get(k).hit(point.a, point.b_4)) return d.children.get(k);
        }
        return null;
    }

    @Override
    public void dispose() {
        d.children.clear();
    }
}
