/*
 * Connects the survey fragment's ten view fields to views in an inflated layout and later
 * disconnects them. The constructor looks up each id under the given root with
 * Utils.findRequiredViewAsType and assigns the result straight into the fragment's fields. unbind
 * sets every one of those fields back to null and drops the stored fragment. Each binding object
 * can be unbound once; a second unbind throws.
 */
package com.alneto.search.fragment.finacial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneto.search.R;
import com.alneto.search.view.HistogramView;

public class StockFlucationSurveyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; null marks that unbind has already run.
     */
    private StockFlucationSurveyFragment target;

    @UiThread
    public StockFlucationSurveyFragment_ViewBinding(StockFlucationSurveyFragment target,
            View source) {
        this.target = target;

        // The quoted field name is only used in the error raised when the id is missing from the
        // layout or the view has the wrong type.
        target.mHistogramView = Utils.findRequiredViewAsType(source, R.id.histogram_view, "field 'mHistogramView'", HistogramView.class);
        target.mHistogramViewBotom = Utils.findRequiredViewAsType(source, R.id.histogram_view_bottom, "field 'mHistogramViewBotom'", HistogramView.class);
        target.mBefore = Utils.findRequiredViewAsType(source, R.id.before, "field 'mBefore'", TextView.class);
        target.mMiddle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'mMiddle'", TextView.class);
        target.mAfter = Utils.findRequiredViewAsType(source, R.id.after, "field 'mAfter'", TextView.class);
        target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
        target.mBeforeContent = Utils.findRequiredViewAsType(source, R.id.before_content, "field 'mBeforeContent'", TextView.class);
        target.mMiddleContent = Utils.findRequiredViewAsType(source, R.id.middle_content, "field 'mMiddleContent'", TextView.class);
        target.mAfterContent = Utils.findRequiredViewAsType(source, R.id.after_content, "field 'mAfterContent'", TextView.class);
        target.mTotalContent = Utils.findRequiredViewAsType(source, R.id.total_content, "field 'mTotalContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is read into a local so this.target can be cleared first and the fields
        // still reached afterwards.
        StockFlucationSurveyFragment target = this.target;
        // Guards against a double unbind, which would otherwise go unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding onto views of a layout that is no
        // longer shown.
        target.mHistogramView = null;
        target.mHistogramViewBotom = null;
        target.mBefore = null;
        target.mMiddle = null;
        target.mAfter = null;
        target.mTotal = null;
        target.mBeforeContent = null;
        target.mMiddleContent = null;
        target.mAfterContent = null;
        target.mTotalContent = null;
    }
}
