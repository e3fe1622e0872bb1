/*
 * A stage whose back key pauses the shared table state or resumes it, while the game has not
 * ended; other keys return false so they go unhandled here.
 */
package app.game.ui;

import app.game.core.model.GameState;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class GameInputHandler extends Stage {
	
	public TableLayout layout;
	public GameState previousState;
	
	public GameInputHandler(TableLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public boolean keyDown(int keyCode) {
		System.out.println("KeyDown");
		if (keyCode == Input.Keys.BACK && layout.state != GameState.GAME_END) {
			System.out.println("KeyDown 44");
			if (layout.state == GameState.PAUSED || layout.state == GameState.AFTER_LOAD_PAUSED) {
				System.out.println("KeyDown 44444");
				// With no saved state, resume falls back to PLAYING, as after a pause set at load
				// time.
				layout.state = previousState != null ? previousState : GameState.PLAYING;
			} else {
				previousState = layout.state;
				System.out.println(previousState);
				layout.state = GameState.PAUSED;
			}
			return true;
		}

		return false;
	}
}
