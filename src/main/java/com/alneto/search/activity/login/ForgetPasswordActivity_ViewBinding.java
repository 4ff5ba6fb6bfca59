/*
 * Binds ForgetPasswordActivity's nine views, namely title bar, account, code, both password
 * fields, both visibility checkboxes and the two buttons, from the inflated layout into its
 * fields, and clears them on unbind. Each lookup uses findRequiredViewAsType, which fails with a
 * message naming the field when the id is missing or the view has a different type, so the layout
 * must hold every one of these ids.
 */
package com.alneto.search.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the binding cleared.
     */
    private ForgetPasswordActivity target;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
        target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
        target.mIdentifyCode = Utils.findRequiredViewAsType(source, R.id.identify_code, "field 'mIdentifyCode'", EditText.class);
        target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'mNewPwd'", EditText.class);
        target.mNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.new_pwd_confirm, "field 'mNewPwdConfirm'", EditText.class);
        target.mPwdConvert = Utils.findRequiredViewAsType(source, R.id.pwd_convert, "field 'mPwdConvert'", CheckBox.class);
        target.mPwdConvertConfirm = Utils.findRequiredViewAsType(source, R.id.pwd_confirm_convert, "field 'mPwdConvertConfirm'", CheckBox.class);
        target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirmBtn'", Button.class);
        target.mGetIdentifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.get_identify_code_btn, "field 'mGetIdentifyCodeBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the activity.
        this.target = null;

        target.mTitleView = null;
        target.mAccount = null;
        target.mIdentifyCode = null;
        target.mNewPwd = null;
        target.mNewPwdConfirm = null;
        target.mPwdConvert = null;
        target.mPwdConvertConfirm = null;
        target.mConfirmBtn = null;
        target.mGetIdentifyCodeBtn = null;
    }
}
