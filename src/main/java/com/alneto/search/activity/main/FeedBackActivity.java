/*
 * Collects feedback text and up to five images, then uploads them through an UploadTask. The pick
 * button checks storage permission, requests it when needed, and opens the gallery. The picked
 * file path comes back in onActivityResult, is appended to imagePaths, and is decoded at reduced
 * size into the next of five bitmap slots. Delete buttons remove a path, shift later bitmaps down
 * and redraw all slots, while send hands the paths, text, progress views and handler to
 * UploadTask, whose messages show progress, report success or close the page.
 */
package com.alneto.search.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.text.EmptyCallback;
import com.alneto.search.presenter.impl.ItemPresenter;
import com.alneto.search.upload.UploadTask;
import com.alneto.search.view.TopBigTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseActivity<ItemPresenter> implements View.OnClickListener, EmptyCallback {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;

    @BindView(R.id.introduce)
    TextView mSuggestion;

    @BindView(R.id.input_text)
    EditText mInputText;

    @BindView(R.id.image1)
    ImageView mImage1;

    @BindView(R.id.image2)
    ImageView mImage2;

    @BindView(R.id.image3)
    ImageView mImage3;

    @BindView(R.id.image4)
    ImageView mImage4;

    @BindView(R.id.image5)
    ImageView mImage5;

    @BindView(R.id.delete1)
    ImageView mDelete1;

    @BindView(R.id.delete2)
    ImageView mDelete2;

    @BindView(R.id.delete3)
    ImageView mDelete3;

    @BindView(R.id.delete4)
    ImageView mDelete4;

    @BindView(R.id.delete5)
    ImageView mDelete5;

    @BindView(R.id.image_layout1)
    RelativeLayout mImageLayout1;

    @BindView(R.id.image_layout2)
    RelativeLayout mImageLayout2;

    @BindView(R.id.image_layout3)
    RelativeLayout mImageLayout3;

    @BindView(R.id.image_layout4)
    RelativeLayout mImageLayout4;

    @BindView(R.id.image_layout5)
    RelativeLayout mImageLayout5;

    @BindView(R.id.push_image)
    Button mPushBtn;

    @BindView(R.id.send)
    Button mSendBtn;

    @BindView(R.id.progress_layout)
    RelativeLayout mProgressLayout;

    @BindView(R.id.progress)
    ProgressBar mProgressBar;

    @BindView(R.id.percent)
    TextView mPercentText;

    /**
     * File paths in the order picked. Index i matches bitmaps[i] while the two lists stay in step.
     */
    List<String> imagePaths;

    /**
     * Five fixed slots, created on the first added image. Each filled slot is shown by the image
     * layout with the same number, and removals keep the filled slots packed at the front.
     */
    Bitmap[] bitmaps;

    @Override
    protected ItemPresenter createPresenter() {
        return initExtra();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_feed_back_layout;
    }

    @Override
    protected void initView() {

    }

    protected ItemPresenter initExtra() {
        return new ItemPresenter(this);
    }

    @Override
    protected void initData() {
        mTitleView.setTitle(R.string.common_feed_back_title);
        // The suggestion extra replaces the introduce text only when it is non-empty. Otherwise
        // the layout's own text stays.
        if(getIntent() != null){
            String suggestion = getIntent().getStringExtra("suggestion");
            if(!TextUtils.isEmpty(suggestion)){
                mSuggestion.setText(suggestion);
            }
        }
        mPushBtn.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        mDelete1.setOnClickListener(this);
        mDelete2.setOnClickListener(this);
        mDelete3.setOnClickListener(this);
        mDelete4.setOnClickListener(this);
        mDelete5.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.push_image:
                pickImage();
                break;
            case R.id.send:
                // Passes whatever paths are held, which is null if no image was ever added. The
                // handler given here receives the task's status messages.
                UploadTask uploadTask =
                        new UploadTask(imagePaths,mInputText.getText().toString(),this,mProgressBar,mPercentText,handler);
                uploadTask.execute();
                break;

            // Each delete button maps to the zero-based slot of its number, from delete1 to 0
            // through delete5 to 4.
            case R.id.delete1:
                removeImage(0);
                break;

            case R.id.delete2:
                removeImage(1);
                break;

            case R.id.delete3:
                removeImage(2);
                break;

            case R.id.delete4:
                removeImage(3);
                break;

            case R.id.delete5:
                removeImage(4);
                break;
        }
    }

    /**
     * Removes the path at index if there is one, shifts each later bitmap one slot left, and
     * clears the last slot. For example, with slots 0 to 2 filled and index 1, slot 2 moves to 1
     * and slot 2 becomes null. The loop then sets every layout from its slot, making filled slots
     * visible and empty ones invisible, where they still take up space.
     */
    private void removeImage(int index){

        if(imagePaths != null && imagePaths.size() > index){
            imagePaths.remove(index);
        }
        if(bitmaps != null && bitmaps.length > index){
            for (int i = index; i < bitmaps.length -1; i++) {
                bitmaps[i] = bitmaps[i + 1];
            }
            bitmaps[bitmaps.length - 1] = null;
        }
        for (int i = 0; i < bitmaps.length; i++) {
            switch (i + 1){
                case 1:
                    if(bitmaps[0] != null){
                        mImageLayout1.setVisibility(View.VISIBLE);
                        mImage1.setImageBitmap(bitmaps[0]);
                    }else {
                        mImageLayout1.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    if(bitmaps[1] != null){
                        mImageLayout2.setVisibility(View.VISIBLE);
                        mImage2.setImageBitmap(bitmaps[1]);
                    }else {
                        mImageLayout2.setVisibility(View.INVISIBLE);
                    }
                    break;

                case 3:
                    if(bitmaps[2] != null){
                        mImageLayout3.setVisibility(View.VISIBLE);
                        mImage3.setImageBitmap(bitmaps[2]);
                    }else {
                        mImageLayout3.setVisibility(View.INVISIBLE);
                    }
                    break;

                case 4:
                    if(bitmaps[3] != null){
                        mImageLayout4.setVisibility(View.VISIBLE);
                        mImage4.setImageBitmap(bitmaps[3]);
                    }else {
                        mImageLayout4.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 5:
                    if(bitmaps[4] != null){
                        mImageLayout5.setVisibility(View.VISIBLE);
                        mImage5.setImageBitmap(bitmaps[4]);
                    }else {
                        mImageLayout5.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Request code 1 is the gallery pick started by pickImage and onRequestPermissionsResult. The
     * returned content URI is queried for its DATA column to get a file path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1){
            if(resultCode == RESULT_OK){
                if(data != null){
                    Uri uri = data.getData();
                    String filePath = null;
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    Cursor cursor = null;
                    try {
                        // Any exception while querying or reading the column is printed and no
                        // image is added. The cursor is closed either way.
                        cursor = getContentResolver().query(uri,filePathColumn,null,null,null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        filePath = cursor.getString(columnIndex);
                        addImage(filePath);
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        if(cursor != null){
                            cursor.close();
                        }
                    }
                }
            }
        }

    }

    /**
     * The list size after the add picks the slot, so a size of 3 fills bitmaps[2] and shows the
     * third layout. Sizes above five match no case, so no preview slot is filled for that path.
     */
    private void addImage(String imagePath){
        Log.e("ZH","imagePath=" + imagePath);
        if(imagePaths == null){
            imagePaths = new ArrayList<>();
        }
        imagePaths.add(imagePath);
        Bitmap bitmap = decodeSampled(imagePath);
        if(bitmaps == null){
            bitmaps = new Bitmap[5];
        }
        switch (imagePaths.size()){
            case 1:
                mImageLayout1.setVisibility(View.VISIBLE);
                bitmaps[0] = bitmap;
                mImage1.setImageBitmap(bitmaps[0]);
                break;
            case 2:
                mImageLayout2.setVisibility(View.VISIBLE);
                bitmaps[1] = bitmap;
                mImage2.setImageBitmap(bitmaps[1]);
                break;
            case 3:
                mImageLayout3.setVisibility(View.VISIBLE);
                bitmaps[2] = bitmap;
                mImage3.setImageBitmap(bitmaps[2]);
                break;
            case 4:
                mImageLayout4.setVisibility(View.VISIBLE);
                bitmaps[3] = bitmap;
                mImage4.setImageBitmap(bitmaps[3]);
                break;
            case 5:
                mImageLayout5.setVisibility(View.VISIBLE);
                bitmaps[4] = bitmap;
                mImage5.setImageBitmap(bitmaps[4]);
                break;
        }

    }

    /**
     * Reads only the image size first, then doubles the sample factor until both sides fit within
     * the screen width, and decodes with that factor. For example, a 4000x3000 image on a
     * 1080-pixel-wide screen tries 1, then 2 (2000x1500), and stops at 4 (1000x750).
     */
    private Bitmap decodeSampled(String path){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int target = getResources().getDisplayMetrics().widthPixels;
        int sample = 1;
        while (options.outWidth / sample > target || options.outHeight / sample > target) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * With the permission held, the gallery opens at once. Otherwise the permission is requested
     * with code 2 whether or not a rationale is due, and the gallery opens later from
     * onRequestPermissionsResult.
     */
    private void pickImage(){
        int result = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
        if(result == PackageManager.PERMISSION_GRANTED){
            Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent,1);
        }else {
            // 2: storage permission request code
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
            } else {
                Log.e("ZH","requestPermissions");
                // 请求权限
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
            }
        }
    }

    /**
     * Only code 2 is handled. A denied first result shows a toast, while a grant or an empty
     * result array opens the gallery with request code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2: {
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,"打开相册失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent,1);
                }
                return;
            }
        }
    }

    /**
     * Built with the no-argument constructor during activity construction, so it uses the main
     * thread's looper and may touch views. The size-limit message hides the progress and closes
     * the page.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // upload finished
                case 819:
                    Toast.makeText(FeedBackActivity.this,"上传成功",Toast.LENGTH_LONG).show();
                    break;

                // upload started
                case 273:
                    mProgressLayout.setVisibility(View.VISIBLE);
                    break;

                // file too large
                case 546:
                    Toast.makeText(FeedBackActivity.this,"文件不能超过3M",Toast.LENGTH_LONG).show();
                    mProgressLayout.setVisibility(View.GONE);
                    finish();
                    break;
            }
        }
    };

    /**
     * Recycling frees the pixel memory of each bitmap still held. This is done only once the
     * activity is destroyed, when its ImageViews no longer draw them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bitmaps != null){
            for (int i = 0; i < bitmaps.length; i++) {
                if(bitmaps[i] != null){
                    bitmaps[i].recycle();
                }
            }
        }
    }
}
