/*
 * Robolectric test that puts a PullToRefreshListView of 30 rows into a bare activity and drives it
 * with synthetic touch events. It checks which refresh callback fires, the header's visibility
 * before and after the pull, and that onRefreshComplete returns the list to rest. The drag helper
 * sends one down event, moves in 20 px steps, and then an up event.
 */
package com.syroza.publiclibrary.pulllistview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pulling the list down at its top shows the header and refreshes until onRefreshComplete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class PullToRefreshListViewTest {

    @Test
    public void pullDownAtTheTopRefreshesUntilComplete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshListView list = new PullToRefreshListView(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            rows.add("第" + i + "行");
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        // Each callback appends its name in order, so comparing the list's text with "[header]"
        // proves that exactly one header refresh fired and no footer refresh did.
        final List<String> calls = new ArrayList<>();
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                calls.add("header");
            }

            @Override
            public void onFooterRefresh() {
                calls.add("footer");
            }
        });
        activity.setContentView(list);
        // Running the tasks queued on the paused main looper lets attachment and layout finish
        // before the header is looked up and its state is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        View header = list.getRefreshableView().findViewById(R.id.pull_header_view);
        // The header starts hidden, so the later VISIBLE check shows the pull itself revealed it.
        assertEquals(View.GONE, header.getVisibility());
        // Down, then 600 px down in steps: twice the header height at the pull friction.
        drag(list, 100, 700);
        assertEquals("[header]", calls.toString());
        assertEquals(true, list.isHeaderRefreshing());
        assertEquals(View.VISIBLE, header.getVisibility());

        list.onRefreshComplete();
        // Advancing the paused looper clock by one second lets any delayed or animated work posted
        // after onRefreshComplete run before the final checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(false, list.isHeaderRefreshing());
        assertEquals(View.GONE, header.getVisibility());
        // A scrollY of 0 shows that the pulled offset was scrolled back out once refreshing ended.
        assertEquals(0, list.getScrollY());
    }

    /**
     * Every event uses the same timestamp t as both down time and event time, with x fixed at 50.
     * Moves go from fromY + 20 up to toY inclusive. For 100 to 700 that is 30 moves, at 120, 140
     * and on to 700, followed by an up event at toY.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (float y = fromY + 20; y <= toY; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, toY, 0));
    }
}
