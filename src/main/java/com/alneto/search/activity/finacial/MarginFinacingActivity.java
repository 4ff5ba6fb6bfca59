/*
 * Shows financing and margin data for one date in a WebViewFragment, with three tabs from
 * TopBlueSelectBarLayout that each pick a different base URL. The date lives in selectedDate and
 * is appended to baseUrl to form each page address. The left and right arrows step the date by a
 * day. Tapping the date text opens a web date picker in mDateWebView, which sends the chosen date
 * back through the "submitFromWeb" JsBridge handler. initData must run showFragment before any
 * click or bridge callback, because those paths read baseUrl and currentFragment, and only
 * showFragment sets them.
 */
package com.alneto.search.activity.finacial;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.util.DateUtils;
import com.alneto.search.view.TopBlueSelectBarLayout;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import java.util.HashMap;

public class MarginFinacingActivity extends BaseActivity implements View.OnClickListener, TopBlueSelectBarLayout.OnTitleClickListener {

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
    @BindView(R.id.blue_title_bar_layout)
     TopBlueSelectBarLayout mBlueTitle;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Date text shown in mDateSelect and appended to baseUrl. It starts as
     * DateUtils.getCurrentDate() and is then changed by the arrows or the picker.
     */
    private String selectedDate;
    /**
     * Holds one fragment per tab index, so returning to a tab reuses its fragment instead of
     * building a new one. It stays null until the first showFragment call.
     */
    HashMap<Integer,BaseFragment> fragmentMap;
    /**
     * URL prefix of the tab last shown, ending in "dateTime=". It is set by showFragment and read
     * by the arrow and bridge paths, so date changes always go to the page type of the current
     * tab.
     */
    private String baseUrl ;
    /**
     * Fragment of the tab last shown. Every date change loads its new URL into this fragment.
     */
    private WebViewFragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_finacing_web_layout;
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
        // selectedDate must be set before showFragment(0), because showFragment builds the first
        // URL from it. A null value would be concatenated as the text "null".
        selectedDate = DateUtils.getCurrentDate();
        mDateSelect.setText(selectedDate);
        showFragment(0);
        mBlueTitle.setChildTitle(getResources().getText(R.string.text_margin_finacing_today).toString(),
                getResources().getText(R.string.text_financing).toString(),
                getResources().getText(R.string.text_Margin).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);
        initExtra();

        mDateLeft.setOnClickListener(this);
        mDateRight.setOnClickListener(this);
        mDateSelect.setOnClickListener(this);
    }

    private void initExtra(){
        mDateWebView.setWebChromeClient(new WebChromeClient());
        mDateWebView.setDefaultHandler(new DefaultHandler());
        WebSettings settings = mDateWebView.getSettings();
        // JavaScript is enabled because the picker page and the bridge both run on it.
        settings.setJavaScriptEnabled(true);
        // The picker page calls "submitFromWeb" with the chosen date as data. The handler hides
        // the picker, stores and shows the date, and reloads the current tab with baseUrl plus
        // that date. The callback function is never invoked.
        mDateWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mDateWebView.setVisibility(View.GONE);
                selectedDate = data;
                mDateSelect.setText(selectedDate);
                String url = baseUrl + selectedDate ;
                Log.e("ZH","registerHandler--->url="+url);
                if (!TextUtils.isEmpty(url)){
                    currentFragment.setUrlAndLoad(url);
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
                // The previous day is worked out from selectedDate. The current tab is loaded with
                // it first, and only then is it stored and shown.
                String preDate = DateUtils.getPreviousDay(selectedDate);
                if(mDateWebView.getVisibility()==View.VISIBLE){
                    mDateWebView.loadUrl("http://date-picker.example/date.html?date=" +preDate);
                }
                String url = baseUrl + preDate ;
                if (!TextUtils.isEmpty(url)){
                    currentFragment.setUrlAndLoad(url);
                }
                selectedDate = preDate;
                mDateSelect.setText(selectedDate);
                break;
            case R.id.right:
                mDateWebView.setVisibility(View.GONE);
                // Forward steps stop at today. When selectedDate already equals
                // DateUtils.getCurrentDate(), the click only hides the picker. This relies on both
                // strings using the same format, because the check is a plain string equality.
                if (!selectedDate.equals(DateUtils.getCurrentDate())){
                    String nextDate = DateUtils.getNextDay(selectedDate);
                    if(mDateWebView.getVisibility()==View.VISIBLE){
                        mDateWebView.loadUrl("http://date-picker.example/date.html?date=" +nextDate);
                    }
                    String url1 = baseUrl + nextDate ;
                    if (!TextUtils.isEmpty(url1)){
                        currentFragment.setUrlAndLoad(url1);
                    }
                    selectedDate = nextDate;
                    mDateSelect.setText(selectedDate);
                }
                break;
            case R.id.date_select:
                // Shows the picker and opens it on the selected date, which is passed as the date
                // query parameter.
                mDateWebView.setVisibility(View.VISIBLE);
                mDateWebView.loadUrl("http://date-picker.example/date.html?date=" +selectedDate);
                break;
        }
    }

    /**
     * Shows the tab at index, reusing its cached fragment or creating a WebViewFragment on first
     * use. It points the fragment at that tab's base URL plus selectedDate, swaps it into
     * R.id.replace_layout and records it as currentFragment. For example, the first tap on tab 1
     * finds no map entry, so isFirstAdd is true, the new fragment only gets setUrl, and reload
     * stays false. A later tap on tab 1 finds the entry and also calls setUrlAndLoad, so the
     * reused fragment shows any date picked in the meantime. An index outside 0–2 still shows a
     * new fragment but leaves baseUrl unchanged.
     */
    private void showFragment(int index) {
        boolean isFirstAdd = false;
        boolean reload = false;
        BaseFragment item = null;
        // On the first call fragmentMap is null, so the first tab shown is always a first add.
        if (fragmentMap == null || !fragmentMap.containsKey(index)){
            isFirstAdd = true;
        }else {
            item = fragmentMap.get(index);
        }
        if (item == null) {
            item = new WebViewFragment();
        }
        switch (index) {
            case 0:
                baseUrl = "http://ww1.fin-data.example/51cc/m31034/view/rzrq.php?dateTime=";
                ((WebViewFragment)item).setUrl(baseUrl + selectedDate);
                break;
            case 1:
                baseUrl = "http://ww1.fin-data.example/51cc/m31034/view/rz.php?dateTime=";
                ((WebViewFragment)item).setUrl(baseUrl + selectedDate);
                break;
            case 2:
                baseUrl = "http://ww1.fin-data.example/51cc/m31034/view/rq.php?dateTime=";
                ((WebViewFragment)item).setUrl(baseUrl + selectedDate);
                break;
            default:
                break;
        }
        // a tab that was added before reloads its page for the selected date
        reload = !isFirstAdd;

        // The map is created here, after the lookup above, which already handles null.
        if (fragmentMap==null){
            fragmentMap = new HashMap<>();
        }
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes the fragment currently in the container and adds item. A
        // FragmentTransaction commit runs asynchronously, so the fragment may not be attached yet
        // when setUrlAndLoad runs below.
        fragmentTransaction.replace(R.id.replace_layout, item);
        fragmentTransaction.commit();
        fragmentMap.put(index,item);
        // The cast holds because this method only ever creates WebViewFragment instances.
        currentFragment = (WebViewFragment) item;
        if (reload){
            ((WebViewFragment) item).setUrlAndLoad(baseUrl+selectedDate);
        }
    }

    @Override
    public void onTitleClick(int index) {
        // An index of -1 is ignored; any other index goes to showFragment.
        if (index != -1) {
            showFragment(index);
        }
    }
}
