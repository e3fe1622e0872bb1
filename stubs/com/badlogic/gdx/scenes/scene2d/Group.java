// Stand-in (stubs/) for libGDX's Group.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX's Group: actors in drawing order, the last on top. */
public class Group {

    public final List<Actor> children = new ArrayList<>();

    public void addActor(Actor actor) {
        // Only appends; no parent or stage is set, unlike libGDX.
        children.add(actor);
    }
}
