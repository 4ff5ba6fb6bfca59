/*
 * Exercises the study tools' list screens (sayings, novels, tune names, modern poems) and the
 * simplified/traditional converter, reusing PoetryTest's static helpers for adapters, row binding,
 * text and tabs. root returns the decor view so lookups span the whole window. search types a word
 * and presses the search button. Each test waits for asynchronous results before asserting, and
 * several feed the intent a row started into the next activity, following the path from list to
 * detail.
 */
package com.alneto.search.toolbox;

import static com.alneto.search.toolbox.PoetryTest.adapter;
import static com.alneto.search.toolbox.PoetryTest.row;
import static com.alneto.search.toolbox.PoetryTest.shown;
import static com.alneto.search.toolbox.PoetryTest.tab;
import static com.alneto.search.toolbox.PoetryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.toolbox.CelebrityWordsActivity;
import com.alneto.search.activity.toolbox.CelebrityWordsSearchActivity;
import com.alneto.search.activity.toolbox.CiQuPaiActivity;
import com.alneto.search.activity.toolbox.CiQuPaiDetailActivity;
import com.alneto.search.activity.toolbox.ComplexToEasyActivity;
import com.alneto.search.activity.toolbox.FamousBookActivity;
import com.alneto.search.activity.toolbox.ModernPoetryActivity;
import com.alneto.search.activity.toolbox.ModernPoetryDetailActivity;
import com.alneto.search.activity.toolbox.ModernPoetrySearchActivity;
import com.alneto.search.view.PullToRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Famous sayings, classic novels, tune names, modern poetry and simplified/traditional conversion. */
public class StudyListsTest extends AppTest {

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void search(Activity a, String word) {
        ((EditText) a.findViewById(R.id.search_text)).setText(word);
        a.findViewById(R.id.search_btn).performClick();
    }

    @Test
    public void sayingsPageAndANewSearchReplacesTheOldResults() {
        CelebrityWordsActivity words = Robolectric.buildActivity(CelebrityWordsActivity.class).setup().get();
        // Sayings come 10 to a page; the refresh appends the remaining 2, for 12 in total.
        waitFor("page 1", () -> adapter(root(words)).getItemCount() == 10);
        ((PullToRefreshView.OnRefreshListener) words).onRefresh();
        waitFor("page 2 appended", () -> adapter(root(words)).getItemCount() == 12);
        row(root(words), 0).performClick();
        // Each field is percent-encoded with Uri.encode before it goes into the query, so Chinese
        // text and punctuation survive intact.
        assertEquals("http://ww1.bizbook.cn/51cc/m42011/detail.php?name=" + Uri.encode("《论语》") + "&author="
                        + Uri.encode("孔子") + "&content=" + Uri.encode("学而不思则罔，思而不学则殆。"),
                shadowOf(words).getNextStartedActivity().getStringExtra("webUrl"));

        CelebrityWordsSearchActivity a = Robolectric.buildActivity(CelebrityWordsSearchActivity.class).setup().get();
        // A new search must replace the results, not append to them: after 3 hits for the first
        // word, both the count text and the adapter must show exactly 2.
        search(a, "孔子");
        waitFor("孔子", () -> adapter(root(a)).getItemCount() == 3);
        assertEquals("共找到3条记录", text(root(a), R.id.result_view));
        search(a, "老子");
        // The wait keys on the result text; the adapter count is then checked to agree with it.
        waitFor("老子 only", () -> "共找到2条记录".equals(text(root(a), R.id.result_view)));
        assertEquals(2, adapter(root(a)).getItemCount());
        assertEquals("老子\t\t《道德经》", text(row(root(a), 0), R.id.count));
    }

    @Test
    public void novelRowOpensItsReadingPage() {
        FamousBookActivity a = Robolectric.buildActivity(FamousBookActivity.class).setup().get();
        // All 4 novels come in a single page.
        waitFor("novels", () -> adapter(root(a)).getItemCount() == 4);
        // One page only: scrolling to the bottom does not load the list again.
        a.onRefresh();
        assertEquals(4, adapter(root(a)).getItemCount());
        // The author text keeps its two leading spaces.
        assertEquals("  吴承恩", text(row(root(a), 1), R.id.author));
        row(root(a), 1).performClick();
        assertEquals("http://ww1.bizbook.cn/51cc/m42003/read.php?article_id=2",
                shadowOf(a).getNextStartedActivity().getStringExtra("webUrl"));
    }

    @Test
    public void quTuneNameOpensItsDetailPages() {
        // The int type 2 selects the qu tune names. The activity built later without the extra
        // lists 8 ci tune names instead.
        Activity a = Robolectric.buildActivity(CiQuPaiActivity.class, new Intent().putExtra("type", 2)).setup().get();
        waitFor("qu tune names", () -> adapter(root(a)).getItemCount() == 6);
        assertEquals("曲牌名", text(root(a), R.id.title));
        row(root(a), 1).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        // article_id is a string extra, and this same intent opens the detail screen.
        assertEquals("22", open.getStringExtra("article_id"));

        Activity detail = Robolectric.buildActivity(CiQuPaiDetailActivity.class, open).setup().get();
        // Tab 2 of the detail screen loads a web page whose name parameter is the tune's name.
        tab(detail, 2);
        assertEquals("http://content.example/51cc/m42014/literature.php?name=山坡羊",
                shadowOf((WebView) shown(detail, R.id.replace_layout).getView().findViewById(R.id.web_view)).getLastLoadedUrl());

        Activity ci = Robolectric.buildActivity(CiQuPaiActivity.class).setup().get();
        waitFor("ci tune names", () -> adapter(root(ci)).getItemCount() == 8);
        assertEquals("浣溪沙", text(row(root(ci), 0), R.id.title));
    }

    @Test
    public void modernPoemOpensItsDetail() {
        ModernPoetryActivity list = Robolectric.buildActivity(ModernPoetryActivity.class).setup().get();
        waitFor("modern poems", () -> adapter(root(list)).getItemCount() == 5);
        row(root(list), 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();

        ModernPoetryDetailActivity a = Robolectric.buildActivity(ModernPoetryDetailActivity.class, open).setup().get();
        // The detail loads asynchronously, and the author text signals that it has arrived before
        // title and content are read.
        waitFor("detail", () -> text(root(a), R.id.author).equals("徐志摩"));
        assertEquals("再别康桥", text(root(a), R.id.poetry_title));
        assertEquals("轻轻的我走了，", text(root(a), R.id.content).split("\n")[0]);
        // This poem's icon must be visible, while poem 3 below expects the icon to be GONE.
        assertEquals(View.VISIBLE, a.findViewById(R.id.icon).getVisibility());

        // The intent is built directly, with id and title as string extras.
        Intent noPicture = new Intent().putExtra("id", "3").putExtra("title", "雨巷");
        ModernPoetryDetailActivity b = Robolectric.buildActivity(ModernPoetryDetailActivity.class, noPicture).setup().get();
        waitFor("detail 3", () -> text(root(b), R.id.author).equals("戴望舒"));
        assertEquals(View.GONE, b.findViewById(R.id.icon).getVisibility());

        ModernPoetrySearchActivity s = Robolectric.buildActivity(ModernPoetrySearchActivity.class).setup().get();
        search(s, "徐志摩");
        waitFor("search", () -> "共找到2条记录".equals(text(root(s), R.id.result_view)));
        // The second search must clear the 2 earlier hits, leaving 1.
        search(s, "雨");
        waitFor("new search", () -> "共找到1条记录".equals(text(root(s), R.id.result_view)));
        assertEquals(1, adapter(root(s)).getItemCount());
    }

    @Test
    public void conversionFollowsTheTabsDirection() {
        ComplexToEasyActivity a = Robolectric.buildActivity(ComplexToEasyActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.input_text)).setText("学汉语，读诗书");
        // The default tab converts simplified characters to traditional.
        a.findViewById(R.id.btn_translation).performClick();
        waitFor("traditional", () -> "學漢語，讀詩書".equals(text(root(a), R.id.result)));

        // Tab 1 reverses the direction.
        tab(a, 1);
        ((EditText) a.findViewById(R.id.input_text)).setText("開車過東門");
        a.findViewById(R.id.btn_translation).performClick();
        waitFor("simplified", () -> "开车过东门".equals(text(root(a), R.id.result)));
    }
}
