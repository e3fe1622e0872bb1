package app.game.core;

import a.c.a.a_2;

import b.c.a.l.a.f;
import b.c.a.l.a.i;
import b.c.a.l.a.j;
import b.c.a.l.a.s;

/**
 * All sounds load once from internal assets when the class is first used, so the asset manager
 * must be ready by then.
 */
public class Sounds {
	public static s cardDrawSound;
	public static s cardRejectSound;
	public static s cardPlaySound;
	public static s loseSound;
	public static s winSound;
	public static s buttonSound;
	public static s bidSound;

	static {
		cardRejectSound = ((f) a_2.e_3).a(new i(((j) a_2.g).c, "sounds/cardReject.ogg", b.c.a.d.a_2.Internal));
		cardDrawSound = ((f) a_2.e_3).a(new i(((j) a_2.g).c, "sounds/cardDraw.ogg", b.c.a.d.a_2.Internal));
		cardPlaySound = ((f) a_2.e_3).a(new i(((j) a_2.g).c, "sounds/cardPlace.ogg", b.c.a.d.a_2.Internal));
		buttonSound = ((f) a_2.e_3).a(new i(((j) a_2.g).c, "sounds/button.ogg", b.c.a.d.a_2.Internal));
		winSound = ((f) a_2.e_3).a(new i(((j) a_2.g).c, "sounds/win.ogg", b.c.a.d.a_2.Internal));
		loseSound = ((f) a_2.e_3).a(new i(((j) a_2.g).c, "sounds/lose.ogg", b.c.a.d.a_2.Internal));
		bidSound = ((f) a_2.e_3).a(new i(((j) a_2.g).c, "sounds/bid.wav", b.c.a.d.a_2.Internal));
	}
	
	/**
	 * Each play method checks soundEnabled on every call, so toggling it applies at once; all pass
	 * 0.25f.
	 */
	public static void playCardReject() {
		if (!Settings.soundEnabled) return;
		cardRejectSound.a(0.25f);
	}
	
	public static void playCardDraw() {
		if (!Settings.soundEnabled) return;
		cardDrawSound.a(0.25f);
	}
	
	public static void playButton() {
		if (!Settings.soundEnabled) return;
		System.out.println("Sound is clicked");
		buttonSound.a(0.25f);
	}
	
	public static void playLose() {
		if (!Settings.soundEnabled) return;
		loseSound.a(0.25f);
	}
	
	public static void playWin() {
		if (!Settings.soundEnabled) return;
		winSound.a(0.25f);
	}
	public static void playBid(){
    if (!Settings.soundEnabled) return;
    bidSound.a(0.25f);
  }
}
