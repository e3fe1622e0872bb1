/*
 * Loads seven sound effects from the app's assets once, when the class is first initialized, and
 * offers one play method per sound except the draw sound's siblings share the same shape: each
 * returns at once while Settings.soundEnabled is false and otherwise passes 0.25f to that sound's
 * a method.
 */
package app.game.core;

import platform.Platform;

import b.c.a.l.a.s;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFileHandle;

public class Sounds {
	public static s cardDrawSound;
	public static s cardRejectSound;
	public static s cardPlaySound;
	public static s loseSound;
	public static s winSound;
	public static s buttonSound;
	public static s bidSound;

	static {
		// This block runs on the first use of any Sounds member, so Platform.audio and
		// Platform.files must be set up before then, and the cast requires the Android audio
		// backend.
		cardRejectSound = ((AndroidAudio) Platform.audio).newSound(new AndroidFileHandle(Platform.files.getAssets(), "sounds/cardReject.ogg", FileType.Internal));
		cardDrawSound = ((AndroidAudio) Platform.audio).newSound(new AndroidFileHandle(Platform.files.getAssets(), "sounds/cardDraw.ogg", FileType.Internal));
		cardPlaySound = ((AndroidAudio) Platform.audio).newSound(new AndroidFileHandle(Platform.files.getAssets(), "sounds/cardPlace.ogg", FileType.Internal));
		buttonSound = ((AndroidAudio) Platform.audio).newSound(new AndroidFileHandle(Platform.files.getAssets(), "sounds/button.ogg", FileType.Internal));
		winSound = ((AndroidAudio) Platform.audio).newSound(new AndroidFileHandle(Platform.files.getAssets(), "sounds/win.ogg", FileType.Internal));
		loseSound = ((AndroidAudio) Platform.audio).newSound(new AndroidFileHandle(Platform.files.getAssets(), "sounds/lose.ogg", FileType.Internal));
		// The bid sound is the only one loaded from a wav file rather than ogg.
		bidSound = ((AndroidAudio) Platform.audio).newSound(new AndroidFileHandle(Platform.files.getAssets(), "sounds/bid.wav", FileType.Internal));
	}
	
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
		// Besides playing the sound, each button press writes a line to standard output.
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
