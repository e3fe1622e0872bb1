/*
 * A stack of cards drawn as one sprite plus a count of its cards. The constructor can fill it with
 * a full deck, setPosition moves the pile sprites and every held card, push places a card at the
 * pile position before stacking it, and popOrCreate can hand out a fresh wildcard when the pile is
 * empty.
 */
package app.game.ui;

import b.c.a.o.q;

import app.game.Game;
import app.core.Renderable;
import app.game.core.GameUtils;
import app.game.core.model.Rank;
import app.game.core.model.Suit;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.Map;
import java.util.Objects;
import java.util.Stack;

public class CardPile implements Renderable {

    public Stack<Card> cards;
    public Sprite emptySprite;
    public q position;

    public Sprite cardSprite;

    public CardPile(Sprite cardSprite, Sprite emptySprite, boolean stackedDeck) {
        this.cards = new Stack<>();
        this.position = new q();

        this.cardSprite = Objects.requireNonNull(cardSprite);
        this.emptySprite = Objects.requireNonNull(emptySprite);
        // Both sprites start at (-480, -800) until setPosition places the pile.
        this.cardSprite.setPosition(-480.0f, -800.0f);
        this.emptySprite.setPosition(-480.0f, -800.0f);

        if (stackedDeck) {
            // Create deck (no shuffling at this stage).
            cards.clear();

            Map<String, Texture> textureMap = Game.getInstance().textures;
            Texture cardBack = textureMap.get("cards/card_back.png");

            // For each type.
            for (Suit suit : Suit.values()) {
                if (suit == Suit.WILDCARD)
                    continue;
                // For each value.
                for (Rank value : Rank.values()) {
                    if (value == Rank.WILDCARD)
                        continue;

                    Card card = new Card(suit, value,
                            new Sprite(textureMap.get(GameUtils.cardTexturePath(suit, value))),
                            new Sprite(cardBack));
                    card.setSize(100.0f, 140.0f);
                    // setPosition later moves every pushed card, so the coordinates used here only
                    // matter until the pile is placed.
                    card.setPosition(position.a, position.b_4);
                    cards.push(card);
                }
            }
        }
    }

    @Override
    public void draw(Batch batch) {
        // Only the pile sprite or the empty sprite is drawn, never the cards' own sprites, and the
        // count is drawn 4.25 units left of and below the card sprite's corner even when it reads
        // 0.
        if (cards.isEmpty())
            emptySprite.draw(batch);
        else
            cardSprite.draw(batch);
        Game.getInstance().font.draw(batch,
                String.valueOf(cards.size()), cardSprite.getX() - 4.25f, cardSprite.getY() - 4.25f);
    }

    public void setPosition(float posX, float posY) {
        position.a = posX;
        position.b_4 = posY;
        cardSprite.setPosition(posX, posY);
        emptySprite.setPosition(posX, posY);

        // Position all cards.
        for (Card c : cards) {
            c.setPosition(posX, posY);
        }
    }

    /**
     * Returns null when the pile is empty.
     */
    public Card pop() {
        return popOrCreate(false);
    }

    /**
     * With createCard true an empty pile never runs dry: each call builds a new wildcard at the
     * pile position without pushing it, so size stays 0.
     */
    public Card popOrCreate(boolean createCard) {
        if (cards.isEmpty()) {
            if (createCard) {
                Card wildcard = GameUtils.createWildcardCard();
                wildcard.setPosition(position.a, position.b_4);
                return wildcard;
            }
            return null;
        }
        return cards.pop();
    }

    public void push(Card card) {
        card.setPosition(position.a, position.b_4);
        cards.push(card);
    }

    public int size() {
        return cards.size();
    }

}
