/*
 * Held in Game.screenId, which the tests read after each switch.
 */
package app.game.core.state;

/**
 * The screens Game switches between.
 */
public enum ScreenId {
    LOADING, MENU, BOARD
}
