package com.sun.shared.iRecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.wsm.util.widget.LoadMoreFooterView;

/**
 * RecyclerView whose adapter ({@link #setIAdapter}) is shown with a load-more footer row after its items;
 * reaching the end of the list while load more is enabled calls the {@link OnLoadMoreListener}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IRecyclerView extends RecyclerView {

    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE;

    private final LoadMoreFooterView loadMoreFooterView;
    private boolean loadMoreEnabled = true;
    private OnLoadMoreListener onLoadMoreListener;
    private Adapter iAdapter;

    private final OnLoadMoreScrollListener onLoadMoreScrollListener = new OnLoadMoreScrollListener() {
        @Override
        public void onLoadMore(@NonNull RecyclerView recyclerView) {
            if (loadMoreEnabled && onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        }
    };

    public IRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadMoreFooterView = new LoadMoreFooterView(context);
        loadMoreFooterView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addOnScrollListener(onLoadMoreScrollListener);
    }

    public Adapter<?> getIAdapter() {
        return iAdapter;
    }

    public void setIAdapter(Adapter<?> adapter) {
        iAdapter = adapter;
        setAdapter(new WrapperAdapter(adapter));
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (getAdapter() instanceof WrapperAdapter) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static class FooterViewHolder extends ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows the items of the wrapped adapter (same positions) and the footer as the last row.
     */
    private class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapperAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    for (int i = 0; i < itemCount; i++) {
                        notifyItemMoved(fromPosition + i, toPosition + i);
                    }
                }
            });
        }

        private boolean isFooter(int position) {
            return loadMoreEnabled && position == adapter.getItemCount();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_LOAD_MORE_FOOTER) {
                if (loadMoreFooterView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) loadMoreFooterView.getParent()).removeView(loadMoreFooterView);
                }
                return new FooterViewHolder(loadMoreFooterView);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!(holder instanceof FooterViewHolder)) {
                adapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + (loadMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_LOAD_MORE_FOOTER : adapter.getItemViewType(position);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder)) adapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder)) adapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterViewHolder)) adapter.onViewRecycled(holder);
        }
    }
}
