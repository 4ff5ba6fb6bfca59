/*
 * Shows a stock-fluctuation survey as four labelled text pairs and two histograms. initView asks a
 * FundRecommendPresenter to load the survey, and the presenter answers through the LabelCallback
 * method onFluctuationSurvey with a JSON string. That method parses the JSON into a
 * StockFluctuationsBean, rebuilds the count and label arrays kept in the fields, and passes them
 * to the two HistogramViews. Every update happens inside that callback, so the @BindView fields
 * must already hold views when it runs.
 */
package com.alneto.search.fragment.finacial;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.finacial.StockFluctuationsBean;
import com.alneto.search.callback.data.LabelCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.fund.FundRecommendPresenter;
import com.alneto.search.view.HistogramView;

public class StockFlucationSurveyFragment extends BaseFragment implements LabelCallback{

    @BindView(R.id.histogram_view)
    HistogramView mHistogramView;
    @BindView(R.id.histogram_view_bottom)
    HistogramView mHistogramViewBotom;
    @BindView(R.id.before)
    TextView mBefore;
    @BindView(R.id.middle)
    TextView mMiddle;
    @BindView(R.id.after)
    TextView mAfter;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.before_content)
    TextView mBeforeContent;
    @BindView(R.id.middle_content)
    TextView mMiddleContent;
    @BindView(R.id.after_content)
    TextView mAfterContent;
    @BindView(R.id.total_content)
    TextView mTotalContent;



    /**
     * Filled only by onFluctuationSurvey and replaced with fresh arrays on each non-empty
     * response; until the first response they stay null.
     */
    StockFluctuationsBean bean;
    int[] counts;
    String[] countLabels;
    int[] rangeCounts;
    String[] rangeLabels;

    @Override
    protected Presenter createPresenter() {
        // Goes through newPresenter so a subclass can supply another presenter; because
        // newPresenter is typed as FundRecommendPresenter, the cast in initView keeps working.
        return newPresenter();
    }

    @Override
    protected void initView() {
        ((FundRecommendPresenter) presenter).loadFluctuationSurvey();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_flucation_layout;
    }

    protected FundRecommendPresenter newPresenter(){
        return new FundRecommendPresenter(this);
    }

    @Override
    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    public void onFluctuationSurvey(String json) {
        // A null or empty response skips everything, so the views keep whatever they last showed.
        if(!TextUtils.isEmpty(json)){
            bean = JSON.parseObject(json, StockFluctuationsBean.class);

            int total = bean.getTotal_num();
            // The middle band is fixed at 1000 and the remainder is split evenly between before
            // and after with integer division: total 3001 gives (3001 - 1000) / 2 = 1000 each,
            // dropping the odd one, and total 800 gives -100.
            int eachCount = (total - 1000) / 2;
            mBefore.setText(String.format(getResources().getString(R.string.stock_fluctuation_before_num),eachCount));
            mMiddle.setText(String.format(getResources().getString(R.string.stock_fluctuation_center_num),1000));
            mAfter.setText(String.format(getResources().getString(R.string.stock_fluctuation_after_num),eachCount));
            mTotal.setText(String.format(getResources().getString(R.string.stock_fluctuation_total_num),total));

            mBeforeContent.setText(bean.getBefore());
            mMiddleContent.setText(bean.getCenter());
            mAfterContent.setText(bean.getLast());
            mTotalContent.setText(bean.getAll());

            // Index order rise, level, fall, stop is shared with countLabels, since the histogram
            // pairs a count with the label at the same index.
            counts = new int[4];
            countLabels = new String[4];
            rangeCounts = new int[7];
            counts[0] = bean.getRise();
            counts[1] = bean.getLevel();
            counts[2] = bean.getFall();
            counts[3] = bean.getStop();

            Resources resources = getResources();
            countLabels[0] = resources.getString(R.string.stock_fluctuation_rise_num);
            countLabels[1] = resources.getString(R.string.stock_fluctuation_level_num);
            countLabels[2] = resources.getString(R.string.stock_fluctuation_down_num);
            countLabels[3] = resources.getString(R.string.stock_fluctuation_stop_num);

            // The letter counts are stored in reverse, G at index 0 up to A at index 6.
            rangeCounts[6] = bean.getA();
            rangeCounts[5] = bean.getB();
            rangeCounts[4] = bean.getC();
            rangeCounts[3] = bean.getD();

            rangeCounts[2] = bean.getE();
            rangeCounts[1] = bean.getF();
            rangeCounts[0] = bean.getG();

            // Labels go in forward order, texta at index 0, so with the reversed counts above,
            // index 0 pairs the G count with the texta label.
            rangeLabels = new String[7];
            rangeLabels[0] = bean.getTexta();
            rangeLabels[1] = bean.getTextb();
            rangeLabels[2] = bean.getTextc();
            rangeLabels[3] = bean.getTextd();
            rangeLabels[4] = bean.getTexte();
            rangeLabels[5] = bean.getTextf();
            rangeLabels[6] = bean.getTextg();

            // Both histograms get count and label arrays of equal length, 4 for the top view and 7
            // for the bottom view.
            mHistogramView.setData(counts,countLabels,true);

            mHistogramViewBotom.setData(rangeCounts,rangeLabels,true);
        }
    }
}
