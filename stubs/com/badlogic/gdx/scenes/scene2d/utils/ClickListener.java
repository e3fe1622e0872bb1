// Stand-in (stubs/) for libGDX's ClickListener.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** Stand-in for libGDX's ClickListener: told of a click at a point relative to the actor. */
public abstract class ClickListener implements EventListener {

    public abstract void clicked(InputEvent event, float x, float y);

    @Override
    public void handle(Actor actor, float x, float y) {
        // Subtracts the position only, while libGDX also undoes scale and rotation.
        clicked(new InputEvent(), x - actor.getX(), y - actor.getY());
    }
}
