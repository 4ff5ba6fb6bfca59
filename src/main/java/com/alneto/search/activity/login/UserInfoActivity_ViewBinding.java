/*
 * Connects UserInfoActivity's view fields to views found by id in a source view, and releases them
 * again through unbind, which may run only once.
 */
package com.alneto.search.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. A layout lacking any
    // of these ids therefore fails at bind time instead of at first use.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    // mUserIcon is bound to R.id.code, so that view shows the portrait.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.code, "field 'mUserIcon'", ImageView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrCode'", ImageView.class);
    target.mUserNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'mUserNameLayout'", RelativeLayout.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mUserName'", TextView.class);
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_id, "field 'mPhoneNum'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mUserAutographLayout = Utils.findRequiredViewAsType(source, R.id.user_autograph_layout, "field 'mUserAutographLayout'", RelativeLayout.class);
    target.mUserIconLayout = Utils.findRequiredViewAsType(source, R.id.user_icon_layout, "field 'mUserIconLayout'", RelativeLayout.class);
    target.mUserAccountLayout = Utils.findRequiredViewAsType(source, R.id.user_id_layout, "field 'mUserAccountLayout'", RelativeLayout.class);
    target.mAutographView = Utils.findRequiredViewAsType(source, R.id.autograph, "field 'mAutographView'", TextView.class);
    target.mExitLogin = Utils.findRequiredViewAsType(source, R.id.exit_login, "field 'mExitLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the binding's reference be dropped before the fields are
    // cleared.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are nulled, so the views can be released while the activity object lives
    // on.
    target.mTitleView = null;
    target.mUserIcon = null;
    target.mQrCode = null;
    target.mUserNameLayout = null;
    target.mUserName = null;
    target.mPhoneNum = null;
    target.mEmail = null;
    target.mUserAutographLayout = null;
    target.mUserIconLayout = null;
    target.mUserAccountLayout = null;
    target.mAutographView = null;
    target.mExitLogin = null;
  }
}
