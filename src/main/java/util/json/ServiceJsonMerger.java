/*
 * Merges the "services" string arrays of two JSON objects into one object that holds their union
 * without duplicates. For example, ["a","b"] and ["b","c"] give a, b and c.
 */
package util.json;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceJsonMerger {
    public static String merge(String j1, String j2) throws JSONException {
        // Equal inputs are returned unparsed, so duplicates within one array survive only on this
        // path.
        if (j1.equals(j2))
            return j1;
        else
            return mergeServices(j1, j2);
    }

    private static String mergeServices(String j1, String j2) throws JSONException {
        Set<String> all = new HashSet<>();
        // A null or empty input adds nothing. A non-empty input must be an object with a
        // "services" array, or a JSONException is thrown.
        if (!TextUtils.isEmpty(j1)) {
            JSONArray array = new JSONObject(j1).getJSONArray("services");
            for (int i = 0; i < array.length(); i++) {
                all.add(array.getString(i));
            }
        }
        if (!TextUtils.isEmpty(j2)) {
            JSONArray array = new JSONObject(j2).getJSONArray("services");
            for (int i = 0; i < array.length(); i++) {
                all.add(array.getString(i));
            }
        }

        // When both inputs are empty, the result is an empty string, not an object.
        if (all.isEmpty()) {
            return "";
        }

        JSONObject obj = new JSONObject();
        JSONArray allArray = new JSONArray();
        // HashSet iteration leaves the order of the output array unspecified.
        for (String s : all) {
            allArray.put(s);
        }
        obj.put("services", allArray);
        return obj.toString();
    }
}
