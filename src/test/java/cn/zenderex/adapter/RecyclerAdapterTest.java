/*
 * Opens the exchange record screen and drives its BaseRecyclerAdapter of MessageModel through each
 * mutator, counting the drawn rows after each step. It then sets click and long-click listeners
 * and checks which positions they report. rows() idles the main looper before counting, because
 * the adapter's notifications are drawn only on a later layout pass.
 */
package cn.zenderex.adapter;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import cn.obdavio.AppHost;
import cn.obdavio.activity.ExchangeRecordActivity;
import cn.obdavio.model.MessageModel;

import com.achao0721014.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static cn.obdavio.activity.StartTest.laterStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A screen's list adapter: mutators redraw the list, click and long click report the position. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerAdapterTest {

    /**
     * Set once the screen opens and read by rows().
     */
    private RecyclerView list;

    @Test
    public void mutatorsRedrawAndClicksReportPositions() {
        AppHost host = laterStart();
        ExchangeRecordActivity records = host.open(new Intent(host.top(), ExchangeRecordActivity.class), -1).top();
        list = records.findViewById(R.id.erv_list);
        @SuppressWarnings("unchecked")
        BaseRecyclerAdapter<MessageModel> adapter = (BaseRecyclerAdapter<MessageModel>) list.getAdapter();

        MessageModel a = new MessageModel();
        MessageModel b = new MessageModel();
        // Traced: setData(a) gives [a]; addAll then gives [a,b,c]; add(0,b) gives [b,a,b,c], which
        // is 4 rows.
        adapter.setData(a);
        assertEquals(1, rows());
        adapter.addAll(Arrays.asList(b, new MessageModel()));
        adapter.add(0, b);
        assertEquals(4, rows());
        assertSame(b, adapter.get(0));
        assertSame(a, adapter.get(1));
        // remove(a) gives [b,b,c]; remove(0) then gives [b,c].
        adapter.remove(a);
        adapter.remove(0);
        assertSame(b, adapter.get(0));
        // removeAll drops b, leaving [c], which is 1 row.
        adapter.removeAll(Arrays.asList(b));
        assertEquals(1, rows());
        adapter.clear();
        assertTrue(adapter.isEmpty());
        assertEquals(0, rows());

        List<Integer> clicked = new ArrayList<>();
        adapter.setItemClickListener((v, position) -> clicked.add(position));
        // Long clicks record the negated position to tell them apart from clicks; position 0 would
        // give -0, which is the same as 0.
        adapter.setItemLongClickListener((v, position) -> clicked.add(-position));
        adapter.setDatas(Arrays.asList(a, b, new MessageModel()));
        // setDatas gives [a,b,c], and set(2,a) replaces the third entry, still 3 rows.
        adapter.set(2, a);
        assertEquals(3, rows());
        list.getChildAt(2).performClick();
        // performLongClick returns true only if the long-click listener consumed the event.
        assertTrue(list.getChildAt(1).performLongClick());
        assertEquals(Arrays.asList(2, -1), clicked);
    }

    private int rows() {
        // Runs pending layout so the child count reflects the latest adapter changes.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildCount();
    }
}
