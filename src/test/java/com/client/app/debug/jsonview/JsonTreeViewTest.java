package com.client.app.debug.jsonview;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.client.app.debug.jsonview.item.JsonValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adapter.JsonStyle;

@RunWith(RobolectricTestRunner.class)
public class JsonTreeViewTest {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        // Every row is bound into a holder of view type 0, so this helper assumes one holder kind
        // serves all rows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void showsTheJsonAsRowsFoldsAContainerAndHandsOutTappedValues() {
        JsonTreeView view = new JsonTreeView(RuntimeEnvironment.getApplication());
        view.setJson("{\"a\":1,\"b\":{\"c\":\"https://x\"},\"d\":[true,null]}");
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        // { a b{ c } d[ true null ] }
        assertEquals(10, adapter.getItemCount());

        List<CharSequence> copied = new ArrayList<>();
        view.setOnValueClickListener(v -> copied.add(v.getRightText()));
        // Row 1 is "a"; the listener receives its value text "1".
        bind(adapter, 1).itemView.performClick();
        assertEquals("1", copied.get(0).toString());

        // Tapping the opening row of "b" folds its two inner rows away, tapping again unfolds them.
        RecyclerView.ViewHolder b = bind(adapter, 2);
        // This taps the opening row of "b" to fold it.
        b.itemView.performClick();
        // Folding hides "c" and b's closing row: 10 rows minus 2 leaves 8.
        assertEquals(8, adapter.getItemCount());
        // The folded row stands in for its content with a summary, here "{ 1 }" for b's one entry.
        assertEquals("{ 1 }", ((JsonValueView) bind(adapter, 2).itemView).getRightText().toString());
        // The row is bound again because the first holder was bound before the fold.
        bind(adapter, 2).itemView.performClick();
        assertEquals(10, adapter.getItemCount());
    }

    @Test
    public void textSizeIsClampedAndShared() {
        JsonTreeView view = new JsonTreeView(RuntimeEnvironment.getApplication());
        view.setTextSize(40);
        // 40 is clamped down to the upper bound, 30.
        assertEquals(30f, JsonStyle.textSize, 0f);
        // The size is shared static state: a second view's call overrides the first's, and the
        // value carries over into later tests.
        new JsonTreeView(RuntimeEnvironment.getApplication()).setTextSize(8);
        // 8 is raised to the lower bound, 10.
        assertEquals(10f, JsonStyle.textSize, 0f);
    }

    @Test
    public void textThatIsNotJsonShowsAsOneValue() {
        JsonTreeView view = new JsonTreeView(RuntimeEnvironment.getApplication());
        // Text that is not JSON raises no error; it becomes a single value row.
        view.setJson("not json");
        assertEquals(1, view.getAdapter().getItemCount());
    }
}
