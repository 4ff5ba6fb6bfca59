/*
 * Hosts a WebViewFragment under a toolbar and configures it entirely from the launching Intent's
 * extras: page URL, title, back-or-close icon, pull-to-refresh, long-click setting and whether the
 * feedback and search icons show. initData reads the extras and commits the fragment; onClick
 * opens feedback, opens a nested WebActivity for the search URL, or goes back. Back presses are
 * first offered to the fragment's own page history through tryGoBack.
 */
package com.alneto.search.activity.finacial;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;

public class WebActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values for the "type" extra; any value other than TYPE_CLOSE gets the back icon.
     */
    public static int TYPE_CLOSE = 1;
    public static int TYPE_BACK = 2;
    ImageView backButton;
    ImageView feedbackIcon;
    ImageView searchIcon;
    TextView titleView;
    WebViewFragment webViewFragment;
    int titleResId;
    String titleText;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    String searchUrl;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_webview_layout;
    }

    @Override
    protected void initData() {
        // Looked up inside the toolbar container so these ids resolve to the toolbar's own title
        // and back views.
        titleView = (TextView) findViewById(R.id.tool_bar_layout).findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.tool_bar_layout).findViewById(R.id.back);
        searchIcon = (ImageView) findViewById(R.id.search_icon);
        feedbackIcon = (ImageView) findViewById(R.id.feedback_icon);

        backButton.setOnClickListener(this);
        feedbackIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);

        webViewFragment = new WebViewFragment();
        // A missing extra counts as TYPE_BACK.
        int type = getIntent().getIntExtra("type", TYPE_BACK);
        if (type == TYPE_CLOSE) {
            backButton.setImageResource(R.drawable.close);
        } else {
            backButton.setImageResource(R.drawable.back);
        }
        String url = getIntent().getStringExtra("webUrl");
        // Titles are read only when a URL is given; without "webUrl" both stay unset and the
        // layout's title text remains.
        if (!TextUtils.isEmpty(url)) {
            webViewFragment.setUrl(url);
            titleResId = getIntent().getIntExtra("title", 0);
            titleText = getIntent().getStringExtra("titleString");
        }
        if (titleResId != 0) {
            titleView.setText(titleResId);
        }
        // Set after the resource title, so when both extras are given the string title is the one
        // shown.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        // Refresh defaults to on and feedback to off when the extras are absent.
        boolean canRefresh = getIntent().getBooleanExtra("canRefresh", true);
        boolean showFeedback = getIntent().getBooleanExtra("showFeedback", false);

        if (showFeedback) {
            feedbackIcon.setVisibility(View.VISIBLE);
        } else {
            feedbackIcon.setVisibility(View.GONE);
        }

        boolean showSearch = getIntent().getBooleanExtra("showSearch", false);
        searchUrl = getIntent().getStringExtra("searchUrl");
        // The search icon needs both the flag and a non-empty searchUrl, since a tap opens that
        // URL.
        if (showSearch && !TextUtils.isEmpty(searchUrl)) {
            searchIcon.setVisibility(View.VISIBLE);
        } else {
            searchIcon.setVisibility(View.GONE);
        }

        // Read from the "canPaste" extra, default false, and handed on as the long-click setting.
        boolean disableLongClick = getIntent().getBooleanExtra("canPaste", false);
        webViewFragment.setCanPullRefresh(canRefresh);
        webViewFragment.setLongClickDisabled(disableLongClick);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.replace_layout, webViewFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // The toolbar button goes through onBackPressed so it also steps back through web
            // history first.
            onBackPressed();
        } else if (v.getId() == R.id.feedback_icon) {
            Intent intent = new Intent(this, FeedBackActivity.class);
            intent.putExtra("suggestion", this.getResources().getString(R.string.text_feedback_suggestion));
            startActivity(intent);
        } else if (v.getId() == R.id.search_icon) {
            // The nested page gets refresh turned off and no type or title extras, so it shows the
            // back icon and the layout's title.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("webUrl", searchUrl);
            intent.putExtra("canRefresh", false);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // tryGoBack returning false means there is no web history left, and only then does the
        // activity close normally.
        if (!webViewFragment.tryGoBack()) {
            super.onBackPressed();
        }
    }
}
