/*
 * Shows the account registration page inside a bridge-enabled web view. initView sets the title,
 * hides the error text and turns off pull-to-refresh. It then installs a web view client that
 * shows the error text when the main page fails, enables DOM storage and an 8 MB app cache, and
 * registers a bridge handler the page can call. Only then does it load the page. When the page
 * calls that handler with the expected data, the screen shows a toast and closes; the screen has
 * no presenter and no data step.
 */
package com.alneto.search.activity.login;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.WebViewRefreshLayout;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class RegisterWebActivity extends BaseActivity {

    @BindView(R.id.tool_bar_layout)
    TopBigTitleView mTitleView;
    @BindView(R.id.pull_refresh_layout)
    WebViewRefreshLayout mRefreshLayout;
    @BindView(R.id.web_view)
    BridgeWebView mWebView;
    @BindView(R.id.error_view)
    TextView mErrorView;

    @Override
    protected void initView() {
        mTitleView.setTitle(R.string.login_register_user);
        mErrorView.setVisibility(View.GONE);
        // With pull-to-refresh off, the error handlers below pick the plain error text rather than
        // the one that offers refreshing.
        mRefreshLayout.setCanPullRefresh(false);
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (mRefreshLayout.getCanPullRefresh()) {
                    mErrorView.setText(getResources().getString(R.string.text_webview_error_refresh));
                } else {
                    mErrorView.setText(getResources().getString(R.string.text_webview_error));
                }
                mErrorView.setVisibility(View.VISIBLE);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the top page shows the error text; a failing image or script
                // inside it leaves the page visible.
                if (request.isForMainFrame()) {
                    if (mRefreshLayout.getCanPullRefresh()) {
                        mErrorView.setText(getResources().getString(R.string.text_webview_error_refresh));
                    } else {
                        mErrorView.setText(getResources().getString(R.string.text_webview_error));
                    }
                    mErrorView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Handles bridge messages from the page that name no registered handler.
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 is 8,388,608 bytes. The cache files go under the app's private cache
        // folder, which is set on the next lines.
        mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        // The page calls this handler by name through the bridge. The callback is never invoked,
        // so the page gets no reply.
        mWebView.registerHandler("urlSubmitFromWeb", new BridgeHandler() {
            @Override

            public void handler(String data, CallBackFunction function) {
                if ("".equals(data)) {
                    Toast.makeText(RegisterWebActivity.this, "已注册成功，跳转至登陆页面", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the web view shows no text selection
                // or context menu.
                return true;
            }
        });
        // Loaded last, so the client and bridge handler are in place before the page can report
        // errors or call in.
        mWebView.loadUrl("https://ww1.portal.example/m10000/register.php");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
