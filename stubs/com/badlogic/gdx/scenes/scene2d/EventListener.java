// Stand-in (stubs/) for libGDX's EventListener.
package com.badlogic.gdx.scenes.scene2d;

import b.c.a.p.a.b_2;

/** Stand-in for libGDX's EventListener: told when its actor is clicked, at a point in world units. */
public interface EventListener {

    void handle(b_2 actor, float x, float y);
}
