/*
 * Shows JSON in a vertical RecyclerView through an adapter, with optional pinch-to-zoom of the
 * text size. Colors and text size are kept in static JsonStyle fields, so every setter here
 * affects all instances, not just this view. setJson and its variants replace the adapter,
 * setOnValueClickListener attaches to the current adapter, and zoom gestures feed setTextSize,
 * which resizes rows already on screen.
 */
package com.client.app.debug.jsonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.app.debug.jsonview.item.JsonValueView;

import org.json.JSONArray;
import org.json.JSONObject;

import adapter.JsonAdapter;
import adapter.JsonStyle;

public class JsonTreeView extends RecyclerView {

  /**
   * The current adapter, replaced by each setJson call; null until JSON is first set.
   */
  private JsonStyle adapter;

  /**
   * Pinch distance changes of 0.5 px or less are ignored, so small jitter is not applied as
   * scaling.
   */
  private static final float SCALE_THRESHOLD = 0.5f;
  /**
   * Fingers currently down, tracked by the touch listener so that only moves with two or more
   * fingers scale.
   */
  public int pointerCount;
  public float lastPinchDistance;
  private OnItemTouchListener touchListener;

  public JsonTreeView(Context context) {
    this(context, null);
  }

  public JsonTreeView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public JsonTreeView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Built here but attached only by setScaleEnable(true), so zoom is off by default.
    touchListener = new RecyclerView.OnItemTouchListener() {
      @Override
      public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        int action = event.getAction() & event.getActionMasked();
        switch (action) {
          case MotionEvent.ACTION_DOWN:
            pointerCount = 1;
            break;
          case MotionEvent.ACTION_POINTER_DOWN:
            // The gap between the first two fingers when another finger lands becomes the baseline
            // for the ratio.
            lastPinchDistance = pinchDistance(event);
            pointerCount++;
            break;
          case MotionEvent.ACTION_POINTER_UP:
            pointerCount--;
            break;
          case MotionEvent.ACTION_MOVE:
            if (pointerCount >= 2) {
              float newDistance = pinchDistance(event);
              // Example: the baseline is 200 px and the fingers move to 220 px, so the scale
              // factor is 1.1 and size 16 becomes 17.6; the baseline then moves to 220 for the
              // next step.
              if (Math.abs(newDistance - lastPinchDistance) > SCALE_THRESHOLD) {
                applyScale(newDistance / lastPinchDistance);
                lastPinchDistance = newDistance;
              }
            }
            break;
          case MotionEvent.ACTION_UP:
            pointerCount = 0;
            break;
        }
        // Returning false only watches the gesture, so the list still gets the events and can
        // scroll.
        return false;
      }

      @Override
      public void onTouchEvent(RecyclerView rv, MotionEvent e) {

      }

      @Override
      public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

      }
    };
    setupLayout();
  }

  private void setupLayout() {
    setLayoutManager(new LinearLayoutManager(getContext()));
  }

  /**
   * Sets the size on JsonValueView rows and then on their children; views of any other type are
   * skipped along with their subtrees.
   */
  private void applyTextSizeRecursive(View view, float size) {
    if (view instanceof JsonValueView) {
      JsonValueView group = (JsonValueView) view;
      group.setTextSize(size);
      int count = group.getChildCount();
      for (int j = 0; j < count; j++) {
        applyTextSizeRecursive(group.getChildAt(j), size);
      }
    }
  }

  /**
   * Uses pointer indices 0 and 1 only, so any third finger is ignored.
   */
  private float pinchDistance(MotionEvent event) {
    float dx = event.getX(0) - event.getX(1);
    float dy = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  private void applyScale(float scaleFactor) {

    // Scales the current shared size; setTextSize then limits the result to the 10 to 30 range.
    setTextSize(JsonStyle.textSize * scaleFactor);
  }

  /**
   * 设置json树括号颜色
   */
  public void setBracesColor(int bracesColor) {
    // A static write, so other JsonTreeView instances pick it up as well.
    JsonStyle.bracesColor = bracesColor;

  }

  /**
   * 设置json树的key（左边部分）的字体颜色
   */
  public void setKeyColor(int keyColor) {
    JsonStyle.keyColor = keyColor;

  }

  /**
   * 设置值点击监听
   */
  public void setOnValueClickListener(JsonAdapter.OnValueClickListener onValueClickListener) {
    // Does nothing while no JSON has been set, and a later setJson creates a new adapter, so call
    // this after setting the JSON.
    if (adapter instanceof JsonAdapter) {
      ((JsonAdapter) adapter).setValueClickListener(onValueClickListener);
    }
  }

  /**
   * 设置是否可以缩放字体的大小，默认不启用，true启用，false禁用
   */
  public void setScaleEnable(boolean scaleEnable) {
    if (scaleEnable) {
      addOnItemTouchListener(touchListener);
    } else {
      removeOnItemTouchListener(touchListener);
    }
  }

  /**
   * 设置字体尺寸大小，限制在10到30之间
   */
  public void setTextSize(float size) {
    // For example, 8 becomes 10 and 40 becomes 30.
    size = size < 10 ? 10 : size;
    size = size > 30 ? 30 : size;
    // Because the size is shared, a call with an unchanged size skips the refresh, even for a view
    // whose visible rows were never resized.
    if (JsonStyle.textSize != size) {
      JsonStyle.textSize = size;
      if (adapter != null) {
        updateTextSize(size);
      }
    }
  }

  /**
   * 设置json树中的Boolean值的字体颜色
   */
  public void setValueBooleanColor(int valueBooleanColor) {
    JsonStyle.valueBooleanColor = valueBooleanColor;

  }

  /**
   * 设置json树值为null的字体颜色
   */
  public void setValueNullColor(int valueNullColor) {
    JsonStyle.valueNullColor = valueNullColor;

  }

  /**
   * 设置json树中的数字值的字体颜色（与null值共用同一颜色）
   */
  public void setValueNumberColor(int valueNullColor) {
    JsonStyle.valueNullColor = valueNullColor;
  }

  /**
   * 设置json树中的字符串值的字体颜色
   */
  public void setValueTextColor(int valueTextColor) {
    JsonStyle.valueTextColor = valueTextColor;
  }

  /**
   * 设置json树中的Url值的字体颜色
   */
  public void setValueUrlColor(int valueUrlColor) {
    JsonStyle.valueUrlColor = valueUrlColor;

  }

  /**
   * 设置json源
   */
  public void setJson(String json) {
    // Each call builds a new adapter, so a value click listener set earlier must be set again.
    adapter = null;
    adapter = new JsonAdapter(json);
    setAdapter(adapter);
  }

  /**
   * 设置json源，jsonObject
   */
  public void setJsonObject(JSONObject jsonObject) {
    adapter = null;
    adapter = new JsonAdapter(jsonObject);
    setAdapter(adapter);
  }

  /**
   * 设置json源，JSONArray
   */
  public void setJsonArray(JSONArray jsonArray) {
    adapter = null;
    adapter = new JsonAdapter(jsonArray);
    setAdapter(adapter);
  }

  /**
   * 动态更新已显示条目的字体大小
   */
  public void updateTextSize(float size) {
    // Only rows currently attached to the layout are resized; the layout manager is set in the
    // constructor, so it is not null here.
    LayoutManager layoutManager = getLayoutManager();
    int count = layoutManager.getChildCount();
    for (int i = 0; i < count; i++) {
      View itemView = layoutManager.getChildAt(i);
      applyTextSizeRecursive(itemView, size);
    }
  }
}
