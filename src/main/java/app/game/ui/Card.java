/*
 * A playing card with separate face and back sprites that are always moved and resized together;
 * draw shows the back while the state is ANIMATED or CLICKED and the face for any other state.
 */
package app.game.ui;

import app.core.Renderable;
import app.game.Game;
import app.game.core.model.CardState;
import app.game.core.model.Rank;
import app.game.core.model.Suit;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Disposable;

import java.util.Objects;

public class Card implements Renderable, Disposable {

    public Sprite faceSprite;
    public Sprite backSprite;
    public int row;
    public int column;
    public CardState initialState;
    public CardState state;
    public Suit suit;
    public Rank rank;

    public Card(Suit suit, Rank rank, Sprite faceSprite, Sprite backSprite) {
        this.suit = Objects.requireNonNull(suit);
        this.rank = Objects.requireNonNull(rank);
        this.faceSprite = Objects.requireNonNull(faceSprite);
        this.backSprite = Objects.requireNonNull(backSprite);

        // A new card draws its face, since NONE falls into the default branch of draw.
        this.initialState = this.state = CardState.NONE;
        this.row = this.column = -1;
    }

    @Override
    public void draw(Batch batch) {
        switch (state) {
            case ANIMATED:
            case CLICKED:
                backSprite.draw(batch);
                break;
            default:
                faceSprite.draw(batch);
        }
    }

    /**
     * Face and back share one position so switching which sprite draw uses never shifts the card
     * on screen.
     */
    public void setPosition(float posX, float posY) {
        faceSprite.setPosition(posX, posY);
        backSprite.setPosition(posX, posY);
    }

    /**
     * Cards built for the deck and the wildcard both get 100 by 140 here, keeping face and back
     * the same size.
     */
    public void setSize(float width, float height) {
        faceSprite.setSize(width, height);
        backSprite.setSize(width, height);
    }

    @Override
    public void dispose() {
        // Only a face texture of the card's own is disposed: faces and the back from Game's shared
        // texture map are used by other cards too, and Game.dispose frees them.
        if (!Game.getInstance().textures.containsValue(faceSprite.getTexture()))
            faceSprite.getTexture().dispose();
    }

    /**
     * Equality ignores the sprites: two distinct cards are equal when suit, rank, both states, row
     * and column all match, so copies of one suit and rank in different slots or states differ.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Card &&
                suit == ((Card) o).suit &&
                rank == ((Card) o).rank &&
                initialState == ((Card) o).initialState &&
                state == ((Card) o).state &&
                row == ((Card) o).row &&
                column == ((Card) o).column);
    }
}
