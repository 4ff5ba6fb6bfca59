/*
 * Builds a scrolling link directory from one JSON string, passed in through loadJson. Parsing
 * sorts link entries by numeric type: type 0 feeds the icon grid in the search header, and types 1
 * to 12 fill category buckets. addSection then flattens each bucket into itemList, as a title
 * followed by rows of four, and records each adapter position's kind in viewTypes. When binding,
 * viewTypes is walked to find each position's offset in itemList, so both lists must stay in step.
 * Link cells and grid icons open WebActivity on their URL. The header's search button hands the
 * parsed search entries and the typed text to WebNavigationSearchActivity.
 */
package com.alneto.search.adapter3;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.activity.finacial.WebActivity;
import com.alneto.search.activity.toolbox.WebNavigationSearchActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.toolbox.WebNavigationBean;
import com.alneto.search.bean.toolbox.WebSearchBean;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//网址导航列表：搜索头部、分类标题和每行四个链接
public class WebNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    /**
     * Position 0 is always TYPE_HEADER, and every later position takes its type from viewTypes.
     */
    private final int TYPE_TITLE = 1;
    private final int TYPE_ITEMS = 2;
    private final int TYPE_HEADER = 3;

    /**
     * Holds the entries of type 0. They are drawn as icons in the header grid, never as link rows.
     */
    List<WebNavigationBean> gridItems;
    /**
     * These are the category buckets for entry types 1 to 12. addSection pads each bucket in place
     * with blank entries up to a multiple of four.
     */
    List<WebNavigationBean> newsList;
    List<WebNavigationBean> shoppingList;
    List<WebNavigationBean> liveList;
    List<WebNavigationBean> sportsList;
    List<WebNavigationBean> educationList;
    List<WebNavigationBean> estateList;
    List<WebNavigationBean> carList;
    List<WebNavigationBean> techList;
    List<WebNavigationBean> financeList;
    List<WebNavigationBean> lifeList;
    List<WebNavigationBean> gamesList;
    List<WebNavigationBean> entertainmentList;
    /**
     * A flat list with one entry per title and four per row, with no entry for the header.
     */
    List<WebNavigationBean> itemList;
    List<WebSearchBean> searchList;
    /**
     * Holds one entry per adapter position, including the header at index 0, so its size is
     * itemCount + 1.
     */
    List<Integer> viewTypes;
    IconGridAdapter gridAdapter;

    /**
     * Counts the titles plus rows added so far, without the header. It only grows, across all
     * loads.
     */
    private int itemCount;
    /**
     * The row count of the section added most recently.
     */
    private int sectionRows;

    public WebNavigationAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Before any load, viewTypes is null and the default type is returned. getItemCount is
        // also 0 then, because itemList is created in the same place.
        if(viewTypes != null)
            return position == 0 ? TYPE_HEADER : viewTypes.get(position);
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the three constants leaves the holder null.
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == TYPE_ITEMS){
            View view = LayoutInflater.from(context).inflate(R.layout.item_web_navigation_type_four_layout,parent,false);
            viewHolder = new FourItemHolder(view);
        } else if(viewType == TYPE_TITLE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_web_navgation_type_title_layout,parent,false);
            viewHolder = new TitleHolder(view);
        } else if(viewType == TYPE_HEADER){
            View view = LayoutInflater.from(context).inflate(R.layout.item_web_navgation_type_header_layout,parent,false);
            viewHolder = new SearchHeaderHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int realIndex = 0;

        // realIndex counts the itemList entries used by all earlier positions: the header adds
        // none, a title adds one and a row adds four. With a header, one title and two rows, the
        // second row (position 3) starts at 0 + 1 + 4 = 5.
        for(int i=0; i< position; i++){
            if(viewTypes.get(i) == TYPE_ITEMS)
                realIndex += 4;
            else if(viewTypes.get(i) == TYPE_TITLE){
                realIndex += 1;
            }
        }

        if(holder instanceof  FourItemHolder){
            // A cell shows its entry only when the entry has a non-empty URL. The blank padding
            // from addSection takes the else branch, which clears the text and listener so a
            // recycled holder keeps no old link.
            if(itemList.get(realIndex)!= null && !TextUtils.isEmpty(itemList.get(realIndex).getUrl())) {
                ((FourItemHolder) holder).text1.setText(itemList.get(realIndex).getName());
                ((FourItemHolder) holder).text1.setOnClickListener(new NavigationClickListener(itemList.get(realIndex).getName(), itemList.get(realIndex).getUrl()));
            }else {
                ((FourItemHolder) holder).text1.setText("");
                ((FourItemHolder) holder).text1.setOnClickListener(null);
            }

            if(itemList.get(realIndex+1)!= null && !TextUtils.isEmpty(itemList.get(realIndex + 1).getUrl())) {
                ((FourItemHolder) holder).text2.setText(itemList.get(realIndex + 1).getName());
                ((FourItemHolder) holder).text2.setOnClickListener(new NavigationClickListener(itemList.get(realIndex + 1).getName(), itemList.get(realIndex + 1).getUrl()));
            }else {
                ((FourItemHolder) holder).text2.setText("");
                ((FourItemHolder) holder).text2.setOnClickListener(null);
            }

            if(itemList.get(realIndex+2)!= null && !TextUtils.isEmpty(itemList.get(realIndex + 2).getUrl())) {
                ((FourItemHolder) holder).text3.setText(itemList.get(realIndex + 2).getName());
                ((FourItemHolder) holder).text3.setOnClickListener(new NavigationClickListener(itemList.get(realIndex + 2).getName(), itemList.get(realIndex + 2).getUrl()));
            }else {
                ((FourItemHolder) holder).text3.setText("");
                ((FourItemHolder) holder).text3.setOnClickListener(null);
            }

            if(itemList.get(realIndex+3)!= null && !TextUtils.isEmpty(itemList.get(realIndex + 3).getUrl())) {
                ((FourItemHolder) holder).text4.setText(itemList.get(realIndex + 3).getName());
                ((FourItemHolder) holder).text4.setOnClickListener(new NavigationClickListener(itemList.get(realIndex + 3).getName(), itemList.get(realIndex + 3).getUrl()));
            }else {
                ((FourItemHolder) holder).text4.setText("");
                ((FourItemHolder) holder).text4.setOnClickListener(null);
            }
        }else if(holder instanceof TitleHolder){
            // A title position uses the single entry at realIndex, whose name is the section name
            // given to addSection.
            if(itemList.get(realIndex)!= null) {
                ((TitleHolder) holder).titleText.setText(itemList.get(realIndex).getName());
            }else {
                ((TitleHolder) holder).titleText.setText("");
            }
        }else if(holder instanceof  SearchHeaderHolder){
            // A new grid adapter is built on every bind of the header, and it reads gridItems
            // directly.
            gridAdapter = new IconGridAdapter();
            ((SearchHeaderHolder)holder).searchGrid.setAdapter(gridAdapter);
            ((SearchHeaderHolder)holder).searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String searchKey =((SearchHeaderHolder)holder).searchText.getText().toString();
                    // A search starts only when text has been typed and at least one search entry
                    // was loaded; otherwise the click does nothing.
                    if(!TextUtils.isEmpty(searchKey) && ! "".equals(searchKey)) {
                        if(searchList != null && searchList.size() > 0) {
                            Intent intent = new Intent(context, WebNavigationSearchActivity.class);
                            // The cast holds because initLists creates searchList as an ArrayList.
                            intent.putExtra("searchData", (Serializable) searchList);
                            intent.putExtra("searchKey",searchKey);
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if(itemList == null)
            return 0;
        Log.e("ZH", "mItemcount=" + itemCount);
        // One extra position is added for the search header in front of the titles and rows.
        return 1 + itemCount;
    }

    /**
     * Feeds the header's GridView from gridItems. getItem and getItemId are not used, and the
     * click listener is set on each icon's layout.
     */
    private class IconGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return gridItems != null ? gridItems.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IconHolder holder;
            // Views are reused: a new view stores its IconHolder as a tag, and a recycled one gets
            // that holder back.
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_web_grid_layout, parent, false);
                holder = new IconHolder();
                holder.parentLayout = (RelativeLayout)convertView.findViewById(R.id.parent_layout);
                holder.iconName = (TextView)convertView.findViewById(R.id.icon_name_text);
                holder.iconView = (ImageView)convertView.findViewById(R.id.icon_view);
                convertView.setTag(holder);
            }else {
                holder = (IconHolder)convertView.getTag();
            }
            WebNavigationBean bean = gridItems.get(position);
            holder.iconName.setText(bean.getName());
            // Glide loads the icon from the entry's pic_path into the reused image view.
            Glide.with(context).load(bean.getPic_path()).into(holder.iconView);
            holder.parentLayout.setOnClickListener(new NavigationClickListener(bean.getName(), bean.getUrl()));

            return convertView;
        }

        private class IconHolder{
            RelativeLayout parentLayout;
            TextView iconName;
            ImageView iconView;
        }
    }


    /**
     * Carries one entry's name and URL. The name is sent under titleString as text, while
     * MuscleBackAdapter sends a resource id under title.
     */
    private class NavigationClickListener implements View.OnClickListener{
        String url;
        String title;
        public NavigationClickListener(String title, String url){
            this.url = url;
            this.title = title;
        }
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("titleString", title);
            intent.putExtra("webUrl", url);
            intent.putExtra("canRefresh", false);
            context.startActivity(intent);
        }
    }


    private void loadNavigationData(String jsonData){
        // A null or empty string leaves the adapter unchanged. Otherwise fastjson parses the
        // string into CommonJsonItemBeanList, and org.json reads the search array from the same
        // text. A second call appends to the lists from the first and adds its sections again.
        if(!TextUtils.isEmpty(jsonData)){
            initLists();
            CommonJsonItemBeanList jsonItemBean;
            jsonItemBean = JSON.parseObject(jsonData, CommonJsonItemBeanList.class);
            try{
                JSONObject jsonObj = new JSONObject(jsonData);
                // optJSONArray returns null when "search" is missing, and the search loop is then
                // skipped while the links still load.
                JSONArray searchjsonArray = jsonObj.optJSONArray("search");
                for(int i=0; searchjsonArray != null && i <searchjsonArray.length(); i++){
                    JSONObject jsonItem = searchjsonArray.getJSONObject(i);
                    WebSearchBean item = new WebSearchBean(jsonItem);
                    searchList.add(item);
                }

                // The string from getlistData is parsed into beans and sorted by type: 0 goes to
                // the grid, 1 to 12 to the buckets, and any other type is dropped.
                List<WebNavigationBean> beans = JSON.parseArray(jsonItemBean.getlistData(), WebNavigationBean.class);
                for(int i=0; i< beans.size(); i++){
                    WebNavigationBean webNavigationBean = beans.get(i);
                    if(webNavigationBean.getType() == 0){
                        gridItems.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 1){
                        newsList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 2){
                        shoppingList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 3){
                        liveList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 4){
                        sportsList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 5){
                        educationList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 6){
                        estateList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 7){
                        carList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 8){
                        techList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 9){
                        financeList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 10){
                        lifeList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 11){
                        gamesList.add(webNavigationBean);
                    }else if(webNavigationBean.getType() == 12){
                        entertainmentList.add(webNavigationBean);
                    }
                }
            } catch (Exception e){
                // 解析失败时保留已解析出的数据
                Log.e("ZH", "loadNavigationData failed", e);
            }
            // Sections are still added after a parse error, so whatever was sorted before the
            // failure is still shown. The on-screen order comes from these calls, not from the
            // type numbers.
            addSection(newsList, "新闻");
            addSection(shoppingList, "购物");
            addSection(liveList, "直播");
            addSection(sportsList, "体育");
            addSection(educationList, "教育");
            addSection(estateList, "房产");
            addSection(carList, "汽车");
            addSection(techList, "科技");
            addSection(financeList, "财经");
            addSection(lifeList, "生活");
            addSection(gamesList, "游戏");
            addSection(entertainmentList, "娱乐");

            // A full refresh is needed because positions, types and the item count have all
            // changed.
            notifyDataSetChanged();
        }
    }

    // 添加分类标题，并把该分类补齐为四的倍数后按每行四个加入列表
    private void addSection(List<WebNavigationBean> list, String sectionName){
        // The title is a placeholder bean made from -1 and the section name. When it is bound,
        // only its name is read.
        WebNavigationBean webNavigationBean = new WebNavigationBean(-1, sectionName);
        itemList.add(webNavigationBean);
        viewTypes.add(TYPE_TITLE);
        itemCount += 1;
        // Padding example: 6 entries leave a remainder of 2, so 2 blank beans are added, giving 8
        // entries and 2 rows. An empty bucket gets no rows, only its title.
        int remainder = list.size() % 4;
        if(remainder != 0){
            for(int i=0; i< 4 - remainder; i++){
                list.add(new WebNavigationBean());
            }
        }

        // Each row added to viewTypes must match four entries added to itemList below, or
        // realIndex will drift for every later position.
        sectionRows = list.size() / 4;
        for(int j=0; j< sectionRows;j ++){
            viewTypes.add(TYPE_ITEMS);
        }
        // Entries are copied in order right after the title, matching the walk in
        // onBindViewHolder: one index for the title, then four per row.
        for(WebNavigationBean webNavigationBeans : list){
            itemList.add(webNavigationBeans);
        }
        itemCount += sectionRows;
    }

    /**
     * Creates only the lists that are still null, so data from an earlier load is kept. viewTypes
     * starts with TYPE_HEADER so that its indexes match adapter positions.
     */
    private void initLists(){
        if(searchList == null)
            searchList = new ArrayList<>();
        if(gridItems == null)
            gridItems = new ArrayList<>();
        if(newsList == null)
            newsList = new ArrayList<>();
        if(shoppingList == null)
            shoppingList = new ArrayList<>();
        if(liveList == null)
            liveList = new ArrayList<>();
        if(sportsList == null)
            sportsList = new ArrayList<>();
        if(educationList == null)
            educationList = new ArrayList<>();
        if(estateList == null)
            estateList = new ArrayList<>();
        if(carList == null)
            carList = new ArrayList<>();
        if(techList == null)
            techList = new ArrayList<>();
        if(financeList == null)
            financeList = new ArrayList<>();
        if(lifeList == null)
            lifeList = new ArrayList<>();
        if(gamesList == null)
            gamesList = new ArrayList<>();
        if(entertainmentList == null)
            entertainmentList = new ArrayList<>();
        if(itemList == null)
            itemList = new ArrayList<>();
        if(viewTypes == null){
            viewTypes = new ArrayList<>();
            viewTypes.add(TYPE_HEADER);
        }
    }

    /**
     * The public way in. Every list and count is filled from the JSON given here.
     */
    public void loadJson(String json) {
        loadNavigationData(json);
    }

    /**
     * A row of four link cells, filled from four entries of itemList in a row.
     */
    protected class FourItemHolder extends RecyclerView.ViewHolder{
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private TextView text4;

        public FourItemHolder(View itemView) {
            super(itemView);
            text1 = (TextView)itemView.findViewById(R.id.text1);
            text2 = (TextView)itemView.findViewById(R.id.text2);
            text3 = (TextView)itemView.findViewById(R.id.text3);
            text4 = (TextView)itemView.findViewById(R.id.text4);
        }
    }

    protected class TitleHolder extends RecyclerView.ViewHolder{
        private TextView titleText;

        public TitleHolder(View itemView) {
            super(itemView);
            titleText = (TextView)itemView.findViewById(R.id.title);
        }
    }

    /**
     * The header row, with a text field, a search button and the icon grid that is filled from
     * gridItems.
     */
    protected class SearchHeaderHolder extends RecyclerView.ViewHolder{
        private TextView searchText;
        private Button searchButton;
        private GridView searchGrid;
        public SearchHeaderHolder(View itemView) {
            super(itemView);
            searchText = (TextView)itemView.findViewById(R.id.search_text);
            searchButton = (Button)itemView.findViewById(R.id.search_btn);
            searchGrid = (GridView)itemView.findViewById(R.id.grid);
        }
    }
}
