/*
 * Sectioned RecyclerView adapter that shows a title row for each of seven categories, each
 * followed by rows of four names; tapping a name opens CalendarLuckyDayActivity with that name.
 * setData hands a JSON string to loadData, which parses a wrapper bean and reparses its list data
 * into a "common" list and six category lists chosen by each entry's type. buildDisplayItems
 * flattens everything into displayItems, padding each category to a multiple of four, records one
 * view type per row in viewTypes and sums the rows into itemCount. onBindViewHolder maps a row
 * position back to its offset in displayItems by replaying viewTypes.
 */
package com.alneto.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.activity.main.CalendarLuckyDayActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.finacial.CalendarLuckyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 好日子
 */
public class CalendarLuckyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 常用
     */
    List<CalendarLuckyBean> commonItems;

    /**
     * 建造
     */
    List<CalendarLuckyBean> buildItems;

    /**
     * 生活
     */
    List<CalendarLuckyBean> lifeItems;

    /**
     * 婚姻
     */
    List<CalendarLuckyBean> marriageItems;

    /**
     * 工商
     */
    List<CalendarLuckyBean> businessItems;

    /**
     * 祭祀
     */
    List<CalendarLuckyBean> sacrificeItems;

    /**
     * 丧葬
     */
    List<CalendarLuckyBean> funeralItems;

    /**
     * 所有显示的
     */
    List<CalendarLuckyBean> displayItems;


    /**
     * 每个item类型
     */
    List<Integer> viewTypes;

    /**
     * Used to inflate rows and as the starting context of every launch intent made by
     * LuckyItemClickListener.
     */
    private Context context;

    /**
     * Number of adapter rows, one per section title plus one per four-name row. Once
     * buildDisplayItems has run, it equals viewTypes.size().
     */
    private int itemCount;

    /**
     * 常用总行数
     */
    private int commonRowCount;

    /**
     * 建造总行数
     */
    private int buildRowCount;

    /**
     * 生活总行数
     */
    private int lifeRowCount;

    /**
     * 婚姻总行数
     */
    private int marriageRowCount;

    /**
     * 工商总行数
     */
    private int businessRowCount;

    /**
     * 祭祀总行数
     */
    private int sacrificeRowCount;

    /**
     * 丧葬总行数
     */
    private int funeralRowCount;

    /**
     * The lists stay null until setData receives non-empty JSON, so the adapter reports zero rows
     * until then.
     */
    public CalendarLuckyAdapter
            (Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the default type before any data is loaded; getItemCount is zero then, so
        // no row asks for it.
        return viewTypes != null ? viewTypes.get(position) : super.getItemViewType(position);
    }

    /**
     * 标题类型
     */
    private final int TYPE_TITLE = 0X01;

    /**
     * 条目type
     */
    private final int TYPE_ITEM = 0X02;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any other type leaves holder null, but once data is loaded viewTypes holds only these
        // two constants.
        if (viewType == TYPE_ITEM) {
            View view =
                    LayoutInflater.from(context)
                            .inflate(R.layout.item_luckdy_day_type_four_layout,
                                    parent,
                                    false);
            // Each item row is one view holding four text cells, not four separate adapter items.
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_TITLE) {
            View view =
                    LayoutInflater.from(context)
                            .inflate(R.layout.item_luckdy_day_type_title_layout,
                                    parent,
                                    false);
            holder = new TitleViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // displayItems holds one entry per title row and four per item row, so the start offset of
        // this position is rebuilt by walking the types of all earlier rows. Example: 6 common
        // names are padded to 8, so the rows are title, item, item, and the build title sits at
        // position 3; the walk gives index 1 + 4 + 4 = 9, which is where that title bean lies. The
        // walk is linear in position on every bind.
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (viewTypes.get(i) == TYPE_ITEM) {
                index += 4;
            } else {
                index++;
            }
        }

        // The four cells read the consecutive entries index to index + 3; the padding added in
        // buildDisplayItems ensures all four exist.
        if (holder instanceof ItemViewHolder) {

            // A null cell or one with an empty name gets blank text and no listener, so a recycled
            // holder does not keep an earlier row's names or click targets; padding beans land
            // here when their name is empty.
            if (displayItems.get(index) != null
                    && !TextUtils.isEmpty(displayItems.get(index).getName())) {
                ((ItemViewHolder) holder)
                        .firstView
                        .setText(displayItems.get(index).getName());
                ((ItemViewHolder) holder)
                        .firstView
                        .setOnClickListener(
                                new LuckyItemClickListener(
                                        displayItems.get(index).getName()));
            } else {
                ((ItemViewHolder) holder).firstView.setText("");
                ((ItemViewHolder) holder).firstView.setOnClickListener(null);
            }
            if (displayItems.get(index + 1) != null
                    && !TextUtils.isEmpty(displayItems.get(index + 1).getName())) {
                ((ItemViewHolder) holder)
                        .secondView
                        .setText(displayItems.get(index + 1).getName());
                ((ItemViewHolder) holder)
                        .secondView
                        .setOnClickListener(
                                new LuckyItemClickListener(
                                        displayItems.get(index + 1).getName()));
            } else {
                ((ItemViewHolder) holder).secondView.setText("");
                ((ItemViewHolder) holder).secondView.setOnClickListener(null);
            }
            if (displayItems.get(index + 2) != null
                    && !TextUtils.isEmpty(displayItems.get(index + 2).getName())) {
                ((ItemViewHolder) holder)
                        .thirdView
                        .setText(displayItems.get(index + 2).getName());
                ((ItemViewHolder) holder)
                        .thirdView
                        .setOnClickListener(
                                new LuckyItemClickListener(
                                        displayItems.get(index + 2).getName()));
            } else {
                ((ItemViewHolder) holder).thirdView.setText("");
                ((ItemViewHolder) holder).thirdView.setOnClickListener(null);
            }
            if (displayItems.get(index + 3) != null
                    && !TextUtils.isEmpty(displayItems.get(index + 3).getName())) {
                ((ItemViewHolder) holder)
                        .fourthView
                        .setText(displayItems.get(index + 3).getName());
                ((ItemViewHolder) holder)
                        .fourthView
                        .setOnClickListener(
                                new LuckyItemClickListener(
                                        displayItems.get(index + 3).getName()));
            } else {
                ((ItemViewHolder) holder).fourthView.setText("");
                ((ItemViewHolder) holder).fourthView.setOnClickListener(null);
            }
        } else if (holder instanceof TitleViewHolder) {
            // Title rows read the single entry at index, which is the heading bean added by
            // buildDisplayItems.
            if (displayItems.get(index) != null) {
                ((TitleViewHolder) holder)
                        .titleView
                        .setText(displayItems.get(index).getName());
            } else {
                ((TitleViewHolder) holder).titleView.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // itemCount, not displayItems.size(), is the row count, because each item row uses four
        // entries.
        return displayItems == null ? 0 : itemCount;
    }

    /**
     * Lucky item click listener
     */
    public class LuckyItemClickListener implements View.OnClickListener {

        /**
         * 名字
         */
        private String itemName;

        public LuckyItemClickListener(
                String itemName) {

            // Keeps the name captured at bind time; a rebind makes a new listener instead of
            // changing this one.
            this.itemName = itemName;

        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, CalendarLuckyDayActivity.class);
            // The tapped name is the only data passed to the launched screen.
            intent.putExtra("name", itemName);
            context.startActivity(intent);
        }
    }


    /**
     * Title view holder
     */
    protected class TitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * 标题view
         */
        private TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Item view holder
     */
    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView firstView;
        private TextView secondView;
        private TextView thirdView;
        private TextView fourthView;

        /**
         * The order of the four cells matches the offsets index to index + 3 used in
         * onBindViewHolder.
         */
        public ItemViewHolder(View bodyView) {
            super(bodyView);
            firstView = (TextView) bodyView.findViewById(R.id.text1);
            secondView = (TextView) bodyView.findViewById(R.id.text2);
            thirdView = (TextView) bodyView.findViewById(R.id.text3);
            fourthView = (TextView) bodyView.findViewById(R.id.text4);
        }
    }

    /**
     * 加载数据
     */
    private void loadData(String jsonString) {
        // Null or empty input returns before any list is created, leaving the adapter empty and
        // unnotified.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        // 初始化
        ensureListsInitialized();
        // Two-stage parse: the wrapper bean is read with the JSON library, and its list data is
        // parsed again with org.json into an object holding the "common" and "sort" arrays.
        CommonJsonItemBeanList beanList = JSON
                .parseObject(jsonString,
                        CommonJsonItemBeanList.class);
        try {
            // 对结果集再次解析
            JSONObject jso =
                    new JSONObject(beanList
                            .getlistData());

            // If either key is missing, getJSONArray throws before any entry is added, and all
            // seven sections are then built empty.
            JSONArray jsaCommon = jso.getJSONArray("common");
            JSONArray jsaSort = jso.getJSONArray("sort");
            for (int i = 0; i < jsaCommon.length(); i++) {
                CalendarLuckyBean info = null;
                JSONObject oj = jsaCommon.getJSONObject(i);
                // Both arrays use the same JSONObject constructor of CalendarLuckyBean; only the
                // sort entries are split further by type.
                info = new CalendarLuckyBean(oj);
                commonItems.add(info);
            }

            for (int i = 0; i < jsaSort.length(); i++) {
                CalendarLuckyBean info = null;
                JSONObject oj = jsaSort.getJSONObject(i);
                info = new CalendarLuckyBean(oj);

                // Sort entries are routed by type 1 to 6 into the six category lists; any other
                // type is dropped.
                if (info.getType() == 1) {
                    buildItems.add(info);
                } else if (info.getType() == 2) {
                    lifeItems.add(info);
                } else if (info.getType() == 3) {
                    marriageItems.add(info);
                } else if (info.getType() == 4) {
                    businessItems.add(info);
                } else if (info.getType() == 5) {
                    sacrificeItems.add(info);
                } else if (info.getType() == 6) {
                    funeralItems.add(info);
                }

            }

        } catch (Exception e) {
            // malformed data: show what was parsed so far
        }

        // Runs even after a parse failure, so entries added before the exception still appear
        // under the seven headings.
        buildDisplayItems();
        notifyDataSetChanged();

    }

    /**
     * 构建显示的
     */
    private void buildDisplayItems() {

        // 常用
        // 首先添加标题
        CalendarLuckyBean titleBean = new CalendarLuckyBean(7,
                "常用");
        // Each section follows the same pattern. It appends a title bean to displayItems and
        // TYPE_TITLE to viewTypes, pads the category list with empty beans to a multiple of four,
        // adds one TYPE_ITEM per four entries, then appends the padded entries. Example: 6 entries
        // give remain 2, two padding beans, 8 entries and 2 rows, while 0 entries give remain 0
        // and only the title row.
        displayItems.add(titleBean);
        // 这个就是类型1
        viewTypes.add(TYPE_TITLE);
        itemCount += 1;

        // 余数
        int remain = commonItems.size() % 4;
        // 如果余数不为0，说明此行item没有达到最大个数
        if (remain != 0) {
            // The padding goes into the category list itself, so that list grows by 4 - remain
            // entries.
            for (int i = 0; i < 4 - remain; i++) {
                commonItems.add(new CalendarLuckyBean());
            }
        }
        // 总共有多少行
        commonRowCount = commonItems.size() / 4;
        // Rows are counted after padding, so this division is exact.
        for (int i = 0; i < commonRowCount; i++) {
            viewTypes.add(TYPE_ITEM);
        }
        for (CalendarLuckyBean info : commonItems) {
            displayItems.add(info);
        }

        // 建造
        // 首先添加标题
        titleBean = new CalendarLuckyBean(7, "建造");
        displayItems.add(titleBean);
        // 这个就是类型1
        viewTypes.add(TYPE_TITLE);
        // Sections add their row counts at different points; here the common rows are added
        // together with the build title. The final total is still seven titles plus every
        // section's rows.
        itemCount += commonRowCount;
        itemCount += 1;

        // 余数
        remain = buildItems.size() % 4;
        // 如果余数不为0，说明此行item没有达到最大个数
        if (remain != 0) {
            for (int i = 0; i < 4 - remain; i++) {
                buildItems.add(new CalendarLuckyBean());
            }
        }
        // 总共有多少行
        buildRowCount = buildItems.size() / 4;
        for (int i = 0; i < buildRowCount; i++) {
            viewTypes.add(TYPE_ITEM);
        }
        for (CalendarLuckyBean info : buildItems) {
            displayItems.add(info);
        }

        // 生活
        // 首先添加标题
        titleBean = new CalendarLuckyBean(7, "生活");
        displayItems.add(titleBean);
        // 这个就是类型1
        viewTypes.add(TYPE_TITLE);
        itemCount += buildRowCount;
        itemCount += 1;

        // 余数
        remain = lifeItems.size() % 4;
        // 如果余数不为0，说明此行item没有达到最大个数
        if (remain != 0) {
            for (int i = 0; i < 4 - remain; i++) {
                lifeItems.add(new CalendarLuckyBean());
            }
        }
        // 总共有多少行
        lifeRowCount = lifeItems.size() / 4;
        for (int i = 0; i < lifeRowCount; i++) {
            viewTypes.add(TYPE_ITEM);
        }
        for (CalendarLuckyBean info : lifeItems) {
            displayItems.add(info);
        }
        // From the life section on, each section's rows are counted right after its entries are
        // appended.
        itemCount += lifeRowCount;

        // 婚姻
        // 首先添加标题
        titleBean = new CalendarLuckyBean(7, "婚姻");
        displayItems.add(titleBean);
        // 这个就是类型1
        viewTypes.add(TYPE_TITLE);
        itemCount += 1;

        // 余数
        remain = marriageItems.size() % 4;
        // 如果余数不为0，说明此行item没有达到最大个数
        if (remain != 0) {
            for (int i = 0; i < 4 - remain; i++) {
                marriageItems.add(new CalendarLuckyBean());
            }
        }
        // 总共有多少行
        marriageRowCount = marriageItems.size() / 4;
        for (int i = 0; i < marriageRowCount; i++) {
            viewTypes.add(TYPE_ITEM);
        }
        for (CalendarLuckyBean info : marriageItems) {
            displayItems.add(info);
        }
        itemCount += marriageRowCount;

        // 工商
        // 首先添加标题
        titleBean = new CalendarLuckyBean(7, "工商");
        displayItems.add(titleBean);
        // 这个就是类型1
        viewTypes.add(TYPE_TITLE);
        itemCount += 1;

        // 余数
        remain = businessItems.size() % 4;
        // 如果余数不为0，说明此行item没有达到最大个数
        if (remain != 0) {
            for (int i = 0; i < 4 - remain; i++) {
                businessItems.add(new CalendarLuckyBean());
            }
        }
        // 总共有多少行
        businessRowCount = businessItems.size() / 4;
        for (int i = 0; i < businessRowCount; i++) {
            viewTypes.add(TYPE_ITEM);
        }
        for (CalendarLuckyBean info : businessItems) {
            displayItems.add(info);
        }
        itemCount += businessRowCount;

        // 祭祀
        // 首先添加标题
        titleBean = new CalendarLuckyBean(7, "祭祀");
        displayItems.add(titleBean);
        // 这个就是类型1
        viewTypes.add(TYPE_TITLE);
        itemCount += 1;

        // 余数
        remain = sacrificeItems.size() % 4;
        // 如果余数不为0，说明此行item没有达到最大个数
        if (remain != 0) {
            for (int i = 0; i < 4 - remain; i++) {
                sacrificeItems.add(new CalendarLuckyBean());
            }
        }
        // 总共有多少行
        sacrificeRowCount = sacrificeItems.size() / 4;
        for (int i = 0; i < sacrificeRowCount; i++) {
            viewTypes.add(TYPE_ITEM);
        }
        for (CalendarLuckyBean info : sacrificeItems) {
            displayItems.add(info);
        }
        itemCount += sacrificeRowCount;

        // 丧葬
        // 首先添加标题
        titleBean = new CalendarLuckyBean(7,
                "丧葬");
        displayItems.add(titleBean);
        // 这个就是类型1
        viewTypes.add(TYPE_TITLE);
        itemCount += 1;

        // 余数
        remain = funeralItems.size() % 4;
        // 如果余数不为0，说明此行item没有达到最大个数
        if (remain != 0) {
            for (int i = 0; i < 4 - remain; i++) {
                funeralItems.add(new CalendarLuckyBean());
            }
        }
        // 总共有多少行
        funeralRowCount = funeralItems.size() / 4;
        for (int i = 0; i < funeralRowCount; i++) {
            viewTypes.add(TYPE_ITEM);
        }
        for (CalendarLuckyBean info : funeralItems) {
            displayItems.add(info);
        }
        // Example: if only the common list has entries, 6 of them, itemCount ends at 7 + 2 = 9,
        // matching the nine entries in viewTypes.
        itemCount += funeralRowCount;
    }

    /*
     * 确定列表已经初始化
     */
    private void ensureListsInitialized() {
        // Creates only the lists that are still null, so existing lists and their contents are
        // kept across calls.
        if (commonItems == null) {
            commonItems = new ArrayList<CalendarLuckyBean>();
        }

        if (buildItems == null) {
            buildItems =
                    new ArrayList<CalendarLuckyBean>();
        }

        if (lifeItems == null) {
            lifeItems =
                    new ArrayList<CalendarLuckyBean>();
        }

        if (marriageItems == null) {
            marriageItems =
                    new ArrayList<CalendarLuckyBean>();
        }

        if (businessItems == null) {
            businessItems =
                    new ArrayList<CalendarLuckyBean>();
        }

        if (sacrificeItems == null) {
            sacrificeItems =
                    new ArrayList<CalendarLuckyBean>();
        }

        if (funeralItems == null) {
            funeralItems =
                    new ArrayList<CalendarLuckyBean>();
        }

        if (displayItems == null) {
            displayItems =
                    new ArrayList<CalendarLuckyBean>();
        }

        if (viewTypes == null) {
            viewTypes = new ArrayList<Integer>();
        }

    }

    /**
     * 设置数据
     */
    public void setData(String jsonResultString) {
        // Parsing, list building and notification all run synchronously on the calling thread, and
        // notifyDataSetChanged needs the main thread.
        loadData(jsonResultString);
    }


}
