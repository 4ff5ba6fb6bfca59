/*
 * Shows a web page that can be toggled between two addresses, each held in its own
 * WebViewFragment. initData splits the "urlData" extra into an inside URL, an outside URL and a
 * title, sets the toolbar title, and opens the outside page. The convert icon flips convertState
 * and shows the other page; fragments are cached per index, so each page keeps its instance. The
 * back key and the close icon both ask the visible fragment to step back in its history before
 * leaving the activity.
 */
package com.alneto.search.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;

import java.net.URL;
import java.util.HashMap;

public class WebConvertActivity extends BaseActivity implements View.OnClickListener {

    TextView titleText;

    //close
    ImageView backIcon;

    //convert
    ImageView convertIcon;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    HashMap<Integer, BaseFragment> fragmentCache;

    WebViewFragment webFragment;

    //0 inside 1 outside
    int convertState;
    /**
     * Holds inUrl, outUrl and title, in that order, from the intent. showFragment reads it
     * whenever it first builds a fragment, so it must be filled before the first showFragment
     * call.
     */
    String[] urlParts;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_webview_convert_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        titleText = (TextView) findViewById(R.id.tool_bar_layout).findViewById(R.id.title);

        backIcon = (ImageView) findViewById(R.id.tool_bar_layout).findViewById(R.id.back);
        convertIcon = (ImageView) findViewById(R.id.tool_bar_layout).findViewById(R.id.convert);

        backIcon.setOnClickListener(this);
        convertIcon.setOnClickListener(this);

        // This instance is replaced by the showFragment(1) call below, because showFragment
        // reassigns webFragment.
        webFragment = new WebViewFragment();

        //back icon shows a close button
        backIcon.setImageResource(R.drawable.close);

        // "inUrl;outUrl;title", keeping an empty trailing title
        String urlData = getIntent().getStringExtra("urlData");
        // Example: "a;b;" splits into "a", "b" and "". A split without the -1 limit would drop the
        // trailing empty string and leave only two parts.
        urlParts = urlData.split(";", -1);

        if(TextUtils.isEmpty(urlParts[2]) && !TextUtils.isEmpty(urlParts[1])) {
            try {
                URL url = new URL(urlParts[1]);
                String host = url.getHost();
                titleText.setText(host);
            } catch (Exception e) {

            }
        } else {
            titleText.setText(urlParts[2]);
        }

        // The activity opens on the outside page, and convertState is set to match so the first
        // convert tap switches to the inside page.
        showFragment(1);
        convertState = 1;

    }

    /**
     * 0 inside
     * 1 outside
     * @param id
     */
    private void showFragment(int id) {
        // Returns the cached fragment for the id, or builds one loaded with urlParts[0] for id 0
        // or urlParts[1] for id 1; any other id changes nothing. The cache map is created on the
        // first successful call. webFragment always points at the fragment just shown, so back
        // handling targets the visible page.
        BaseFragment toShowFragment = null;
        if(fragmentCache != null && fragmentCache.containsKey(id)) {
            toShowFragment = fragmentCache.get(id);
        }

        if(toShowFragment == null) {
            switch (id) {
                case 0:
                    toShowFragment = new WebViewFragment();
                    String inUrl = urlParts[0];
                    ((WebViewFragment)toShowFragment).setUrl(inUrl);
                    break;
                case 1:
                    toShowFragment = new WebViewFragment();
                    String outUrl = urlParts[1];
                    ((WebViewFragment)toShowFragment).setUrl(outUrl);
                    break;
            }
        }

        if(toShowFragment != null) {
            if(fragmentCache == null) {
                fragmentCache = new HashMap<>();
            }

            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.replace_layout, toShowFragment);
            fragmentTransaction.commit();

            webFragment = (WebViewFragment) toShowFragment;
            fragmentCache.put(id, toShowFragment);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back) {
            onBackPressed();
        } else if(v.getId() == R.id.convert) {
            // Toggle trace: from state 1 it shows page 0, sets state 0 and sets the convert icon.
            // The next tap shows the cached page 1 again, sets state 1 and sets the
            // convert_outside icon.
            if(convertState == 0) {
                showFragment(1);
                convertState = 1;
                convertIcon.setImageResource(R.drawable.convert_outside);
            } else {
                showFragment(0);
                convertState = 0;
                convertIcon.setImageResource(R.drawable.convert);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // tryGoBack returning false means the fragment did not go back, so normal activity back
        // handling runs. The close icon reaches this same path through onClick.
        if(!webFragment.tryGoBack()) {
            super.onBackPressed();
        }
    }
}
