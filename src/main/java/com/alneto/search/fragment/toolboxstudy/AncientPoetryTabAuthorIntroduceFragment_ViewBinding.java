/*
 * Binds the introduction TextView of the author introduce fragment and releases it on unbind.
 */
package com.alneto.search.fragment.toolboxstudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;

public class AncientPoetryTabAuthorIntroduceFragment_ViewBinding implements Unbinder {
  private AncientPoetryTabAuthorIntroduceFragment target;

  @UiThread
  public AncientPoetryTabAuthorIntroduceFragment_ViewBinding(
      AncientPoetryTabAuthorIntroduceFragment target, View source) {
    this.target = target;

    // Fails at bind time unless the layout has a TextView with id author_introduce; until this
    // runs, setAuthor skips writing text because the field is null.
    target.mAuthorIntroduce = Utils.findRequiredViewAsType(source, R.id.author_introduce, "field 'mAuthorIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AncientPoetryTabAuthorIntroduceFragment target = this.target;
    // Unbinding twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthorIntroduce = null;
  }
}
