// Stand-in (stubs/) for libGDX's Disposable.
package com.badlogic.gdx.utils;

/** Stand-in for libGDX's Disposable: something that frees what it holds. */
public interface Disposable {

    void dispose();
}
