/*
 * Plain holder for the game state, three card piles and three card arrays, shared by reference.
 */
package app.game.ui;

import app.game.core.model.GameState;

public class TableLayout {

	public GameState state;
	public CardPile leftPile;
	public CardPile middlePile;
	public CardPile rightPile;
	public Card[] leftCards;
	public Card[] middleCards;
	public Card[] rightCards;

}
