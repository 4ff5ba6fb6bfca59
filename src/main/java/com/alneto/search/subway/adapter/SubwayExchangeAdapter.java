/*
 * Shows the stops of a route with transfers, one row per stop, numbered and coloured by line, and
 * opens the station detail screen when a station name is tapped. loadExchanges takes a response
 * whose listData is a JSON object and reads its "line_list" array into beans. bindExchange then
 * styles each row by position: the first and last rows are red, the last row hides the connector
 * and the transfer text, and the middle rows use each stop's own colour.
 */
package com.alneto.search.subway.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alneto.search.R;
import com.alneto.search.activity.common.subway.SubwayStationDetailActivity;
import com.alneto.search.bean.CommonJsonItemBeanList;
import com.alneto.search.bean.common.subway.SubwayStopToStopExchangeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubwayExchangeAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * replaced by a new list on each successful load, never appended to
     */
    List<SubwayStopToStopExchangeBean> exchanges;

    public SubwayExchangeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createExchangeHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindExchange((ExchangeViewHolder) holder, position);
    }

    public ExchangeViewHolder createExchangeHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subway_stop_to_stop_exchange_layout, parent, false);
        ExchangeViewHolder holder = new ExchangeViewHolder(view);
        return holder;
    }

    public void bindExchange(ExchangeViewHolder holder, int position) {
        final SubwayStopToStopExchangeBean exchange = exchanges.get(position);
        holder.indexText.setText(exchange.getNum());
        holder.stationText.setText(exchange.getStation_name());
        holder.exchangeText.setText(exchange.getBus());

        // the last stop has no next segment, so its connector and transfer text are hidden; the
        // else branch shows them again because holders are recycled
        if (position == exchanges.size() - 1) {
            holder.indicator.setVisibility(View.GONE);
            holder.exchangeText.setVisibility(View.GONE);
        } else {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.exchangeText.setVisibility(View.VISIBLE);
        }

        // the two ends are marked red, e.g. with 5 rows positions 0 and 4 are red and 1 to 3 use
        // their line colour; a single row is both first and last
        if (position == 0 || position == exchanges.size() - 1) {
            holder.indexText.setTextColor(Color.RED);
            holder.indexText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bus_line_detail_red_voal_shape));
            holder.stationText.setTextColor(Color.RED);
            holder.indicator.setBackgroundColor(Color.RED);

        } else {
            // getColor must be a string Color.parseColor accepts, such as "#FF0000", or binding
            // throws IllegalArgumentException
            holder.indexText.setTextColor(Color.parseColor(exchange.getColor()));
            holder.indicator.setBackgroundColor(Color.parseColor(exchange.getColor()));
            // middle station names are reset to the shared text colour because a recycled holder
            // may still be red
            holder.stationText.setTextColor(context.getResources().getColor(R.color.text_stock_index_color));
            holder.indexText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bus_line_detail_black_voal_shape));
        }

        // only the station name opens the detail screen, passing the name as "stationName"
        holder.stationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SubwayStationDetailActivity.class);
                intent.putExtra("stationName", exchange.getStation_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return exchanges == null ? 0 : exchanges.size();
    }

    public void loadExchanges(String content) {
        // unlike the other loaders there is no empty-content check, so every call clears the rows
        if (exchanges == null) {
            exchanges = new ArrayList<>();
        }

        exchanges.clear();
        CommonJsonItemBeanList data = JSON.parseObject(content,CommonJsonItemBeanList.class);
        try {
            // listData must be JSON object text such as {"line_list":[...]}; optString gives ""
            // when the key is missing
            JSONObject obj = new JSONObject(data.getlistData());
            // fastjson returns a new list that replaces the one just cleared
            exchanges = JSON.parseArray(obj.optString("line_list"), SubwayStopToStopExchangeBean.class);
        } catch (Exception e) {
            // on a parse failure the field keeps the cleared list, so the redraw shows no rows
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    class ExchangeViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;
        TextView exchangeText;
        TextView stationText;
        View indicator;
        public ExchangeViewHolder(View itemView) {
            super(itemView);

            indexText = (TextView) itemView.findViewById(R.id.index);
            stationText = (TextView) itemView.findViewById(R.id.station_name);
            // a plain View, so only its visibility and background colour are set
            indicator = itemView.findViewById(R.id.indicator);
            exchangeText = (TextView) itemView.findViewById(R.id.exchange);
        }
    }
}
