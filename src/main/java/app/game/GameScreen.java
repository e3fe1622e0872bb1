/*
 * Runs one card-game table where the human player and a computer enemy each move cards from a
 * four-slot hand onto two shared table slots. A card fits on an empty slot, on a top card whose
 * suit value differs by one or twelve, or on a wildcard top. init builds the board, UI and slot
 * positions, then either restores a saved board or shuffles a new deck. Each frame render calls
 * step, which flies every card in the cards list, lands it through landCard and placeCard, handles
 * touches, runs the enemy timer, refills hands and chains the scripted deal actions. placeCard
 * saves the board after each landing and settles wins, losses and high scores in the shared
 * Settings.
 */
package app.game;

import android.content.res.AssetManager;

import app.Exit;
import app.core.Action;
import app.core.Screen;
import app.game.core.GameUtils;
import app.game.core.LongComparator;
import app.game.core.Settings;
import app.game.core.Sounds;
import app.game.core.model.CardState;
import app.game.core.model.GameState;
import app.game.core.model.Rank;
import app.game.core.model.Suit;
import app.game.core.state.ScreenId;
import app.game.ui.Card;
import app.game.ui.CardPile;
import app.game.ui.GameInputHandler;
import app.game.ui.TableLayout;

import b.c.a.o.q;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.backends.android.AndroidFileHandle;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import platform.Platform;

public class GameScreen implements Screen {
	public Sprite background;
	public GameInputHandler stage;
	public Vector3 touchPoint;
	public TableLayout board;

	/**
	 * Cards in flight. step moves each one every frame and removes it when it lands, so a card
	 * sits here only between a move call and its landing.
	 */
	public Array<Card> cards;
	/**
	 * Table cards that a newer card covered, added by landCard.
	 */
	public Array<Card> discards;

	// Logical slot positions in world units
	public q[] playerHandSlots;   // bottom (human player)
	public q[] enemyHandSlots;    // top    (AI)
	public q[] tableSlots;        // middle row (playing area)

	public boolean pileDragging;

	/**
	 * Scripted phase action run by step or showResult (deal, fill hands, deal table, level
	 * result); null while both sides play freely.
	 */
	public Action tickListener;
	/**
	 * Enemy move timer; step updates it only in PLAYING while no tickListener is set.
	 */
	public Action autoPlayTimer;
	/**
	 * Set by init and cleared by dispose; isLoaded reports it.
	 */
	public boolean active = false;
	public q messagePosition;
	public String scoreText;
	/**
	 * Time in ms when a hand card from either side last landed validly on the table. Zero means no
	 * such landing yet this game, which lets the enemy play at once.
	 */
	public long lastMoveTime;

	public ImageButton videoButton;
	public ImageButton videoBackButton;
	public ImageButton continueButton;
	public Image pauseImage;
	public Image wonImage;
	public Image loseImage;
	public ImageButton continueAfterResultButton;
	public Label scoreLabelTop;
	public Label scoreLabelMiddle;
	public Label scoreLabelBottom;
	/**
	 * Values captured at a win or loss for showResult: savedRound from Settings.speedLevel,
	 * savedBest from Settings.startTime before this level's points are added, and savedTotal from
	 * Settings.lastTime.
	 */
	public int savedRound;
	public long savedBest;
	public long savedTotal;
	/**
	 * Reset to 0 when the player continues after a result.
	 */
	public float elapsed = 0;
	/**
	 * Returns whether card to may go onto from: true if from is null (an empty slot), if the suit
	 * values differ by 1 or 12, or if from is a wildcard. For example, values 4 and 5 differ by 1
	 * and fit, 1 and 13 differ by 12 and fit, and 4 and 7 differ by 3 and do not.
	 */
	public final boolean validateMove2(Card to, Card from) {
		boolean canStack = false;
		if (from == null) {
			canStack = true;
		} else if (Math.abs(to.suit.value - from.suit.value)== 1|| Math.abs(to.suit.value - from.suit.value)== 12
				|| from.suit == Suit.WILDCARD){
			canStack = true;
		}

		return canStack;
	}
	/**
	 * Returns true only when middlePile, the player's draw pile, is empty, all four player hand
	 * slots are empty, and no card in flight moves between the player hand and the table.
	 * showResult treats true as a win, and placeCard tests it after each player card lands on the
	 * table.
	 */
	public final boolean isFullPile() {
		boolean isFull = true;
		if(board.middlePile.size() != 0) {
			isFull = false;
			return isFull;
		}
		// leftCards holds the player's four hand slots; placeCard writes PLAYER_HAND landings
		// there.
		for(Card temp: board.leftCards) {
			if(temp!=null) {
				isFull = false;
				return isFull;
			}
		}
		// A card still flying from the player hand to the table, or back again, keeps this false.
		for(Card temp: cards) {

			if(temp.initialState == CardState.PLAYER_HAND && temp.state == CardState.TABLE) {
				isFull = false;
				return isFull;
			}else if(temp.initialState == CardState.TABLE && temp.state == CardState.PLAYER_HAND) {
				isFull = false;
				return isFull;
			}
		}
		return isFull;
	}
	/**
	 * Sends a touched player hand card to the table. It first follows a player card already in
	 * flight when that card fits its target and the touched card fits on it. Next it tries table
	 * slots 0 and 1. Failing both, it still sends the card to slot 0, where landCard refuses it
	 * and flies it back. The hand slot is cleared at once, and column records the slot the card
	 * left.
	 */
	public final void handleTouch() {
		//find out where user touched on the screen and transfer the clicked position in pixels to where it belongs in the world coordinates
		touchPoint.set(Platform.input.getX(), Platform.input.getY(), 0.0F);

		// unproject turns screen pixels, whose y axis points down, into world units so the touch
		// can be tested against sprite rectangles.
		Game.getInstance().camera.unproject(touchPoint);

		for(int i = 0; i < 4; i++) {

			TableLayout temp = this.board;
			Card[] PlayersCard = temp.leftCards;
			Card[] tableCard = temp.rightCards;
			boolean isTouched = PlayersCard[i]==null ? false : PlayersCard[i].faceSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y);
			// The identity contains check skips a card already in flight, so a second tap cannot
			// queue it twice.
			if (PlayersCard[i]!=null && isTouched &&!cards.contains(PlayersCard[i], false)) {
				for(int j=0; j<cards.size; j++) {
					// For example, if a player card heading to table row 1 fits there and the
					// touched card fits on it, the touched card is sent to row 1 behind it.
					Card tempCard = cards.get(j);
					if (tempCard.initialState == CardState.PLAYER_HAND && validateMove2(tempCard, tableCard[tempCard.row])
							&& validateMove2(PlayersCard[i], tempCard)) {
						Sounds.playBid();
						moveCardToSlotAt(PlayersCard[i],CardState.PLAYER_HAND,  CardState.TABLE,tempCard.row, i);
						PlayersCard[i]= null;
						return;
					}
				}
				// Both table slots are tried, slot 0 first; a null top accepts any card.
				for(int k = 0; k < 2; k++) {
					if (validateMove2(PlayersCard[i], tableCard[k])){
						Sounds.playBid();
						moveCardToSlotAt(PlayersCard[i],CardState.PLAYER_HAND,  CardState.TABLE, k, i);
						PlayersCard[i]= null;
						return;
					}
				}
				// When no slot fits, the card still flies to slot 0; landCard checks it again on
				// arrival and returns it with the reject sound.
				moveCardToSlotAt(PlayersCard[i],CardState.PLAYER_HAND,  CardState.TABLE, 0,  i);
				PlayersCard[i]= null;
			}
		}
	}


	/**
	 * Builds the board and all UI. The continue-after-result listener also calls it after dispose,
	 * so it rebuilds every field that dispose cleared.
	 */
	@Override
	public void init () {
		board = new TableLayout();
		board.state = GameState.PRE_START;
		stage = new GameInputHandler(board);
		Camera mainCamera = Game.getInstance().camera;
		Camera stageCamera = stage.getCamera();
		// The stage camera copies the main camera's viewport and position, so buttons and touches
		// use the same world units as the cards.
		stageCamera.viewportWidth = mainCamera.viewportWidth;
		stageCamera.viewportHeight = mainCamera.viewportHeight;
		stageCamera.position.set(mainCamera.position);
		// Catching the back key stops the system's default back handling; the input processor set
		// next receives it instead.
		Platform.input.setCatchBackKey(true);
		Platform.input.setInputProcessor(stage);
		touchPoint = new Vector3();
		Map<String, Texture> textures = Game.getInstance().textures;
		FileHandle file = Platform.files.local("saves/board.json");
		// Writing an empty object when no save exists gives the parser below text to read;
		// json.b() then decides whether a board is restored.
		if (!file.exists()) {
			file.writeString("{}", false);
		}
		c.a.c_2 json = new c.a.c_2(file.readString());
		Texture texTemp = textures.get("gamebackground.png");
		background = new Sprite(texTemp);
		GameUtils.fitSpriteToScreen(background);
		Texture texture = textures.get("cards/card_back.png");
		Sprite spriteFaceUp = new Sprite(texture);
		Texture texture1 = textures.get("cards/empty_deck.png");
		Sprite spriteFaceDown = new Sprite(texture1);

		spriteFaceUp.setSize(100f, 140f);
		spriteFaceDown.setSize(100f, 140f);
		// leftPile is the deck that dealt cards fly from. Its third argument is true only for a
		// new game, when b() is 0.
		board.leftPile = new CardPile(spriteFaceUp, spriteFaceDown, json.b() == 0);
		Sprite spriteFaceUp1 = new Sprite(spriteFaceUp);
		Sprite spriteFaceDown1 = new Sprite(spriteFaceDown);

		board.middlePile = new CardPile(spriteFaceUp1, spriteFaceDown1, false);
		Sprite spriteFaceUp2 = new Sprite(spriteFaceUp1);
		Sprite spriteFaceDown2 = new Sprite(spriteFaceDown1);

		board.rightPile = new CardPile(spriteFaceUp2, spriteFaceDown2, false);
		// Pile positions in world units: the deck sits at 375,185, the player pile at 10,185 and
		// the enemy pile at 10,422. slideCardHome measures flights from these points.
		board.leftPile.setPosition(375f, 185f);
		board.middlePile.setPosition(10f, 185f);
		board.rightPile.setPosition(10f, 422f);
		// Four player slots, four enemy slots and two table slots, indexed like playerHandSlots,
		// enemyHandSlots and tableSlots.
		board.leftCards = new Card[4];
		board.middleCards = new Card[4];
		board.rightCards = new Card [2];
		// Unordered Arrays (first argument false) that start with room for 16 cards.
		cards = new Array<Card>(false, 16);
		discards = new Array<Card>(false, 16);

		BitmapFont basicFont = Game.getInstance().basicFont;
		BitmapFont largeFont = Game.getInstance().getLargeFont();
		BitmapFont smallFont = Game.getInstance().smallFont;
		// Text positions come from measured widths in the 480 by 800 world. The margin is 15% of
		// the width of "score:0".
		GlyphLayout layout = new GlyphLayout(smallFont, "score:0");
		float width = 480f;
		float height = 800f;
		float x = layout.width*0.15f;
		float y = height - x;
		q scorePosition = new q(x, y);
		String scoreNum = Settings.moveCount+"";
		scoreText = scoreNum;
		layout.setText(smallFont, scoreText);
		float widthText = layout.width;
		float xText = width - widthText - x;
		float yText = height -x;
		q scoreValuePosition = new q(xText, yText);
		String pauseMsg = "PAUSED";
		layout.setText(largeFont, pauseMsg);
		// Centering uses (480 - text width) * 0.5, so a 200-wide text starts at 140; heights use
		// (800 + text height) * 0.5.
		float widthPause = width- layout.width;
		float xPause = widthPause * 0.625f;
		float hight = height + layout.height;
		float y1 = hight*0.5f;
		messagePosition = new q(xPause, y1);
		String msg_exit = "TAP TO CONTINUE";
		layout.setText(basicFont, msg_exit);
		float widthMsg = width - layout.width;
		float xMsg = widthMsg*0.5f;
		// Both confirm lines sit 59.5 units below the pause message.
		float yMsg = messagePosition.b_4 - 59.5f;
		q confirmExitPosition = new q(xMsg, yMsg);
		String msgExit = "DO YOU WANT TO EXIT?";
		layout.setText(basicFont, msgExit);
		float widthExit = width - layout.width;
		float xExit = widthExit*0.5f;
		float yExit = messagePosition.b_4 - 59.5f;
		q confirmTextPosition = new q(xExit, yExit);
		String msgWon = "YOU WON!";
		layout.setText(largeFont, msgWon);
		float widthWon = width - layout.width;
		float xWon = widthWon*0.5f;
		float hightWon = height + layout.height;
		float yWon = hightWon*0.5f;
		q wonMessagePosition = new q(xWon, yWon);
		String msgLose = "YOU LOST!";
		layout.setText(largeFont, msgLose);
		float widthLose = width - layout.width;
		float xLose = widthLose*0.5f;
		float hightLose = height + layout.height;
		float yLose = hightLose*0.5f;
		q loseMessagePosition = new q(xLose, yLose);

		String msgGameOver = "GAME OVER!";
		layout.setText(largeFont, msgGameOver);
		float widthOver = width - layout.width;
		float xOver = widthOver*0.5f;
		float hightOver = height + layout.height;
		float yOver = hightOver*0.5f;
		q overMessagePosition = new q(xOver, yOver);

		//slots for hand
		this.playerHandSlots = new q[4];
		this.enemyHandSlots  = new q[4];
		this.tableSlots = new q[2];

		// Player hand slots (bottom row) and enemy hand slots (top row)
		float playerSlotX = 25f;
		float playerSlotY = 25f;
		// Slots are 112 apart for 100-wide cards, leaving 12 units between them: x is 25, 137, 249
		// and 361, with player cards at y 25 and enemy cards at y 572.5.
		for (int i = 0; i < 4; i++) {
			playerHandSlots[i] = new q(playerSlotX, playerSlotY);
			enemyHandSlots[i]  = new q(playerSlotX, 572.5f);
			playerSlotX += 112f;
		}
		float tableSlotX = 138;
		float tableSlotY = 330f;
		// Table slots sit at x 138 and 288, y 330.
		for (int i = 0; i < 2; i++) {
			tableSlots[i] = new q(tableSlotX, tableSlotY);
			tableSlotX += 150f;
		}
		// Lets the enemy put a fitting card on the table once the delay has passed
		autoPlayTimer = new Action() {
			public float t = 0f;

			@Override
			public boolean update (float delta) {
				float interval = GameUtils.computeDelay();
				float accumulated = t + delta;
				if (accumulated < interval) {
					t = accumulated;
					return false;
				}
				long now = System.currentTimeMillis();
				// Beyond the timer, the enemy waits interval * 350 ms after the last valid landing
				// from either hand; an interval of 2 means 700 ms. A lastMoveTime of 0 means no
				// landing yet, so the enemy may play at once.
				if (now - lastMoveTime > interval * 350 || lastMoveTime == 0l ) {
					TableLayout b = board;
					Card[] enemy = b.middleCards;
					Card[] tableSlots = b.rightCards;
					// Plays at most one card per update: the first enemy slot whose card fits a
					// table slot, with slot 0 tried before slot 1. The hand slot is cleared at
					// once, so the flying card is not picked again.
					for (int e = 0; e < 4; e++) {
						if (enemy[e]!=null) {
							for (int s = 0; s < 2; s++) {
								if (validateMove2(enemy[e], tableSlots[s])) {
									Sounds.playBid();
									moveCardToSlotAt(enemy[e], CardState.ENEMY_HAND, CardState.TABLE, s,e);
									t = 0f;
									enemy[e] = null;
									return false;
								}
							}
						}
					}
				}
				// Always returns false, so step keeps the timer for the whole game.
				return false;
			}
		};
		// A nonzero b() restores the saved board instead of dealing a new one.
		if (json.b() != 0) {
			board.state = GameState.WAITING;
			Texture back = textures.get("cards/card_back.png");
			c.a.a_2 drawPileCards = json.d("deckCards");
			c.a.a_2 player1PileCards = json.d("playerCards");
			c.a.a_2 player2PileCards = json.d("enemyCards");
			c.a.a_2 HandContentsData = json.d("playerHand");
			c.a.a_2 EnemyContentdata = json.d("enemyHand");
			c.a.a_2 TableCardsData = json.d("tableCards");
			// Piles are rebuilt in the order placeCard wrote them.
			for (int i = 0; i < drawPileCards.a(); i++) {
				board.leftPile.push(createCard(drawPileCards.get(i),back));
			}
			for (int i = 0; i < player1PileCards.a(); i++) {
				board.middlePile.push(createCard(player1PileCards.get(i),back));
			}
			for (int i = 0; i < player2PileCards.a(); i++) {
				board.rightPile.push(createCard(player2PileCards.get(i),back));
			}
			// Hand and table entries written as the string "null" come back as null from
			// createCardInSlot, which leaves that slot empty.
			for (int i = 0; i < 4; i++) {
				board.leftCards[i] =createCardInSlot(HandContentsData.get(i),back,CardState.PLAYER_HAND, i);
			}

			for (int i = 0; i < 4; i++) {
				board.middleCards[i]= createCardInSlot(EnemyContentdata.get(i),back,CardState.ENEMY_HAND, i);
			}
			for (int i = 0; i < 2; i++) {
				board.rightCards[i]= createCardInSlot(TableCardsData.get(i),back,CardState.TABLE, i);
			}
			// A restored game starts paused. render shows the pause image and continue button, and
			// continue switches straight to PLAYING, skipping the deal.
			board.state = GameState.AFTER_LOAD_PAUSED;
		} else {
			// A new game shuffles the deck's card list in place. The first step then sees
			// PRE_START and starts DealAction.
			Collections.shuffle(board.leftPile.cards);
		}
		active = true;
		TextureRegionDrawable up = new TextureRegionDrawable(new TextureRegion(textures.get("back.png")));
		ImageButton settings = new ImageButton(up);
		settings.setPosition(10f, 760f);
		stage.addActor(settings);
		// Leaving for the menu is refused, with the reject sound, while a result picture is shown.
		settings.addListener(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				if (!wonImage.isVisible() && !loseImage.isVisible()) {
					Sounds.playButton();
					Game.getInstance().screenId = ScreenId.MENU;
				} else {
					Sounds.playCardReject();
				}
			}
		});
		TextureRegionDrawable pauseDrawable = new TextureRegionDrawable(new TextureRegion(textures.get("pause.png")));
		pauseImage = new Image(pauseDrawable);
		pauseImage.setPosition(240f - pauseImage.getWidth() / 2, 300f);
		stage.addActor(pauseImage);
		pauseImage.setVisible(false);
		TextureRegionDrawable continueDrawable = new TextureRegionDrawable(new TextureRegion(textures.get("continueButton.png")));
		continueButton = new ImageButton(continueDrawable);
		continueButton.setPosition(240f - continueButton.getWidth() / 2, 305f);
		stage.addActor(continueButton);
		continueButton.setVisible(false);
		// Resumes from a user pause or from a restored save.
		continueButton.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Sounds.playButton();
				board.state = GameState.PLAYING;
				continueButton.setVisible(false);
				pauseImage.setVisible(false);
			}
		});
		TextureRegionDrawable wonDrawable = new TextureRegionDrawable(new TextureRegion(textures.get("resultWon.png")));
		wonImage = new Image(wonDrawable);
		wonImage.setPosition(240f - wonImage.getWidth() / 2, 200f);
		stage.addActor(wonImage);
		wonImage.setVisible(false);
		TextureRegionDrawable loseDrawable = new TextureRegionDrawable(new TextureRegion(textures.get("resultLose.png")));
		loseImage = new Image(loseDrawable);
		loseImage.setPosition(240f - loseImage.getWidth() / 2, 200f);
		stage.addActor(loseImage);
		loseImage.setVisible(false);
		TextureRegionDrawable continueAfterResultDrawable = new TextureRegionDrawable(new TextureRegion(textures.get("continueButton.png")));
		continueAfterResultButton = new ImageButton(continueAfterResultDrawable);
		continueAfterResultButton.setPosition(240f - continueAfterResultButton.getWidth() / 2 + 10, 200f);
		stage.addActor(continueAfterResultButton);
		continueAfterResultButton.setVisible(false);
		// Starts the next game after a result and hides all result UI. If a loss has dropped
		// Settings.speedLevel to 0, it returns to the menu with speedLevel set to 1; otherwise the
		// screen rebuilds itself.
		continueAfterResultButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Sounds.playButton();
				Settings.showTutorial = true;
				elapsed = 0;
				wonImage.setVisible(false);
				loseImage.setVisible(false);
				continueAfterResultButton.setVisible(false);
				scoreLabelTop.setVisible(false);
				scoreLabelMiddle.setVisible(false);
				scoreLabelBottom.setVisible(false);
				if(Settings.speedLevel ==0){
					Settings.speedLevel = 1;
					Game.getInstance().screenId = ScreenId.MENU;
				}else{
					// dispose must run before init, because dispose frees the font through the old
					// scoreLabelTop, which init then replaces.
					dispose();
					init();
				}
			}
		});
		Label.LabelStyle style = new Label.LabelStyle();
		AssetManager assets = Platform.files.getAssets();
		// The font is read as an internal asset and rendered at size 30. The generator is disposed
		// once the font exists, and the three labels share this one style and font.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator (new AndroidFileHandle(assets, "fonts/readable_font.ttf", FileType.Internal));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 30;
		BitmapFont text = generator.generateFont(parameter);
		generator.dispose();
		style.font = text;
		style.fontColor = Color.BLUE;
		scoreLabelTop = new Label("0", style);
		scoreLabelTop.setPosition(195, 445);
		stage.addActor(scoreLabelTop);
		scoreLabelMiddle = new Label("0", style);
		scoreLabelMiddle.setPosition(195, 385);
		stage.addActor(scoreLabelMiddle);
		scoreLabelBottom = new Label("0", style);
		scoreLabelBottom.setPosition(195, 323);
		stage.addActor(scoreLabelBottom);
		scoreLabelTop.setVisible(false);
		scoreLabelMiddle.setVisible(false);
		scoreLabelBottom.setVisible(false);
		TextureRegionDrawable videoBackDrawable = new TextureRegionDrawable(new TextureRegion(textures.get("videoBack.png")));
		videoBackButton = new ImageButton(videoBackDrawable);
		videoBackButton.setPosition(65f, 560f);
		stage.addActor(videoBackButton);
		videoBackButton.setVisible(false);
		// Goes back to the menu and sets Settings.level to 1.
		videoBackButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Sounds.playButton();
				Game.getInstance().screenId = ScreenId.MENU;
				Settings.level =1;
			}
		});
		TextureRegionDrawable videoButtonDrawable = new TextureRegionDrawable(new TextureRegion(textures.get("videoButton.png")));
		videoButton = new ImageButton(videoButtonDrawable);
		videoButton.setPosition(240f - videoButton.getWidth() / 2, 200f);
		stage.addActor(videoButton);
		videoButton.setVisible(false);
		// Hands over to Exit.instance.showVideo; the printed line is log output only.
		videoButton.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				System.out.println("The Lives is "+ Settings.speedLevel);
				Exit.instance.showVideo();
			}
		});
	}

	/**
	 * Builds a pile card: the slot target NONE with index -1 sets no position.
	 */
	public final Card createCard (Object JsonCardState, Texture texture) {
		return createCardInSlot(JsonCardState, texture, CardState.NONE, -1);
	}

	/**
	 * Turns one saved card entry into a 100 by 140 Card, taking its face texture from
	 * GameUtils.cardTexturePath and its back from the given texture. A String entry, which
	 * placeCard writes for an empty slot, returns null. Suit and Rank come from the entry's "type"
	 * and "category" names through valueOf, which throws IllegalArgumentException on an unknown
	 * name. For a hand or table target, index picks the slot position.
	 */
	public final Card createCardInSlot (Object JsonCardstate, Texture backTexture, CardState slotTarget, int index) {
		if (JsonCardstate instanceof String) {
			return null;
		}
		c.a.c_2 json = (c.a.c_2)JsonCardstate;
		Suit suit = Suit.valueOf(json.f("type"));
		Rank color = Rank.valueOf(json.f("category"));
		Map<String, Texture> textures = Game.getInstance().textures;
		Card card = new Card(suit, color, new Sprite(textures.get(GameUtils.cardTexturePath(suit, color))),new Sprite(backTexture)) ;
		card.setSize(100f, 140f);
		switch (slotTarget) {
			case PLAYER_HAND -> card.setPosition(playerHandSlots[index].a, playerHandSlots[index].b_4);
			case ENEMY_HAND -> card.setPosition(enemyHandSlots[index].a,  enemyHandSlots[index].b_4);
			case TABLE -> card.setPosition(tableSlots[index].a, tableSlots[index].b_4);
		}
		return card;
	}


	/**
	 * Puts a landed card into slot[card.row] at the matching position. Then, if the game is
	 * PLAYING, WAITING or SENDING_TABLE, it saves the board and settles the end of a level.
	 */
	public final void placeCard (Card[] slot, q[] slotPos , Card card) {
		GameState previousState = board.state;

		int r = card.row;
		card.setPosition(slotPos[r].a, slotPos[r].b_4);
		slot[r] = card;

		// Landings in any other state, such as PRE_START during the deal, write nothing.
		if (previousState == GameState.PLAYING || previousState == GameState.WAITING || previousState == GameState.SENDING_TABLE) {
			TableLayout b = board;
			Array<Card> allCards = cards;

			c.a.c_2 json = new c.a.c_2();
			c.a.a_2 deckCards = new c.a.a_2();
			c.a.a_2 playerCards = new c.a.a_2();
			c.a.a_2 enemyCards = new c.a.a_2();
			c.a.a_2 playerHand = new c.a.a_2();
			c.a.a_2 enemyhand = new c.a.a_2();
			c.a.a_2 tableCard = new c.a.a_2();

			// The snapshot holds the three piles in order, then the slot arrays with "null" for
			// each empty slot, so slot positions survive a reload.
			for(Card c: b.leftPile.cards) {
				deckCards.a(GameUtils.cardToJson(c));
			}
			for(Card c: b.middlePile.cards) {
				playerCards.a(GameUtils.cardToJson(c));
			}
			for(Card c: b.rightPile.cards) {
				enemyCards.a(GameUtils.cardToJson(c));
			}
			for(Card c: b.leftCards) {
				playerHand.a(c == null ? "null" : GameUtils.cardToJson(c));
			}
			for(Card c: b.middleCards) {
				enemyhand.a(c == null ? "null" : GameUtils.cardToJson(c));
			}
			for(Card c: b.rightCards) {
				tableCard.a(c == null ? "null" : GameUtils.cardToJson(c));
			}

			// Cards still in flight are saved where they will end up, because a reload starts with
			// no flights. Pile-bound cards join their pile's list, and hand-bound cards are stored
			// at their row.
			for (Card c : allCards) {
				switch (c.state) {
					case PLAYER_CARDS -> playerCards.a(GameUtils.cardToJson(c));
					case ENEMY_CARDS -> enemyCards.a(GameUtils.cardToJson(c));
					case PLAYER_HAND -> playerHand.a(c.row, GameUtils.cardToJson(c));
					case ENEMY_HAND -> enemyhand.a(c.row, GameUtils.cardToJson(c));
					// A table-bound card stays on its row only if it stacks on the current top, by
					// the same rule as validateMove2. Otherwise it goes back to its origin: the
					// deck list, or its hand at its column.
					case TABLE -> {
						Card topTableCard = b.rightCards[c.row];
						boolean canStack = true;
						if (topTableCard != null) {
							canStack = Math.abs(c.suit.value - topTableCard.suit.value) == 1 || topTableCard.suit == Suit.WILDCARD  || Math.abs(c.suit.value - topTableCard.suit.value) == 12;
						}
						if (canStack) {
							tableCard.a(c.row, GameUtils.cardToJson(c));
						} else {
							switch (c.initialState) {
								case DECK -> deckCards.a(GameUtils.cardToJson(c));
								case PLAYER_HAND -> playerHand.a(c.column, GameUtils.cardToJson(c));
								case ENEMY_HAND -> enemyhand.a(c.column, GameUtils.cardToJson(c));
							}
						}
					}
				}
			}

			json.a("deckCards", deckCards);
			json.a("playerCards", playerCards);
			json.a("enemyCards", enemyCards);
			json.a("playerHand", playerHand);
			json.a("enemyHand", enemyhand);
			json.a("tableCards", tableCard);
			GameUtils.writeJson("saves/board.json", json);

			// The first saved placement of a run marks the run as started: fastMode becomes true,
			// moveCount 1 and startTime 0.
			if (!Settings.fastMode) {
				Settings.fastMode = true;
				Settings.moveCount = 1;
				Settings.startTime = 0;
				Platform.saveSettings();
			}

			// Only table landings change scores, and the card's initialState tells which side
			// played.
			if (card.state == CardState.TABLE) {
				switch (card.initialState) {
					case PLAYER_HAND -> {
						// Each player card on the table adds moveCount * 100 to lastTime, so 300
						// when moveCount is 3.
						Settings.lastTime += (long) (Settings.moveCount * 100);
						// Win: moveCount and level go up and lastTime is added into startTime. The
						// saved fields are taken before that addition. A moveCount that reaches a
						// multiple of 10, such as 9 rising to 10, adds a speedLevel unless hints
						// are on.
						if (isFullPile()) {
							Sounds.playWin();
							board.state = GameState.GAME_END;
							Settings.moveCount++;
							Settings.level++;
							savedRound = Settings.speedLevel;
							savedBest = Settings.startTime;
							savedTotal = Settings.lastTime;
							Settings.startTime += Settings.lastTime;
							Settings.lastTime = 0;
							if (!Settings.hintsEnabled && Settings.moveCount % 10 == 0) {
								Settings.speedLevel++;
							}
							Settings.elapsedTime = Settings.startTime;
							Platform.saveSettings();
							Platform.saveProgress();
						} else {
							Platform.saveSettings();
						}
					}
					case ENEMY_HAND -> {
						// Loss when the enemy pile is empty, all enemy hand slots are empty, and
						// no card flies between the enemy hand and the table.
						boolean allGone = board.rightPile.size() == 0;
						for (Card c : board.middleCards) {
							if (c != null) {
								allGone = false;
								break;
							}
						}
						if (allGone) {
							allGone = true;
							for (Card c : cards) {
								if (c.initialState == CardState.ENEMY_HAND && c.state == CardState.TABLE ||
										c.initialState == CardState.TABLE && c.state == CardState.ENEMY_HAND) {
									allGone = false;
									break;
								}
							}
						}
						if (allGone) {
							System.out.println("doEnemyWinActions Callled//////////////////");
							Sounds.playLose();
							board.state = GameState.GAME_END;
							savedRound = Settings.speedLevel;
							savedBest = Settings.startTime;
							savedTotal = Settings.lastTime;
							Settings.lastTime = 0;
							// Each loss costs one speedLevel. At 0 the run ends: its startTime
							// goes into the high scores and the run counters reset.
							Settings.speedLevel --;
							if(Settings.speedLevel == 0) {
								long score = Settings.startTime;
								c.a.c_2 jsonfile = Platform.loadScores();
								String category = Settings.hintsEnabled ? "hardcore" : "normal";
								// hintsEnabled selects the "hardcore" list; a missing list starts
								// empty.
								c.a.a_2 hc = jsonfile.h(category);
								if (hc == null) hc = new c.a.a_2();
								boolean isHighScore = false;
								// A score already in the list is not added again.
								for (int i = 0; i < hc.a(); i++) {
									if (hc.g(i) == score) {
										isHighScore = true;
										break;
									}
								}
								if (isHighScore == false) {
									hc.a(Long.valueOf(score));
									List<Long> listScore = new ArrayList<Long>();
									int HcSize= hc.a();
									for (int i = 0; i < HcSize; i++) {
										listScore.add(Long.valueOf(hc.g(i)));
									}
									// The list is sorted with LongComparator and cut to its first
									// 9 entries, so 10 entries after an addition leave 9.
									Collections.sort(listScore, new LongComparator());
									hc = new c.a.a_2(listScore.subList(0, Math.min(9, listScore.size())));
									jsonfile.a(category, hc);
									GameUtils.writeJson("saves/highscores.json", jsonfile);
								}
								Settings.startTime = 0;
								Settings.moveCount = 1;
								Settings.fastMode = false;
							}
							Platform.saveSettings();
							Platform.saveProgress();
						}
					}
				}
			}
		}
	}

	/**
	 * Moves a card one frame toward (x, y) and returns true once it is within 1.25 steps, without
	 * closing the gap; placeCard sets the exact slot spot. The step is the full route length for
	 * the card's from and to states, divided by 0.3 and multiplied by the frame delta from
	 * flyCard, so each flight lasts about 0.3 seconds. A route of 365 gives about 1216.7 per
	 * second, about 19.5 per frame at delta 0.016. Any other pair of states throws
	 * IllegalArgumentException.
	 */
	public final boolean slideCardHome (float x, float y, Card card, float speedScaling) {
		float remaining = GameUtils.distance(card.faceSprite.getX(), card.faceSprite.getY(), x, y);
		float step;
		switch (card.initialState) {
			case DECK -> {
				switch (card.state) {
					case PLAYER_CARDS -> {
						float fromX = board.leftPile.position.a, fromY = board.leftPile.position.b_4;
						float toX = board.middlePile.position.a,   toY = board.middlePile.position.b_4;
						step = GameUtils.distance(fromX, fromY, toX, toY) / 0.3f * speedScaling;
					}
					case ENEMY_CARDS -> {
						float fromX = board.leftPile.position.a, fromY = board.leftPile.position.b_4;
						float toX = board.rightPile.position.a,   toY = board.rightPile.position.b_4;
						step = GameUtils.distance(fromX, fromY, toX, toY) / 0.3f * speedScaling;
					}
					case TABLE -> {
						float fromX = board.leftPile.position.a, fromY = board.leftPile.position.b_4;
						float toX = tableSlots[card.row].a, toY = tableSlots[card.row].b_4;
						step = GameUtils.distance(fromX, fromY, toX, toY) / 0.3f * speedScaling;
					}
					default -> throw new IllegalArgumentException(
							String.format("Wrong combination of card FROM: (%s) and TO: (%s)", card.initialState.toString(), card.state.toString()));
				}
			}
			case PLAYER_CARDS -> {
				if (card.state == CardState.PLAYER_HAND) {
					float fromX = board.middlePile.position.a,      fromY = board.middlePile.position.b_4;
					float toX = playerHandSlots[card.row].a, toY = playerHandSlots[card.row].b_4;
					step = GameUtils.distance(fromX, fromY, toX, toY) / 0.3f * speedScaling;
				} else {
					throw new IllegalArgumentException(
							String.format("Wrong combination of card FROM: (%s) and TO: (%s)", card.initialState.toString(), card.state.toString()));
				}
			}
			case ENEMY_CARDS -> {
				if (card.state == CardState.ENEMY_HAND) {
					float fromX = board.rightPile.position.a,      fromY = board.rightPile.position.b_4;
					float toX = enemyHandSlots[card.row].a, toY = enemyHandSlots[card.row].b_4;
					step = GameUtils.distance(fromX, fromY, toX, toY) / 0.3f * speedScaling;
				} else {
					throw new IllegalArgumentException(
							String.format("Wrong combination of card FROM: (%s) and TO: (%s)", card.initialState.toString(), card.state.toString()));
				}
			}
			case PLAYER_HAND -> {
				if (card.state == CardState.TABLE) {
					// Hand to table: column is the hand slot the card left, and row is the table
					// slot it aims at.
					float fromX = playerHandSlots[card.column].a, fromY = playerHandSlots[card.column].b_4;
					float toX = tableSlots[card.row].a,   toY = tableSlots[card.row].b_4;
					step = GameUtils.distance(fromX, fromY, toX, toY) / 0.3f * speedScaling;
				} else {
					throw new IllegalArgumentException(
							String.format("Wrong combination of card FROM: (%s) and TO: (%s)", card.initialState.toString(), card.state.toString()));
				}
			}
			case ENEMY_HAND -> {
				if (card.state == CardState.TABLE) {
					float fromX = enemyHandSlots[card.column].a, fromY = enemyHandSlots[card.column].b_4;
					float toX = tableSlots[card.row].a,   toY = tableSlots[card.row].b_4;
					step = GameUtils.distance(fromX, fromY, toX, toY) / 0.3f * speedScaling;
				} else {
					throw new IllegalArgumentException(
							String.format("Wrong combination of card FROM: (%s) and TO: (%s)", card.initialState.toString(), card.state.toString()));
				}
			}
			case TABLE -> {
				switch (card.state) {
					case PLAYER_HAND -> {
						// Table to hand, for a refused card: column is the table slot, and row is
						// the hand slot.
						float fromX = tableSlots[card.column].a, fromY = tableSlots[card.column].b_4;
						float toX = playerHandSlots[card.row].a,   toY = playerHandSlots[card.row].b_4;
						step = GameUtils.distance(fromX, fromY, toX, toY) / 0.3f * speedScaling;
					}
					case ENEMY_HAND -> {
						float fromX = tableSlots[card.column].a, fromY = tableSlots[card.column].b_4;
						float toX = enemyHandSlots[card.row].a,   toY = enemyHandSlots[card.row].b_4;
						step = GameUtils.distance(fromX, fromY, toX, toY) / 0.3f * speedScaling;
					}
					default -> throw new IllegalArgumentException(
							String.format("Wrong combination of card FROM: (%s) and TO: (%s)", card.initialState.toString(), card.state.toString()));
				}
			}
			default -> throw new IllegalArgumentException(
					String.format("Wrong combination of card FROM: (%s) and TO: (%s)", card.initialState.toString(), card.state.toString()));
		}

		// When more than 1.25 steps remain, one step is smaller than the gap, so the card never
		// passes its target.
		if (remaining > 1.25f * step) {
			// The offsets 50 and 70 are half of a 100 by 140 card, so the angle is taken between
			// the two centres.
			float cardCenterX = card.faceSprite.getX() + 50f;
			float cardCenterY = card.faceSprite.getY() + 70f;
			float targetCenterX = x + 50f;
			float targetCenterY = y + 70f;
			float angle = MathUtils.atan2(targetCenterY - cardCenterY, targetCenterX - cardCenterX);
			// GameUtils.scratchVector is reused instead of allocating each frame, and its values
			// are read straight away.
			q movement = GameUtils.scratchVector;
			movement.a = MathUtils.cos(angle) * step;
			movement.b_4 = MathUtils.sin(angle) * step;
			// Face and back sprites move together, so whichever side shows stays in place.
			card.faceSprite.translate(movement.a, movement.b_4);
			card.backSprite.translate(movement.a, movement.b_4);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Slides the card to the slot at its row in targetSlots.
	 */
	public final boolean trySlideCardHome (q[] targetSlots, Card card, float speedScaling) {
		int r = card.row;
		return slideCardHome(targetSlots[r].a, targetSlots[r].b_4, card, speedScaling);
	}

	/**
	 * True if any entry is null; false for an empty array.
	 */
	public final boolean hasFreeSlot (Card[] array) {
		for (Card c : array) {
			if (c == null) return true;
		}
		return false;
	}

	/**
	 * These three methods record where a card comes from and where it goes, then add it to cards
	 * so step flies it. Column holds the slot it leaves, row the slot it heads to, and -1 means no
	 * slot. Nothing here stops a duplicate, which is why handleTouch checks contains first.
	 */
	public final void moveCard (Card card, CardState from, CardState to) {
		card.initialState = from;
		card.state = to;
		card.column = -1;
		card.row = -1;
		cards.add(card);
	}

	/**
	 * Used for draws from a pile into a hand, where only the destination slot matters.
	 */
	public final void moveCardToSlot (Card card, CardState from, CardState to, int row) {
		card.initialState = from;
		card.state = to;
		card.column = -1;
		card.row = row;
		cards.add(card);
	}

	/**
	 * Used for moves from hand to table and from table back to hand.
	 */
	public final void moveCardToSlotAt (Card card, CardState from, CardState to, int row, int column) {
		card.initialState = from;
		card.state = to;
		card.column = column;
		card.row = row;
		cards.add(card);
	}

	/**
	 * Runs one frame: nothing moves while paused, the result shows at GAME_END, and otherwise the
	 * cards fly, the running action deals and, while PLAYING, both sides play. Then it draws.
	 */
	@Override
	public void render (float delta) {
		// A restored save stays paused in the same way as a user pause.
		boolean paused = board.state == GameState.PAUSED || board.state == GameState.AFTER_LOAD_PAUSED;
		pauseImage.setVisible(paused);
		continueButton.setVisible(paused);
		if (board.state == GameState.GAME_END) {
			showResult(delta);
		} else if (!paused) {
			step(delta);
		}
		Batch batch = Game.getInstance().batch;
		background.draw(batch);
		board.leftPile.draw(batch);
		board.middlePile.draw(batch);
		board.rightPile.draw(batch);
		// Slotted cards are drawn before flying ones, so a card in flight shows on top. The
		// stage's buttons and labels are drawn last, over everything.
		for (Card[] slots : new Card[][] {board.rightCards, board.leftCards, board.middleCards}) {
			for (Card c : slots) {
				if (c != null) c.draw(batch);
			}
		}
		for (Card c : cards) {
			c.draw(batch);
		}
		stage.draw();
	}

	public final void step (float delta) {
		// DealAction is created once, on the first frame of a new game.
		if (board.state == GameState.PRE_START && tickListener == null) {
			tickListener = new DealAction(this);
		}
		// A card leaves `cards` before it lands, so the checks made on landing do not see it.
		for (int k = 0; k < cards.size && board.state != GameState.GAME_END; ) {
			Card card = cards.get(k);
			if (flyCard(card, delta)) {
				cards.removeIndex(k);
				landCard(card);
			} else {
				k++;
			}
		}
		// Free play: touches, the enemy timer and hand refills run only while no scripted action
		// is active.
		if (board.state == GameState.PLAYING && tickListener == null) {
			if (Platform.input.justTouched()) {
				handleTouch();
			}
			autoPlayTimer.update(delta);
			refillHand(board.leftCards, board.middlePile, CardState.PLAYER_CARDS, CardState.PLAYER_HAND);
			refillHand(board.middleCards, board.rightPile, CardState.ENEMY_CARDS, CardState.ENEMY_HAND);
			// When nothing is flying and neither hand can stack a card, DealTableAction deals
			// fresh table cards.
			if (cards.size == 0 && !canPlay(board.leftCards) && !canPlay(board.middleCards)) {
				board.state = GameState.SENDING_TABLE;
				tickListener = new DealTableAction(this);
			}
		}
		// When an action finishes: DealAction moves to WAITING with FillHandsAction,
		// FillHandsAction is followed by DealTableAction, and any other action sets PLAYING with
		// no action.
		if (tickListener != null && tickListener.update(delta)) {
			if (tickListener instanceof DealAction) {
				board.state = GameState.WAITING;
				tickListener = new FillHandsAction(this);
			} else if (tickListener instanceof FillHandsAction) {
				tickListener = new DealTableAction(this);
			} else {
				board.state = GameState.PLAYING;
				tickListener = null;
			}
		}
	}

	/**
	 * Picks the flight target from the destination state: pile positions for drawn cards, and slot
	 * positions by row for hand-bound and table-bound cards. The frame delta serves as the speed
	 * scale.
	 */
	public final boolean flyCard (Card card, float delta) {
		return switch (card.state) {
			case PLAYER_CARDS -> slideCardHome(board.middlePile.position.a, board.middlePile.position.b_4, card, delta);
			case ENEMY_CARDS -> slideCardHome(board.rightPile.position.a, board.rightPile.position.b_4, card, delta);
			case PLAYER_HAND -> trySlideCardHome(playerHandSlots, card, delta);
			case ENEMY_HAND -> trySlideCardHome(enemyHandSlots, card, delta);
			default -> trySlideCardHome(tableSlots, card, delta);
		};
	}

	/**
	 * A hand card that no longer fits the table slot it reached goes back to its own hand slot.
	 */
	public final void landCard (Card card) {
		switch (card.state) {
			case PLAYER_CARDS -> board.middlePile.push(card);
			case ENEMY_CARDS -> board.rightPile.push(card);
			case PLAYER_HAND -> placeCard(board.leftCards, playerHandSlots, card);
			case ENEMY_HAND -> placeCard(board.middleCards, enemyHandSlots, card);
			default -> {
				// covered is the current top of the target table slot, or null when the slot is
				// empty.
				Card covered = board.rightCards[card.row];
				// Cards dealt from the deck to the table skip the fit check.
				if (card.initialState != CardState.DECK) {
					if (!validateMove2(card, covered)) {
						Sounds.playCardReject();
						// The reverse move swaps column and row, so row becomes the hand slot the
						// card left and column the table slot. slideCardHome's TABLE case then
						// flies it from tableSlots[column] back to the hand slot at row.
						moveCardToSlotAt(card, CardState.TABLE, card.initialState, card.column, card.row);
						return;
					}
					// Marks a valid play; the enemy timer measures its wait from here.
					lastMoveTime = System.currentTimeMillis();
				}
				// The covered card goes to discards before the new card takes its slot.
				if (covered != null) discards.add(covered);
				placeCard(board.rightCards, tableSlots, card);
			}
		}
	}

	/**
	 * Refills each empty hand slot that no card in flight leaves from or heads to.
	 */
	public final void refillHand (Card[] hand, CardPile pile, CardState pileState, CardState handState) {
		for (int slot = 0; slot < hand.length; slot++) {
			boolean busy = hand[slot] != null;
			for (Card c : cards) {
				// A slot is busy while a card from this hand is still flying out of it (matched by
				// column) or a card is flying into it (matched by row).
				busy |= c.initialState == handState && c.column == slot || c.state == handState && c.row == slot;
			}
			// Each free slot pops one card from the pile per call; an empty pile leaves the slot
			// empty.
			if (!busy && pile.size() > 0) {
				Sounds.playCardDraw();
				moveCardToSlot(pile.pop(), pileState, handState, slot);
			}
		}
	}

	/**
	 * True when any hand card fits either table top. An empty table slot (null) accepts any card,
	 * so any non-empty hand can then play. Empty hand slots are skipped.
	 */
	public final boolean canPlay (Card[] hand) {
		for (Card c : hand) {
			for (Card top : board.rightCards) {
				if (c != null && validateMove2(c, top)) return true;
			}
		}
		return false;
	}

	/**
	 * Shows the won or lost picture with the scores, which LevelAction settles.
	 */
	public final void showResult (float delta) {
		// LevelAction is created once per result and updated every frame while GAME_END lasts.
		if (!(tickListener instanceof LevelAction)) {
			tickListener = new LevelAction(this);
		}
		tickListener.update(delta);
		// The picture is chosen by isFullPile, the same test placeCard uses to declare a win.
		boolean won = isFullPile();
		wonImage.setVisible(won);
		loseImage.setVisible(!won);
		continueAfterResultButton.setVisible(true);
		// The top label shows savedTotal, the middle savedBest and the bottom savedRound.
		scoreLabelTop.setText(String.valueOf(savedTotal));
		scoreLabelMiddle.setText(String.valueOf(savedBest));
		scoreLabelBottom.setText(String.valueOf(savedRound));
		scoreLabelTop.setVisible(true);
		scoreLabelMiddle.setVisible(true);
		scoreLabelBottom.setVisible(true);
	}

	/**
	 * True from init until dispose.
	 */
	@Override
	public boolean isLoaded () {
		return active;
	}

	/**
	 * Nulls the fields that init rebuilds.
	 */
	@Override
	public void dispose () {
		active = false;
		touchPoint = null;
		background = null;
		board = null;
		tickListener = null;
		autoPlayTimer = null;
		// Frees the labels' shared font through scoreLabelTop. Resetting lastMoveTime to 0 lets
		// the enemy play at once in the next game.
		scoreLabelTop.getStyle().font.dispose();
		lastMoveTime = 0l;
	}
}
