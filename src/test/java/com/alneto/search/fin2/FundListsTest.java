package com.alneto.search.fin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.finacial.FinacalNewStockIPOActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FundListsTest extends AppTest {

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler);
    }

    static int rows(Activity activity) {
        return list(activity).getAdapter().getItemCount();
    }

    /** The cell of row pos, bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    static TextView cell(Activity activity, int pos, int id) {
        RecyclerView rv = list(activity);
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.onBindViewHolder(holder, pos);
        return holder.itemView.findViewById(id);
    }

    static void waitRows(Activity activity, int n) {
        waitFor(n + " rows", () -> rows(activity) == n);
    }

    @Test
    public void newStockIpoPagesAndMarksToday() {
        FinacalNewStockIPOActivity activity = Robolectric.buildActivity(FinacalNewStockIPOActivity.class).setup().get();
        waitRows(activity, 10);
        assertEquals(Color.RED, cell(activity, 0, R.id.item_indicator_name).getCurrentTextColor());
        assertNotEquals(Color.RED, cell(activity, 2, R.id.item_indicator_name).getCurrentTextColor());
        activity.onRefresh();
        waitRows(activity, 12);
        assertEquals("蓝宇股份", cell(activity, 11, R.id.item_indicator_name).getText().toString());
    }
}
