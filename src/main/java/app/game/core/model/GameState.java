/*
 * Held in TableLayout.state; back toggles PAUSED, except at GAME_END.
 */
package app.game.core.model;

/**
 * The phases of a round on the board.
 */
public enum GameState {
    PRE_START, WAITING, PLAYING, SENDING_TABLE, PAUSED, AFTER_LOAD_PAUSED, GAME_END
}
