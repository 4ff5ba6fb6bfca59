/*
 * Binds the four views of the register web screen onto its activity and later clears them. The
 * constructor resolves each view by id from the given root view and stores it in the activity
 * field. unbind must be called at most once, after the constructor.
 */
package com.alneto.search.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.WebViewRefreshLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class RegisterWebActivity_ViewBinding implements Unbinder {
  private RegisterWebActivity target;

  @UiThread
  public RegisterWebActivity_ViewBinding(RegisterWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a bad layout fails at bind time.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mRefreshLayout'", WebViewRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterWebActivity target = this.target;
    // The reference is nulled before the fields are cleared, so a second unbind call always
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mErrorView = null;
    target.mTitleView = null;
    target.mRefreshLayout = null;
  }
}
