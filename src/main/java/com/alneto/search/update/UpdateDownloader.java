/*
 * Starts an APK download through DownloadManagerHelper and saves the returned id in
 * PreferenceStore under "extra_download_id", where ApkInstallReceiver and DownloadProgressObserver
 * look it up.
 */
package com.alneto.search.update;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.alneto.search.util.PreferenceStore;

public class UpdateDownloader {
    public static final String TAG = UpdateDownloader.class.getSimpleName();

    /**
     * 开始下载
     */
    public static void startDownload(Context context, String url, String title, String fileName, Handler handler) {
        // The description is shown in the system download notification.
        long downloadId = DownloadManagerHelper.getInstance(context).enqueueDownload(url, title, "下载完成后点击打开", fileName, handler);

        PreferenceStore.putValue("extra_download_id", Long.valueOf(downloadId));
        Log.d(TAG, "apk start download " + downloadId);
    }
}
