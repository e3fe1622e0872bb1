/*
 * RulesTest shows validateMove2 treating values one apart as neighbours, KING and ACE included,
 * and letting any card go onto a WILDCARD; saved boards name these constants under "type".
 */
package app.game.core.model;

/**
 * The thirteen card values, ace 1 to king 13, plus the wildcard, whose value no card is next to.
 */
public enum Suit {
    ACE(1, "ace"), TWO(2, "2"), THREE(3, "3"), FOUR(4, "4"), FIVE(5, "5"), SIX(6, "6"),
    SEVEN(7, "7"), EIGHT(8, "8"), NINE(9, "9"), TEN(10, "10"), JACK(11, "jack"),
    QUEEN(12, "queen"), KING(13, "king"), WILDCARD(100, "wild");

    public final int value;
    public final String key;

    Suit(int value, String key) {
        this.value = value;
        this.key = key;
    }
}
