/*
 * Shows football league pages in a web view, with one league per activity and four tabs per
 * league. The launching intent's "position" extra picks the league. initExtra maps league indexes
 * 0 to 8 to four-entry arrays of string resource ids, and setPosition copies the chosen array into
 * currentUrlIds. Tab clicks from the title bar reach showFragment, which builds or reuses one
 * WebViewFragment per tab from the matching entry of currentUrlIds and swaps it into the
 * container. setPosition must run before the first showFragment call, because a fragment reads
 * currentUrlIds when it is created.
 */
package com.alneto.search.activity.common;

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
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.HashMap;

public class FootballWebActivity extends BaseActivity implements View.OnClickListener,TopBlueSelectBarLayout.OnTitleClickListener {

    /**
     * Each league array holds four string resource ids in tab order (schedule, integration, goal,
     * assisting), and showFragment indexes them 0 to 3.
     */
    int[] chinaUrlIds = {R.string.url_football_china_schedule,R.string.url_football_china_integration,
                    R.string.url_football_china_goal,R.string.url_football_china_assisting};

    int[] faCupUrlIds = {R.string.url_football_fa_cup_schedule,R.string.url_football_fa_cup_integration,
            R.string.url_football_fa_cup_goal,R.string.url_football_fa_cup_assisting};

    int[] asiaUrlIds = {R.string.url_football_asia_schedule,R.string.url_football_asia_integration,
            R.string.url_football_asia_goal,R.string.url_football_asia_assisting};

    int[] englandUrlIds = {R.string.url_football_eng_schedule,R.string.url_football_eng_integration,
            R.string.url_football_eng_goal,R.string.url_football_eng_assisting};

    int[] spainUrlIds = {R.string.url_football_spain_schedule,R.string.url_football_spain_integration,
            R.string.url_football_spain_goal,R.string.url_football_spain_assisting};

    int[] germanyUrlIds = {R.string.url_football_germany_schedule,R.string.url_football_germany_integration,
            R.string.url_football_germany_goal,R.string.url_football_germany_assisting};

    int[] italyUrlIds = {R.string.url_football_italy_schedule,R.string.url_football_italy_integration,
            R.string.url_football_italy_goal,R.string.url_football_italy_assisting};

    int[] franceUrlIds = {R.string.url_football_french_schedule,R.string.url_football_french_integration,
            R.string.url_football_french_goal,R.string.url_football_french_assisting};

    /**
     * Fragment per tab index, filled lazily by showFragment so that returning to a tab reuses its
     * instance.
     */
    HashMap<Integer, BaseFragment> fragments;
    FragmentTransaction transaction;
    FragmentManager fragmentManager;

    /**
     * League index to resource id array, as built by initExtra.
     */
    HashMap<Integer,int[]> positionUrlIds;

    int position;
    /**
     * Resource ids of the selected league; setPosition must set it before showFragment creates any
     * fragment.
     */
    int[] currentUrlIds;

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mBlueTitle;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_football_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Fills the league map before setPosition reads it; setPosition would also call initExtra
        // itself if the map were still null.
        initExtra();
        // A missing extra selects league 0. A value outside 0 to 8 leaves currentUrlIds unset, and
        // showFragment indexes it right after, so callers pass an index in that range.
        setPosition(getIntent().getIntExtra("position",0));

        // Opens on the first tab; the four titles set below are in the same order as the array
        // entries.
        showFragment(0);

        mBlueTitle.setChildTitle(getResources().getText(R.string.text_football_schedule).toString(),
                getResources().getText(R.string.text_football_integration).toString(),
                        getResources().getText(R.string.text_football_goal).toString(),
                        getResources().getText(R.string.text_football_assisting).toString());
        mBack.setOnClickListener(this);
        mBlueTitle.setBlueTitleClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Looks the tab up in the cache first, so each tab's fragment is built only once. On a miss,
     * indexes 0 to 3 create a WebViewFragment given that tab's resource id; any other index leaves
     * fragment null, and nothing is shown. The found or new fragment then replaces the container
     * content in a freshly committed transaction and is stored back under its index.
     */
    private void showFragment(int position){
        BaseFragment fragment = null;
        if(fragments != null && fragments.containsKey(position)){
            fragment = fragments.get(position);
        }
        if(fragment == null){
            switch (position){
                case 0:
                    // Only the first tab turns pull-to-refresh off; tabs 1 to 3 keep the
                    // fragment's default.
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setTitleResId(currentUrlIds[0]);
                    ((WebViewFragment)fragment).setCanPullRefresh(false);
                    break;
                case 1:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setTitleResId(currentUrlIds[1]);
                    break;
                case 2:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setTitleResId(currentUrlIds[2]);
                    break;
                case 3:
                    fragment = new WebViewFragment();
                    ((WebViewFragment)fragment).setTitleResId(currentUrlIds[3]);
                    break;
            }
        }
        if(fragment != null){
            if(fragments == null){
                fragments = new HashMap<Integer, BaseFragment>();
            }
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.replace_layout,fragment);
            transaction.commit();
            fragments.put(position, fragment);
        }
    }

    public void setPosition(int position){
        this.position = position;
        if(positionUrlIds == null) {
            initExtra();
        }
        // The bounds check uses the map size, which is 9 after initExtra, so positions 0 to 8 are
        // accepted; for example, 8 selects europeUrlIds.
        if(position >=0 && position < positionUrlIds.size()) {
            currentUrlIds = positionUrlIds.get(position);
        }
    }

    private void initExtra(){
        if(positionUrlIds == null){
            positionUrlIds = new HashMap<Integer, int[]>();
        }
        // Clearing first makes repeated calls rebuild the same nine entries instead of keeping
        // stale ones.
        positionUrlIds.clear();
        positionUrlIds.put(0, chinaUrlIds);
        positionUrlIds.put(1, faCupUrlIds);
        positionUrlIds.put(2, asiaUrlIds);
        positionUrlIds.put(3, spainUrlIds);
        positionUrlIds.put(4, italyUrlIds);
        positionUrlIds.put(5, germanyUrlIds);
        positionUrlIds.put(6, englandUrlIds);
        positionUrlIds.put(7, franceUrlIds);
        // europeUrlIds is declared last in the class, but field initializers run during
        // construction, so it is already set by the time initData calls this.
        positionUrlIds.put(8, europeUrlIds);
    }

    @Override
    public void onTitleClick(int pos) {
        // A value of -1 is ignored; other values go straight to showFragment as tab indexes.
        if(pos != -1){
            showFragment(pos);
        }
    }

    int[] europeUrlIds = {R.string.url_football_europe_schedule,R.string.url_football_europe_integration,
            R.string.url_football_europe_goal,R.string.url_football_europe_assisting};
}
