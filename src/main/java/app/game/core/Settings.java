/*
 * Game-wide settings and counters kept in static fields; speedLevel sets the delay in
 * GameUtils.computeDelay and soundEnabled gates every Sounds play method.
 */
package app.game.core;

public class Settings {

	public static int level = 1;
	public static int moveCount = 1;
	public static long startTime;
	public static long elapsedTime;
	public static long lastTime;
	public static boolean soundEnabled = true;
	public static boolean hintsEnabled = false;
	public static boolean showTutorial = true;
	public static boolean fastMode = false;
	public static int speedLevel = 1;

}
