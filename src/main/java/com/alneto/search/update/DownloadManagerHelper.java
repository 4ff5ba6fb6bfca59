/*
 * Queues a file download through the system DownloadManager into the app's external Downloads
 * directory. For each queued download it keeps a content observer on the downloads provider until
 * that download succeeds or fails. Every change notification is first forwarded to a
 * DownloadProgressObserver, which posts progress to the caller's Handler. After that, the
 * download's status is checked to decide whether to unregister.
 */
package com.alneto.search.update;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.File;

public class DownloadManagerHelper {

    private Context context;

    /**
     * Created on the first getInstance call. The context from that call is kept for every later
     * download, and contexts passed later are ignored.
     */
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

        // Deletes an older file of the same name first, so the new download targets that exact
        // path. With filename "51chacha" that path ends in "51chacha.apk".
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
        final DownloadProgressObserver observer = new DownloadProgressObserver(handler, context, downloadId);
        // A copy of the id for the anonymous observer, because the downloadId field is overwritten
        // by the next enqueue.
        final long id = downloadId;
        ContentObserver wrapper = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                observer.onChange(selfChange, uri);
                // Stays registered while the download is pending, running or paused.
                if (isFinished(id)) {
                    context.getContentResolver().unregisterContentObserver(this);
                }
            }
        };
        context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"),
                true, wrapper);

        return downloadId;
    }

    /**
     * A null cursor or an empty result counts as finished, so a download removed from
     * DownloadManager also ends observation.
     */
    private boolean isFinished(long id) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return true;
        }
        try {
            if (!cursor.moveToFirst()) {
                return true;
            }
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            return status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED;
        } finally {
            cursor.close();
        }
    }
}
