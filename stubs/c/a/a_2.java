// Stand-in (stubs/) for a JSON array.
package c.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/** Stand-in for a JSON array, handing on to org.json; objects in it come back as c.a.c_2. */
public class a_2 {

    final JSONArray json;

    public a_2() {
        json = new JSONArray();
    }

    public a_2(Collection<?> values) {
        json = new JSONArray(values);
    }

    a_2(JSONArray json) {
        this.json = json;
    }

    /** length. */
    public int a() {
        return json.length();
    }

    /** Appends. */
    public a_2 a(Object value) {
        json.put(c_2.unwrap(value));
        return this;
    }

    /** Puts at the index, replacing what is there. */
    public a_2 a(int index, Object value) {
        try {
            json.put(index, c_2.unwrap(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The long at the index. */
    public long g(int index) {
        try {
            return json.getLong(index);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Object get(int index) {
        Object value = json.opt(index);
        return value instanceof JSONObject ? new c_2((JSONObject) value) : value;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
