/*
 * Searches the character, word, idiom and English dictionary screens, and checks the result title,
 * the row count, the first row and the detail page a row opens. searchAndOpen covers the shared
 * path: type the keyword, press search, wait for the 共找到 title, then click a row and return the
 * WebActivity intent it started. The English screen also opens a single exact match straight away.
 * An empty keyword is refused with a toast and adds no request to server.log.
 */
package com.alneto.search.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alneto.search.R;
import com.alneto.search.activity.common.EngToChinaDictionaryListActivity;
import com.alneto.search.activity.common.IdomDictionaryListActivity;
import com.alneto.search.activity.common.TextDictionaryListActivity;
import com.alneto.search.activity.common.WordDictionaryListActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.main.FeedBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DictionaryTest extends CommonTestBase {

    /**
     * Only sets the text and clicks search; results arrive later, so callers wait on the result
     * title.
     */
    private static void search(Activity a, String word) {
        ((EditText) a.findViewById(R.id.search_text)).setText(word);
        a.findViewById(R.id.search_btn).performClick();
    }

    /** Searches word, expects count rows with first as the first word, and opens row `open`. */
    private static Intent searchAndOpen(Activity a, String word, int count, String first, int open) {
        search(a, word);
        // The title is 共找到, then the count, then 条记录; searching 好 gives 共找到2条记录.
        waitFor(word, () -> ("共找到" + count + "条记录").equals(text(a, R.id.search_result_title)));
        // Checked after the title appears, so the title and the adapter must agree.
        assertEquals(count, rows(a, R.id.recycler));
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals(first, text(row(list, 0), R.id.text));
        // The click goes to the row's parent_layout. row lays the list out first so the position
        // has a view holder.
        row(list, open).findViewById(R.id.parent_layout).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }

    @Test
    public void keywordsListTheirMatchesAndARowOpensItsEntry() {
        String base = "http://ww1.bizbook.cn/51cc/";
        Activity zi = Robolectric.buildActivity(TextDictionaryListActivity.class).setup().get();
        Intent detail = searchAndOpen(zi, "好", 2, "好", 1);
        assertEquals(base + "m11017/detailz.php?id=28", detail.getStringExtra("webUrl"));
        // The title extra is a string resource id, compared as an int.
        assertEquals(R.string.text_dictionary, detail.getIntExtra("title", 0));
        // Each reading of a character is its own row, and row 1 of 好 carries hào.
        assertEquals("hào", text(row((RecyclerView) zi.findViewById(R.id.recycler), 1), R.id.pinyin));
        // Searching again on the same screen replaces the list; 天 gives a single row.
        assertEquals(base + "m11017/detailz.php?id=3", searchAndOpen(zi, "天", 1, "天", 0).getStringExtra("webUrl"));

        Activity ci = Robolectric.buildActivity(WordDictionaryListActivity.class).setup().get();
        assertEquals(base + "m11017/detailc.php?id=103", searchAndOpen(ci, "学", 3, "学习", 2).getStringExtra("webUrl"));

        Activity idiom = Robolectric.buildActivity(IdomDictionaryListActivity.class).setup().get();
        detail = searchAndOpen(idiom, "花", 3, "春暖花开", 2);
        assertEquals(base + "m11018/detail.php?id=216", detail.getStringExtra("webUrl"));
        assertEquals(R.string.text_idiom_dictionary_text, detail.getIntExtra("title", 0));

        // no match: the no-result title and an empty list
        search(idiom, "龙凤");
        waitFor("no result", () -> "没有找到相关记录".equals(text(idiom, R.id.search_result_title)));
        assertEquals(0, rows(idiom, R.id.recycler));
    }

    @Test
    public void englishDictionaryListsOrOpensTheSingleMatch() {
        Activity en = Robolectric.buildActivity(EngToChinaDictionaryListActivity.class).setup().get();
        // A partial word lists three rows with apple first.
        Intent detail = searchAndOpen(en, "appl", 3, "apple", 2);
        assertEquals("http://ww1.lookup-service.example/51cc/m11019/detail.php?id=303", detail.getStringExtra("webUrl"));

        search(en, "apple");
        // An exact keyword with one match skips the list and starts WebActivity at once. peek
        // waits for it without consuming it, so getNextStartedActivity can read it next.
        waitFor("single match", () -> shadowOf(en).peekNextStartedActivity() != null);
        detail = shadowOf(en).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://ww1.dict-service.example/51cc/m11019/detail.php?id=301", detail.getStringExtra("webUrl"));
        // The default passed here is true, so getting false means the extra was set to false.
        assertEquals(false, detail.getBooleanExtra("canRefresh", true));
    }

    @Test
    public void emptyKeywordIsRefusedAndMailOpensFeedback() {
        Activity zi = Robolectric.buildActivity(TextDictionaryListActivity.class).setup().get();
        // The request count is read before the click; if it is equal after idle, the empty keyword
        // sent nothing.
        int requests = server.log.size();
        zi.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        // Runs any queued work before the counts are compared, so a late request would still be
        // counted.
        idle();
        assertEquals(requests, server.log.size());
        assertNull(shadowOf(zi).getNextStartedActivity());

        zi.findViewById(R.id.email).performClick();
        Intent feedback = shadowOf(zi).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("意见建议", feedback.getStringExtra("suggestion"));
    }
}
