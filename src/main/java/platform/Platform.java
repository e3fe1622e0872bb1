/*
 * Static service holder and save routines: Exit fills files, audio, input and net in onCreate, and
 * RulesTest sets files itself. saveSettings hands seven Settings fields to GameUtils.writeJson as
 * settings.json, saveProgress overwrites board.json with an empty object, and loadScores parses
 * highscores.json. All paths are local and under "saves/", the directory Run.saveFile reads in the
 * tests.
 */
package platform;

import app.game.core.GameUtils;
import app.game.core.Settings;

import c.a.c_2;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.files.FileHandle;

/**
 * The platform services, handed in by the launcher before the first frame, and the saves kept in
 * the app's files.
 */
public class Platform {

    public static AndroidFiles files;
    public static Audio audio;
    public static Input input;
    public static AndroidNet net;

    /**
     * Writes the settings under the keys that Game.init reads back.
     */
    public static void saveSettings() {
        c_2 json = new c_2();
        // Keys and fields pair off by position, not by name: "lives" carries speedLevel, "level"
        // moveCount and "score" startTime, the pairs MenuTest sees read back on launch.
        json.a("sound", (Object) Settings.soundEnabled);
        json.a("hardcore", (Object) Settings.hintsEnabled);
        json.a("gameStarted", (Object) Settings.fastMode);
        json.a("lives", (Object) Settings.speedLevel);
        json.a("level", (Object) Settings.moveCount);
        json.a("score", (Object) Settings.startTime);
        json.a("levelScore", (Object) Settings.lastTime);
        GameUtils.writeJson("saves/settings.json", json);
    }

    /**
     * Clears the saved board, so the next board is dealt new.
     */
    public static void saveProgress() {
        files.local("saves/board.json").writeString("{}", false);
    }

    /**
     * Reads the high scores, made empty when missing.
     */
    public static c_2 loadScores() {
        FileHandle file = files.local("saves/highscores.json");
        if (!file.exists()) {
            file.writeString("{}", false);
        }
        return new c_2(file.readString());
    }
}
