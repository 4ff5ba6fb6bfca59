/*
 * A title bar that binds a title TextView and a back ImageView by id after its XML children are
 * inflated. Tapping back finishes the hosting Activity, and setTitle changes the text from a
 * string or a string resource.
 */
package com.alneto.search.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alneto.search.R;

/**
 *  顶部大标题
 *  支持回退，支持标题改变
 */

public class TopBigTitleView extends RelativeLayout {

    private TextView titleView;
    private ImageView backView;

    public TopBigTitleView(Context context) {
        super(context);
    }

    public TopBigTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopBigTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation, so titleView stays null until this runs.
        titleView = (TextView) findViewById(R.id.title);
        backView = (ImageView) findViewById(R.id.back);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)getContext()).finish();
            }
        });
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setTitle(int textRes) {
        try {
            // Any exception here, such as an unknown resource id, is swallowed and leaves the
            // title unchanged.
            this.titleView.setText(getContext().getResources().getText(textRes));
        } catch (Exception e) {

        }
    }

}
