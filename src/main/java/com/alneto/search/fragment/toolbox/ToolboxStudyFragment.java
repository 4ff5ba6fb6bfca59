/*
 * Shows the study page of the toolbox as a grid of 30 cells. Four parallel arrays give each cell's
 * icon, its title, the activity class it opens and an extra string. initView passes all four to a
 * ToolboxTypedGridAdapter on the bound GridView. Unlike the common-use and industry pages, this
 * adapter also receives the urls array. There is no presenter.
 */
package com.alneto.search.fragment.toolbox;

import android.widget.GridView;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter3.ToolboxTypedGridAdapter;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.toolbox.AncientPoetryActivity;
import com.alneto.search.activity.toolbox.AncientPoetryIntroduceContentActivity;
import com.alneto.search.activity.toolbox.BiologyActivity;
import com.alneto.search.activity.toolbox.CelebrityWordsActivity;
import com.alneto.search.activity.toolbox.ChemistryActivity;
import com.alneto.search.activity.toolbox.ChinaRhythmActivity;
import com.alneto.search.activity.toolbox.CiQuPaiActivity;
import com.alneto.search.activity.toolbox.ClassicalChineseActivity;
import com.alneto.search.activity.toolbox.ComplexToEasyActivity;
import com.alneto.search.activity.toolbox.FamousBookActivity;
import com.alneto.search.activity.toolbox.MathematicsActivity;
import com.alneto.search.activity.toolbox.ModernPoetryActivity;
import com.alneto.search.activity.toolbox.MultiplicationActivity;
import com.alneto.search.activity.toolbox.PeriodicTableActivity;
import com.alneto.search.activity.toolbox.PhysicalActivity;
import com.alneto.search.activity.toolbox.TuiBeiTuActivity;
import com.alneto.search.activity.toolbox.WrongWordSummaryActivity;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.presenter.Presenter;

public class ToolboxStudyFragment extends BaseFragment {
    ToolboxTypedGridAdapter adapter;

    /**
     * Entry i of iconIds, titleIds, targetActivities and urls describes the same cell. All four
     * hold 30 entries and must stay aligned. For example, index 6 pairs the sanzijing icon and
     * title with WebActivity and a web address.
     */
    private int[] iconIds = {R.drawable.toolbox_ancient_poetry_icon,R.drawable.toolbox_classical_chinese_icon,
            R.drawable.toolbox_famous_book_icon,R.drawable.toolbox_tang_poetry_icon,
            R.drawable.toolbox_song_ci_icon,R.drawable.toolbox_yuan_qu_icon,
            R.drawable.toolbox_sanzijing_icon,R.drawable.toolbox_baijiaxing_icon,
            R.drawable.toolbox_qianjiashi_icon, R.drawable.toolbox_poet_icon,
            R.drawable.toolbox_expressions_icon,R.drawable.celebrity_motto_icon,
            R.drawable.toolbox_word_name_icon, R.drawable.toolbox_song_card_name_icon,
            R.drawable.toolbox_rhythm_icon, R.drawable.toolbox_modern_poetry_icon,
            R.drawable.toolbox_brain_twists_icon,R.drawable.toolbox_muscle_back_icon,
            R.drawable.toolbox_riddle_icon,R.drawable.toolbox_sayings_icon,
            R.drawable.toolbox_tongue_twister_icon,R.drawable.toolbox_complex_easy_icon,
            R.drawable.toolbox_wrong_word_summary_icon,R.drawable.toolbox_unctuation_icon,
            R.drawable.toolbox_mathematics_icon,R.drawable.toolbox_physics_icon,
            R.drawable.toolbox_biology_icon,R.drawable.toolbox_chemistry_icon,
            R.drawable.toolbox_periodic_table_icon,R.drawable.toolbox_multiplication_icon};

    private int[] titleIds = {R.string.toolbox_ancient_poetry_text, R.string.toolbox_classical_chinese_text,
            R.string.toolbox_famous_book_text,R.string.toolbox_tang_poetry_text,
            R.string.toolbox_song_ci_text,R.string.toolbox_yuan_qu_text,
            R.string.toolbox_sanzijing_text,R.string.toolbox_baijiaxing_text,R.string.toolbox_qianjiashi_text,
            R.string.toolbox_poet_text , R.string.toolbox_expressions_text,
            R.string.celebrity_motto_text,R.string.toolbox_word_name_text,R.string.toolbox_song_card_name_text,
            R.string.toolbox_rhythm_text,R.string.toolbox_modern_poetry_text,
            R.string.toolbox_brain_twists_text,R.string.toolbox_muscle_back_text,R.string.toolbox_riddle_text,
            R.string.toolbox_sayings_text,R.string.toolbox_tongue_twister_text,
            R.string.toolbox_complex_easy_text,R.string.toolbox_wrong_word_summary_text,
            R.string.toolbox_unctuation_text,R.string.toolbox_mathematics_text,
            R.string.toolbox_physics_text, R.string.toolbox_biology_text,
            R.string.toolbox_chemistry_text, R.string.toolbox_periodic_table_text,
            R.string.toolbox_multiplication_text};

    /**
     * Several classes repeat here. AncientPoetryIntroduceContentActivity opens cells 3, 4, 5, 8
     * and 9. CiQuPaiActivity opens cells 12 and 13. WebActivity opens eight cells (6, 7, 11, 16,
     * 18, 19, 20 and 23). Because of this, the class alone does not identify a cell.
     */
    private Class<?>[] targetActivities = {AncientPoetryActivity.class, ClassicalChineseActivity.class, FamousBookActivity.class,
            AncientPoetryIntroduceContentActivity.class,AncientPoetryIntroduceContentActivity.class,
            AncientPoetryIntroduceContentActivity.class,WebActivity.class,WebActivity.class,
            AncientPoetryIntroduceContentActivity.class, AncientPoetryIntroduceContentActivity.class,
            CelebrityWordsActivity.class, WebActivity.class,
            CiQuPaiActivity.class, CiQuPaiActivity.class,
            ChinaRhythmActivity.class, ModernPoetryActivity.class,
            WebActivity.class,TuiBeiTuActivity.class, WebActivity.class,
            WebActivity.class,WebActivity.class, ComplexToEasyActivity.class,
            WrongWordSummaryActivity.class, WebActivity.class,
            MathematicsActivity.class,PhysicalActivity.class, BiologyActivity.class,
            ChemistryActivity.class, PeriodicTableActivity.class,
            MultiplicationActivity.class};

    /**
     * Per-cell string handed to the adapter together with the activity class. Three kinds of value
     * occur: full web addresses at indexes 2, 6 and 7, the short strings "2" to "7" at indexes 3,
     * 4, 5, 8, 9 and 10, and empty strings everywhere else. The five cells that share
     * AncientPoetryIntroduceContentActivity each get a different short string, which is the only
     * value in these arrays that separates them.
     */
    private String[] urls = {"","","http://ww1.bizbook.cn/51cc/m42003/gudianmingzhu.html","2",
                "3","4",
                "http://ww1.bizbook.cn/51cc/m42007/sanzijing.html","http://ww1.bizbook.cn/51cc/m42008/baijiaxing.html",
                "5","6",
                "7","","","",
                "","","","",
                "","","","",
                "","","","",
                "","","",""};

    @BindView(R.id.grid)
    GridView mMainGrid;
    @Override
    protected void initView() {
        // getActivity() is the adapter's context, so the fragment must be attached when this runs.
        // The four arrays are passed as they are, so their lengths must match.
        adapter = new ToolboxTypedGridAdapter(getActivity(),iconIds,titleIds, targetActivities,urls);
        mMainGrid.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_toolbox_study_layout;
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }
}
