/*
 * Sends typed text for translation, shows one engine's result, and copies the result text to the
 * clipboard on long press. The top bar sets language to "en" or "zh". The translate button calls
 * SearchPresenter.translate with the text and language and sets translating so that further taps
 * are ignored; onTranslation or onDone clears the flag and restores the button. onTranslation
 * parses the reply into resultList and resultMap, keyed by each entry's fromdata, and shows the
 * entry for the current engine. The result bar switches engine and redisplays from resultMap
 * without sending a new request.
 */
package com.alneto.search.activity.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.base.BaseActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.EngToChinaTranslationBean;
import com.alneto.search.presenter.BasePresenter;
import com.alneto.search.presenter.impl.SearchPresenter;
import com.alneto.search.callback.text.ErrorCallback;
import com.alneto.search.view.TopBlueSelectBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Translation screen: the top bar picks the direction and the result bar picks which engine's
 * output is shown. Results arrive through ErrorCallback.onTranslation.
 */
public class EngToChinaTranslationActivity extends BaseActivity implements View.OnClickListener, ErrorCallback, TopBlueSelectBarLayout.OnTitleClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.blue_title_bar_layout)
    TopBlueSelectBarLayout mTitleBar;
    @BindView(R.id.input_text)
    EditText mInputView;
    @BindView(R.id.btn_translation)
    Button mTranslationBtn;
    @BindView(R.id.result)
    TextView mResultView;
    @BindView(R.id.result_bar_layout)
    TopBlueSelectBarLayout mResultBar;

    /**
     * Key into resultMap, which must match the fromdata of a returned entry. It is kept between
     * requests, so the last chosen engine is the one shown for the next reply.
     */
    private String engine = "google";

    /**
     * Sent with every request; initView sets it to "en" and onTitleClick switches it.
     */
    String language;
    private List<EngToChinaTranslationBean> resultList;
    /**
     * Filled from resultList with each entry's fromdata as the key. A later entry with the same
     * key replaces an earlier one.
     */
    private HashMap<String, EngToChinaTranslationBean> resultMap;

    /**
     * True from the moment a request is sent until onTranslation or onDone runs, and used to drop
     * button taps in between.
     */
    private boolean translating = false;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_eng_to_china_translation_layout;
    }

    protected SearchPresenter newPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar.setChildTitle(getResources().getText(R.string.toolbox_china_to_eng_text).toString(),
                getResources().getText(R.string.toolbox_eng_to_china_text).toString());
        // The six titles follow the order of positions 0 to 5, which the result bar listener maps
        // to engine keys.
        mResultBar.setChildTitle(getResources().getText(R.string.toolbox_china_to_eng_google_text).toString(),
                getResources().getText(R.string.toolbox_eng_to_china_sougou_text).toString(),
                getResources().getText(R.string.toolbox_china_to_eng_baidu_text).toString(),
                getResources().getText(R.string.toolbox_eng_to_china_so360_text).toString(),
                getResources().getText(R.string.toolbox_china_to_eng_youdao_text).toString(),
                getResources().getText(R.string.toolbox_eng_to_china_tecent_text).toString());
        // Matches position 0 of the top bar, which onTitleClick also maps to "en".
        language = "en";
        mBack.setOnClickListener(this);
        mTranslationBtn.setOnClickListener(this);
        mTitleBar.setBlueTitleClickListener(this);
        // Only the result view gets the long-press copy listener.
        mResultView.setOnLongClickListener(new EngToChinaTranslationActivity.ClipboardLongClickListener());
        mResultView.setTextIsSelectable(true);
        mInputView.setTextIsSelectable(true);
        mResultView.setMovementMethod(ScrollingMovementMethod.getInstance());
        mResultBar.setBlueTitleClickListener(new TopBlueSelectBarLayout.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                // Taps before any result has arrived are ignored, so engine keeps its previous
                // value. A position outside 0 to 5 also keeps the current engine.
                if (resultMap != null && resultMap.size() > 0) {
                    switch (position) {
                        case 0:
                            engine = "google";
                            break;
                        case 1:
                            engine = "sogou";
                            break;
                        case 2:
                            engine = "baidu";
                            break;
                        case 3:
                            engine = "so360";
                            break;
                        case 4:
                            engine = "youdao";
                            break;
                        case 5:
                            engine = "tencent";
                            break;
                    }
                    EngToChinaTranslationBean result = resultMap.get(engine);
                    // An engine missing from the reply leaves the current text in place.
                    if (result != null) {
                        mResultView.setText(result.getDst());
                    }
                }
            }
        });
    }

    @Override
    public void onTranslation(String json) {
        // onTranslation carries the result data. parseResults first shows the first entry, then
        // this line shows the selected engine's entry, which must be present in the map.
        parseResults(json);
        EngToChinaTranslationBean result = resultMap.get(engine);
        mResultView.setText(result.getDst());
        // Restores the enabled background, undoing the disabled one that onClick set; onDone does
        // the same.
        mTranslationBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.calculate_btn_shape_selecte));
        translating = false;
    }

    @Override
    public void onDone() {
        mTranslationBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.calculate_btn_shape_selecte));
        translating = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_translation:
                // Taps are ignored while a request is pending. The button keeps its disabled
                // background until onTranslation or onDone runs.
                if (!translating) {
                    if (TextUtils.isEmpty(mInputView.getText().toString())) {
                        Toast.makeText(this, "请输入", Toast.LENGTH_LONG).show();
                        return;
                    }
                    mTranslationBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.calculate_btn_shape_disable));
                    ((SearchPresenter) presenter).translate(mInputView.getText().toString(), language);
                    translating = true;
                }
                break;
        }
    }


    @Override
    public void onTitleClick(int position) {
        // Position 0 selects "en" and any other position selects "zh". The change only affects the
        // next request.
        if (position == 0) {
            language = "en";
        } else {
            language = "zh";
        }
    }

    /**
     * Replaces the contents of both collections with the entries in listData, so they hold only
     * the latest reply. The reply must contain at least one entry, because the first entry is
     * shown right away, before the map is filled.
     */
    private void parseResults(String data) {
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        resultList.clear();
        if (resultMap == null) {
            resultMap = new HashMap<>();
        }
        resultMap.clear();

        CommonJsonItemBeanList listItem = JSON.parseObject(data, CommonJsonItemBeanList.class);
        resultList.addAll(JSON.parseArray(listItem.getlistData(), EngToChinaTranslationBean.class));
        mResultView.setText(resultList.get(0).getDst());

        for (int i = 0; i < resultList.size(); i++) {
            // For example, an entry whose fromdata is "baidu" is the one the result bar shows at
            // position 2.
            resultMap.put(resultList.get(i).getFromdata(), resultList.get(i));
        }
    }

    private class ClipboardLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            // Stays null unless the long-pressed view is the input or result view and that view
            // holds text.
            String text = null;
            switch (v.getId()) {
                case R.id.input_text:
                    if (!TextUtils.isEmpty(mInputView.getText().toString())) {
                        text = mInputView.getText().toString();
                    }
                    break;
                case R.id.result:
                    if (!TextUtils.isEmpty(mResultView.getText().toString())) {
                        text = mResultView.getText().toString();
                    }
                    break;
            }

            // Returning false leaves the long press unhandled so the view's own behavior runs.
            // Returning true after copying marks it consumed.
            if (TextUtils.isEmpty(text)) {
                return false;
            }


            ClipboardManager clipboard = (ClipboardManager) EngToChinaTranslationActivity.this
                    .getSystemService(Context.CLIPBOARD_SERVICE);

            // "text" is only the clip's label; the copied content is the text variable.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));

            Toast.makeText(EngToChinaTranslationActivity.this, "已经复制到黏贴板", Toast.LENGTH_LONG).show();

            return true;
        }
    }
}
