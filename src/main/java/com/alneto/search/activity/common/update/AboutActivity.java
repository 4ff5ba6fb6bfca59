/*
 * Shows the installed app version and, when the update row is tapped, asks an UpdatePresenter to
 * check for updates; the answer comes back through onUpdateInfo or onMessage. A non-null answer
 * opens either a forced or an optional update dialog, and each is given the installed versionCode
 * and this activity's handler. Messages on that handler first open a progress dialog and then
 * refresh its percent, size and bar, so an update message must come after the open message. The
 * progress dialog closes itself when the floored percent reaches 100.
 */
package com.alneto.search.activity.common.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.UpdateInfoBean;
import com.alneto.search.callback.UpdateCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.UpdatePresenter;
import com.alneto.search.update.ForceUpdateDialog;
import com.alneto.search.update.UpdateDialog;
import com.alneto.search.view.TopBigTitleView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 关于界面activity
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener, UpdateCallback {
    @BindView(R.id.update_layout)
    RelativeLayout mUpdateLayout;
    @BindView(R.id.update)
    TextView mUpdateText;
    @BindView(R.id.version_info)
    TextView mVersionNameView;
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    /**
     * Holds the last value passed to onUpdateInfo, which may be null.
     */
    UpdateInfoBean updateInfo;
    /**
     * This dialog and the three views below are created together by showProgressDialog and stay
     * null until it runs; the progress branch of the handler writes to all four.
     */
    Dialog progressDialog;
    ProgressBar progressBar;
    TextView progressSizeView;
    TextView progressPercentView;
    /**
     * Both are set by loadVersionName; if the package lookup fails they keep their defaults, null
     * and 0.
     */
    String versionName;
    int versionCode;

    @Override
    protected BasePresenter createPresenter() {
        // The cast in onClick depends on this returning an UpdatePresenter.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_about_layout;
    }

    protected UpdatePresenter initExtra() {
        return new UpdatePresenter(this);
    }

    @Override
    protected void initData() {
        // Must run before the next line, which reads versionName into the label.
        loadVersionName();
        mVersionNameView.setText("当前版本：" + versionName);
        mTitleView.setTitle(R.string.text_about_activity_title);
        mUpdateLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_layout:
                ((UpdatePresenter) presenter).checkUpdate(this);
                break;
        }
    }

    /**
     * Reads the installed version name and code from the package info; the update dialogs compare
     * the server's release with this versionCode.
     */
    public void loadVersionName() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode; // version code
            versionName = info.versionName; // version name
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.progress_dialog, null);

        builder.setView(view);
        // This builder flag does not last: setCancelable(false), called later on the created
        // dialog, is the setting that holds.
        builder.setCancelable(true);
        progressBar = (ProgressBar) view.findViewById(R.id.pb);
        progressPercentView = (TextView) view.findViewById(R.id.tv_precent);
        progressSizeView = (TextView) view.findViewById(R.id.tv_size);

        progressDialog = builder.create();
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true for the first back press, which consumes it so the dialog does not
                // react; repeated events return false, and setCancelable(false) below keeps those
                // from cancelling it as well.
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

    @Override
    public void onUpdateInfo(UpdateInfoBean info) {
        this.updateInfo = info;
        // A null answer shows nothing; the forced flag decides which of the two dialogs opens.
        if (this.updateInfo != null) {
            if (updateInfo.getF_ForceUpdate()) {
                //弹出按钮
                ForceUpdateDialog updateDialog = new ForceUpdateDialog(this, handler, updateInfo.getF_DownloadURLOne(),
                        updateInfo.getInstructionURL(), versionCode);
                updateDialog.show();
            } else {
                //弹出对话框
                UpdateDialog updateDialog = new UpdateDialog(this, handler, updateInfo.getF_DownloadURLOne(),
                        updateInfo.getInstructionURL(), versionCode);
                updateDialog.show();
            }
        }

    }

    @Override
    public void onMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Built with the no-argument Handler constructor while the activity is being constructed, so
     * it uses that thread's looper and handleMessage runs there, where it may update views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4369: // show the download progress dialog
                    showProgressDialog();
                    break;
                case 8738: // update percent and size; arg1 = total, arg2 = downloaded
                    float totalSize = msg.arg1;
                    float downloadedSize = msg.arg2;
                    if (("" + totalSize).equals("-0.0"))
                        totalSize = 0f;

                    // Floor rounds down, so a value like 99.9 shows as 99 and does not close the
                    // dialog. Example: 1572864 of 3145728 bytes gives 0.5 * 100 = 50.
                    int percent = (int) Math.floor(downloadedSize / totalSize * 100);

                    progressPercentView.setText(percent + "%");
                    // Locale.US fixes the decimal separator to a dot, so Float.parseFloat can read
                    // the formatted text back. Example: 1572864 bytes / 1024 / 1024 = 1.5,
                    // formatted as 1.50, parsed to 1.5 and shown as 1.5M.
                    DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
                    float downloadedSizeMB = Float.parseFloat(decimalFormat.format(downloadedSize / 1024 / 1024));
                    float totalSizeMB = Float.parseFloat(decimalFormat.format(totalSize / 1024 / 1024));
                    progressSizeView.setText(downloadedSizeMB + "M/" + totalSizeMB + "M");
                    progressBar.setProgress(percent);
                    // Only an exact 100 closes the dialog, and by then the bar and labels above
                    // already show the final value.
                    if (percent == 100) {
                        progressDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
