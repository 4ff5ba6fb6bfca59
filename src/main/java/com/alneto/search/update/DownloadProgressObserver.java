/*
 * Reads a download's total size and bytes downloaded so far from DownloadManager and posts them to
 * a Handler as a message with what 8738, arg1 the total size and arg2 the bytes so far.
 * Constructing it immediately posts a message with what 4369. DownloadManagerHelper's wrapper
 * observer forwards each provider change to it.
 */
package com.alneto.search.update;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

import com.alneto.search.ChaChaApplication;
import com.alneto.search.util.PreferenceStore;

public class DownloadProgressObserver extends ContentObserver {

    private long downloadId;
    Handler handler;
    private Context context;

    public DownloadProgressObserver(Handler handler, Context context, long downloadId) {
        super(handler);
        this.context = context;
        this.downloadId = downloadId;
        this.handler = handler;

        Message msg = new Message();
        msg.what = 4369;
        handler.sendMessage(msg);
    }

    @TargetApi(24)
    @Override
    public void onChange(boolean selfChange) {
        // An id of -1 falls back to the id UpdateDownloader saved in PreferenceStore.
        if (downloadId == -1L) {
            downloadId = (Long) PreferenceStore.getValue("extra_download_id", Long.valueOf(-1L));
        }

        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        DownloadManager downloadManager = (DownloadManager) ChaChaApplication.getAppContext().getSystemService(Context.DOWNLOAD_SERVICE);

        Cursor cursor = downloadManager.query(query);
        // Nothing is posted if the query returns no row, for example after the download was
        // removed.
        if (null != cursor && cursor.moveToFirst()) {
            int sizeIndex = cursor.getColumnIndex(
                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int downloadedIndex = cursor.getColumnIndex(
                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);

            int size = cursor.getInt(sizeIndex);
            int downloaded = cursor.getInt(downloadedIndex);

            Message msg = new Message();
            msg.what = 8738;
            msg.arg1 = size;
            msg.arg2 = downloaded;
            handler.sendMessage(msg);
        }
        if (null != cursor) {
            cursor.close();
        }
    }
}
