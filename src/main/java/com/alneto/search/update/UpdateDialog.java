/*
 * Offers an optional update in a dialog that shows webUrl in a WebView. Confirm starts the APK
 * download through UpdateDownloader and closes the dialog, and cancel just closes it. Back press,
 * outside touch and cancel cannot close the dialog, so it closes only through its buttons.
 */
package com.alneto.search.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.alneto.search.R;

public class UpdateDialog extends Dialog {

    TextView titleView;
    Button cancelButton;
    Button confirmButton;
    TextView newVersionText;
    private Context mContext;
    private Handler handler;
    private String downloadUrl;
    private String webUrl;
    private int versionCode;

    public UpdateDialog(@NonNull Context context, Handler handler, String downloadUrl, String webUrl, int versionCode) {
        super(context);
        this.mContext = context;
        this.handler = handler;
        this.downloadUrl = downloadUrl;
        this.webUrl = webUrl;
        this.versionCode = versionCode;
        // initView reads webUrl, so all fields are set before this call.
        initView();
    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_layout, null);
        titleView = dialogView.findViewById(R.id.title);
        cancelButton = dialogView.findViewById(R.id.cancel);
        confirmButton = dialogView.findViewById(R.id.btn_confirm);
        newVersionText = dialogView.findViewById(R.id.new_version);
        // Unlike the forced dialog, the version code is not appended to this text.
        newVersionText.setText("检测到新版本，请下载更新！");

        if (confirmButton != null) {
            confirmButton.setOnClickListener(new ButtonClickListener());
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new ButtonClickListener());
        }
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes a back press that has no repeat, so the key cannot close the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });

        // Together these stop an outside touch or a cancel from closing the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        WebView webView = (WebView) dialogView.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);

        // Links opened in the page stay inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Loading is asynchronous, so the dialog may appear before the page finishes.
        webView.loadUrl(webUrl);

        super.setContentView(dialogView);
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_confirm:
                    // Title and filename are fixed, and "51chacha" yields the "51chacha.apk" file
                    // that ApkInstallReceiver opens.
                    UpdateDownloader.startDownload(mContext, downloadUrl, "51查查", "51chacha", handler);
                    dismiss();
                    break;
                case R.id.cancel:
                    dismiss();
                    break;
            }
        }
    }
}
