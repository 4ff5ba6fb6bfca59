/*
 * Turns a scrolling title bar of nine tabs, each a background block plus a text view found by id
 * in the inflated layout, into a single-choice selector. After inflation bindViews gathers both
 * kinds of view into index-aligned arrays and sends all their clicks to onClick, which maps the
 * view id to a tab index, shows only that tab's block and highlight colour, and reports the index
 * to the registered OnScrollTitleListener.
 */
package com.alneto.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.alneto.search.R;

public class HorizontalScrollBarTitle extends HorizontalScrollView implements View.OnClickListener {
    View[] bgViews;
    View[] textViews;
    OnScrollTitleListener listener;

    public HorizontalScrollBarTitle(Context context) {
        super(context);
    }

    public HorizontalScrollBarTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollBarTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation has finished, so the findViewById lookups must run
        // here and not in a constructor.
        bindViews();
    }

    void bindViews() {
        //初始化bgViews、textViews
        textViews = new View[9];
        bgViews = new View[9];
        View total_bg, shares_type_bg, bond_type_bg, admix_type_bg, etf_type_bg, lof_type_bg, low_risk_type_bg, exp_type_bg, new_type_bg;
        total_bg = this.findViewById(R.id.total_bg);//背景色块
        shares_type_bg = this.findViewById(R.id.shares_type_bg);//背景色块
        bond_type_bg = this.findViewById(R.id.bond_type_bg);//背景色块
        admix_type_bg = this.findViewById(R.id.admix_type_bg);//背景色块
        etf_type_bg = this.findViewById(R.id.etf_type_bg);//背景色块
        lof_type_bg = this.findViewById(R.id.lof_type_bg);//背景色块
        low_risk_type_bg = this.findViewById(R.id.low_risk_type_bg);//背景色块
        exp_type_bg = this.findViewById(R.id.exp_type_bg);//背景色块
        new_type_bg = this.findViewById(R.id.new_type_bg);//背景色块
        bgViews[0] = total_bg;
        bgViews[1] = shares_type_bg;
        bgViews[2] = bond_type_bg;
        bgViews[3] = admix_type_bg;
        bgViews[4] = etf_type_bg;
        bgViews[5] = lof_type_bg;
        bgViews[6] = low_risk_type_bg;
        bgViews[7] = exp_type_bg;
        bgViews[8] = new_type_bg;
        TextView total,shares_type,bond_type,admix_type,etf_type,lof_type,low_risk_type,exp_type,new_type;
        total = (TextView) findViewById(R.id.total);
        shares_type = (TextView) findViewById(R.id.shares_type);
        bond_type = (TextView) findViewById(R.id.bond_type);
        admix_type = (TextView) findViewById(R.id.admix_type);
        etf_type = (TextView) findViewById(R.id.etf_type);
        lof_type = (TextView) findViewById(R.id.lof_type);
        low_risk_type = (TextView) findViewById(R.id.low_risk_type);
        exp_type = (TextView) findViewById(R.id.exp_type);
        new_type = (TextView) findViewById(R.id.new_type);
        textViews[0] = total;
        textViews[1] = shares_type;
        textViews[2] = bond_type;
        textViews[3] = admix_type;
        textViews[4] = etf_type;
        textViews[5] = lof_type;
        textViews[6] = low_risk_type;
        textViews[7] = exp_type;
        textViews[8] = new_type;
        //设置点击事件
        for (int i = 0; i < bgViews.length; i++) {
            bgViews[i].setOnClickListener(this);
            textViews[i].setOnClickListener(this);
        }
    }

    public void setOnScrollTitleListener(OnScrollTitleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks reach here only from the eighteen views registered in bindViews, so on that path
        // the switch always replaces −1 with 0–8.
        int index = -1;
        switch (v.getId()) {
            case R.id.total:
            case R.id.total_bg:
                index = 0;
                break;
            case R.id.shares_type:
            case R.id.shares_type_bg:
                index = 1;
                break;
            case R.id.bond_type:
            case R.id.bond_type_bg:
                index = 2;
                break;
            case R.id.admix_type:
            case R.id.admix_type_bg:
                index = 3;
                break;
            case R.id.etf_type:
            case R.id.etf_type_bg:
                index = 4;
                break;
            case R.id.lof_type:
            case R.id.lof_type_bg:
                index = 5;
                break;
            case R.id.low_risk_type:
            case R.id.low_risk_type_bg:
                index = 6;
                break;
            case R.id.exp_type:
            case R.id.exp_type_bg:
                index = 7;
                break;
            case R.id.new_type:
            case R.id.new_type_bg:
                index = 8;
                break;
        }
        // The listener gets whichever view was tapped, block or text, while the index is the same
        // for both.
        selectTab(index);
        if (listener != null) {
            listener.onScrollTitleSelected(v, index);
        }
    }

    /**
     * Hides every block and resets every text colour before showing the chosen one, so exactly one
     * tab looks selected afterwards.
     */
    private void selectTab(int index) {
        for (int i = 0; i < bgViews.length; i++) {
            bgViews[i].setVisibility(GONE);
            ((TextView) textViews[i]).setTextColor(getContext().getResources().getColor(R.color.text_stock_index_color));
        }
        bgViews[index].setVisibility(VISIBLE);
        ((TextView) textViews[index]).setTextColor(getContext().getResources().getColor(R.color.text_scroll_bar_color));
    }

    public interface OnScrollTitleListener {
        void onScrollTitleSelected(View view, int position);
    }
}
