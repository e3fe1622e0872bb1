// Stand-in (stubs/) for libGDX's InputEvent.
package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's InputEvent: what a click listener is told besides the point. */
public class InputEvent {
}
