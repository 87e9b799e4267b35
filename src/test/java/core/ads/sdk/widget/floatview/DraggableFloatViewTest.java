package core.ads.sdk.widget.floatview;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The float view follows a drag inside its parent, snaps to the nearer side and takes a tap as a click. */
@RunWith(RobolectricTestRunner.class)
public class DraggableFloatViewTest {
    private DraggableFloatView view;
    private final AtomicInteger clicks = new AtomicInteger();

    @Before
    public void setUp() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        view = new DraggableFloatView(RuntimeEnvironment.getApplication());
        // A 100x100 view in a 1000x2000 parent gives maxX 900 and maxY 1900.
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Layout gives the parent its size, which the drag clamp and the snap need.
        parent.layout(0, 0, 1000, 2000);
        view.setClickListener(v -> clicks.incrementAndGet());
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // The event goes straight to onTouchEvent, with no dispatch through the parent.
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragMovesAndReleaseSnapsToTheNearerSide() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 350, 250);
        // The view moves by the finger's delta: (350-50, 250-50) = (300, 200).
        assertEquals(300f, view.getX(), 0.01f);
        assertEquals(200f, view.getY(), 0.01f);
        touch(MotionEvent.ACTION_UP, 350, 250);
        // 400 ms of main-looper time lets the snap animation finish.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        // x 300 is left of the middle (450), so it snaps to 0; y stays where it was dropped.
        assertEquals(0f, view.getX(), 0.01f);
        assertEquals(200f, view.getY(), 0.01f);
        // A drag never counts as a click.
        assertEquals(0, clicks.get());

        // Right of the middle (maxX 900) it goes to the right edge; a drag past the bottom is clamped.
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, 600, 5000);
        // y 200 + 5000 is clamped to 2000 - 100 = 1900.
        assertEquals(1900f, view.getY(), 0.01f);
        touch(MotionEvent.ACTION_UP, 600, 5000);
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(900f, view.getX(), 0.01f);
    }

    @Test
    public void aShortStillTapIsAClick() {
        touch(MotionEvent.ACTION_DOWN, 500, 500);
        // A 10 px wobble still counts as a tap.
        touch(MotionEvent.ACTION_UP, 510, 490);
        assertEquals(1, clicks.get());
        touch(MotionEvent.ACTION_DOWN, 500, 500);
        // A 30 px move is a drag, so no click; the threshold lies between 10 and 30 px.
        touch(MotionEvent.ACTION_UP, 530, 500);
        assertEquals(1, clicks.get());
    }
}
