// Stand-in (stubs/) for libGDX's ClickListener.
package b.c.a.p.a.k;

import com.badlogic.gdx.scenes.scene2d.EventListener;

import b.c.a.p.a.b_2;
import b.c.a.p.a.f;

/** Stand-in for libGDX's ClickListener: told of a click at a point relative to the actor. */
public abstract class e implements EventListener {

    public abstract void clicked(f event, float x, float y);

    @Override
    public void handle(b_2 actor, float x, float y) {
        clicked(new f(), x - actor.getX(), y - actor.getY());
    }
}
