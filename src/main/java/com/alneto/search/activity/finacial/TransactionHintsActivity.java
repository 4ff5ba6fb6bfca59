/*
 * Shows a list page for one date inside a WebViewFragment and lets the user move that date a day
 * back, a day forward, or pick it from a calendar page loaded into a bridge web view. The selected
 * date string is the shared state: initData seeds it with the current date, and onClick and the
 * "submitFromWeb" bridge handler each rewrite it, update the date label and reload the fragment
 * with the date as the dateTime query value. initData must run before any click, because it
 * creates the fragment and registers the handler that the later paths reload through.
 */
package com.alneto.search.activity.finacial;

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

public class TransactionHintsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left)
    ImageView mDateLeft;
    @BindView(R.id.right)
    ImageView mDateRight;
    @BindView(R.id.date_select)
    TextView mDateSelect;
    @BindView(R.id.data_web)
    BridgeWebView mDateWebView;

    @BindView(R.id.back)
    ImageView mBack;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    WebViewFragment webFragment;

    /**
     * Date in whatever format DateUtils returns; every URL built here appends it unchanged, and
     * the right arrow compares it with the current date.
     */
    private String selectedDate;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all loading here goes through the two web views.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_hints_layout;
    }

    @Override
    protected void initData() {
        selectedDate = DateUtils.getCurrentDate();
        mDateSelect.setText(selectedDate);

        // The first address is given with setUrl before the fragment is committed, while every
        // later date change goes through setUrlAndLoad on this same instance.
        webFragment = new WebViewFragment();
        String url = "http://ww1.market-data.example/51cc/m31033/view/mobileList.php?dateTime=" + selectedDate;
        if (!TextUtils.isEmpty(url)) {
            webFragment.setUrl(url);
        }
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace empties the container first, so this fragment is the only one shown there.
        fragmentTransaction.replace(R.id.fragment_replace_layout, webFragment);
        fragmentTransaction.commit();
        // Runs after webFragment exists, because the registered handler reloads that fragment.
        initExtra();
        mDateLeft.setOnClickListener(this);
        mDateRight.setOnClickListener(this);
        mDateSelect.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }

    // The date picker page reports the chosen date through the "submitFromWeb" bridge handler.
    private void initExtra() {
        mDateWebView.setWebChromeClient(new WebChromeClient());
        mDateWebView.setDefaultHandler(new DefaultHandler());

        // JavaScript must be on for the calendar page to call back through the bridge.
        mDateWebView.getSettings().setJavaScriptEnabled(true);
        mDateWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The calendar is hidden first, then the bridge data is taken as the new date
                // exactly as sent, so whatever string the page submits becomes both the label and
                // the dateTime value.
                mDateWebView.setVisibility(View.GONE);
                selectedDate = data;
                mDateSelect.setText(selectedDate);

                String url = "http://ww1.market-data.example/51cc/m31033/view/mobileList.php?dateTime=" + selectedDate;
                if (!TextUtils.isEmpty(url)) {
                    webFragment.setUrlAndLoad(url);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.date_select:
                // The calendar opens on the current selection so the picker starts from the date
                // already shown.
                mDateWebView.setVisibility(View.VISIBLE);
                mDateWebView.loadUrl("http://calendar.example/date.html?date=" + selectedDate);
                break;
            case R.id.left:
                mDateWebView.setVisibility(View.GONE);
                // The new date is derived from selectedDate, so repeated taps step back one day
                // each.
                String prevDate = DateUtils.getPreviousDay(selectedDate);
                if (mDateWebView.getVisibility() == View.VISIBLE) {
                    mDateWebView.loadUrl("http://calendar.example/date.html?date=" + prevDate);
                }

                String url = "http://ww1.market-data.example/51cc/m31033/view/mobileList.php?dateTime=" + prevDate;
                if (!TextUtils.isEmpty(url)) {
                    webFragment.setUrlAndLoad(url);
                }

                // The field and label are updated after the reload is started, so the next arrow
                // tap steps from this new date.
                selectedDate = prevDate;
                mDateSelect.setText(selectedDate);
                break;
            case R.id.right:
                mDateWebView.setVisibility(View.GONE);
                // Forward steps are refused when the selection already equals today's date, so the
                // list never moves past the current day; on that day the tap only hides the
                // calendar.
                if (!selectedDate.equals(DateUtils.getCurrentDate())) {
                    String nextDate = DateUtils.getNextDay(selectedDate);
                    if (mDateWebView.getVisibility() == View.VISIBLE) {
                        mDateWebView.loadUrl("http://calendar.example/date.html?date=" + nextDate);
                    }

                    String url1 = "http://ww1.market-data.example/51cc/m31033/view/mobileList.php?dateTime=" + nextDate;
                    if (!TextUtils.isEmpty(url1)) {
                        webFragment.setUrlAndLoad(url1);
                    }

                    selectedDate = nextDate;
                    mDateSelect.setText(selectedDate);
                }
                break;
        }
    }
}
