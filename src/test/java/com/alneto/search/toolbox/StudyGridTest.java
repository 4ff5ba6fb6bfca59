/*
 * Checks the study grid's cells, the Tui Bei Tu list and two tabbed web lessons by the intents and
 * URLs they produce. The study fragment is hosted in a plain FragmentActivity so it can be tested
 * on its own. clickCell builds a cell from the grid adapter, clicks its parent_layout, and reads
 * the started intent from the host's shadow. Web lessons are checked through the WebView shadow's
 * last loaded URL after the main looper is drained.
 */
package com.alneto.search.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.toolbox.AncientPoetryIntroduceContentActivity;
import com.alneto.search.activity.toolbox.CiQuPaiActivity;
import com.alneto.search.activity.toolbox.MathematicsActivity;
import com.alneto.search.activity.toolbox.MultiplicationActivity;
import com.alneto.search.activity.toolbox.TuiBeiTuActivity;
import com.alneto.search.fragment.toolbox.ToolboxStudyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The study grid's cells, Tui Bei Tu and the web lessons. */
public class StudyGridTest extends AppTest {

    /** Clicks cell i of the study grid and returns the intent it started. */
    private static Intent clickCell(Activity host, GridView grid, int i) {
        // A null convertView makes the adapter build a new cell. The click goes to parent_layout
        // inside it rather than to the cell root.
        View cell = grid.getAdapter().getView(i, null, grid);
        cell.findViewById(R.id.parent_layout).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void gridCellsOpenTheirScreensWithTheirExtras() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its grid exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ToolboxStudyFragment()).commitNow();
        GridView grid = host.findViewById(R.id.grid);
        assertEquals(30, grid.getAdapter().getCount());

        Intent tang = clickCell(host, grid, 3);
        assertEquals(AncientPoetryIntroduceContentActivity.class.getName(), tang.getComponent().getClassName());
        // For this cell, type is a string extra and title a resource id int. Cell 6 below opens a
        // web page and carries no type.
        assertEquals("2", tang.getStringExtra("type"));
        assertEquals(R.string.toolbox_tang_poetry_text, tang.getIntExtra("title", 0));

        Intent sanzijing = clickCell(host, grid, 6);
        assertEquals(WebActivity.class.getName(), sanzijing.getComponent().getClassName());
        assertEquals("http://ww1.bizbook.cn/51cc/m42007/sanzijing.html", sanzijing.getStringExtra("webUrl"));
        assertNull(sanzijing.getStringExtra("type"));

        Intent quPai = clickCell(host, grid, 13);
        assertEquals(CiQuPaiActivity.class.getName(), quPai.getComponent().getClassName());
        // The tune-name cell passes type as an int, unlike the string type of the poetry cell.
        assertEquals(2, quPai.getIntExtra("type", 0));

        Intent riddle = clickCell(host, grid, 18);
        assertEquals("http://tools.example/app/m42019/index.php", riddle.getStringExtra("webUrl"));
        assertEquals(R.string.toolbox_riddle_text, riddle.getIntExtra("title", 0));
    }

    @Test
    public void tuiBeiTuCellOpensItsFigure() {
        TuiBeiTuActivity a = Robolectric.buildActivity(TuiBeiTuActivity.class).setup().get();
        RecyclerView.Adapter adapter = ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter();
        assertEquals(20, adapter.getItemCount());
        // 20 rows hold 60 figures, three per row, so binding the last row puts the 60th figure in
        // its third text view.
        RecyclerView.ViewHolder row = adapter.createViewHolder((ViewGroup) a.findViewById(R.id.recycler), 0);
        adapter.bindViewHolder(row, 19);
        TextView last = row.itemView.findViewById(R.id.item_text3);
        assertEquals("第60象", last.getText().toString());
        last.performClick();
        // The figure number becomes the id parameter of the detail URL.
        assertEquals("http://ww1.bizbook.cn/51cc/m42018/detail.php?id=60",
                shadowOf(a).getNextStartedActivity().getStringExtra("webUrl"));
    }

    private static String loadedUrl(Activity a) {
        // The page load may happen in posted work, so the looper is drained before the shadow's
        // last URL is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void webLessonTabsLoadTheirPages() {
        MathematicsActivity maths = Robolectric.buildActivity(MathematicsActivity.class).setup().get();
        assertEquals("http://data.example/51cc/m42025/middleFormula.php", loadedUrl(maths));
        ((ViewGroup) maths.findViewById(R.id.blue_title_bar_layout)).getChildAt(3).performClick();
        // Title-bar child 3 loads a different lesson page into the same WebView.
        assertEquals("http://data.example/51cc/m42025/highTheorem.php", loadedUrl(maths));

        MultiplicationActivity times = Robolectric.buildActivity(MultiplicationActivity.class).setup().get();
        assertEquals("http://ww1.bizbook.cn/51cc/m42030/index.php", loadedUrl(times));
        ((ViewGroup) times.findViewById(R.id.blue_title_bar_layout)).getChildAt(1).performClick();
        assertEquals("http://ww1.bizbook.cn/51cc/m42030/arithmetic.php", loadedUrl(times));
    }
}
