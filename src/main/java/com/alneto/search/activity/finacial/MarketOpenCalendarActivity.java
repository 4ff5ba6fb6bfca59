/*
 * Shows a single date-based list page in a WebViewFragment, using the same date controls as the
 * margin screen. The arrows step selectedDate by a day, the date text opens a web date picker in
 * mDateWebView, and the picker's "submitFromWeb" bridge call sets the date directly. Every date
 * change appends the date to one fixed list address and loads the result into webFragment.
 * initData must call showFragment before any click or bridge callback arrives, because those paths
 * use webFragment, which showFragment creates.
 */
package com.alneto.search.activity.finacial;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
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

public class MarketOpenCalendarActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.data_web)
    BridgeWebView mDateWebView;
    @BindView(R.id.left)
    ImageView mDateLeft;
    @BindView(R.id.right)
    ImageView mDateRight;
    @BindView(R.id.date_select)
    TextView mDateSelect;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Date text shown in mDateSelect and appended to the list URL. It starts as today from
     * DateUtils.getCurrentDate().
     */
    private String selectedDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finacial_market_open_calendar_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // This must happen before showFragment(0), which builds the first URL from selectedDate.
        selectedDate = DateUtils.getCurrentDate();
        mDateSelect.setText(selectedDate);
        showFragment(0);
        mBack.setOnClickListener(this);
        initExtra();

        mDateLeft.setOnClickListener(this);
        mDateRight.setOnClickListener(this);
        mDateSelect.setOnClickListener(this);
    }

    private void initExtra(){
        mDateWebView.setWebChromeClient(new WebChromeClient());
        mDateWebView.setDefaultHandler(new DefaultHandler());
        WebSettings settings = mDateWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The picker page sends the chosen date as data. The handler hides the picker, stores and
        // shows the date, and loads the list for it.
        mDateWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mDateWebView.setVisibility(View.GONE);
                selectedDate = data;
                mDateSelect.setText(selectedDate);
                String url = "http://ww1.fin-data.example/51cc/m31020/view/mobileList.php?date=" + selectedDate ;
                if (!TextUtils.isEmpty(url)){
                    webFragment.setUrlAndLoad(url);
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.left:
                mDateWebView.setVisibility(View.GONE);
                // The previous day is loaded into the fragment before selectedDate is updated to
                // it.
                String preDate = DateUtils.getPreviousDay(selectedDate);
                if(mDateWebView.getVisibility()==View.VISIBLE){
                    mDateWebView.loadUrl("http://date-picker.example/date.html?date=" +preDate);
                }
                String url = "http://ww1.fin-data.example/51cc/m31020/view/mobileList.php?date=" + preDate ;
                if (!TextUtils.isEmpty(url)){
                    webFragment.setUrlAndLoad(url);
                }
                selectedDate = preDate;
                mDateSelect.setText(selectedDate);
                break;
            case R.id.right:
                mDateWebView.setVisibility(View.GONE);
                // There is no comparison with today here, so forward steps can move past the
                // current date.
                String nextDate = DateUtils.getNextDay(selectedDate);
                if(mDateWebView.getVisibility()==View.VISIBLE){
                    mDateWebView.loadUrl("http://date-picker.example/date.html?date=" +nextDate);
                }
                String url1 = "http://ww1.fin-data.example/51cc/m31020/view/mobileList.php?date=" + nextDate ;
                if (!TextUtils.isEmpty(url1)){
                    webFragment.setUrlAndLoad(url1);
                }
                selectedDate = nextDate;
                mDateSelect.setText(selectedDate);
                break;
            case R.id.date_select:
                // Shows the picker and opens it on the selected date via the date query parameter.
                mDateWebView.setVisibility(View.VISIBLE);
                mDateWebView.loadUrl("http://date-picker.example/date.html?date=" +selectedDate);
                break;
        }
    }
    /**
     * One fragment serves every date. It is null until the first showFragment call and is reused
     * afterwards.
     */
    WebViewFragment webFragment;
    /**
     * Creates the fragment once, sets its URL for selectedDate and places it in
     * R.id.replace_layout. A later call reuses the same fragment and only calls setUrl, not
     * setUrlAndLoad.
     */
    private void showFragment(int index) {
        if (webFragment == null){
            webFragment = new WebViewFragment();
        }
        webFragment.setUrl("http://ww1.fin-data.example/51cc/m31020/view/mobileList.php?date=" + selectedDate);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.replace_layout, webFragment);
        fragmentTransaction.commit();
    }
}
