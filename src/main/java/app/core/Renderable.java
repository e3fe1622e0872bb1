package app.core;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Something that draws itself.
 */
public interface Renderable {

    /**
     * Draws the object.
     *
     * @param batch the batch to draw with
     */
    void draw(Batch batch);
}
