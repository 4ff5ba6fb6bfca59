/*
 * Shows a web page in a JS-bridge web view inside a pull-to-refresh layout, with an error text
 * view that appears when loading fails. Callers set the URL (or a string resource holding it), the
 * pull-refresh flag, the long-click flag and a submit listener before the views are set up.
 * initView then reads these values, configures the web client, storage and cache, registers the
 * page's "urlSubmitFromWeb" handler and loads the URL. Strings the page submits go to the listener
 * and may open another activity, and later loads and back navigation go through the public
 * methods, which need the bound views.
 */
package com.alneto.search.activity.universal;

import android.annotation.TargetApi;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.activity.WebConvertActivity;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.view.WebViewRefreshLayout;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class WebViewFragment extends BaseFragment {

    /**
     * These views are filled in by the constructor of WebViewFragment_ViewBinding and set back to
     * null by its unbind, so they are usable only between the two.
     */
    @BindView(R.id.web_view)
    BridgeWebView mWebView;
    @BindView(R.id.error_view)
    TextView mErrorView;
    @BindView(R.id.pull_refresh_layout)
    WebViewRefreshLayout mRefreshLayout;
    /**
     * A string resource id that is read as the URL when url is empty, where 0 means none.
     */
    int titleResId;
    String url;
    OnUrlSubmitListener urlListener;
    /**
     * This is copied into the refresh layout only in initView, so it must be set before then.
     */
    boolean canPullRefresh = true;
    /**
     * This is read on every long press, so it can be changed at any time.
     */
    boolean longClickDisabled = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    /**
     * If no URL results from the steps below, no client, handler or settings are applied and
     * nothing is loaded.
     */
    @Override
    protected void initView() {
        mErrorView.setVisibility(View.GONE);
        mRefreshLayout.setCanPullRefresh(canPullRefresh);

        // The string resource is used only when no URL was set. If the fragment has no activity,
        // the NullPointerException is logged and the URL stays empty.
        if (TextUtils.isEmpty(url) && titleResId != 0) {
            try {
                url = getActivity().getResources().getString(titleResId);
            } catch (NullPointerException e) {
                Log.e("WebViewFragment", "resource null");
            }
        }

        if (!TextUtils.isEmpty(url)) {
            // Both error callbacks choose the retry hint or the plain message from the refresh
            // layout's current flag, not from canPullRefresh.
            mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
                // This pre-API-23 form of the callback shows the error text for every error it
                // receives, with no main-frame check.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // getContext() returns null once the fragment is detached, and the error view
                    // is left alone in that case.
                    if (getContext() != null) {
                        if (mRefreshLayout.getCanPullRefresh()) {
                            mErrorView.setText(getContext().getResources().getString(R.string.text_webview_error_refresh));
                        } else {
                            mErrorView.setText(getContext().getResources().getString(R.string.text_webview_error));
                        }
                        mErrorView.setVisibility(View.VISIBLE);
                    }
                }

                // In the API 23 form, errors from subresources are ignored, so only a failed page
                // load shows the error text.
                @Override
                @TargetApi(23)
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    if (getContext() != null && request.isForMainFrame()) {
                        if (mRefreshLayout.getCanPullRefresh()) {
                            mErrorView.setText(getContext().getResources().getString(R.string.text_webview_error_refresh));
                        } else {
                            mErrorView.setText(getContext().getResources().getString(R.string.text_webview_error));
                        }
                        mErrorView.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Handles bridge messages that name no registered handler.
            mWebView.setDefaultHandler(new DefaultHandler());

            mWebView.getSettings().setDomStorageEnabled(true);
            // 1024 * 1024 * 8 = 8,388,608 bytes (8 MB) of application cache, kept under the app's
            // cache directory.
            mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
            String webSettingAppCachePath = getContext().getCacheDir().getAbsolutePath();
            mWebView.getSettings().setAppCachePath(webSettingAppCachePath);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setAppCacheEnabled(true);

            // The listener, if set, hears every submitted string first. A string containing ";"
            // such as "a;b" opens WebConvertActivity as "urlData". Otherwise a string longer than
            // 4 characters, such as "abcde", opens WebActivity as "webUrl" with TYPE_CLOSE, while
            // "abcd" or an empty string opens nothing.
            mWebView.registerHandler("urlSubmitFromWeb", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    if (urlListener != null) {
                        urlListener.onUrlSubmitted(data);
                    }
                    if (!TextUtils.isEmpty(data) && data.contains(";")) {
                        Intent intent = new Intent(getActivity(), WebConvertActivity.class);
                        intent.putExtra("urlData", data);
                        getActivity().startActivity(intent);
                    } else if (!TextUtils.isEmpty(data) && data.length() > 4) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("webUrl", data);
                        intent.putExtra("type", WebActivity.TYPE_CLOSE);
                        getActivity().startActivity(intent);
                    }
                }
            });

            // Returning true consumes the long press, so the web view's own long-press handling
            // does not run. That happens while longClickDisabled is false, and setting it to true
            // lets the default handling take place.
            mWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return !longClickDisabled;
                }
            });

            mWebView.loadUrl(url);
        }
    }

    /**
     * This only takes effect if called before initView, and only when url is empty.
     */
    public void setTitleResId(int title) {
        this.titleResId = title;
    }

    public void setCanPullRefresh(boolean canPullRefresh) {
        this.canPullRefresh = canPullRefresh;
    }

    public void setLongClickDisabled(boolean longClickDisabled) {
        this.longClickDisabled = longClickDisabled;
    }

    /**
     * Stores the URL for initView to load, and loads nothing itself, unlike setUrlAndLoad.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Needs the bound views and clears any earlier error text. If initView found no URL, the web
     * client and bridge handler were never set, so this load runs without them.
     */
    public void setUrlAndLoad(String url) {
        this.url = url;
        mErrorView.setVisibility(View.GONE);
        mWebView.loadUrl(url);
    }

    /**
     * Returns true when the web view went back one page, and false when there is no history.
     */
    public boolean tryGoBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The result is the opposite of tryGoBack. It returns false after going back one page and
     * hiding the error text, and true when there is no history to go back through.
     */
    public boolean handleBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            mErrorView.setVisibility(View.GONE);
            return false;
        } else {
            return true;
        }
    }

    public void setUrlSubmitListener(OnUrlSubmitListener urlListener) {
        this.urlListener = urlListener;
    }

    /**
     * Receives each string the page submits through "urlSubmitFromWeb" before any activity is
     * started.
     */
    public interface OnUrlSubmitListener {
        void onUrlSubmitted(String url);
    }
}
