/*
 * Launches the system package installer for the downloaded update APK when a received broadcast
 * carries the download id that was saved in PreferenceStore when the download was queued. On
 * Android 7.0 and later the APK is passed as a FileProvider content URI with a read grant. On 8.0
 * and later, if the app may not yet request installs, the user is sent to the unknown-sources
 * settings instead.
 */
package com.alneto.search.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.alneto.search.util.PreferenceStore;

import java.io.File;

public class ApkInstallReceiver extends BroadcastReceiver {

    private long downloadId;

    @Override
    public void onReceive(Context context, Intent intent) {
        downloadId = (Long) PreferenceStore.getValue("extra_download_id", Long.valueOf(-1L));
        long completeDownloadId = intent.getLongExtra("extra_download_id", -1L);

        // Ids of other finished downloads fall through, and nothing happens.
        if (downloadId == completeDownloadId) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            // The fixed name matches the "51chacha" filename that both update dialogs pass to
            // UpdateDownloader, plus ".apk".
            File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "51chacha.apk");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // setFlags replaces all flags, so it must come before the NEW_TASK addFlags call
                // below or the read grant would be lost.
                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match a FileProvider the app declares, otherwise
                // getUriForFile throws IllegalArgumentException.
                Uri apkUri = FileProvider.getUriForFile(context, "com.alneto.search.ChaChaApplication.fileProvider", apkFile);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0上需要打开未知来源开关
                    if (!context.getPackageManager().canRequestPackageInstalls()) {
                        openUnknownSourceSettings(context);

                        // Leaves without starting the installer or showing the toast, so this
                        // broadcast's install does not happen.
                        return;
                    }
                }
            } else {
                install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }

            // Required because a receiver's context is not an Activity.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);

            Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openUnknownSourceSettings(Context context){
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
