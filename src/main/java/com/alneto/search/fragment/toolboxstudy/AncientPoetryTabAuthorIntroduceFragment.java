/*
 * Shows an author's introduction text. The author can arrive through setAuthor before or after the
 * TextView is bound. setAuthor stores the bean and writes the text at once when the TextView
 * exists. initView writes it from the stored bean, which covers a bean set before the TextView was
 * bound.
 */
package com.alneto.search.fragment.toolboxstudy;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.bean.finacial.AuthorIntroduceItemBeanList;
import com.alneto.search.presenter.Presenter;

/**
 * @Filename : AncientPoetryTabAuthorIntroduceFragment
 */
public class AncientPoetryTabAuthorIntroduceFragment extends BaseFragment {

    AuthorIntroduceItemBeanList authorBean;
    @BindView(R.id.author_introduce)
    TextView mAuthorIntroduce;

    @Override
    protected void initView() {
        if (authorBean != null) {
            // An empty introduction leaves the TextView as it is rather than clearing it.
            if (!TextUtils.isEmpty(authorBean.getF_introduction()) && mAuthorIntroduce != null) {
                mAuthorIntroduce.setText(authorBean.getF_introduction());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ancient_poetry_author_introduce_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    public void setAuthor(AuthorIntroduceItemBeanList authorBean) {
        this.authorBean = authorBean;
        if (authorBean != null) {
            if (!TextUtils.isEmpty(authorBean.getF_introduction()) && mAuthorIntroduce != null) {
                mAuthorIntroduce.setText(authorBean.getF_introduction());
            }
        }
    }
}
