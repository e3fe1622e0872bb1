// Stand-in (stubs/) for libGDX's OrthographicCamera.
package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's OrthographicCamera. */
public class OrthographicCamera extends Camera {

    /**
     * No zoom field, unlike libGDX.
     */
    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }
}
