package app.game.core;

import android.content.res.AssetManager;

import platform.Platform;

import app.core.Screen;
import app.game.Game;
import app.game.core.model.Rank;
import app.game.core.model.Suit;
import app.game.ui.Card;

import b.c.a.o.q;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.backends.android.AndroidFileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class GameUtils {

	public final static q scratchVector = new q();

	/**
	 * Computes the distance between two points easily.
	 * 
	 * @param x1 X component of the first point.
	 * @param y1 Y component of the first point.
	 * @param x2 X component of the second point.
	 * @param y2 Y component of the second point.
	 * @return The euclidean distance between {@code (x1, y1)} and {@code (x2, y2)}.
	 */
	public static float distance(float x1, float y1, float x2, float y2) {
		float dx = x1 - x2;
		float dy = y1 - y2;
		return (float) Math.sqrt(dy * dy + dx * dx);
	}

	/**
	 * Calls init only when the screen is not yet loaded, so repeated calls do not initialise it
	 * twice.
	 */
	public static void initIfLoaded(Screen s) {
		if (!s.isLoaded()) {
			s.init();
		}
	}

	/**
	 * Disposes only a screen that reports itself loaded.
	 */
	public static void disposeIfLoaded(Screen s) {
		if (s.isLoaded()) {
			s.dispose();
		}
	}

	/**
	 * Speed 1 gives 2.5, speed 15 gives 1.1 and speed 16 gives 0.98; speed 0 gives 2.6.
	 */
	public static float computeDelay() {
		int speed = Settings.speedLevel;
		float delay;
		if (speed <= 15) {
			delay = 2.5f - 0.1f * (speed-1);
		} else if (speed <= 500) {
			delay = 1 - 0.02f * (speed-15);
		} else {
			delay = 1 - 0.01f * speed;
		}
		// No speed goes below the 0.3 floor, which speed 50 reaches.
		if (delay < 0.3f) delay = 0.3f;
		return delay;
	}

	public static void fitSpriteToScreen(Sprite s) {
		// Scales to 800 high keeping aspect ratio, then shifts by half the width difference from
		// 480: a 1200x800 image sits at (-360, 0).
		s.setSize(800.0f * (s.getWidth() / s.getHeight()), 800.0f);
		s.setPosition(-Math.abs(480.0f - s.getWidth())/2, -Math.abs(800.0f - s.getHeight())/2);
	}

	/**
	 * The wildcard gets no position here; popOrCreate places it at the pile.
	 */
	public static Card createWildcardCard() {
		Map<String, Texture> textureMap = Game.getInstance().textures;
		// Create a wildcard card.
		Card infiniteCard = new Card(Suit.WILDCARD, Rank.WILDCARD,
				new Sprite(textureMap.get(cardTexturePath(Suit.WILDCARD, Rank.WILDCARD))),
				new Sprite(textureMap.get("cards/card_back.png")));
		infiniteCard.setSize(100.0f, 140.0f);

		return infiniteCard;
	}

	public static void loadTexture(Map<String, Texture> textureMap, String fileName) {
		AssetManager assetManager = Platform.files.getAssets();
		AndroidFileHandle fileHandle = new AndroidFileHandle(assetManager, fileName, FileType.Internal);
		// Keyed by the file name exactly as given, which is the key cardTexturePath lookups must
		// match.
		textureMap.put(fileName, new Texture(fileHandle));
	}

	public static String cardTexturePath(Suit suit, Rank value) {
		return "cards/deck/" + suit.key + "_" + value.key + ".png";
	}

	/**
	 * Generates a JSON object from the given card object.
	 * 
	 * @param card Object from which the JSON object is to be created.
	 * @return A {@link c.a.c_2} object that represents the card.
	 */
	public static c.a.c_2 cardToJson(Card card) {
		// Saves only suit and rank, under "type" and "category"; state and slot are not kept.
		c.a.c_2 cardJson = new c.a.c_2();
		cardJson.a("type", card.suit);
		cardJson.a("category", card.rank);

		return cardJson;
	}

	/**
	 * Generates a BitmapFont from the bundled font with a {@link FreeTypeFontGenerator}.
	 * 
	 * @param fontHeight The height with which the font is to be generated.
	 * @param outline Whether the font gets a border.
	 * 
	 * @return The BitmapFont that can be used to draw text on the screen.
	 */
	public static BitmapFont createFont(int fontHeight, boolean outline) {
		AssetManager assetManager = Platform.files.getAssets();
		AndroidFileHandle font = new AndroidFileHandle(assetManager, "fonts/BebasNeue-Regular.otf", FileType.Internal);
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(font);
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = fontHeight;
		parameter.color = (new Color(0.0f, 49.0f, 0.0f, 73.0f));
		if (outline) {
			// Border grows with height: 40 gives 4, and heights below 10 give 0 through integer
			// division.
			parameter.borderWidth = fontHeight / 10;
		}
		BitmapFont fontObject = generator.generateFont(parameter);
		// The generator is no longer needed once the font is built; the returned font is the
		// caller's to dispose.
		generator.dispose();
		return fontObject;
	}

	public static Map<String, Texture> loadAllTextures() {

		Map<String, Texture> textureMap = new HashMap<>();
		// loading cards images
		for (Suit suit : Suit.values()) {
			// The wildcard suit loads only the single wildcard face, the path createWildcardCard
			// reads.
			if (suit == Suit.WILDCARD) {
				loadTexture(textureMap, cardTexturePath(Suit.WILDCARD, Rank.WILDCARD));
			} else {
				for (Rank value : Rank.values()) {
					if (value == Rank.WILDCARD) continue;
					// Loading images into image objects
					loadTexture(textureMap, cardTexturePath(suit, value));
				}
			}
		}

		loadTexture(textureMap, "cards/card_back.png");
		loadTexture(textureMap, "cards/empty_deck.png");
		loadTexture(textureMap, "background.png");
        loadTexture(textureMap, "gamebackground.png");
        loadTexture(textureMap, "speed-card.png");
        loadTexture(textureMap, "loading.png");
        loadTexture(textureMap, "munubg.png");
        // Menu and board pictures are shared too, so a screen's init makes no texture of its own.
        for (String name : new String[] {"play.png", "continue.png", "rategame.png", "restgame.png",
                "mute.png", "unmute.png", "help.png", "helptext.png", "back.png", "pause.png",
                "continueButton.png", "resultWon.png", "resultLose.png", "videoBack.png", "videoButton.png"})
            loadTexture(textureMap, name);

		return textureMap;
	}

	public static void writeJson(String path, c.a.c_2 json) {
		OutputStream os = Platform.files
				.local(path).write(false);
		try {
			// Bytes use the platform default charset.
			os.write(json.toString().getBytes());
		} catch (IOException e) {
			// Errors are printed, not thrown, so callers cannot tell a write failed; finally still
			// closes the stream.
			e.printStackTrace();
		} finally {
			try {
				os.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

}
