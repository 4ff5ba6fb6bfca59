/*
 * Connects LoginActivity's view fields to the views of a layout and releases them later. The
 * constructor looks up each id inside the given source view, checks its type and stores it in the
 * matching field. unbind detaches the activity and nulls the same fields, and it may run only once
 * per binding.
 */
package com.alneto.search.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.AutoHintEditText;
import com.alneto.search.view.TopBigTitleView;
import com.alneto.search.view.TopBlueSelectBarLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or if the view is not of the
    // given class. The quoted text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mBlueTitleBar = Utils.findRequiredViewAsType(source, R.id.blue_title_bar_layout, "field 'mBlueTitleBar'", TopBlueSelectBarLayout.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", AutoHintEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", AutoHintEditText.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'mLogin'", Button.class);
    target.mRegisterNewUser = Utils.findRequiredViewAsType(source, R.id.register_new_user, "field 'mRegisterNewUser'", TextView.class);
    target.mForgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'mForgetPassword'", TextView.class);
    target.mPwdConvert = Utils.findRequiredViewAsType(source, R.id.pwd_convert, "field 'mPwdConvert'", CheckBox.class);
    target.mPwdLoginLayout = Utils.findRequiredViewAsType(source, R.id.password_login_layout, "field 'mPwdLoginLayout'", RelativeLayout.class);
    target.mDynamicLoginLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_login_layout, "field 'mDynamicLoginLayout'", RelativeLayout.class);
    target.mDynamicAccount = Utils.findRequiredViewAsType(source, R.id.dynamic_account, "field 'mDynamicAccount'", AutoHintEditText.class);
    target.mDynamicPassword = Utils.findRequiredViewAsType(source, R.id.dynamic_password, "field 'mDynamicPassword'", AutoHintEditText.class);
    target.mIdentifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.get_identify_code_btn, "field 'mIdentifyCodeBtn'", Button.class);
    target.mDynamicLogin = Utils.findRequiredViewAsType(source, R.id.dynamic_login, "field 'mDynamicLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the binding's own reference is dropped.
    LoginActivity target = this.target;
    // A second call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled, so the views can be released even while the activity object
    // is still held.
    target.mTitleView = null;
    target.mBlueTitleBar = null;
    target.mAccount = null;
    target.mPassword = null;
    target.mLogin = null;
    target.mRegisterNewUser = null;
    target.mForgetPassword = null;
    target.mPwdConvert = null;
    target.mPwdLoginLayout = null;
    target.mDynamicLoginLayout = null;
    target.mDynamicAccount = null;
    target.mDynamicPassword = null;
    target.mIdentifyCodeBtn = null;
    target.mDynamicLogin = null;
  }
}
