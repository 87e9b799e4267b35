package app.util2;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Turns a JSON object into its key/value pairs sorted by key, each value as text, the order the
 * request signature joins them in.
 */
public class JsonMaps {

    public static Map<String, String> jsonToSortedMap(JSONObject json) {
        // TreeMap sorts keys by String order, so "B" comes before "a".
        Map<String, String> map = new TreeMap<>();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // JSON null becomes the text "null", and a nested object becomes its JSON text.
            map.put(key, String.valueOf(json.opt(key)));
        }
        return map;
    }
}
