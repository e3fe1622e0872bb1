// Stand-in (stubs/) for libGDX's ChangeListener.
package b.c.a.p.a.k;

import com.badlogic.gdx.scenes.scene2d.EventListener;

import b.c.a.p.a.b_2;

/** Stand-in for libGDX's ChangeListener: told when a button is clicked. */
public abstract class d implements EventListener {

    /** Stand-in for libGDX's ChangeEvent. */
    public static class a_2 {
    }

    public abstract void changed(a_2 event, b_2 actor);

    @Override
    public void handle(b_2 actor, float x, float y) {
        changed(new a_2(), actor);
    }
}
