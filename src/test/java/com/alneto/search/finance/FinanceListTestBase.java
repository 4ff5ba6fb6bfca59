/*
 * Shared static helpers for the finance list tests, all of which assume the screen's list has the
 * id recycler. open builds and sets up a screen, and rows and waitRows read or poll the item
 * count. row, cell and text bind one position through the screen's own adapter to read its views.
 * search drives the search box and waits for both the rows and the result count line.
 */
package com.alneto.search.finance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;

import org.robolectric.Robolectric;

/** Helpers of the stock and fund list tests: open a screen, count and read its list rows, run a search. */
abstract class FinanceListTestBase extends AppTest {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Reads the count from the adapter, so it reflects the data rather than the laid-out children.
     */
    static int rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recycler);
        return rv.getAdapter().getItemCount();
    }

    /**
     * Polls because the list data arrives asynchronously.
     */
    static void waitRows(Activity activity, int n) {
        waitFor(n + " rows", () -> rows(activity) == n);
    }

    /** Row pos as the screen's own adapter binds it. */
    @SuppressWarnings("unchecked")
    static android.view.View row(Activity activity, int pos) {
        RecyclerView rv = activity.findViewById(R.id.recycler);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Creating and binding a fresh holder reads any position, including ones not laid out. The
        // returned view is not attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.onBindViewHolder(holder, pos);
        return holder.itemView;
    }

    static TextView cell(Activity activity, int pos, int id) {
        return row(activity, pos).findViewById(id);
    }

    static String text(Activity activity, int pos, int id) {
        return cell(activity, pos, id).getText().toString();
    }

    /** Types word, taps search and waits for the given number of rows and the count line. */
    static void search(Activity activity, String word, int found, int resultView) {
        ((EditText) activity.findViewById(R.id.search_text)).setText(word);
        activity.findViewById(R.id.search_btn).performClick();
        waitRows(activity, found);
        // Zero matches expect the no-result text. Otherwise the count is formatted into the second
        // string, so 3 found fills in 3.
        String expected = found == 0 ? activity.getString(R.string.poetry_search_result_record_text1)
                : activity.getString(R.string.poetry_search_result_record_text2, String.valueOf(found));
        // The count line is awaited on its own because it may update after the rows.
        waitFor("count line", () -> expected.equals(((TextView) activity.findViewById(resultView)).getText().toString()));
    }

    static void assertColumn(Activity activity, int id, String... values) {
        // The row count must equal the number of expected values, so extra or missing rows fail.
        assertEquals(values.length, rows(activity));
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], text(activity, i, id));
        }
    }
}
