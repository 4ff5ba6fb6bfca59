/*
 * Checks four independent pieces, each on a fresh activity. The enterprise grid's 16 cells each
 * open WebActivity with a numbered URL. FilterArrayAdapter's matching rule is exercised on a small
 * word list. The debug screen builds a local URL from typed text, and ArticleLinkListener opens a
 * detail page.
 */
package com.alneto.search.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.TestActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.adapter.FilterArrayAdapter;
import com.alneto.search.fragment.main.FactoryFragment;
import com.alneto.search.listener.ArticleLinkListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Enterprise tab, the search filter's rule, the debug URL screen and article links. */
public class TabsAndLinksTest extends AppTest {

    @Test
    public void enterpriseCellsOpenTheirPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so the grid can be found at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FactoryFragment()).commitNow();
        GridView grid = (GridView) host.findViewById(R.id.grid);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(16, adapter.getCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 16; i++) {
            android.view.View cell = adapter.getView(i, null, grid);
            String name = ((TextView) cell.findViewById(R.id.icon_name_text)).getText().toString();
            names.add(name);
            cell.findViewById(R.id.parent_layout).performClick();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            // %02d pads i + 1 to two digits, so cell 0 maps to 01 and cell 15 to 16.
            assertEquals(String.format("http://ww1.lookup-service.example/51cc/m210%02d/", i + 1), intent.getStringExtra("webUrl"));
            assertEquals(name, host.getString(intent.getIntExtra("title", 0)));
            // The default is true, so a missing extra fails; every cell must pass false.
            assertFalse(intent.getBooleanExtra("canRefresh", true));
        }
        assertEquals(16, names.size());
    }

    @Test
    public void filterMatchesPrefixOrAWordContainingTheText() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two items start with the text or contain it as a word, one has it inside a word, apple
        // has no match, and two Chinese items contain one character at the start or in the middle.
        final FilterArrayAdapter<String> adapter = new FilterArrayAdapter<>(host, android.R.layout.simple_list_item_1,
                new String[]{"Banana split", "split banana", "an urban park", "apple", "天气", "历史上的今天"});
        // Upper-case BAN matches three items regardless of case: a prefix, the whole word banana,
        // and ban inside urban. The urban entry comes third, so input order is kept.
        adapter.getFilter().filter("BAN");
        waitFor("word matches", () -> adapter.getCount() == 3);
        assertEquals("an urban park", adapter.getItem(2));
        // Both Chinese items contain the character, one at the start and one further in, so both
        // match.
        adapter.getFilter().filter("天");
        waitFor("chinese matches", () -> adapter.getCount() == 2);
        // An empty query restores all six items.
        adapter.getFilter().filter("");
        waitFor("all items", () -> adapter.getCount() == 6);
        // No match empties the list and shows the no-data toast.
        adapter.getFilter().filter("xyz");
        waitFor("no match", () -> adapter.getCount() == 0 && "没有数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void debugScreenOpensTypedPathOnThisMachine() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((EditText) test.findViewById(R.id.input_text)).setText("m11003/index.php");
        // The typed path is appended to the loopback address.
        test.findViewById(R.id.start).performClick();
        Intent intent = shadowOf(test).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/m11003/index.php", intent.getStringExtra("webUrl"));
    }

    @Test
    public void articleLinkOpensItsDetailPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The click view is null, so the listener builds the intent from the host and the article
        // id given to its constructor.
        new ArticleLinkListener(host, "1024").onClick(null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The article id becomes the article_id query value of the detail page.
        assertEquals("http://api.example/app/m42004/gswDetail.php?article_id=1024", intent.getStringExtra("webUrl"));
        assertFalse(intent.getBooleanExtra("canRefresh", true));
        // hasExtra proves that the false value came from the intent and not from the default.
        assertTrue(intent.hasExtra("canRefresh"));
    }
}
