// Stand-in (stubs/) for libGDX's Audio.
package com.badlogic.gdx;

/** Stand-in for libGDX's Audio: the type of the game's audio service (AndroidAudio on Android). */
public interface Audio {
}
