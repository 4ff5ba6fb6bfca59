/*
 * Profile screen that shows the locally stored user record and lets the user edit the nickname,
 * signature and portrait, or log out. loadUserInfo reads the record from PreferenceStore under
 * "userInfo" into the userInfo field, and each later change writes it back under the same key.
 * Nickname and signature edits are done on a separate editing screen and return in
 * onActivityResult, which updates the view, sends the change through AccountPresenter and saves
 * the record. A picked portrait is shown, uploaded with OkHttp off the main thread, and saved as a
 * local path.
 */
package com.alneto.search.activity.login;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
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
import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.login.UserInfoBean;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.account.AccountPresenter;
import com.alneto.search.util.PreferenceStore;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.contract.ResetPasswordView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener, ResetPasswordView {
    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.code)
    ImageView mUserIcon;
    @BindView(R.id.qr_code)
    ImageView mQrCode;

    @BindView(R.id.user_name_layout)
    RelativeLayout mUserNameLayout;
    @BindView(R.id.name)
    TextView mUserName;
    @BindView(R.id.phone_id)
    TextView mPhoneNum;
    @BindView(R.id.email)
    TextView mEmail;

    @BindView(R.id.user_autograph_layout)
    RelativeLayout mUserAutographLayout;

    @BindView(R.id.user_icon_layout)
    RelativeLayout mUserIconLayout;

    @BindView(R.id.user_id_layout)
    RelativeLayout mUserAccountLayout;



    @BindView(R.id.autograph)
    TextView mAutographView;

    @BindView(R.id.exit_login)
    Button mExitLogin;

    @Override
    protected BasePresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_user_info_layout;
    }

    /**
     * Null when nothing could be read. That hides logout and makes onActivityResult ignore every
     * result.
     */
    UserInfoBean userInfo;

    protected AccountPresenter initExtra() {
        return new AccountPresenter(this);
    }

    @Override
    protected void initData() {
        // The record is loaded before the other listeners are set. Logout gets its listener only
        // inside loadUserInfo, and only when a record exists.
        loadUserInfo();
        mTitleView.setTitle(R.string.user_detail_info);

        mUserAutographLayout.setOnClickListener(this);
        mUserNameLayout.setOnClickListener(this);
        mUserIconLayout.setOnClickListener(this);
        mUserAccountLayout.setOnClickListener(this);

    }

    private void loadUserInfo() {
        try {
            // Storage is read only on first load; a record already held is not read again.
            if (userInfo == null) {
                userInfo = (UserInfoBean) PreferenceStore.getObject("userInfo");
            }
        } catch (IOException e) {
            // A read or class failure is only logged, which leaves userInfo null and the screen in
            // its logged-out state.
            Log.e("MineFragment", e.getMessage());
        } catch (ClassNotFoundException e) {
            Log.e("MineFragment1", e.getMessage());
        }
        // With no record, the logout button is hidden and the text views keep their layout
        // defaults.
        if (userInfo == null) {
            mExitLogin.setVisibility(View.GONE);
        } else {
            mExitLogin.setVisibility(View.VISIBLE);
            mExitLogin.setOnClickListener(this);
            mUserName.setText(userInfo.getNickName());
            mPhoneNum.setText(userInfo.getPhone());
            mEmail.setText(userInfo.getEmail());
            mAutographView.setText(userInfo.getSignature());
            // Images are requested only for non-empty values. After applyPortrait, the portrait
            // value is a local file path.
            if (!TextUtils.isEmpty(userInfo.getPortrait())) {
                Glide.with(this).load(userInfo.getPortrait()).into(mUserIcon);
            }
            if (!TextUtils.isEmpty(userInfo.getQrcode())) {
                Glide.with(this).load(userInfo.getQrcode()).into(mQrCode);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_name_layout:
                // Request codes 2 (nickname) and 3 (signature) tell onActivityResult which field
                // came back. The type extra tells the editor which field it edits, and the current
                // text is sent as the starting content.
                Intent intent = new Intent(this, ChangeUserInfoActivity.class);
                intent.putExtra("title", "昵称");
                intent.putExtra("content", mUserName.getText().toString());
                intent.putExtra("type",1);
                startActivityForResult(intent, 2);
                break;
            case R.id.user_autograph_layout:
                Intent intent1 = new Intent(this, ChangeUserInfoActivity.class);
                intent1.putExtra("title", "个性签名");
                intent1.putExtra("content", mAutographView.getText().toString());
                intent1.putExtra("type",2);
                startActivityForResult(intent1, 3);
                break;
            case R.id.user_icon_layout:
                pickPortrait();
                break;
            case R.id.exit_login:
                    // Logout keeps the stored record but marks it as not logged in, then closes. A
                    // save failure is printed, and the screen still closes.
                    if (userInfo != null) {
                        userInfo.setmIsLogining(false);
                        try {
                            PreferenceStore.putObject("userInfo",userInfo);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        finish();
                    }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, including cancelled ones that carry none, and so is
        // every result when no record was loaded.
        if (data != null && userInfo != null) {
            // Account key for updateProfile: the shown phone number, else the shown email, else
            // empty. For example, an empty phone with a filled email gives the email.
            String account = "" ;
            if(!TextUtils.isEmpty(mPhoneNum.getText().toString())) {
                account = mPhoneNum.getText().toString();
            }else if(!TextUtils.isEmpty(mEmail.getText().toString())) {
                account = mEmail.getText().toString();
            }
            // The current values are read so that the field not being edited is sent unchanged.
            String nickName = userInfo.getNickName();
            String signature = userInfo.getSignature();
            if (resultCode == RESULT_OK && requestCode == 3) {
                String content = data.getStringExtra("content");
                mAutographView.setText(content);
                String signatureNew = mAutographView.getText().toString();
                ((AccountPresenter) presenter).updateProfile(account, "", nickName, signatureNew);
                userInfo.setSignature(signatureNew);
                try {
                    PreferenceStore.putObject("userInfo",userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == RESULT_OK && requestCode == 2) {
                String content = data.getStringExtra("content");
                mUserName.setText(content);
                ((AccountPresenter) presenter).updateProfile(account, "", content, signature);
                userInfo.setNickName(content);
                try {
                    PreferenceStore.putObject("userInfo",userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (resultCode == RESULT_OK && requestCode == 1) {
                String content = data.getStringExtra("content");
                mPhoneNum.setText(content);
            } else if (requestCode == 4) {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri imgUri = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = null;
                        try {
                            // Maps the content URI from the gallery picker to a file path through
                            // its DATA column. Any failure, such as a null cursor or a missing
                            // column, is caught, and the portrait stays unchanged.
                            cursor = this.getContentResolver().query(imgUri, filePathColumn, null, null, null);
                            cursor.moveToFirst();
                            String picPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                            applyPortrait(picPath);//把图片显示在ImageView控件上
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The cursor is closed whether or not the lookup succeeded.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the chosen image at once, starts the upload, then stores the local path as the
     * portrait and saves the record. Saving the path does not wait for the upload result.
     */
    private void applyPortrait(String picPath) {
        // 将选中的图片显示
        Bitmap bitmap = BitmapFactory.decodeFile(picPath);
        mUserIcon.setImageBitmap(bitmap);
        uploadPortrait(picPath);
        userInfo.setPortrait(picPath);
        try {
            PreferenceStore.putObject("userInfo",userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the portrait as a multipart form. The form has a file part named img0 when a path is
     * given, plus an account field holding the phone, or the email when the phone is empty. The
     * call is asynchronous, so this method returns before the server answers.
     */
    private void uploadPortrait(String picPath) {

        // A new client is built for each upload, with a 10-second connect timeout and a 15-second
        // read timeout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                //设置连接超时时间
                .connectTimeout(10, TimeUnit.SECONDS)
                //设置读的超时时间
                .readTimeout(15, TimeUnit.SECONDS).build();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.setType(MultipartBody.FORM);
        if (!TextUtils.isEmpty(picPath)) {
            File portraitFile = new File(picPath);
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), portraitFile);
            builder.addFormDataPart("img0", portraitFile.getName(), fileBody);
        }
        String uploadUrl = "http://ww1.portal.example/51cc/m10000/loginController.php?fun=8";
        builder.addFormDataPart("account", TextUtils.isEmpty(userInfo.getPhone()) ? userInfo.getEmail() : userInfo.getPhone());
        MultipartBody requestBody = builder.build();

        // 最后一步，构造我们的Request请求
        Request request = new Request.Builder().url(uploadUrl).post(requestBody).build();
        Call call = okHttpClient.newCall(request);
        // These callbacks run on an OkHttp worker thread, so failures are reported through
        // showUploadFailed.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showUploadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The server answers a rejection with a code other than "1"; an unreadable answer counts as one.
                String code = null;
                try {
                    // A parse failure or a null result here is a RuntimeException and leaves code
                    // null.
                    code = JSON.parseObject(response.body().string()).getString("code");
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (!"1".equals(code)) {
                    showUploadFailed();
                }
            }
        });
    }


    private void showUploadFailed() {
        // runOnUiThread moves the toast to the main thread, because this is called from the
        // network callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UserInfoActivity.this, "头像上传失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onLoginSucceeded(String json) {

    }

    @Override
    public void onLoginFailed(String err) {

    }

    @Override
    public void onNotified(int count) {

    }

    @Override
    public void onTextEvent(String event) {

    }

    @Override
    public void onTextUpdated(String text) {

    }

    //申请打开相册的权限
    private void pickPortrait() {
        //判断是否动态获取了权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
            // 0 is PERMISSION_GRANTED. With access granted, the gallery picker opens and its
            // result returns under request code 4.
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 4);
        } else {
            // Both branches request the same permission with request code 5; they differ only in
            // the log call.
            if (ActivityCompat.shouldShowRequestPermissionRationale(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            } else {
                Log.e("ZH", "requestPermissions");
                ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        }
    }
    /**
     * Every close through finish, including logout, returns RESULT_OK with an empty intent.
     */
    @Override
    public void finish() {
        Intent intent =new Intent();
        setResult(RESULT_OK,intent);
        super.finish();
    }
}
