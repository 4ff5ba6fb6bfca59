/*
 * Runs a text conversion screen. The user types text, picks one of two modes on the blue title bar
 * and taps the button, which hands the text and mode to a SearchPresenter. Replies come back
 * through the ErrorCallback methods on this activity, which restore the button and fill the result
 * view. The back icon closes the screen.
 */
package com.alneto.search.activity.toolbox;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.callback.text.ErrorCallback;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.SearchPresenter;
import com.alneto.search.view.TopBlueSelectBarLayout;

/**
 * Sends the input text to SearchPresenter in the mode picked on the title bar. The translating
 * flag blocks new requests until onTranslation or onDone arrives.
 */
public class ComplexToEasyActivity extends BaseActivity implements View.OnClickListener, ErrorCallback, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mTitleBar;
    @BindView(R.id.result)
    TextView mResultView;
    @BindView(R.id.input_text)
    EditText mInputView;
    @BindView(R.id.btn_translation)
    Button mTranslationBtn;
    /**
     * Only 0 or 1 is ever stored here, by initData and onTitleClick, and it is passed unchanged to
     * convertCharacters.
     */
    int translateMode;//0->E2C ,1->C2E
    boolean translating;

    @Override
    protected BasePresenter createPresenter() {
        // initExtra is protected and can be overridden, but whatever it returns must be a
        // SearchPresenter because onClick casts presenter to that type.
        return initExtra();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_complex_to_easy_translation_layout;
    }

    protected SearchPresenter initExtra() {
        return new SearchPresenter(this);
    }

    @Override
    protected void initData() {
        //Title
        mTitleBar.setChildTitle(getResources().getText(R.string.toolbox_easy_to_complex_text).toString(), getResources().getText(R.string.toolbox_complex_to_easy_text).toString());
        mTitleBar.setBlueTitleClickListener(this);

        //Set mode
        translateMode = 0;

        mBack.setOnClickListener(this);
        mTranslationBtn.setOnClickListener(this);

    }

    @Override
    public void onTranslation(String json) {
        translating = false;
        mTranslationBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.calculate_btn_shape_selecte));
        // A null or empty reply keeps the previous result on screen, while the button is restored
        // either way.
        if (!TextUtils.isEmpty(json)) {
            mResultView.setText(json);
        }
    }


    @Override
    public void onDone() {
        // Restores the busy flag and button look but leaves the result text as it is.
        translating = false;
        mTranslationBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.calculate_btn_shape_selecte));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.btn_translation:
                // Taps during a pending request fall through to break and give no feedback.
                if (!translating) {
                    // Only an empty field is refused with a toast; whitespace-only text is not
                    // empty to TextUtils.isEmpty and is sent.
                    if (TextUtils.isEmpty(mInputView.getText().toString())) {
                        Toast.makeText(this, "请输入", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Greys the button to show a request is pending; onTranslation and onDone put
                    // back the selected drawable.
                    mTranslationBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.calculate_btn_shape_disable));
                    ((SearchPresenter) presenter).convertCharacters(mInputView.getText().toString(), translateMode);
                    translating = true;
                }
                break;
        }
    }

    @Override
    public void onTitleClick(int index) {
        // Any index other than 0 selects mode 1, so both 1 and -1 give mode 1.
        if (index == 0) {
            translateMode = 0;
        } else {
            translateMode = 1;
        }
    }
}
