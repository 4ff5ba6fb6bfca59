/*
 * Lists subway lines parsed from a JSON response and, on a tap, opens the line detail screen with
 * the whole line bean as the "subwayLinesBean" extra. loadLines replaces the list with fastjson's
 * parse of listData. getItemCount reports zero rows until the first non-empty load.
 */
package com.alneto.search.subway.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.activity.common.subway.SubwayLinesDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.subway.SubwayLinesBean;

import java.util.ArrayList;
import java.util.List;

public class SubwayLinesAdapter extends RecyclerView.Adapter {
    Context context;
    List<SubwayLinesBean> lines;

    public SubwayLinesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLinesHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindLine((LinesViewHolder) holder, position);
    }

    public LinesViewHolder createLinesHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subway_lines_layout, parent, false);
        LinesViewHolder holder = new LinesViewHolder(view);
        return holder;
    }

    public void bindLine(LinesViewHolder holder, int position) {
        final SubwayLinesBean line = lines.get(position);
        // the row shows only the bean's getBus text
        holder.lineText.setText(line.getBus());
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SubwayLinesDetailActivity.class);
                // putExtra accepts the bean only as a Serializable or Parcelable, so
                // SubwayLinesBean has to stay one of those
                intent.putExtra("subwayLinesBean", line);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lines == null ? 0 : lines.size();
    }

    public void loadLines(String content) {
        // null or empty content is ignored, keeping the current rows
        if (!TextUtils.isEmpty(content)) {
            if (lines == null) {
                lines = new ArrayList<>();
            }
            // the cleared list is thrown away by the assignment below, so clearing does not change
            // what is shown
            lines.clear();
            CommonJsonItemBeanList data = JSON.parseObject(content,CommonJsonItemBeanList.class);
            // listData must be a JSON array of line objects; there is no catch here, so a parse
            // error reaches the caller
            lines = JSON.parseArray(data.getlistData(),SubwayLinesBean.class);
            notifyDataSetChanged();
        }
    }

    /**
     * holds the line text and the clickable row container
     */
    class LinesViewHolder extends RecyclerView.ViewHolder {
        TextView lineText;
        RelativeLayout parentLayout;
        public LinesViewHolder(View itemView) {
            super(itemView);
            lineText = (TextView) itemView.findViewById(R.id.bus_line);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout);
        }
    }
}
