/*
 * Uploads feedback pictures and a suggestion text as one multipart form POST from an AsyncTask.
 * doInBackground only builds the request and enqueues it on OkHttp, so it returns before the
 * upload ends. The wrapped body reports progress through publishProgress, and onProgressUpdate
 * shows it on the UI thread. Outcomes reach the optional Handler as messages with what codes 273,
 * 819 and 1092.
 */
package com.alneto.search.upload;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.upload.progress.ProgressRequests;
import com.alneto.search.upload.progress.ThrottledProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadTask extends AsyncTask<Void, Integer, Void> {
    String uploadingText;
    TextView statusText;
    ProgressBar progressBar;
    Context context;
    String suggestion;
    Handler handler;

    public UploadTask() {
    }

    /**
     * The list is stored as given, not copied, and onPostExecute later empties it; progressBar and
     * statusText must be non-null once progress arrives.
     */
    public UploadTask(List<String> pictures, String suggestion, Context context, ProgressBar progressBar, TextView statusText, Handler handler) {
        // Picture path
        this.pictures = pictures;
        // Feedback infomation
        this.suggestion = suggestion;
        this.context = context;
        this.progressBar = progressBar;
        this.statusText = statusText;
        uploadingText = context.getResources().getString(R.string.upload_ing);
        this.handler = handler;
    }

    List<String> pictures;

    String firstImagePath = "/storage/emulated/0/DCIM/Camera/IMG_20180606_103209_4.jpg";
    String secondImagePath = "/storage/emulated/0/DCIM/Camera/IMG_20180606_103209_5.jpg";

    @Override
    protected void onPreExecute() {
    }

    /**
     * Background thread
     */
    @Override
    protected Void doInBackground(Void... voids) {
        uploadFiles(pictures, suggestion);
        return null;
    }

    /**
     * Clear temporary picture resources
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        // The request body already holds File objects, so emptying the list does not change what
        // is sent, even though the asynchronous call may still be uploading at this point.
        if (null != pictures) {
            pictures.clear();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        progressBar.setProgress(values[0]);
        Log.e("ZH", "values=" + values[0]);
        statusText.setText(uploadingText + values[0] + "%");
        // Reaching exactly 100 finishes the screen; context must be an Activity or this cast
        // throws.
        if (values[0] == 100) {
            ((Activity) context).finish();
        }
    }

    private void uploadFiles(List<String> pictures, String suggestion) {
        // With no pictures and an empty suggestion, nothing is sent and the handler gets no
        // message.
        if ((null != pictures && pictures.size() > 0) || !TextUtils.isEmpty(suggestion)) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            builder.setType(MultipartBody.FORM);
            if (null != pictures) {
                if (pictures.size() >= 0) {
                    for (int i = 0; i < pictures.size(); i++) {
                        File file = new File(pictures.get(i));
                        RequestBody fileBody = RequestBody.create(
                                MediaType.parse("application/octet-stream"), file);
                        // Each picture becomes a part named img0, img1 and so on, carrying its
                        // file name.
                        builder.addFormDataPart("img" + i, file.getName(), fileBody);
                    }
                }
            }
            if (!TextUtils.isEmpty(suggestion))
                builder.addFormDataPart("suggestion", suggestion);

            // The second post() call on the request builder replaces the first, so the body
            // actually sent is the progress-wrapped copy of this one.
            MultipartBody requestBody = builder.build();

            // Feedback upload service address
            Request request = new Request.Builder().url("http://upload.example/blockchain/m50001/opinionInfo.php").post(
                    requestBody).post(ProgressRequests.wrapWithProgress(requestBody,
                    new ThrottledProgressListener() {
                        @Override
                        public void onReport(long bytesProgress, long bytesTotal,
                                             float percent, float speed) {
                            Log.e("ZH", "percent=" + percent);
                            // The 0-to-1 fraction is scaled to a whole percent by truncation:
                            // 0.257 becomes 25.
                            UploadTask.this.publishProgress((int) (percent * 100));
                        }
                    })).build();

            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS).build();

            // These callbacks run on OkHttp threads, not the UI thread; results reach the UI only
            // through the handler messages.
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {

                    Log.e("aa", "uploadMultiFile() e=" + e);
                    if (null != handler) {
                        Message message = new Message();
                        // 1092 is sent when the call fails with an IOException, such as a timeout.
                        message.what = 1092;
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void onResponse(Call call, Response response)
                        throws IOException {
                    // Reading the body consumes it; onResponse also runs for error statuses, so
                    // 819 means a response arrived, whatever its status code.
                    Log.i("bb",
                            "uploadMultiFile() response=" + response.body().string());
                    if (null != handler) {
                        Message message = new Message();
                        message.what = 819;
                        handler.sendMessage(message);
                    }
                }
            });
            // 273 is sent as soon as the call is queued, without waiting for the upload's outcome.
            if (null != handler) {
                Message message = new Message();
                message.what = 273;
                handler.sendMessage(message);
            }
        }
    }
}
