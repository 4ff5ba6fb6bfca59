/*
 * Shows private-fund list pages in a WebViewFragment. Indexes 0–3 each map to one fixed list URL
 * with a different type parameter. A search icon opens a single search page in WebActivity.
 * Fragments are cached per index in fragmentMap, and tabIndex records the index last passed to
 * onTitleClick. The back key first lets that tab's web view go back a page, and only then leaves
 * the activity.
 */
package com.alneto.search.activity.finacial;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.universal.WebViewFragment;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class PrivateFundsActivity extends BaseActivity implements View.OnClickListener , TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTopTitle;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * One WebViewFragment per index, created on first use of that index.
     */
    HashMap<Integer, BaseFragment> fragmentMap;

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.search_icon)
    ImageView mSearchIcon;
    /**
     * Index of the tab whose fragment handles back presses. It defaults to 0, the tab initData
     * shows.
     */
    private int tabIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_private_funds_layout;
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
        showFragment(0);
        mBack.setOnClickListener(this);
        mTopTitle.setTitle(R.string.text_finacial_private_fund);
    }


    private void showFragment(int index) {
        BaseFragment item = null;
        if (fragmentMap!=null && fragmentMap.containsKey(index)){
            item = fragmentMap.get(index);
        }
        // An index outside 0–3 leaves item null, so the block below is skipped and the screen
        // stays as it was.
        if (item == null) {
            switch (index) {
                case 0:
                    item = new WebViewFragment();
                    ((WebViewFragment)item).setUrl("http://ww1.fin-data.example/51cc/m31038/view/mobileList.php?type=1");
                    break;
                case 1:
                    item = new WebViewFragment();
                    ((WebViewFragment)item).setUrl("http://ww1.fin-data.example/51cc/m31038/view/mobileList.php?type=2");
                    break;
                case 2:
                    item = new WebViewFragment();
                    ((WebViewFragment)item).setUrl("http://ww1.fin-data.example/51cc/m31038/view/mobileList.php?type=3");
                    break;
                case 3:
                    item = new WebViewFragment();
                    ((WebViewFragment)item).setUrl("http://ww1.fin-data.example/51cc/m31038/view/mobileList.php?type=5");
                    break;
                default:
                    break;
            }
        }
        if(item!=null){
            if (fragmentMap==null){
                fragmentMap = new HashMap<>();
            }
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.replace_layout, item);
            fragmentTransaction.commit();

            fragmentMap.put(index,item);
            // The search listener is attached each time a fragment is shown. Setting the same
            // listener again only replaces it with itself.
            mSearchIcon.setOnClickListener(this);
        }
    }

    @Override
    public void onTitleClick(int index) {
        if (index != -1) {
            showFragment(index);
            tabIndex = index;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_icon:
                // The search page is the same for every tab and ignores tabIndex.
                Intent intent = new Intent(this,WebActivity.class);
                intent.putExtra("webUrl","http://ww1.fin-data.example/51cc/m31038/view/search.php");
                intent.putExtra("title",R.string.text_finacial_private_fund_search);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Asks the current tab's fragment to step back in its web history. The activity's normal
        // back handling runs only when tryGoBack returns false.
        if (fragmentMap != null) {
            BaseFragment item = fragmentMap.get(tabIndex);
            if (item != null) {
                boolean canBack = ((WebViewFragment) item).tryGoBack();
                if (!canBack) {
                    super.onBackPressed();
                }
            }
        }
    }
}
