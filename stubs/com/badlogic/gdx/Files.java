// Stand-in (stubs/) for libGDX's Files.
package com.badlogic.gdx;

/** Stand-in for libGDX's Files: only its FileType. */
public interface Files {

    /** Internal files are the app's assets, Local ones sit in its files dir. */
    enum FileType {
        /**
         * libGDX also has Classpath, External and Absolute.
         */
        Internal, Local
    }
}
