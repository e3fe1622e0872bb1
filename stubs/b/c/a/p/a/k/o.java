// Stand-in (stubs/) for libGDX's TextureRegionDrawable.
package b.c.a.p.a.k;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Stand-in for libGDX's TextureRegionDrawable: a region drawn at an actor's size. */
public class o {

    public final TextureRegion region;

    public o(TextureRegion region) {
        this.region = region;
    }
}
