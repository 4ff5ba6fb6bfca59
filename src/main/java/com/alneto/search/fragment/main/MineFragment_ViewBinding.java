/*
 * Binds MineFragment's views. The constructor looks up thirteen views in the inflated layout by
 * resource id and stores each one, cast to its widget class, in a field of the fragment. unbind
 * later sets those fields back to null. Both methods run on the UI thread, and unbind may be
 * called only once per binding.
 */
package com.alneto.search.fragment.main;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields this binding fills. unbind sets it to null, and that null is
   * how a second unbind call is detected.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field text goes into that error message, so a missing or wrong view
    // fails here instead of showing up later as a null field.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.id, "field 'mId'", TextView.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    target.mQRCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mQRCode'", ImageView.class);
    target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", RelativeLayout.class);
    target.mFeedBack = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedBack'", TextView.class);
    target.mPublishLayout = Utils.findRequiredViewAsType(source, R.id.publish_layout, "field 'mPublishLayout'", RelativeLayout.class);
    target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'mCollectLayout'", RelativeLayout.class);
    target.mFeedLayout = Utils.findRequiredViewAsType(source, R.id.feed_layout, "field 'mFeedLayout'", RelativeLayout.class);
    target.mHelpLayout = Utils.findRequiredViewAsType(source, R.id.help_layout, "field 'mHelpLayout'", RelativeLayout.class);
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", RelativeLayout.class);
    target.mAboutLayout = Utils.findRequiredViewAsType(source, R.id.about_layout, "field 'mAboutLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references means the fragment no longer holds views from the old hierarchy.
    // Any code that reads these fields after unbind sees null.
    target.mIcon = null;
    target.mName = null;
    target.mId = null;
    target.mLoginBtn = null;
    target.mQRCode = null;
    target.mDetailLayout = null;
    target.mFeedBack = null;
    target.mPublishLayout = null;
    target.mCollectLayout = null;
    target.mFeedLayout = null;
    target.mHelpLayout = null;
    target.mContactLayout = null;
    target.mAboutLayout = null;
  }
}
