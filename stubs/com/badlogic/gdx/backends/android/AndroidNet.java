// Stand-in (stubs/) for libGDX's AndroidNet.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for libGDX's AndroidNet: opens links in the app that shows them. */
public class AndroidNet {

    private final Activity activity;

    public AndroidNet(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns nothing; libGDX's openURI returns a boolean.
     */
    public void openURI(String uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
