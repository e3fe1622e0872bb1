// Stand-in (stubs/) for libGDX's Skin.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for libGDX's Skin: named resources. A skin file maps style types to named styles; each
 * style becomes a map of its fields, a value naming a resource being that resource.
 */
public class Skin {

    private final Map<String, Object> resources = new HashMap<>();

    public void add(String name, Object resource, Class<?> type) {
        // The type is ignored, so names are shared across types, unlike libGDX, which keys
        // resources by type and name.
        resources.put(name, resource);
    }

    public void addRegions(TextureAtlas atlas) {
        resources.putAll(atlas.regions);
    }

    public void load(FileHandle skinFile) {
        try {
            JSONObject types = new JSONObject(skinFile.readString());
            for (Iterator<String> type = types.keys(); type.hasNext(); ) {
                JSONObject styles = types.getJSONObject(type.next());
                for (Iterator<String> name = styles.keys(); name.hasNext(); ) {
                    String styleName = name.next();
                    JSONObject fields = styles.getJSONObject(styleName);
                    Map<String, Object> style = new HashMap<>();
                    for (Iterator<String> field = fields.keys(); field.hasNext(); ) {
                        String key = field.next();
                        Object value = fields.get(key);
                        style.put(key, resources.getOrDefault(String.valueOf(value), value));
                    }
                    resources.put(styleName, style);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
