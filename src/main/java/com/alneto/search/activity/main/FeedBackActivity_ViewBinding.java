/*
 * Wires the views of the feedback screen into a FeedBackActivity and later releases them. The
 * constructor looks up each view by its resource id under the given root view and assigns it to
 * the matching field of the activity. unbind then nulls those same fields and drops its own link
 * to the activity. The two halves must stay in step: a field bound in the constructor but not
 * cleared in unbind keeps its view reachable from the activity after unbinding.
 */
package com.alneto.search.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.TopBigTitleView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is the marker that the
   * bindings were already released.
   */
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'mTitleView'", TopBigTitleView.class);
    target.mInputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'mInputText'", EditText.class);
    target.mPushBtn = Utils.findRequiredViewAsType(source, R.id.push_image, "field 'mPushBtn'", Button.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    target.mImage4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'mImage4'", ImageView.class);
    target.mImage5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'mImage5'", ImageView.class);
    target.mSendBtn = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSendBtn'", Button.class);
    target.mSuggestion = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'mSuggestion'", TextView.class);
    // The image layouts, images and delete icons are bound as separate numbered fields, one set
    // for each slot from 1 to 5.
    target.mImageLayout1 = Utils.findRequiredViewAsType(source, R.id.image_layout1, "field 'mImageLayout1'", RelativeLayout.class);
    target.mImageLayout2 = Utils.findRequiredViewAsType(source, R.id.image_layout2, "field 'mImageLayout2'", RelativeLayout.class);
    target.mImageLayout3 = Utils.findRequiredViewAsType(source, R.id.image_layout3, "field 'mImageLayout3'", RelativeLayout.class);
    target.mImageLayout4 = Utils.findRequiredViewAsType(source, R.id.image_layout4, "field 'mImageLayout4'", RelativeLayout.class);
    target.mImageLayout5 = Utils.findRequiredViewAsType(source, R.id.image_layout5, "field 'mImageLayout5'", RelativeLayout.class);
    target.mDelete1 = Utils.findRequiredViewAsType(source, R.id.delete1, "field 'mDelete1'", ImageView.class);
    target.mDelete2 = Utils.findRequiredViewAsType(source, R.id.delete2, "field 'mDelete2'", ImageView.class);
    target.mDelete3 = Utils.findRequiredViewAsType(source, R.id.delete3, "field 'mDelete3'", ImageView.class);
    target.mDelete4 = Utils.findRequiredViewAsType(source, R.id.delete4, "field 'mDelete4'", ImageView.class);
    target.mDelete5 = Utils.findRequiredViewAsType(source, R.id.delete5, "field 'mDelete5'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mPercentText = Utils.findRequiredViewAsType(source, R.id.percent, "field 'mPercentText'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call to unbind sees null and throws.
    this.target = null;

    target.mTitleView = null;
    target.mInputText = null;
    target.mPushBtn = null;
    target.mImage1 = null;
    target.mImage2 = null;
    target.mImage3 = null;
    target.mImage4 = null;
    target.mImage5 = null;
    target.mSendBtn = null;
    target.mSuggestion = null;
    target.mImageLayout1 = null;
    target.mImageLayout2 = null;
    target.mImageLayout3 = null;
    target.mImageLayout4 = null;
    target.mImageLayout5 = null;
    target.mDelete1 = null;
    target.mDelete2 = null;
    target.mDelete3 = null;
    target.mDelete4 = null;
    target.mDelete5 = null;
    target.mProgressBar = null;
    target.mPercentText = null;
    target.mProgressLayout = null;
  }
}
