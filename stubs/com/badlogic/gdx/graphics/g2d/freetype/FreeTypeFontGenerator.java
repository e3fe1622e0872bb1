// Stand-in (stubs/) for libGDX's FreeTypeFontGenerator.
package com.badlogic.gdx.graphics.g2d.freetype;

import android.graphics.Typeface;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Disposable;

/** Stand-in for libGDX's FreeTypeFontGenerator: fonts from a font file, drawn by Android's Typeface. */
public class FreeTypeFontGenerator implements Disposable {

    private final Typeface typeface;

    public FreeTypeFontGenerator(FileHandle fontFile) {
        typeface = fontFile.type == FileType.Internal
                ? Typeface.createFromAsset(Gdx.files.getAssets(), fontFile.path())
                : Typeface.createFromFile(fontFile.file);
    }

    public BitmapFont generateFont(FreeTypeFontParameter parameter) {
        return new BitmapFont(typeface, parameter.size, parameter.color, parameter.borderWidth);
    }

    /**
     * Empty; libGDX frees its FreeType face here.
     */
    @Override
    public void dispose() {
    }

    public static class FreeTypeFontParameter {

        public int size = 16;
        public Color color = Color.WHITE;
        /**
         * libGDX's parameter also has borderColor, black by default; borders here are always
         * black.
         */
        public float borderWidth = 0;
    }
}
