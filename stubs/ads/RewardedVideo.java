// Stand-in (stubs/) for a rewarded-video ad service.
package ads;

/** Stand-in for a rewarded-video ad service: no ad network is reached, so it never has a video to show. */
public class RewardedVideo {

    /** Shows a video if one is loaded; none ever is, so it shows nothing and says so. */
    public boolean show() {
        return false;
    }
}
