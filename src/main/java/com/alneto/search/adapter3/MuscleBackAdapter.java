/*
 * Shows a fixed grid of 60 numbered entries, three per row over 20 rows, each built from its
 * position. Tapping an entry opens WebActivity on a detail page whose id is that entry's number.
 * There is no backing data list, so nothing changes between binds.
 */
package com.alneto.search.adapter3;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneto.search.R;
import com.alneto.search.activity.finacial.WebActivity;

public class MuscleBackAdapter extends RecyclerView.Adapter {
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ItemHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    public MuscleBackAdapter(Context context){
        this.context = context;
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tui_bei_tu_layout, parent, false);
        return new ItemHolder(view);
    }


    /**
     * Row position p covers the numbers 3p+1 to 3p+3, so row 0 shows 1, 2 and 3, and row 19 shows
     * 58, 59 and 60. Each label and its click listener get the same number, so the page that opens
     * always matches the text shown.
     */
    public void bindItemHolder(ItemHolder itemHolder, int position){
        itemHolder.firstText.setText("第" + (position*3 +1) + "象");
        itemHolder.secondText.setText("第" + (position*3 +2) + "象");
        itemHolder.thirdText.setText("第" + (position*3 + 3) + "象");

        itemHolder.firstText.setOnClickListener(new DetailClickListener(position*3 +1));
        itemHolder.secondText.setOnClickListener(new DetailClickListener(position*3 +2));
        itemHolder.thirdText.setOnClickListener(new DetailClickListener(position*3 +3));
    }
    @Override
    public int getItemCount() {
        // This count is fixed at 20 rows, and with three numbers per row that makes 60 entries in
        // all.
        return 20;
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        TextView firstText;
        TextView secondText;
        TextView thirdText;
        public ItemHolder(View itemView) {
            super(itemView);
            firstText = (TextView)itemView.findViewById(R.id.item_text1);
            secondText = (TextView)itemView.findViewById(R.id.item_text2);
            thirdText = (TextView)itemView.findViewById(R.id.item_text3);
        }
    }

    /**
     * This listener keeps the number fixed when the row was bound, so a recycled row gets a new
     * listener on each bind and never opens a stale page.
     */
    private class DetailClickListener implements View.OnClickListener{
        int id;
        public DetailClickListener(int id){
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, WebActivity.class);
            // The number is appended as the id query parameter of a fixed detail URL. The title
            // extra is a string resource id, not text.
            intent.putExtra("webUrl", "http://ww1.bizbook.cn/51cc/m42018/detail.php?id=" + id);
            intent.putExtra("title", R.string.toolbox_muscle_back_text);
            intent.putExtra("canRefresh", false);
            context.startActivity(intent);
        }
    }
}
