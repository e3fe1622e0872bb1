// Stand-in (stubs/) for libGDX's TextureAtlas.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for libGDX's TextureAtlas: reads a pack file (a page image name, its settings, then
 * named regions with "xy" and "size"; a blank line ends a page) into named regions.
 */
public class TextureAtlas implements Disposable {

    /**
     * A name map, so a repeated name keeps its last region; libGDX keeps all of them in a list.
     */
    public final Map<String, TextureRegion> regions = new LinkedHashMap<>();

    public TextureAtlas(FileHandle packFile) {
        Texture page = null;
        String region = null;
        int[] xy = {0, 0};
        for (String line : packFile.readString().split("\r?\n")) {
            if (line.trim().isEmpty()) {
                page = null;
            } else if (page == null) {
                page = new Texture(packFile.sibling(line.trim()));
                region = null;
            } else if (!line.contains(":")) {
                region = line.trim();
            } else if (region != null) {
                String key = line.split(":")[0].trim();
                String[] values = line.split(":")[1].split(",");
                // Only xy and size are read; libGDX also uses rotate, offset and index.
                if (key.equals("xy") || key.equals("size")) {
                    int first = Integer.parseInt(values[0].trim());
                    int second = Integer.parseInt(values[1].trim());
                    if (key.equals("xy")) {
                        xy = new int[] {first, second};
                    } else {
                        regions.put(region, new TextureRegion(page, xy[0], xy[1], first, second));
                    }
                }
            }
        }
    }

    /** Frees the page images. */
    @Override
    public void dispose() {
        for (TextureRegion region : regions.values()) region.texture.dispose();
    }
}
