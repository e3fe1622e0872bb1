// Stand-in (stubs/) for libGDX's Actor.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX's Actor: a rectangle in world units that draws itself and takes clicks. */
public class Actor {

    private float x;
    private float y;
    private float width;
    private float height;
    private boolean visible = true;
    private final List<EventListener> listeners = new ArrayList<>();

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /** True when the world point lies on this visible actor. */
    public boolean hit(float pointX, float pointY) {
        // Takes world points; libGDX's hit takes actor-local coordinates and a touchable flag and
        // returns the Actor or null.
        return visible && pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
    }

    /** Tells the listeners of a click at the world point. */
    public void fire(float pointX, float pointY) {
        for (EventListener listener : listeners) {
            listener.handle(this, pointX, pointY);
        }
    }

    /**
     * libGDX's draw also takes parentAlpha.
     */
    public void draw(Batch batch) {
    }
}
