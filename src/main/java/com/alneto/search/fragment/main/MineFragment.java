/*
 * Shows the user's profile page. A logged-in user sees name, signature and portrait; otherwise a
 * login button is shown. Rows open the help, contact, feedback, about and user-detail screens. The
 * user record is read from PreferenceStore under the key userInfo, or arrives as JSON from the
 * login screen (request 1) and is then saved there. Returning from the detail screen (request 2)
 * reloads it from the store. After a login with a portrait address, write permission is checked or
 * requested, the image is saved to external storage as bytes, and it is then shown in mIcon
 * through Glide.
 */
package com.alneto.search.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.ChaChaApplication;
import com.alneto.search.R;
import com.alneto.search.activity.common.update.AboutActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.login.LoginActivity;
import com.alneto.search.activity.login.UserInfoActivity;
import com.alneto.search.activity.main.FeedBackActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.login.UserInfoBean;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.util.PermissionUtils;
import com.alneto.search.util.PreferenceStore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.icon)
    ImageView mIcon;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.id)
    TextView mId;

    @BindView(R.id.detail_layout)
    RelativeLayout mDetailLayout;

    @BindView(R.id.collect_layout)
    RelativeLayout mCollectLayout;

    @BindView(R.id.publish_layout)
    RelativeLayout mPublishLayout;

    @BindView(R.id.feed_layout)
    RelativeLayout mFeedLayout;

    @BindView(R.id.help_layout)
    RelativeLayout mHelpLayout;

    @BindView(R.id.contact_layout)
    RelativeLayout mContactLayout;

    @BindView(R.id.about_layout)
    RelativeLayout mAboutLayout;

    @BindView(R.id.code)
    ImageView mQRCode;

    @BindView(R.id.feedback)
    TextView mFeedBack;

    @BindView(R.id.login_btn)
    Button mLoginBtn;

    /**
     * The cached profile. It stays null until loaded from the store or from a login result, and
     * refreshUserInfo reuses it instead of reading the store again.
     */
    UserInfoBean userInfo;
    /**
     * The last portrait bitmap delivered by Glide, kept so it can be set on mIcon.
     */
    Bitmap portrait;


    @Override
    protected void initView() {
        mDetailLayout.setOnClickListener(this);
        mFeedBack.setOnClickListener(this);
        mPublishLayout.setOnClickListener(this);
        mCollectLayout.setOnClickListener(this);
        mFeedLayout.setOnClickListener(this);
        mHelpLayout.setOnClickListener(this);
        mContactLayout.setOnClickListener(this);
        mAboutLayout.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        // Draws the current login state once all listeners are set. Later changes arrive through
        // onActivityResult.
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refreshUserInfo() {
        // The default icon is set first, so a logged-in user sees it until the portrait has
        // loaded.
        mIcon.setImageResource(R.drawable.user_icon);
        if (userInfo==null){
            try {
                // A failed read is only logged and leaves userInfo null, which falls through to
                // the logged-out branch below.
                userInfo = (UserInfoBean) PreferenceStore.getObject("userInfo");
            } catch (IOException e) {
                Log.e("MineFragment",e.getMessage());
            } catch (ClassNotFoundException e) {
                Log.e("MineFragment1",e.getMessage());
            }
        }
        // Both a record and its logged-in flag are needed. A stored record whose flag is false is
        // shown as logged out.
        if (userInfo != null && userInfo.getIsLogining()) {
            mLoginBtn.setVisibility(View.GONE);
            mName.setText(userInfo.getNickName());
            mId.setText(userInfo.getSignature());
            loadPortrait();
        } else {
            mLoginBtn.setVisibility(View.VISIBLE);
            mIcon.setImageResource(R.drawable.user_icon);
        }
    }

    private void loadPortrait() {
        // The fixed 250 by 250 size makes Glide decode the bitmap at that size instead of
        // measuring mIcon.
        SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>(250, 250) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation transition) {
                portrait = resource;
                mIcon.setImageBitmap(portrait);
            }
        };
        // Glide.with(this) ties the load to this fragment's lifecycle. userInfo must be non-null
        // here.
        Glide.with(this)
                .load(userInfo.getPortrait())
                .asBitmap()
                .into(simpleTarget);
    }

    /**
     * 获取文件名称
     */
    public static String getFileName(String fileUrl) {
        // Takes everything after the last slash. For example, "a/b/c.png" gives lastIndex 3 and
        // returns "c.png". With no slash, lastIndexOf returns -1 and the whole string is kept. An
        // address ending in a slash gives an empty name.
        int lastIndex = fileUrl.lastIndexOf('/');
        String fileName = fileUrl.substring(lastIndex + 1);
        return fileName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_layout:
                // The detail screen opens only for a logged-in user, and its result comes back
                // with request code 2.
                if (userInfo != null && userInfo.getIsLogining()) {
                    Intent intent = new Intent(getContext(), UserInfoActivity.class);
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.help_layout:
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("webUrl", "http://ww1.portal.example/51cc/m10000/help.php");
                startActivity(intent);
                break;
            case R.id.feed_layout:
                Intent feedBackIntent = new Intent(getContext(), FeedBackActivity.class);
                startActivity(feedBackIntent);
                break;
            case R.id.about_layout:
                Intent aboutIntent = new Intent(getContext(), AboutActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.contact_layout:
                Intent webIntent = new Intent(getContext(), WebActivity.class);
                webIntent.putExtra("webUrl", "http://ww1.portal.example/51cc/m10000/contact.php");
                // Unlike the help page, the contact page is opened with canRefresh set to false.
                webIntent.putExtra("canRefresh", false);
                startActivity(webIntent);
                break;
            case R.id.login_btn:
                Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                // Request code 1 marks the returning result as a login in onActivityResult.
                startActivityForResult(loginIntent, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored for both request codes, so the screen keeps its previous
        // state.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                String jsonUserInfo = data.getStringExtra("data");
                userInfo = JSON.parseObject(jsonUserInfo, UserInfoBean.class);
                if (userInfo != null) {
                    try {
                        // Saving first lets refreshUserInfo and the request-2 branch read the same
                        // record later. A failed save is only logged, and the screen is still
                        // updated.
                        PreferenceStore.putObject("userInfo", userInfo);
                    } catch (IOException e) {
                        Log.e("MineFragment", e.getMessage());
                    }
                    mName.setText(userInfo.getNickName());
                    mId.setText(userInfo.getSignature());
                    mLoginBtn.setVisibility(View.GONE);
                    // An empty portrait address skips both the permission check and the download,
                    // so mIcon keeps the image it already had.
                    if(!TextUtils.isEmpty(userInfo.getPortrait())) {
                        requestStoragePermission();
                    }
                } else {
                    mLoginBtn.setVisibility(View.VISIBLE);
                    mIcon.setImageResource(R.drawable.user_icon);
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
                try {
                    // Reloads the stored record instead of reading the result intent. If the read
                    // fails, the error is printed and the previous userInfo stays.
                    userInfo = (UserInfoBean) PreferenceStore.getObject("userInfo");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (userInfo != null && userInfo.getIsLogining()) {
                    showLoggedIn();
                } else {
                    showLoggedOut();
                }
            }
        }
    }

    private void showLoggedOut() {
        mLoginBtn.setVisibility(View.VISIBLE);
        mIcon.setImageResource(R.drawable.user_icon);
        // The texts are cleared as well, so no earlier name or signature remains on screen.
        mId.setText("");
        mName.setText("");
    }

    /**
     * Loads the portrait straight from its address without writing a file.
     */
    private void showLoggedIn() {
        loadPortrait();
        mId.setText(userInfo.getSignature());
        mName.setText(userInfo.getNickName());
    }

    /**
     * With write permission already granted, the portrait is downloaded right away. Otherwise the
     * permission request with code 2 is made and its result continues in onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        //先判断有没有权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // With permission already granted, the bytes are fetched and saved here, and
            // downloadPortrait then shows the portrait.
            downloadPortrait(userInfo.getPortrait());
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 from requestStoragePermission is handled, and only while a portrait
        // address is set.
        if (requestCode == 2 && userInfo != null && !TextUtils.isEmpty(userInfo.getPortrait())) {
            // An empty grantResults array, which the system can deliver when the request is
            // interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPortrait(userInfo.getPortrait());
            } else {
                // Without permission the portrait is still shown by loading it directly. Only the
                // file copy is skipped.
                loadPortrait();
            }
        }
    }

    /**
     * 写文件
     *
     * @param url  文件名
     * @param data 数据
     */
    public void saveFile(String url, byte[] data) {
        // The permission is checked again through the application context. Without it, only a
        // toast is shown and nothing is written.
        FileOutputStream fos = null;
        // 判断是否有访问SD卡的权限
        if (hasStoragePermission()) {
            // getFilePath has already created the file, and FileOutputStream truncates it, so an
            // existing portrait with the same name is overwritten.
            try {
                // 打开FileOutputStream
                fos = new FileOutputStream(getFilePath(url));
                // 向文件中写入数据
                fos.write(data);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // fos stays null if the stream could not be opened, so close is tried only on an
                // opened stream.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(getContext(), "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
        }
    }

    private String getFilePath(String name) {
        String path;
        try {
            // The folder sits at the root of external storage, and mkdirs also creates any missing
            // parent directories.
            String dir = Environment.getExternalStorageDirectory().getCanonicalPath() + "/51CC";
            File dirFile = new File(dir);
            if (!dirFile.exists()) { //判断文件夹是否存在，如果不存在则创建文件夹
                dirFile.mkdirs();
            }
            path = dir + "/" + name;
        } catch (Exception e) {
            e.printStackTrace();
            // If the storage path cannot be resolved, the bare file name is returned in place of a
            // full path.
            return name;
        }
        try {
            File tempFile = new File(path);
            // A failure to create the file is only printed, and the path is returned either way.
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 判断是否有访问SD卡的权限
     */
    private boolean hasStoragePermission() {
        // Reads the permission through the application context, so the check does not depend on
        // this fragment being attached.
        if (PermissionUtils.hasPermission(ChaChaApplication.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return true;
        else
            return false;
    }

    private void downloadPortrait(final String url) {
        // toBytes turns the loaded bitmap into a byte array, which saveFile writes to disk as is.
        Glide.with(getContext())
                .load(url)
                .asBitmap()
                .toBytes()
                .into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] data, GlideAnimation<? super byte[]> animation) {
                        // 此方法会在图片加载完成后被调用
                        try {
                            // The file name is the address's last segment, so two portraits whose
                            // addresses end in the same name share one file.
                            saveFile(MineFragment.getFileName(url), data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The portrait is shown from its network address after the save, whether
                        // or not the save succeeded.
                        loadPortrait();
                    }
                });
    }
}
