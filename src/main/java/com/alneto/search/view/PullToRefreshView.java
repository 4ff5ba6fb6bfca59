/*
 * A RecyclerView that asks a listener to load more once scrolling comes to rest with the last
 * adapter item on screen. The inner scroll listener is installed at construction. On every
 * scroll-state change it refreshes the cached adapter and LinearLayoutManager and reads the last
 * visible position. It calls OnRefreshListener.onRefresh when the state is idle, that position is
 * the final item and the loading flag is false. Callers set loading to true while fetching and
 * back to false afterwards; while it stays false, every stop at the bottom fires again.
 */
package com.alneto.search.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;

/**
 *  滑动到底部刷新、加载更多功能（自定义滚动监听）
 */

public class PullToRefreshView extends RecyclerView {

    RecyclerView.Adapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Last visible item index from the most recent scroll-state change; if no layout manager is
     * attached yet, the previous value is reused.
     */
    int lastVisiblePosition;
    /**
     * While true, onRefresh is not called; only setLoading changes it.
     */
    boolean loading;
    OnRefreshListener refreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Both may still be null at construction; onScrollStateChanged re-reads them, so these are
        // only starting values.
        adapter = this.getAdapter();
        layoutManager = (LinearLayoutManager) this.getLayoutManager();
        setOnScrollListener(new BottomScrollListener());
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private class BottomScrollListener extends RecyclerView.OnScrollListener {
        /**
         * 监听手指的滚动过程
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        /**
         * 只监听手指滚动的结果
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The adapter can be swapped after construction, so the cached reference is replaced
            // whenever it differs from the current one.
            if (adapter != getAdapter()) {
                adapter = getAdapter();
            }
            if (layoutManager == null) {
                layoutManager = (LinearLayoutManager) getLayoutManager();
            }
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisiblePosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
            }

            // Example: 20 items with position 19 last visible gives 19 + 1 == 20, so an idle stop
            // fires onRefresh. An empty list with nothing visible (-1) also matches, because -1 +
            // 1 == 0.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()
                    && !loading) {
                // 滚动到底部了
                Log.e("ZH", "上拉刷新");
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        }
    }
}
