// Stand-in (stubs/) for a JSON object.
package c.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for a JSON object, handing on to org.json; arrays come back as c.a.a_2, objects as c_2. */
public class c_2 {

    final JSONObject json;

    public c_2() {
        json = new JSONObject();
    }

    public c_2(String source) {
        try {
            json = new JSONObject(source);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    c_2(JSONObject json) {
        this.json = json;
    }

    /** optBoolean. */
    public boolean a(String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    /** optInt. */
    public int a(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    /** optLong. */
    public long a(String key, long fallback) {
        return json.optLong(key, fallback);
    }

    /** put. */
    public c_2 a(String key, Object value) {
        try {
            json.put(key, unwrap(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** length. */
    public int b() {
        return json.length();
    }

    /** The array under the key; it must be there. */
    public a_2 d(String key) {
        try {
            return new a_2(json.getJSONArray(key));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The string under the key; it must be there. */
    public String f(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The array under the key, or null. */
    public a_2 h(String key) {
        JSONArray array = json.optJSONArray(key);
        return array == null ? null : new a_2(array);
    }

    @Override
    public String toString() {
        return json.toString();
    }

    static Object unwrap(Object value) {
        if (value instanceof c_2) return ((c_2) value).json;
        if (value instanceof a_2) return ((a_2) value).json;
        return value;
    }
}
