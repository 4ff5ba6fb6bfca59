/*
 * Hosts five bottom-bar tabs, swapping one fragment at a time into the main container, and runs
 * the in-app update flow. On setup it reads the installed version, shows tab 0, wires the toolbar
 * icons to open the feedback, stock info and search screens, and asks the update presenter to
 * check for an update. The presenter answers through onUpdateInfo, which opens a forced or
 * optional update dialog and hands it this activity's handler. That handler then receives
 * download-start and progress messages and drives a progress dialog the user cannot cancel. Tab
 * fragments are cached by tab index, so reselecting a tab reuses its instance.
 */
package com.alneto.search.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.common.SearchFunctionActivity;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.UpdateInfoBean;
import com.alneto.search.callback.UpdateCallback;
import com.alneto.search.fragment.main.FactoryFragment;
import com.alneto.search.fragment.main.FinacialFragment;
import com.alneto.search.fragment.main.MainFragment;
import com.alneto.search.fragment.main.MineFragment;
import com.alneto.search.fragment.main.ToolboxFragment;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.UpdatePresenter;
import com.alneto.search.update.ForceUpdateDialog;
import com.alneto.search.update.UpdateDialog;
import com.alneto.search.view.BottomBarLayoutView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public class MainActivity extends BaseActivity implements View.OnClickListener, UpdateCallback,BottomBarLayoutView.OnBottomClickListener{


    @BindView(R.id.bottom_bar)
    BottomBarLayoutView mBottomBar;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Maps bottom-bar index 0–4 to the fragment created for it. It is cleared in initData, so a
     * fresh setup builds new tab fragments.
     */
    HashMap<Integer, BaseFragment> fragmentCache;
    /**
     * The last fragment committed by showFragment; onBackPressed uses it to decide whether the
     * home tab gets the back key first.
     */
    private Fragment currentFragment;


    //update
    int versionCode;
    String versionName;

    /**
     * These dialog widgets are created only in showProgressDialog and stay null until then. The
     * handler's progress case writes to them, so it depends on the download-start message arriving
     * before any progress message.
     */
    ProgressBar progressBar;
    TextView percentText;
    TextView sizeText;
    ImageView searchIcon, emailIcon, moreIcon;
    Dialog progressDialog;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        // initData casts the inherited presenter to UpdatePresenter, so whatever this returns must
        // remain an UpdatePresenter.
        return initExtra();
    }


    /**
     * Because this factory is protected, a subclass can override it to supply its own
     * UpdatePresenter without overriding createPresenter.
     */
    protected UpdatePresenter initExtra() {
        return new UpdatePresenter(this);
    }

    @Override
    protected void initData() {
        // Runs before the update check at the end of this method, so versionCode is already set
        // when an update dialog is built from the result.
        loadVersionInfo();
        if(fragmentCache == null) {
            fragmentCache = new HashMap<>();
        }
        // Emptying the cache makes the showFragment(0) call below create a new MainFragment
        // instead of reusing an old one.
        fragmentCache.clear();
        showFragment(0);

        // The icons are looked up inside the included toolbar layout rather than from the activity
        // root.
        searchIcon = (ImageView) findViewById(R.id.tool_bar_layout).findViewById(R.id.title_search);
        emailIcon = (ImageView) findViewById(R.id.tool_bar_layout).findViewById(R.id.title_email);
        moreIcon = (ImageView) findViewById(R.id.tool_bar_layout).findViewById(R.id.title_more);

        searchIcon.setOnClickListener(this);
        emailIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);

        mBottomBar.setBottomClickListener(this);

        ((UpdatePresenter) presenter).checkUpdate(this);
    }


    @Override
    public void onClick(View v) {
        // Only the three toolbar icons are registered with this listener; any other id matches no
        // case and does nothing.
        switch (v.getId()){
            case R.id.title_email:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.title_more:
                startActivity(new Intent(this, StockInfoActivity.class));
                break;
            case R.id.title_search:
                startActivity(new Intent(this, SearchFunctionActivity.class));
                break;
        }
    }

    /**
     * Takes the fragment from the cache or creates one by index: 0 Main, 1 Finacial, 2 Factory, 3
     * Toolbox, 4 Mine. An index outside 0–4 yields null, and nothing changes. For example,
     * selecting tab 2 twice creates one FactoryFragment and commits that same instance again the
     * second time.
     */
    private void showFragment(int id) {
        BaseFragment toShowFragment = null;
        if(fragmentCache != null && fragmentCache.containsKey(id)) {
            toShowFragment = fragmentCache.get(id);
        }

        if(toShowFragment == null) {
            switch (id) {
                case 0:
                    toShowFragment = new MainFragment();
                    break;
                case 1:
                    toShowFragment = new FinacialFragment();
                    break;
                case 2:
                    toShowFragment = new FactoryFragment();
                    break;
                case 3:
                    toShowFragment = new ToolboxFragment();
                    break;
                case 4:
                    toShowFragment = new MineFragment();
                    break;
            }
        }

        if(toShowFragment != null) {
            if(fragmentCache == null) {
                fragmentCache = new HashMap<>();
            }

            // Each call starts its own transaction, and the transaction is committed right away.
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            try {
                fragmentTransaction.replace(R.id.main_replace_layout, toShowFragment);
            }catch (Exception e){

            }
            fragmentTransaction.commit();

            // Recorded after the commit, so back handling and the cache both reflect the tab just
            // shown.
            currentFragment = toShowFragment;
            fragmentCache.put(id, toShowFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * dialogs can post here and the UI is updated on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // download progress: arg1 total size, arg2 downloaded size
                case 8738:
                    // Worked example: arg1 = 5242880 and arg2 = 2621440 give percent 50. The sizes
                    // format to "2.50" and "5.00", then parse back to 2.5 and 5.0, so the text
                    // reads "2.5M/5.0M".
                    float totalSize = msg.arg1;
                    float downLoadSize = msg.arg2;

                    // Flooring keeps 100% for a complete download only. For example, 99.9 shows as
                    // 99 and does not dismiss the dialog.
                    int percent = (int) Math.floor(downLoadSize / totalSize * 100);
                    percentText.setText(percent + "%");
                    // Locale.US symbols keep a dot as the decimal separator, so Float.parseFloat
                    // can read the formatted string back.
                    DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                    float downLoadSizeM = Float.parseFloat(df.format(downLoadSize / 1024 / 1024));
                    float totalSizeM = Float.parseFloat(df.format(totalSize / 1024 / 1024));

                    sizeText.setText(downLoadSizeM + "M/" + totalSizeM + "M");
                    progressBar.setProgress(percent);
                    // The dialog closes only when percent reaches exactly 100; it stays open at
                    // any lower value.
                    if (percent == 100) {
                        progressDialog.dismiss();
                    }

                    break;
                // download started
                case 4369:
                    showProgressDialog();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // On the home tab, MainFragment gets the back key first. If canHandleBack returns true,
        // the press is consumed and the activity stays open.
        if(currentFragment != null && currentFragment instanceof MainFragment) {
            if(((MainFragment)currentFragment).canHandleBack()) {

            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemSelected(int id) {
        // The bottom bar's item index is passed straight through as the tab index used by
        // showFragment.
        showFragment(id);
    }

    @Override
    public void onMessage(String info) {

    }



    @Override
    public void onUpdateInfo(UpdateInfoBean updateInfo) {
        // A null result does nothing. The forced flag takes precedence, and the optional dialog
        // appears only when isHomeRemind is true. Both dialogs receive the handler, the download
        // URL, the instruction URL and the current versionCode.
        if (updateInfo != null) {
            if (updateInfo.getF_ForceUpdate()) {
                //强制更新
                Dialog dialog = new ForceUpdateDialog(MainActivity.this, handler,
                        updateInfo.getF_DownloadURLOne(),updateInfo.getInstructionURL(),
                        versionCode);
                dialog.show();
            } else {
                if (updateInfo.isHomeRemind()) {
                    //非强制更新
                    Dialog updateDialog = new UpdateDialog(MainActivity.this, handler,
                            updateInfo.getF_DownloadURLOne(),updateInfo.getInstructionURL(),
                            versionCode);
                    updateDialog.show();
                }


            }
        }
    }

    /**
     * Reads versionCode and versionName for this app's own package. If the package is not found,
     * the fields keep their prior values, which are 0 and null on the first call.
     */
    public void loadVersionInfo() {
        PackageManager packageManager = getPackageManager();
        PackageInfo info = null;
        try {
            info = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the dialog from the progress_dialog layout and stores its bar, percentage text, size
     * text and the dialog itself in fields for the handler to update. Each call creates a new
     * dialog and overwrites those fields.
     */
    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.progress_dialog, null);
        builder.setView(view);
        progressBar = (ProgressBar) view
                .findViewById(R.id.pb);
        percentText = (TextView) view.findViewById(R.id.tv_precent);
        sizeText = (TextView) view.findViewById(R.id.tv_size);
        progressDialog = builder.create();
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Swallows the first back press. With setCancelable(false) and outside touches
                // disabled, the only close path in this class is the dismiss call in the handler.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        progressDialog.show();
    }



}
