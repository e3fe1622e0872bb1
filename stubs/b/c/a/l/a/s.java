// Stand-in (stubs/) for libGDX's AndroidSound.
package b.c.a.l.a;

import android.media.SoundPool;

/** Stand-in for libGDX's AndroidSound: one sound loaded on a SoundPool. */
public class s {

    private final SoundPool pool;
    private final int soundId;

    public s(SoundPool pool, int soundId) {
        this.pool = pool;
        this.soundId = soundId;
    }

    /** Plays at the volume, 0 to 1. */
    public int a(float volume) {
        // A failed play gives SoundPool's 0 here; libGDX returns -1.
        return pool.play(soundId, volume, volume, 1, 0, 1f);
    }
}
