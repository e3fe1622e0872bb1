// Stand-in (stubs/) for libGDX's AndroidNet.
package b.c.a.l.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for libGDX's AndroidNet: opens links in the app that shows them. */
public class r {

    private final Activity activity;

    public r(Activity activity) {
        this.activity = activity;
    }

    /** Opens the URI. */
    public void a(String uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
