/*
 * Links the registration form's ten fields to their views by id and clears them again in unbind.
 * The constructor expects, on the UI thread, a root view that holds every id. A missing id or a
 * view of another type makes the lookup throw, naming the field in the message. After unbind the
 * activity's view fields are null, so code that still reads them gets null, and a second unbind
 * throws.
 */
package com.alneto.search.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.AutoHintEditText;
import com.alneto.search.view.TopBigTitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mPwdLoginLayout = Utils.findRequiredViewAsType(source, R.id.password_login_layout, "field 'mPwdLoginLayout'", RelativeLayout.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", AutoHintEditText.class);
    target.mDynamicPassword = Utils.findRequiredViewAsType(source, R.id.dynamic_password, "field 'mDynamicPassword'", AutoHintEditText.class);
    target.mIdentifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.get_identify_code_btn, "field 'mIdentifyCodeBtn'", Button.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", AutoHintEditText.class);
    target.mPwdConvert = Utils.findRequiredViewAsType(source, R.id.pwd_convert, "field 'mPwdConvert'", CheckBox.class);
    target.mConfirmPwd = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPwd'", AutoHintEditText.class);
    target.mConfirmPwdConvert = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_convert, "field 'mConfirmPwdConvert'", CheckBox.class);
    // Both buttons are bound here, but the activity sets their click listeners later, in its own
    // initView.
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.register, "field 'mRegister'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the views means a second unbind fails at the null check
    // instead of touching the activity.
    this.target = null;

    target.mTitleView = null;
    target.mPwdLoginLayout = null;
    target.mAccount = null;
    target.mDynamicPassword = null;
    target.mIdentifyCodeBtn = null;
    target.mPassword = null;
    target.mPwdConvert = null;
    target.mConfirmPwd = null;
    target.mConfirmPwdConvert = null;
    target.mRegister = null;
  }
}
