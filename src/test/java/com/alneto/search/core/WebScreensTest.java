/*
 * Covers WebActivity and WebConvertActivity in Robolectric. openWeb starts WebActivity with the
 * given extras and drains the main looper so the initial load is recorded, and webView finds the
 * BridgeWebView both screens use. Tests check how the extras change the title, back icon, pull
 * refresh, long press and toolbar icons. They also check that back walks history before finishing
 * and that urlSubmitFromWeb messages lead to the convert screen, a new web screen or nothing. The
 * last test checks that the convert screen toggles between two URLs.
 */
package com.alneto.search.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alneto.search.AppTest;
import com.alneto.search.R;
import com.alneto.search.activity.WebConvertActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.view.WebViewRefreshLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** WebActivity's options, the page-to-app bridge and WebConvertActivity. */
public class WebScreensTest extends AppTest {

    /**
     * The extras are copied into an explicit intent, so callers list only options.
     */
    static WebActivity openWeb(Intent extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebActivity.class).putExtras(extras);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Idles so work posted during setup, such as the first load, has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Both activities use the web_view id, and the cast requires a BridgeWebView there.
     */
    static BridgeWebView webView(android.app.Activity activity) {
        return (BridgeWebView) activity.findViewById(R.id.web_view);
    }

    @Test
    public void webActivityAppliesEveryOption() {
        // All options are set at once. Both title and titleString are given, and the title view
        // shows the literal titleString.
        WebActivity web = openWeb(new Intent().putExtra("webUrl", "http://www.portal.example/app/m11004/index.php")
                .putExtra("title", R.string.text_deliver).putExtra("titleString", "快递100")
                .putExtra("canRefresh", false).putExtra("showFeedback", true).putExtra("canPaste", true)
                .putExtra("showSearch", true).putExtra("searchUrl", "http://www.portal.example/app/search.php")
                .putExtra("type", WebActivity.TYPE_CLOSE));
        assertEquals("http://www.portal.example/app/m11004/index.php", shadowOf(webView(web)).getLastLoadedUrl());
        assertEquals("快递100", ((TextView) web.findViewById(R.id.title)).getText().toString());
        // TYPE_CLOSE replaces the back icon with the close drawable.
        assertEquals(R.drawable.close, shadowOf(((ImageView) web.findViewById(R.id.back)).getDrawable()).getCreatedFromResId());
        // canRefresh false turns off pull-to-refresh.
        assertFalse(((WebViewRefreshLayout) web.findViewById(R.id.pull_refresh_layout)).getCanPullRefresh());
        // canPaste: the long press is left to the WebView (selection and paste).
        assertFalse(shadowOf(webView(web)).getOnLongClickListener().onLongClick(webView(web)));

        // showFeedback shows the icon, and its click passes the feedback suggestion string to
        // FeedBackActivity.
        web.findViewById(R.id.feedback_icon).performClick();
        Intent feedback = shadowOf(web).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(web.getString(R.string.text_feedback_suggestion), feedback.getStringExtra("suggestion"));

        // showSearch with searchUrl opens that URL in another WebActivity with refresh off.
        web.findViewById(R.id.search_icon).performClick();
        Intent search = shadowOf(web).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("http://www.portal.example/app/search.php", search.getStringExtra("webUrl"));
        assertFalse(search.getBooleanExtra("canRefresh", true));
    }

    @Test
    public void webActivityDefaultsAndBackWalksHistory() {
        WebActivity web = openWeb(new Intent().putExtra("webUrl", "http://www.portal.example/app/m11003/")
                .putExtra("title", R.string.text_violation_inquiry));
        // With only a title resource given, its string is shown and the other options keep their
        // defaults: back icon, both icons gone, refresh on.
        assertEquals(web.getString(R.string.text_violation_inquiry), ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.back, shadowOf(((ImageView) web.findViewById(R.id.back)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, web.findViewById(R.id.feedback_icon).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.search_icon).getVisibility());
        assertTrue(((WebViewRefreshLayout) web.findViewById(R.id.pull_refresh_layout)).getCanPullRefresh());
        // Without canPaste the long press is consumed (returns true), so the WebView's own
        // selection does not start.
        assertTrue(shadowOf(webView(web)).getOnLongClickListener().onLongClick(webView(web)));

        // Two history entries: the first back goes back once and keeps the screen; the second,
        // with nothing left, finishes it.
        shadowOf(webView(web)).pushEntryToHistory("http://www.portal.example/app/m11003/");
        shadowOf(webView(web)).pushEntryToHistory("http://www.portal.example/app/m11003/detail.php");
        web.findViewById(R.id.back).performClick();
        assertEquals(1, shadowOf(webView(web)).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageMessagesOpenConvertOrWebScreen() {
        WebActivity web = openWeb(new Intent().putExtra("webUrl", "http://ww1.portal.example/51cc/m12000/view/mobileList.php"));
        // Two URLs and a label joined by semicolons open WebConvertActivity, with the whole string
        // passed unchanged as urlData.
        webView(web).dispatch("urlSubmitFromWeb", "http://in.example/a;http://out.example/b;新闻");
        Intent convert = shadowOf(web).getNextStartedActivity();
        assertEquals(WebConvertActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals("http://in.example/a;http://out.example/b;新闻", convert.getStringExtra("urlData"));

        // A single URL opens a new WebActivity of type TYPE_CLOSE.
        webView(web).dispatch("urlSubmitFromWeb", "http://news.example/item/1");
        Intent page = shadowOf(web).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://news.example/item/1", page.getStringExtra("webUrl"));
        assertEquals(WebActivity.TYPE_CLOSE, page.getIntExtra("type", 0));

        // A message that is not a URL starts nothing, so the queue stays empty.
        webView(web).dispatch("urlSubmitFromWeb", "ok");
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void convertScreenSwitchesBetweenItsTwoPages() {
        // The label after the last semicolon is empty in this message.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebConvertActivity.class)
                .putExtra("urlData", "http://in.example/a;http://out.example/b;");
        ActivityController<WebConvertActivity> c = Robolectric.buildActivity(WebConvertActivity.class, intent).setup();
        WebConvertActivity convert = c.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The screen starts on the second URL, with that URL's host as the title.
        assertEquals("out.example", ((TextView) convert.findViewById(R.id.title)).getText().toString());
        assertEquals("http://out.example/b", shadowOf(webView(convert)).getLastLoadedUrl());

        ImageView icon = (ImageView) convert.findViewById(R.id.convert);
        // Each click toggles the URL and the icon: the first URL shows convert and the second
        // shows convert_outside.
        icon.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("http://in.example/a", shadowOf(webView(convert)).getLastLoadedUrl());
        assertEquals(R.drawable.convert, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("http://out.example/b", shadowOf(webView(convert)).getLastLoadedUrl());
        assertEquals(R.drawable.convert_outside, shadowOf(icon.getDrawable()).getCreatedFromResId());
        convert.findViewById(R.id.back).performClick();
        assertTrue(convert.isFinishing());
    }
}
