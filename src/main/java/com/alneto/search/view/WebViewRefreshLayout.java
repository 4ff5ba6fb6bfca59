/*
 * A layout holding a WebView and an error TextView, found by id after inflation, that reloads the
 * page on a downward drag. dispatchTouchEvent records the finger Y and the WebView scroll at
 * ACTION_DOWN and compares them at ACTION_UP. A qualifying drag hides the error view and reloads.
 * Every event is still passed to super, so the WebView keeps scrolling and receiving touches;
 * setCanPullRefresh turns the gesture off.
 */
package com.alneto.search.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alneto.search.R;

public class WebViewRefreshLayout extends RelativeLayout {

    private WebView webView;
    TextView errorView;
    /**
     * Set at the last ACTION_DOWN and read at the following ACTION_UP; move and cancel events
     * leave these values untouched.
     */
    float downY;
    float upY;
    int downScrollY;
    int upScrollY;

    public WebViewRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WebViewRefreshLayout(Context context) {
        this(context, null);
    }

    public WebViewRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        webView = (WebView) findViewById(R.id.web_view);
        errorView = (TextView) findViewById(R.id.error_view);
    }

    /**
     * 是否下拉刷新生效
     */
    private boolean canPullRefresh = true;
    public void setCanPullRefresh(boolean canRefresh) {
        this.canPullRefresh = canRefresh;
    }

    public boolean getCanPullRefresh() {
        return canPullRefresh;
    }

    /**
     * 自定义分发事件规则（向下拉WebView刷新功能）
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When disabled, no touch state is recorded at all.
        if (!canPullRefresh) {
            return super.dispatchTouchEvent(ev);
        }
        // getAction is compared directly, so only primary-finger down and up match;
        // secondary-pointer events fall to default.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downScrollY = webView.getScrollY();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                upY = ev.getY();
                upScrollY = webView.getScrollY();
                // Reloads when the finger moved down more than 30 px,
                // and the page was at its top at both touch-down and release. For example, down at
                // y=100 and up at y=140 gives 40 > 30.
                if (upY - downY > 30 && downScrollY == upScrollY && downScrollY == 0) {
                    if (canPullRefresh) {
                        // Hiding the error view first clears any earlier failure message while the
                        // page reloads.
                        errorView.setVisibility(GONE);
                        webView.reload();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
