// Stand-in (stubs/) for libGDX's Group.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import b.c.a.p.a.b_2;

/** Stand-in for libGDX's Group: actors in drawing order, the last on top. */
public class Group {

    public final List<b_2> children = new ArrayList<>();

    public void addActor(b_2 actor) {
        children.add(actor);
    }
}
