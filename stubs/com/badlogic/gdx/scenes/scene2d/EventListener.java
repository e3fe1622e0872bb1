// Stand-in (stubs/) for libGDX's EventListener.
package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's EventListener: told when its actor is clicked, at a point in world units. */
public interface EventListener {

    /**
     * libGDX passes an Event and returns whether it was handled.
     */
    void handle(Actor actor, float x, float y);
}
