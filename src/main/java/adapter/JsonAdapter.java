package adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.app.debug.jsonview.item.JsonValueView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows a JSON object or array as a tree, one row per key or element. Tapping a row that opens an
 * object or array folds or unfolds it; tapping a value row hands it to the value click listener.
 * Text that is not JSON shows as one value row.
 */
public class JsonAdapter extends JsonStyle<JsonAdapter.RowHolder> {

    public interface OnValueClickListener {
        void onValueClick(JsonValueView view);
    }

    /** One line of the tree. A container row has children and its closing line. */
    static class Row {
        final int depth;
        final String key;
        final Object value;
        final List<Row> children = new ArrayList<>();
        /**
         * Set only on container rows; null for value and closing rows.
         */
        Row close;
        /**
         * folded lives on the row, not the view, so it survives view recycling and refresh.
         */
        boolean closing;
        boolean folded;

        Row(int depth, String key, Object value) {
            this.depth = depth;
            this.key = key;
            this.value = value;
        }

        boolean isContainer() {
            return value instanceof JSONObject || value instanceof JSONArray;
        }
    }

    private final Row root;
    private final List<Row> visible = new ArrayList<>();
    private OnValueClickListener valueClickListener;

    public JsonAdapter(String json) {
        this(parse(json));
    }

    public JsonAdapter(JSONObject jsonObject) {
        this((Object) jsonObject);
    }

    public JsonAdapter(JSONArray jsonArray) {
        this((Object) jsonArray);
    }

    /**
     * Builds the whole tree first; refresh then fills visible so getItemCount is right before the
     * first bind.
     */
    private JsonAdapter(Object value) {
        root = build(0, null, value);
        refresh();
    }

    private static Object parse(String json) {
        // Null or empty text shows as one null row.
        if (TextUtils.isEmpty(json)) {
            return JSONObject.NULL;
        }
        try {
            // Reads a single JSON value; a bare number or word comes back as a plain value row,
            // not a tree.
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            // Text the tokener rejects is shown whole as one quoted string row.
            return json;
        }
    }

    private static Row build(int depth, String key, Object value) {
        // Null children become JSONObject.NULL, so a row's value is never null; the bind relies on
        // that when it calls toString.
        Row row = new Row(depth, key, value == null ? JSONObject.NULL : value);
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                row.children.add(build(depth + 1, name, object.opt(name)));
            }
            // The closing row sits at the opener's depth and holds the brace text as its value.
            row.close = closing(depth, "}");
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                row.children.add(build(depth + 1, null, array.opt(i)));
            }
            row.close = closing(depth, "]");
        }
        return row;
    }

    private static Row closing(int depth, String brace) {
        Row row = new Row(depth, null, brace);
        row.closing = true;
        return row;
    }

    private void refresh() {
        visible.clear();
        collect(root);
    }

    private void collect(Row row) {
        visible.add(row);
        // A folded container adds only its own row; children and the closing brace stay out, and
        // the opener shows the count instead.
        if (row.isContainer() && !row.folded) {
            for (Row child : row.children) {
                collect(child);
            }
            visible.add(row.close);
        }
    }

    public void setValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        JsonValueView view = new JsonValueView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Row row = visible.get(position);
        JsonValueView view = (JsonValueView) holder.itemView;
        view.setTextSize(textSize);
        view.setIndent(row.depth);
        String left = row.key == null ? "" : "\"" + row.key + "\": ";
        if (row.isContainer()) {
            boolean object = row.value instanceof JSONObject;
            String open = object ? "{" : "[";
            // Folded example: an object with 3 keys reads { 3 }, an empty folded array reads [ 0
            // ].
            String right = row.folded ? open + " " + row.children.size() + " " + (object ? "}" : "]") : open;
            view.setTexts(left, keyColor, right, bracesColor);
            // Click listeners are set on every bind because a recycled view may have shown another
            // row kind; closing rows clear theirs.
            view.setOnClickListener(v -> {
                // Folding changes how many rows follow, so the visible list is rebuilt and
                // everything is rebound.
                row.folded = !row.folded;
                refresh();
                notifyDataSetChanged();
            });
        } else if (row.closing) {
            view.setTexts("", keyColor, (String) row.value, bracesColor);
            view.setOnClickListener(null);
        } else {
            Object value = row.value;
            String right;
            int color;
            if (value == JSONObject.NULL) {
                right = "null";
                color = valueNullColor;
            } else if (value instanceof Boolean) {
                right = value.toString();
                color = valueBooleanColor;
            } else if (value instanceof Number) {
                right = value.toString();
                color = valueNullColor;
            } else {
                String text = value.toString();
                right = "\"" + text + "\"";
                color = text.startsWith("http://") || text.startsWith("https://") ? valueUrlColor : valueTextColor;
            }
            view.setTexts(left, keyColor, right, color);
            view.setOnClickListener(v -> {
                if (valueClickListener != null) {
                    // The listener gets the view, not the row's value.
                    valueClickListener.onValueClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return visible.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(JsonValueView view) {
            super(view);
        }
    }
}
