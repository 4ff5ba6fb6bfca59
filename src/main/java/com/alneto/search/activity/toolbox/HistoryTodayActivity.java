/*
 * Shows a history page for a chosen date in a WebViewFragment and uses a separate BridgeWebView as
 * a date picker. selectedDate is the shared state: initData starts it at today, the left and right
 * arrows move it one day back or forward, and the picker's submitFromWeb handler sets it to
 * whatever the page sends. Each change updates the date label and reloads the fragment with the
 * date in the query string. Back first lets the fragment step back through its own history, and
 * only then leaves the screen.
 */
package com.alneto.search.activity.toolbox;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.util.DateUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class HistoryTodayActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    ImageView mBack;


    @BindView(R.id.date_select)
    TextView mDateSelect;
    @BindView(R.id.left)
    ImageView mDateLeft;
    @BindView(R.id.right)
    ImageView mDateRight;
    @BindView(R.id.data_web)
    BridgeWebView mDateWebView;
    WebViewFragment webFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Comes from DateUtils or from the picker page and is appended unchanged to page URLs, so its
     * format is whatever those sources give.
     */
    private String selectedDate;


    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_today_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        selectedDate = DateUtils.getCurrentDate();
        mDateSelect.setText(selectedDate);
        // The fragment must exist before any click can arrive, since the arrow handlers, the
        // bridge handler and onBackPressed use webFragment without a null check.
        showWebFragment(0);
        mBack.setOnClickListener(this);
        initExtra();
        mDateLeft.setOnClickListener(this);
        mDateRight.setOnClickListener(this);
        mDateSelect.setOnClickListener(this);
    }

    private void initExtra() {
        // JavaScript and the bridge handler are ready before the picker page is loaded, which
        // happens only when the date label is clicked.
        mDateWebView.setWebChromeClient(new WebChromeClient());
        mDateWebView.setDefaultHandler(new DefaultHandler());
        mDateWebView.getSettings().setJavaScriptEnabled(true);
        mDateWebView.registerHandler("submitFromWeb", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                mDateWebView.setVisibility(View.GONE);
                selectedDate = data;
                mDateSelect.setText(selectedDate);
                String historyUrl = "http://content.example/51cc/m41001/index.php?date=" + selectedDate;
                if (!TextUtils.isEmpty(historyUrl)) {
                    webFragment.setUrlAndLoad(historyUrl);
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.date_select:
                // Opens the picker at the date now shown.
                mDateWebView.setVisibility(View.VISIBLE);
                mDateWebView.loadUrl("http://calendar.example/date.html?date=" + selectedDate);
                break;
            case R.id.left:
                mDateWebView.setVisibility(View.GONE);
                // DateUtils gives the day before the current one, and the fragment, selectedDate
                // and the label all move to that day.
                String leftSelect = DateUtils.getPreviousDay(selectedDate);
                if (mDateWebView.getVisibility() == View.VISIBLE) {
                    mDateWebView.loadUrl("http://calendar.example/date.html?date=" + leftSelect);
                }
                String leftHistoryUrl = "http://content.example/51cc/m41001/index.php?date=" + leftSelect;
                if (!TextUtils.isEmpty(leftHistoryUrl)) {
                    webFragment.setUrlAndLoad(leftHistoryUrl);
                }
                // Stored only after the load so that the next arrow tap steps from the new day.
                selectedDate = leftSelect;
                mDateSelect.setText(selectedDate);
                break;
            case R.id.right:
                mDateWebView.setVisibility(View.GONE);
                String rightSelect = DateUtils.getNextDay(selectedDate);
                if (mDateWebView.getVisibility() == View.VISIBLE) {
                    mDateWebView.loadUrl("http://calendar.example/date.html?date=" + rightSelect);
                }
                String rightHistoryUrl = "http://content.example/51cc/m41001/index.php?date=" + rightSelect;
                if (!TextUtils.isEmpty(rightHistoryUrl)) {
                    webFragment.setUrlAndLoad(rightHistoryUrl);
                }
                selectedDate = rightSelect;
                mDateSelect.setText(selectedDate);
                break;
        }
    }

    /**
     * Creates the fragment only if it does not exist yet and points it at the page for
     * selectedDate, so selectedDate must be set before this call, as initData does.
     */
    private void showWebFragment(int position) {
        if (webFragment == null) {
            webFragment = new WebViewFragment();
        }
        webFragment.setUrl("http://content.example/51cc/m41001/index.php?date=" + selectedDate);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.replace_layout, webFragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onBackPressed() {
        // If tryGoBack returns true, the fragment has handled back and the activity stays open;
        // the back icon also comes through here.
        if (webFragment.tryGoBack()) {
            return;
        }
        super.onBackPressed();
    }
}
