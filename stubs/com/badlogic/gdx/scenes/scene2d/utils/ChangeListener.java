// Stand-in (stubs/) for libGDX's ChangeListener.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;

/** Stand-in for libGDX's ChangeListener: told when a button is clicked. */
public abstract class ChangeListener implements EventListener {

    /** Stand-in for libGDX's ChangeEvent. */
    public static class ChangeEvent {
    }

    public abstract void changed(ChangeEvent event, Actor actor);

    @Override
    public void handle(Actor actor, float x, float y) {
        // Any click calls this, unlike libGDX, which needs a ChangeEvent.
        changed(new ChangeEvent(), actor);
    }
}
