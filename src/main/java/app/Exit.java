/*
 * Android launch Activity: onCreate records itself in the static instance, copies its files,
 * audio, input and net fields into Platform's statics, and starts the Game singleton through
 * initialize. showVideo forwards to the rewardedVideo field and drops its boolean result.
 */
package app;

import ads.RewardedVideo;

import android.os.Bundle;

import app.game.Game;

import com.badlogic.gdx.backends.android.AndroidApplication;

import platform.Platform;

/**
 * The launcher Activity: hands the platform services to the game and starts it.
 */
public class Exit extends AndroidApplication {

    public static Exit instance;

    public final RewardedVideo rewardedVideo = new RewardedVideo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Platform.files = files;
        Platform.audio = audio;
        Platform.input = input;
        Platform.net = net;
        initialize(Game.getInstance());
    }

    /**
     * Shows a rewarded video, when the ad service has one.
     */
    public void showVideo() {
        rewardedVideo.show();
    }
}
