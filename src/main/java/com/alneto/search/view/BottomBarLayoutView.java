/*
 * Bottom navigation bar of five tabs, each a RelativeLayout with an icon and a label looked up by
 * id after inflation. A tap on any tab first resets all five icons and label colours to the
 * unselected look. It then highlights the tapped tab and, if a listener is set, reports the tab's
 * index to the OnBottomClickListener. The selection lives only in the views' appearance; the class
 * keeps no selected index.
 */
package com.alneto.search.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;

public class BottomBarLayoutView extends LinearLayout {

    /**
     * Null until setBottomClickListener is called; taps still restyle the tabs without it.
     */
    OnBottomClickListener bottomClickListener;

    /**
     * These five labels are also assigned by findViewById in onFinishInflate, so they work even
     * without the ButterKnife binding.
     */
    @BindView(R.id.text1)
    TextView mTextFactory;
    @BindView(R.id.text2)
    TextView mTextFinacial;
    @BindView(R.id.text4)
    TextView mTextMine;
    @BindView(R.id.text)
    TextView mTextSearch;
    @BindView(R.id.text3)
    TextView mTextToolbox;

    /**
     * Set only in onFinishInflate, which runs after inflation from XML, so a bar built purely in
     * code has no tab listeners.
     */
    ImageView searchIcon;
    ImageView factoryIcon;
    ImageView finacialIcon;
    ImageView toolboxIcon;
    ImageView mineIcon;
    RelativeLayout searchLayout;
    RelativeLayout factoryLayout;
    RelativeLayout finacialLayout;
    RelativeLayout toolboxLayout;
    RelativeLayout mineLayout;


    /**
     * Constructors only pass through, because child views can be looked up only once inflation has
     * finished.
     */
    public BottomBarLayoutView(Context context) {
        super(context);
    }

    public BottomBarLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBarLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each of these ids must exist among the children, or setOnClickListener below throws
        // NullPointerException.
        searchLayout = findViewById(R.id.search);
        factoryLayout = findViewById(R.id.factory);
        finacialLayout = findViewById(R.id.finacial);
        toolboxLayout = findViewById(R.id.toolbox);
        mineLayout = findViewById(R.id.mine);

        // Each tab gets its own listener instance; the instances share nothing but the outer
        // view's fields.
        searchLayout.setOnClickListener(new TabClickListener());
        factoryLayout.setOnClickListener(new TabClickListener());
        finacialLayout.setOnClickListener(new TabClickListener());
        toolboxLayout.setOnClickListener(new TabClickListener());
        mineLayout.setOnClickListener(new TabClickListener());

        searchIcon = (ImageView) findViewById(R.id.icon);
        factoryIcon = (ImageView) findViewById(R.id.icon1);
        finacialIcon = (ImageView) findViewById(R.id.icon2);
        toolboxIcon = (ImageView) findViewById(R.id.icon3);
        mineIcon = (ImageView) findViewById(R.id.icon4);

        mTextSearch = (TextView) findViewById(R.id.text);
        mTextFactory = (TextView) findViewById(R.id.text1);
        mTextFinacial = (TextView) findViewById(R.id.text2);
        mTextToolbox = (TextView) findViewById(R.id.text3);
        mTextMine = (TextView) findViewById(R.id.text4);
    }

    /**
     * Replaces any earlier listener, and passing null stops index reports.
     */
    public void setBottomClickListener(OnBottomClickListener listener) {
        bottomClickListener = listener;
    }

    /**
     * Receives the tapped tab's index, from 0 to 4.
     */
    public interface OnBottomClickListener {

        void onItemSelected(int index);
    }

    /**
     * Serves as the click listener of each tab layout; v is the tapped RelativeLayout, so its id
     * picks the case below.
     */
    private class TabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Resetting every tab first ensures that exactly one tab is highlighted after the
            // switch.
            searchIcon.setImageResource(R.drawable.search_51_unselect);
            factoryIcon.setImageResource(R.drawable.search_firm_unselect);
            finacialIcon.setImageResource(R.drawable.finance_unselect);
            toolboxIcon.setImageResource(R.drawable.tools_unselect);
            mineIcon.setImageResource(R.drawable.me_unselect);

            Resources resources = getResources();

            mTextSearch.setTextColor(resources.getColor(R.color.text_bottombar_unselect_color));
            mTextFactory.setTextColor(resources.getColor(R.color.text_bottombar_unselect_color));
            mTextFinacial.setTextColor(resources.getColor(R.color.text_bottombar_unselect_color));
            mTextToolbox.setTextColor(resources.getColor(R.color.text_bottombar_unselect_color));
            mTextMine.setTextColor(resources.getColor(R.color.text_bottombar_unselect_color));

            // Indexes do not follow the id order: search 0, finacial 1, factory 2, toolbox 3, mine
            // 4. For example, tapping the factory tab highlights its icon and label and reports 2.
            int clickedItemIndex = -1;
            switch (v.getId()) {
                case R.id.search:
                    clickedItemIndex = 0;
                    searchIcon.setImageResource(R.drawable.search_51_selected);
                    mTextSearch.setTextColor(resources.getColor(R.color.text_bottombar_selected_color));
                    break;
                case R.id.factory:
                    clickedItemIndex = 2;
                    factoryIcon.setImageResource(R.drawable.search_firm_selected);
                    mTextFactory.setTextColor(resources.getColor(R.color.text_bottombar_selected_color));
                    break;
                case R.id.finacial:
                    clickedItemIndex = 1;
                    finacialIcon.setImageResource(R.drawable.finance_selected);
                    mTextFinacial.setTextColor(resources.getColor(R.color.text_bottombar_selected_color));
                    break;
                case R.id.toolbox:
                    clickedItemIndex = 3;
                    toolboxIcon.setImageResource(R.drawable.tools_selected);
                    mTextToolbox.setTextColor(resources.getColor(R.color.text_bottombar_selected_color));
                    break;
                case R.id.mine:
                    clickedItemIndex = 4;
                    mineIcon.setImageResource(R.drawable.me_selected);
                    mTextMine.setTextColor(resources.getColor(R.color.text_bottombar_selected_color));
                    break;
            }

            // -1 remains only if the clicked view is none of the five tabs.
            if (clickedItemIndex != -1 && bottomClickListener != null) {
                bottomClickListener.onItemSelected(clickedItemIndex);
            }
        }
    }
}
