/*
 * Binds the eighteen views of the entertainment section onto its fragment: six tab layouts, plus a
 * label and an underline for each tab. The constructor looks each one up by id under the given
 * root view and stores it in the fragment's field. unbind clears them all and may run only once
 * after binding.
 */
package com.alneto.search.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class EntertainmentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound. unbind sets it to null to mark the bindings as cleared.
   */
  private EntertainmentFragment target;

  @UiThread
  public EntertainmentFragment_ViewBinding(EntertainmentFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception naming the field if the id is absent or
    // the view is not the requested type, so a changed layout fails here rather than later.
    target.mEntertainmentLayout = Utils.findRequiredViewAsType(source, R.id.entertainment_total_layout, "field 'mEntertainmentLayout'", RelativeLayout.class);
    target.mSportLayout = Utils.findRequiredViewAsType(source, R.id.sport_layout, "field 'mSportLayout'", RelativeLayout.class);
    target.mStarLayout = Utils.findRequiredViewAsType(source, R.id.star_layout, "field 'mStarLayout'", RelativeLayout.class);
    target.mJokeLayout = Utils.findRequiredViewAsType(source, R.id.joke_layout, "field 'mJokeLayout'", RelativeLayout.class);
    target.mFunnyPictureLayout = Utils.findRequiredViewAsType(source, R.id.funny_picture_layout, "field 'mFunnyPictureLayout'", RelativeLayout.class);
    target.mBeautifulPictureLayout = Utils.findRequiredViewAsType(source, R.id.beautiful_picture_layout, "field 'mBeautifulPictureLayout'", RelativeLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTextView1'", TextView.class);
    // Underlines are fields of type View, so findRequiredView checks only that the id exists.
    target.mBgView1 = Utils.findRequiredView(source, R.id.total_bg, "field 'mBgView1'");
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.shares_type, "field 'mTextView2'", TextView.class);
    target.mBgView2 = Utils.findRequiredView(source, R.id.shares_type_bg, "field 'mBgView2'");
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.bond_type, "field 'mTextView3'", TextView.class);
    target.mBgView3 = Utils.findRequiredView(source, R.id.bond_type_bg, "field 'mBgView3'");
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.admix_type, "field 'mTextView4'", TextView.class);
    target.mBgView4 = Utils.findRequiredView(source, R.id.admix_type_bg, "field 'mBgView4'");
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.etf_type, "field 'mTextView5'", TextView.class);
    target.mBgView5 = Utils.findRequiredView(source, R.id.etf_type_bg, "field 'mBgView5'");
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.lof_type, "field 'mTextView6'", TextView.class);
    target.mBgView6 = Utils.findRequiredView(source, R.id.lof_type_bg, "field 'mBgView6'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and nulling the field before clearing makes a second unbind throw "Bindings
    // already cleared." rather than run again.
    EntertainmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are set to null so the fragment no longer holds the views.
    target.mEntertainmentLayout = null;
    target.mSportLayout = null;
    target.mStarLayout = null;
    target.mJokeLayout = null;
    target.mFunnyPictureLayout = null;
    target.mBeautifulPictureLayout = null;
    target.mTextView1 = null;
    target.mBgView1 = null;
    target.mTextView2 = null;
    target.mBgView2 = null;
    target.mTextView3 = null;
    target.mBgView3 = null;
    target.mTextView4 = null;
    target.mBgView4 = null;
    target.mTextView5 = null;
    target.mBgView5 = null;
    target.mTextView6 = null;
    target.mBgView6 = null;
  }
}
