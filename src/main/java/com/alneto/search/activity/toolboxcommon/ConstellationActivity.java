/*
 * Shows western zodiac pages in one WebViewFragment, in two modes: a list page under a plain
 * title, and a detail mode with a sign spinner in place of the title. The page reports a pick
 * through onUrlSubmitted, which enters detail mode and selects that spinner item, and the spinner
 * listener loads the matching westernZodiacUrls entry. Back, from the button or the system, first
 * returns to the list.
 */
package com.alneto.search.activity.toolboxcommon;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.util.HoroscopeUrls;

public class ConstellationActivity extends BaseActivity implements View.OnClickListener, WebViewFragment.OnUrlSubmitListener {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitleText;
    @BindView(R.id.spinner_select)
    Spinner mSelectSpinner;
    WebViewFragment webFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constellation_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        mTitleText.setText(getResources().getString(R.string.toolbox_constellation_text));
        mBack.setOnClickListener(this);
        mSelectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes westernZodiacUrls directly, so the spinner entries must be in
                // the same order as that array.
                webFragment.setUrlAndLoad(HoroscopeUrls.westernZodiacUrls[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        webFragment = new WebViewFragment();
        webFragment.setUrl("http://ww1.bizbook.cn/51cc/m41009/xingzuoList.html");
        webFragment.setCanPullRefresh(false);
        webFragment.setUrlSubmitListener(this);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.replace_layout,webFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // A visible spinner marks detail mode; this branch leaves that mode by restoring the title
        // and reloading the list page.
        if(mSelectSpinner.getVisibility()==View.VISIBLE){
            mSelectSpinner.setVisibility(View.GONE);
            mTitleText.setVisibility(View.VISIBLE);
            webFragment.setUrlAndLoad("http://ww1.bizbook.cn/51cc/m41009/xingzuoList.html");
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                // Routed through onBackPressed so the on-screen button keeps the same two-step
                // back rule.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onUrlSubmitted(String url) {
        try{
            mSelectSpinner.setVisibility(View.VISIBLE);
            mTitleText.setVisibility(View.INVISIBLE);
            // The submitted string is read as a spinner index. Visibility changes before the
            // parse, so a non-numeric value still leaves the spinner shown, and its exception is
            // dropped by the catch.
            int select = Integer.parseInt(url);
            // setSelection does not fire onItemSelected for the position already selected, so that
            // case loads here. With item 3 selected, "3" loads westernZodiacUrls[3] directly,
            // while "5" relies on the listener.
            if (select == mSelectSpinner.getSelectedItemPosition()) {
                webFragment.setUrlAndLoad(HoroscopeUrls.westernZodiacUrls[select]);
            }
            mSelectSpinner.setSelection(select);
        }catch (Exception e){

        }
    }
}
