/*
 * Kept in Card.state and Card.initialState; RulesTest shows slideCardHome refusing some pairs.
 */
package app.game.core.model;

/**
 * Where a card lies or is heading: the deck, the two face-down piles, the two hands, the table.
 */
public enum CardState {
    NONE, ANIMATED, CLICKED, DECK, PLAYER_CARDS, ENEMY_CARDS, PLAYER_HAND, ENEMY_HAND, TABLE
}
