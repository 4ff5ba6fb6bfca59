/*
 * Drives the classical-poetry screens against the test server and checks list contents, paging,
 * and the intents that rows start. The static helpers adapter, row, text, tab and shown are also
 * imported by StudyListsTest. row binds a fresh holder instead of reading laid-out children, so a
 * row can be inspected or clicked without a layout pass. tab clicks a title-bar child and drains
 * the main looper, so the fragment switch is committed before the next assertion. server.log lets
 * a test prove that no request was made.
 */
package com.alneto.search.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.toolbox.AncientPoetryActivity;
import com.alneto.search.activity.toolbox.AncientPoetryIntroduceContentActivity;
import com.alneto.search.activity.toolbox.CelebrityWordsActivity;
import com.alneto.search.activity.toolbox.ClassicalChineseActivity;
import com.alneto.search.activity.toolbox.PoetryAuthorDetailActivity;
import com.alneto.search.activity.toolbox.ToolboxSearchActivity;
import com.alneto.search.view.PullToRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Poetry tabs, authors, poems of a collection, classical prose and the classical-text search. */
public class PoetryTest extends AppTest {

    /**
     * Relies on the list having the id recycler; a root without it fails here.
     */
    static RecyclerView.Adapter adapter(View root) {
        return ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter();
    }

    /** Binds row pos of the list in root, and returns the row's view. */
    static View row(View root, int pos) {
        RecyclerView list = root.findViewById(R.id.recycler);
        // View type 0 is passed for every position, so this only fits adapters whose rows share
        // one layout. The holder is new and detached, never one taken from the laid-out list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, pos);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tab(Activity a, int i) {
        ((ViewGroup) a.findViewById(R.id.blue_title_bar_layout)).getChildAt(i).performClick();
        // Idling the main looper runs the work the click posted, such as a fragment transaction,
        // before the caller inspects the container.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(Activity a, int container) {
        // The cast requires a support FragmentActivity, and the container id differs per screen,
        // e.g. replace_layout or poetry_replace_layout.
        return ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void introductionRowsOpenTheirScreens() {
        AncientPoetryActivity a = Robolectric.buildActivity(AncientPoetryActivity.class).setup().get();
        View intro = shown(a, R.id.replace_layout).getView();
        // Rows 2, 6, 10 and 12 are probed below, each leading to a different outcome: a collection
        // list with a string type, the sayings screen, a web page URL, and an int type extra.
        assertEquals(16, adapter(intro).getItemCount());
        row(intro, 2).performClick();
        // getNextStartedActivity consumes the next unread intent, so each click is read before the
        // following one to keep intents paired with rows.
        Intent song = shadowOf(a).getNextStartedActivity();
        assertEquals(AncientPoetryIntroduceContentActivity.class.getName(), song.getComponent().getClassName());
        assertEquals("3", song.getStringExtra("type"));
        row(intro, 6).performClick();
        assertEquals(CelebrityWordsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        row(intro, 10).performClick();
        assertEquals("http://ww1.bizbook.cn/51cc/m42008/baijiaxing.html", shadowOf(a).getNextStartedActivity().getStringExtra("webUrl"));
        row(intro, 12).performClick();
        assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("type", 0));
        a.findViewById(R.id.search).performClick();
        assertEquals(ToolboxSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void poetryTabPagesAppendUntilTheLastPage() {
        AncientPoetryActivity a = Robolectric.buildActivity(AncientPoetryActivity.class).setup().get();
        tab(a, 1);
        Fragment shi = shown(a, R.id.replace_layout);
        View root = shi.getView();
        // Pages hold 5 poems: the first load gives 5, a refresh appends the next 5, and the last
        // page brings only 2, for 12 in total.
        waitFor("page 1 of 诗", () -> adapter(root).getItemCount() == 5);
        ((PullToRefreshView.OnRefreshListener) shi).onRefresh();
        waitFor("page 2 appended", () -> adapter(root).getItemCount() == 10);
        assertEquals("行行重行行", text(row(root, 0), R.id.title));
        assertEquals("杜甫\t(唐)", text(row(root, 8), R.id.author));
        ((PullToRefreshView.OnRefreshListener) shi).onRefresh();
        waitFor("page 3 appended", () -> adapter(root).getItemCount() == 12);
        // 12 poems are 3 pages: a further refresh asks for nothing.
        int seen = server.log.size();
        ((PullToRefreshView.OnRefreshListener) shi).onRefresh();
        assertEquals(seen, server.log.size());

        // Row 2 is from page 1; its click puts a detail URL built from that poem's article id into
        // the webUrl extra.
        row(root, 2).performClick();
        assertEquals("http://api.example/app/m42004/gswDetail.php?article_id=103",
                shadowOf(a).getNextStartedActivity().getStringExtra("webUrl"));

        // Switching to tab 2 replaces the fragment, so the view is re-read from the container
        // rather than reusing root.
        tab(a, 2);
        View ci = shown(a, R.id.replace_layout).getView();
        waitFor("词", () -> adapter(ci).getItemCount() == 5);
        assertEquals("苏轼\t(宋)", text(row(ci, 0), R.id.author));
    }

    @Test
    public void authorRowOpensTheAuthorsWorksAndIntroduction() {
        AncientPoetryActivity a = Robolectric.buildActivity(AncientPoetryActivity.class).setup().get();
        // Tab 5 holds the authors list.
        tab(a, 5);
        View authors = shown(a, R.id.replace_layout).getView();
        waitFor("authors", () -> adapter(authors).getItemCount() == 5);
        assertEquals("3篇", text(row(authors, 0), R.id.count));
        row(authors, 0).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        // This same intent is fed to the detail activity below, so the code extra is what that
        // screen works from.
        assertEquals("libai", open.getStringExtra("code"));

        PoetryAuthorDetailActivity detail = Robolectric.buildActivity(PoetryAuthorDetailActivity.class, open).setup().get();
        View works = shown(detail, R.id.poetry_replace_layout).getView();
        waitFor("works", () -> adapter(works).getItemCount() == 3);
        assertEquals("早发白帝城", text(row(works, 1), R.id.title));
        tab(detail, 1);
        // The introduction is checked right after the tab switch, with no waitFor.
        assertTrue(text(shown(detail, R.id.poetry_replace_layout).getView(), R.id.author_introduce).startsWith("李白，字太白"));
    }

    @Test
    public void worksArriveWhenTheAuthorTabIsOpenedBeforeTheAuthorLoads() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PoetryAuthorDetailActivity.class).putExtra("code", "libai");
        // Only create and start run, so the activity is not yet resumed when the tab is clicked
        // below.
        ActivityController<PoetryAuthorDetailActivity> c = Robolectric.buildActivity(PoetryAuthorDetailActivity.class, open).create().start();
        // the author tab is tapped before the looper has delivered the author record
        ((ViewGroup) c.get().findViewById(R.id.blue_title_bar_layout)).getChildAt(1).performClick();
        PoetryAuthorDetailActivity detail = c.resume().visible().get();
        // The introduction must still arrive even though its tab was chosen before the author
        // record was delivered.
        waitFor("introduction", () -> text(shown(detail, R.id.poetry_replace_layout).getView(), R.id.author_introduce).startsWith("李白，字太白"));
        tab(detail, 0);
        // The works count is asserted right after switching back, without waiting, so the 3 works
        // must already be in the list.
        assertEquals(3, adapter(shown(detail, R.id.poetry_replace_layout).getView()).getItemCount());
    }

    @Test
    public void collectionListsItsPoemsAndProseListsTheWenTab() {
        // type is passed as a string, while title is a string resource id passed as an int.
        Intent intent = new Intent().putExtra("type", "3").putExtra("title", R.string.text_ancient_poetry_song_text);
        Activity song = Robolectric.buildActivity(AncientPoetryIntroduceContentActivity.class, intent).setup().get();
        // The decor view serves as root, so findViewById searches the whole window.
        View root = song.getWindow().getDecorView();
        waitFor("宋词三百首", () -> adapter(root).getItemCount() == 6);
        assertEquals("宋词三百首", text(root, R.id.title));
        assertEquals("青玉案·元夕", text(row(root, 5), R.id.title));

        Activity prose = Robolectric.buildActivity(ClassicalChineseActivity.class).setup().get();
        View list = shown(prose, R.id.classic_replace_layout).getView();
        waitFor("文", () -> adapter(list).getItemCount() == 5);
        assertEquals("岳阳楼记", text(row(list, 0), R.id.title));
    }

    @Test
    public void searchNarrowsByTypeAndRangeAndShowsTheCount() {
        ToolboxSearchActivity a = Robolectric.buildActivity(ToolboxSearchActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        Spinner type = a.findViewById(R.id.spinner_type);
        Spinner range = a.findViewById(R.id.spinner_range);
        // Spinner entries are checked by position; range index 2 is the one selected below.
        assertEquals("文", type.getAdapter().getItem(4));
        assertEquals("作者", range.getAdapter().getItem(2));

        ((EditText) a.findViewById(R.id.search_text)).setText("李");
        a.findViewById(R.id.search_btn).performClick();
        waitFor("all hits", () -> adapter(root).getItemCount() == 5);
        assertEquals("共找到5条相关诗文", text(root, R.id.search_result_title));

        // Range 2 and type 1 narrow the same keyword from 5 hits to 3. Idling lets the spinners'
        // selection callbacks run before the search button is clicked.
        range.setSelection(2);
        type.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.search_btn).performClick();
        waitFor("poems by 李", () -> adapter(root).getItemCount() == 3);
        assertEquals("共找到3条相关诗文", text(root, R.id.search_result_title));
        assertEquals("李白(唐)", text(row(root, 0), R.id.author));

        ((EditText) a.findViewById(R.id.search_text)).setText("无此人");
        a.findViewById(R.id.search_btn).performClick();
        // An empty result still sets the header, using a text distinct from the counted form.
        waitFor("no hits", () -> adapter(root).getItemCount() == 0);
        assertEquals("没有找到相关诗文", text(root, R.id.search_result_title));
    }
}
