/*
 * Run.board saves these constant names under a card's "category", next to a Suit name under
 * "type".
 */
package app.game.core.model;

/**
 * The four card suits, plus the wildcard; key names the suit in texture paths.
 */
public enum Rank {
    HEARTS("hearts"), DIAMONDS("diamonds"), CLUBS("clubs"), SPADES("spades"), WILDCARD("wild");

    public final String key;

    Rank(String key) {
        this.key = key;
    }
}
