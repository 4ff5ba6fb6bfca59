/*
 * Shows a vertical list of lucky-day activity types in a RecyclerView. When the view is set up,
 * the fragment creates or reuses its CalendarLuckyAdapter, attaches it, and then asks its
 * ArticlePresenter to load the types. The presenter reports back through the StringCallback
 * methods. onAlmanacData forwards the JSON string it receives to the adapter, and onDone gives the
 * adapter a fixed JSON payload written into the code. Either way, every result reaches the screen
 * through adapter.setData.
 */
package com.alneto.search.fragment.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alneto.search.R;
import com.alneto.search.adapter.CalendarLuckyAdapter;
import com.alneto.search.base.BaseFragment;
import com.alneto.search.callback.text.StringCallback;
import com.alneto.search.presenter.Presenter;
import com.alneto.search.presenter.impl.ArticlePresenter;

/**
 * Acts as the presenter's StringCallback. buildPresenter passes this instance to ArticlePresenter,
 * which is how onAlmanacData and onDone get called.
 */
public class CalendarLuckyDayFragment extends BaseFragment implements View.OnClickListener, StringCallback {

    /**
     * Filled in by the generated CalendarLuckyDayFragment_ViewBinding and cleared again by its
     * unbind, so it is usable only while the binding is live.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Survives across initView calls and only the first call creates it, so a recreated view
     * reattaches the same adapter with whatever data it already holds.
     */
    CalendarLuckyAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        // buildPresenter's declared return type is ArticlePresenter, so any override of it still
        // satisfies the cast to ArticlePresenter in initView.
        return buildPresenter();
    }

    @Override
    protected void initView() {
        // Uses the default LinearLayoutManager orientation, which stacks the adapter's items in a
        // single vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Skips construction on later initView calls so that earlier data is not thrown away.
        if (null == adapter) {
            adapter = new CalendarLuckyAdapter(getContext());
        }
        // Loading starts only after the adapter is attached, since onAlmanacData and onDone write
        // into it. The cast below holds only while createPresenter returns buildPresenter's
        // ArticlePresenter.
        mRecyclerView.setAdapter(adapter);
        ((ArticlePresenter) presenter).loadLuckyDayTypes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar_lucky_day_layout;
    }

    /**
     * Returns a new presenter on each call. Passing this fragment routes its results to
     * onAlmanacData and onDone.
     */
    protected ArticlePresenter buildPresenter() {
        return new ArticlePresenter(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAlmanacData(String json) {
        // Hands the presenter's string to the adapter unchanged; this fragment does no parsing of
        // its own.
        adapter.setData(json);
    }

    @Override
    public void onDone() {
        // Uses nothing the presenter delivered and passes a fixed payload to the same setData
        // entry point. listData.sort holds 90 entries, f_id 1 to 90, each with a name and a type
        // from 1 to 6, in ascending runs: 1–19 type 1, 20–50 type 2, 51–61 type 3, 62–72 type 4,
        // 73–80 type 5, 81–90 type 6. listData.common holds 17 entries (f_id 1–7, 20, 21, 51–53,
        // 62–65, 81), and each repeats the sort entry with the same f_id, name and type.
        adapter.setData("{\"listData\":{\"sort\":[{\"f_id\":\"1\",\"name\":\"装修\",\"type\":\"1\"},{\"f_id\":\"2\",\"name\":\"装修\",\"type\":\"1\"},{\"f_id\":\"3\",\"name\":\"入宅\",\"type\":\"1\"},{\"f_id\":\"4\",\"name\":\"动土\",\"type\":\"1\"},{\"f_id\":\"5\",\"name\":\"安门\",\"type\":\"1\"},{\"f_id\":\"6\",\"name\":\"上梁\",\"type\":\"1\"},{\"f_id\":\"7\",\"name\":\"作灶\",\"type\":\"1\"},{\"f_id\":\"8\",\"name\":\"修造\",\"type\":\"1\"},{\"f_id\":\"9\",\"name\":\"拆卸\",\"type\":\"1\"},{\"f_id\":\"10\",\"name\":\"破屋\",\"type\":\"1\"},{\"f_id\":\"11\",\"name\":\"启钻\",\"type\":\"1\"},{\"f_id\":\"12\",\"name\":\"盖屋\",\"type\":\"1\"},{\"f_id\":\"13\",\"name\":\"坏垣\",\"type\":\"1\"},{\"f_id\":\"14\",\"name\":\"掘井\",\"type\":\"1\"},{\"f_id\":\"15\",\"name\":\"起基\",\"type\":\"1\"},{\"f_id\":\"16\",\"name\":\"竖柱\",\"type\":\"1\"},{\"f_id\":\"17\",\"name\":\"作梁\",\"type\":\"1\"},{\"f_id\":\"18\",\"name\":\"造畜稠\",\"type\":\"1\"},{\"f_id\":\"19\",\"name\":\"平治道涂\",\"type\":\"1\"},{\"f_id\":\"20\",\"name\":\"搬家\",\"type\":\"2\"},{\"f_id\":\"21\",\"name\":\"出行\",\"type\":\"2\"},{\"f_id\":\"22\",\"name\":\"旅游\",\"type\":\"2\"},{\"f_id\":\"23\",\"name\":\"理发\",\"type\":\"2\"},{\"f_id\":\"24\",\"name\":\"牧养\",\"type\":\"2\"},{\"f_id\":\"25\",\"name\":\"纳畜\",\"type\":\"2\"},{\"f_id\":\"26\",\"name\":\"捕捉\",\"type\":\"2\"},{\"f_id\":\"27\",\"name\":\"出火\",\"type\":\"2\"},{\"f_id\":\"28\",\"name\":\"移徙\",\"type\":\"2\"},{\"f_id\":\"29\",\"name\":\"伐木\",\"type\":\"2\"},{\"f_id\":\"30\",\"name\":\"结网\",\"type\":\"2\"},{\"f_id\":\"31\",\"name\":\"求医\",\"type\":\"2\"},{\"f_id\":\"32\",\"name\":\"扫舍\",\"type\":\"2\"},{\"f_id\":\"33\",\"name\":\"认养\",\"type\":\"2\"},{\"f_id\":\"34\",\"name\":\"略猎\",\"type\":\"2\"},{\"f_id\":\"35\",\"name\":\"栽种\",\"type\":\"2\"},{\"f_id\":\"36\",\"name\":\"求财\",\"type\":\"2\"},{\"f_id\":\"37\",\"name\":\"求人\",\"type\":\"2\"},{\"f_id\":\"38\",\"name\":\"乘船\",\"type\":\"2\"},{\"f_id\":\"39\",\"name\":\"词讼\",\"type\":\"2\"},{\"f_id\":\"40\",\"name\":\"放水\",\"type\":\"2\"},{\"f_id\":\"41\",\"name\":\"入学\",\"type\":\"2\"},{\"f_id\":\"42\",\"name\":\"取渔\",\"type\":\"2\"},{\"f_id\":\"43\",\"name\":\"藏宝\",\"type\":\"2\"},{\"f_id\":\"44\",\"name\":\"出货\",\"type\":\"2\"},{\"f_id\":\"45\",\"name\":\"恩赦\",\"type\":\"2\"},{\"f_id\":\"46\",\"name\":\"服药\",\"type\":\"2\"},{\"f_id\":\"47\",\"name\":\"和讼\",\"type\":\"2\"},{\"f_id\":\"48\",\"name\":\"打官司\",\"type\":\"2\"},{\"f_id\":\"49\",\"name\":\"会亲友\",\"type\":\"2\"},{\"f_id\":\"50\",\"name\":\"进人口\",\"type\":\"2\"},{\"f_id\":\"51\",\"name\":\"结婚\",\"type\":\"3\"},{\"f_id\":\"52\",\"name\":\"安床\",\"type\":\"3\"},{\"f_id\":\"53\",\"name\":\"订婚\",\"type\":\"3\"},{\"f_id\":\"54\",\"name\":\"领证\",\"type\":\"3\"},{\"f_id\":\"55\",\"name\":\"订盟\",\"type\":\"3\"},{\"f_id\":\"56\",\"name\":\"裁衣\",\"type\":\"3\"},{\"f_id\":\"57\",\"name\":\"嫁娶\",\"type\":\"3\"},{\"f_id\":\"58\",\"name\":\"纳采\",\"type\":\"3\"},{\"f_id\":\"59\",\"name\":\"冠笄\",\"type\":\"3\"},{\"f_id\":\"60\",\"name\":\"招赘\",\"type\":\"3\"},{\"f_id\":\"61\",\"name\":\"纳婿\",\"type\":\"3\"},{\"f_id\":\"62\",\"name\":\"开工\",\"type\":\"4\"},{\"f_id\":\"63\",\"name\":\"开业\",\"type\":\"4\"},{\"f_id\":\"64\",\"name\":\"交易\",\"type\":\"4\"},{\"f_id\":\"65\",\"name\":\"开张\",\"type\":\"4\"},{\"f_id\":\"66\",\"name\":\"赴任\",\"type\":\"4\"},{\"f_id\":\"67\",\"name\":\"开市\",\"type\":\"4\"},{\"f_id\":\"68\",\"name\":\"纳财\",\"type\":\"4\"},{\"f_id\":\"69\",\"name\":\"经络\",\"type\":\"4\"},{\"f_id\":\"70\",\"name\":\"立券\",\"type\":\"4\"},{\"f_id\":\"71\",\"name\":\"开仓\",\"type\":\"4\"},{\"f_id\":\"72\",\"name\":\"置产\",\"type\":\"4\"},{\"f_id\":\"73\",\"name\":\"求嗣\",\"type\":\"5\"},{\"f_id\":\"74\",\"name\":\"祈福\",\"type\":\"5\"},{\"f_id\":\"75\",\"name\":\"祭祀\",\"type\":\"5\"},{\"f_id\":\"76\",\"name\":\"安香\",\"type\":\"5\"},{\"f_id\":\"77\",\"name\":\"沐浴\",\"type\":\"5\"},{\"f_id\":\"78\",\"name\":\"开光\",\"type\":\"5\"},{\"f_id\":\"79\",\"name\":\"塑绘\",\"type\":\"5\"},{\"f_id\":\"80\",\"name\":\"斋醮\",\"type\":\"5\"},{\"f_id\":\"81\",\"name\":\"安葬\",\"type\":\"6\"},{\"f_id\":\"82\",\"name\":\"修坟\",\"type\":\"6\"},{\"f_id\":\"83\",\"name\":\"破土\",\"type\":\"6\"},{\"f_id\":\"84\",\"name\":\"立碑\",\"type\":\"6\"},{\"f_id\":\"85\",\"name\":\"解除\",\"type\":\"6\"},{\"f_id\":\"86\",\"name\":\"成服\",\"type\":\"6\"},{\"f_id\":\"87\",\"name\":\"除服\",\"type\":\"6\"},{\"f_id\":\"88\",\"name\":\"塞穴\",\"type\":\"6\"},{\"f_id\":\"89\",\"name\":\"谢土\",\"type\":\"6\"},{\"f_id\":\"90\",\"name\":\"行丧\",\"type\":\"6\"}],\"common\":[{\"f_id\":\"1\",\"name\":\"装修\",\"type\":\"1\"},{\"f_id\":\"2\",\"name\":\"装修\",\"type\":\"1\"},{\"f_id\":\"3\",\"name\":\"入宅\",\"type\":\"1\"},{\"f_id\":\"4\",\"name\":\"动土\",\"type\":\"1\"},{\"f_id\":\"5\",\"name\":\"安门\",\"type\":\"1\"},{\"f_id\":\"6\",\"name\":\"上梁\",\"type\":\"1\"},{\"f_id\":\"7\",\"name\":\"作灶\",\"type\":\"1\"},{\"f_id\":\"20\",\"name\":\"搬家\",\"type\":\"2\"},{\"f_id\":\"21\",\"name\":\"出行\",\"type\":\"2\"},{\"f_id\":\"51\",\"name\":\"结婚\",\"type\":\"3\"},{\"f_id\":\"52\",\"name\":\"安床\",\"type\":\"3\"},{\"f_id\":\"53\",\"name\":\"订婚\",\"type\":\"3\"},{\"f_id\":\"62\",\"name\":\"开工\",\"type\":\"4\"},{\"f_id\":\"63\",\"name\":\"开业\",\"type\":\"4\"},{\"f_id\":\"64\",\"name\":\"交易\",\"type\":\"4\"},{\"f_id\":\"65\",\"name\":\"开张\",\"type\":\"4\"},{\"f_id\":\"81\",\"name\":\"安葬\",\"type\":\"6\"}]}}");
    }
}
