package com.alneto.search.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.File;

public class DownloadManagerHelper {

    private Context context;

    private static DownloadManagerHelper instance;

    private DownloadManager downloadManager;

    private long downloadId;

    private DownloadManagerHelper(Context context) {
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static DownloadManagerHelper getInstance(Context context) {
        if (null == instance) {
            instance = new DownloadManagerHelper(context);
        }
        return instance;
    }

    public long enqueueDownload(String url, String title, String description, String filename, Handler handler) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        if (downloadDir.isDirectory()) {
            File[] files = downloadDir.listFiles();
            for (File file : files) {
                if (file.isFile() && (filename + ".apk").equals(file.getName())) {
                    file.delete();
                    Log.e("ZH", "delete file");
                    break;
                }
            }
        }

        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename + ".apk");

        request.setTitle(title);
        request.setDescription(description);

        downloadId = downloadManager.enqueue(request);

        // 注册监听
        DownloadProgressObserver observer = new DownloadProgressObserver(handler, context, downloadId);
        context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"),
                true, observer);

        return downloadId;
    }
}
