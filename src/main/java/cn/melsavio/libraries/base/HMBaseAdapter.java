package cn.melsavio.libraries.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.util.FastClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with one extra footer row that shows the paging state (loading, load failed - tap
 * to retry, nothing more). Subclasses create their holders in onCreate(parent, viewType) and pick
 * a row type per item with getViewType(position, item).
 * <p>
 * An optional header row (setHeaderViewHolder) sits above the items; item positions passed to
 * getViewType and to the holders' onBind stay indexes into the item list.
 */
public abstract class HMBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer row; subclasses must not use it.
     */
    public static final int VIEW_TYPE_FOOTER = Integer.MAX_VALUE - 1;

    /**
     * View type of the header row; subclasses must not use it.
     */
    public static final int VIEW_TYPE_HEADER = Integer.MAX_VALUE - 2;

    public Activity activity;
    public Activity mActivity;
    public Context context;
    protected List<T> items = new ArrayList<>();

    private LoadState state = LoadState.NONE;
    private String noMoreTip = "没有更多了";
    private OnRetryListener onRetryListener;
    private boolean footerEnabled = true;
    private int lastAnimPosition = -1;
    private RecyclerView attachedRecyclerView;
    private HMBaseViewHolder headerViewHolder;

    public HMBaseAdapter(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            this.mActivity = activity;
        }
    }

    /**
     * Creates the holder of one item row.
     */
    public abstract HMBaseViewHolder onCreate(ViewGroup parent, int viewType);

    /**
     * Row type of the item at position; 0 unless overridden.
     */
    protected int getViewType(int position, T item) {
        return 0;
    }

    /**
     * Animations to play the first time the row at this position appears, or null for none.
     */
    protected List<Animator> getAnimators(View view, int position) {
        return null;
    }

    /**
     * Called when the footer is tapped; retries a failed page load.
     */
    protected void onFooterClick() {
        if (state == LoadState.ERROR && onRetryListener != null) {
            onRetryListener.onRetry();
        }
    }

    public View inflate(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public View inflateView(ViewGroup parent, @LayoutRes int layoutId) {
        return inflate(parent, layoutId);
    }

    /**
     * Inflates a data-binding layout for a row (not attached to the parent).
     */
    public androidx.databinding.ViewDataBinding getBinding(ViewGroup parent, @LayoutRes int layoutId) {
        return androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
    }

    public boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text) || "null".equals(text);
    }

    /**
     * True for null or "".
     */
    public boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True for a tap that follows the previous one too closely (a double tap); callers ignore it.
     */
    public boolean isFastClick() {
        return FastClickUtils.isFastClick();
    }

    // ---- data ----

    public T getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public int getDataCount() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Replaces the items.
     */
    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        lastAnimPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Adds a page of items; with clear the old items are dropped first (a refresh).
     */
    public void addItems(List<T> list, boolean clear) {
        if (clear) {
            items.clear();
            lastAnimPosition = -1;
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(getHeaderCount() + items.size() - 1);
    }

    public void addItem(int position, T item) {
        items.add(position, item);
        notifyItemInserted(getHeaderCount() + position);
    }

    /**
     * Removes the item at this index of the item list.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(getHeaderCount() + position);
            notifyItemRangeChanged(getHeaderCount() + position, items.size() - position);
        }
    }

    public void removeItem(T item) {
        removeItem(items.indexOf(item));
    }

    public void clear() {
        items.clear();
        lastAnimPosition = -1;
        notifyDataSetChanged();
    }

    // ---- header ----

    /**
     * Shows this holder's view as the first row, above the items; null removes the header.
     */
    public void setHeaderViewHolder(HMBaseViewHolder headerViewHolder) {
        this.headerViewHolder = headerViewHolder;
        notifyDataSetChanged();
    }

    public HMBaseViewHolder getHeaderViewHolder() {
        return headerViewHolder;
    }

    public int getHeaderCount() {
        return headerViewHolder != null ? 1 : 0;
    }

    public boolean isHeader(int position) {
        return headerViewHolder != null && position == 0;
    }

    // ---- footer ----

    public void setState(LoadState state) {
        this.state = state == null ? LoadState.NONE : state;
        notifyFooterChanged();
    }

    /**
     * Redraws the footer; deferred when the list is in the middle of a layout or scroll pass,
     * where adapter changes are not allowed.
     */
    void notifyFooterChanged() {
        if (!footerEnabled) {
            return;
        }
        RecyclerView rv = attachedRecyclerView;
        if (rv != null && rv.isComputingLayout()) {
            rv.post(new FooterNotifier(this));
        } else {
            notifyItemChanged(getHeaderCount() + items.size());
        }
    }

    public LoadState getState() {
        return state;
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * Text of the footer once everything is loaded.
     */
    public void setNoMoreTip(String noMoreTip) {
        this.noMoreTip = noMoreTip;
        if (state == LoadState.NO_MORE) {
            notifyFooterChanged();
        }
    }

    /**
     * Without the footer the adapter shows only the items.
     */
    public void setFooterEnabled(boolean footerEnabled) {
        this.footerEnabled = footerEnabled;
        notifyDataSetChanged();
    }

    public void setLastAnimPosition(int lastAnimPosition) {
        this.lastAnimPosition = lastAnimPosition;
    }

    public boolean isFooter(int position) {
        return footerEnabled && position == getHeaderCount() + items.size();
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size() + (footerEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return VIEW_TYPE_HEADER;
        }
        if (isFooter(position)) {
            return VIEW_TYPE_FOOTER;
        }
        int index = position - getHeaderCount();
        return getViewType(index, items.get(index));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterHolder(this, createFooterView(parent.getContext()));
        }
        if (viewType == VIEW_TYPE_HEADER && headerViewHolder != null) {
            // the one header view; take it back from a previous parent first
            View headerView = headerViewHolder.itemView;
            if (headerView.getParent() instanceof ViewGroup && headerView.getParent() != parent) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            return headerViewHolder;
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).bind(state, noMoreTip);
            return;
        }
        if (holder == headerViewHolder) {
            headerViewHolder.onBind(0);
            return;
        }
        if (holder instanceof HMBaseViewHolder) {
            ((HMBaseViewHolder) holder).onBind(position - getHeaderCount());
        }
        if (position > lastAnimPosition) {
            List<Animator> animators = getAnimators(holder.itemView, position);
            if (animators != null && !animators.isEmpty()) {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animators);
                set.start();
            }
            lastAnimPosition = position;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new FooterSpanSizeLookup(this, grid, old));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (attachedRecyclerView == recyclerView) {
            attachedRecyclerView = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof FooterHolder || holder == headerViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    private static View createFooterView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        ProgressBar progressBar = new ProgressBar(context);
        int size = (int) (18 * density);
        LinearLayout.LayoutParams pbParams = new LinearLayout.LayoutParams(size, size);
        pbParams.rightMargin = (int) (8 * density);
        layout.addView(progressBar, pbParams);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(0xff999999);
        layout.addView(textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * The footer row: spinner plus text, or nothing when idle.
     */
    static final class FooterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final HMBaseAdapter<?> adapter;
        final ProgressBar progressBar;
        final TextView textView;

        FooterHolder(HMBaseAdapter<?> adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ViewGroup group = (ViewGroup) itemView;
            progressBar = (ProgressBar) group.getChildAt(0);
            textView = (TextView) group.getChildAt(1);
            itemView.setOnClickListener(this);
        }

        void bind(LoadState state, String noMoreTip) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            float density = itemView.getResources().getDisplayMetrics().density;
            switch (state) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    textView.setText("正在加载…");
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    textView.setText("加载失败，点击重试");
                    break;
                case NO_MORE:
                    progressBar.setVisibility(View.GONE);
                    textView.setText(noMoreTip);
                    break;
                default:
                    progressBar.setVisibility(View.GONE);
                    textView.setText(null);
                    break;
            }
            boolean empty = state == LoadState.NONE
                    || (state == LoadState.NO_MORE && TextUtils.isEmpty(noMoreTip));
            if (lp != null) {
                lp.height = empty ? 0 : (int) (44 * density);
                itemView.setLayoutParams(lp);
            }
        }

        @Override
        public void onClick(View v) {
            adapter.onFooterClick();
        }
    }

    static final class FooterNotifier implements Runnable {
        final HMBaseAdapter<?> adapter;

        FooterNotifier(HMBaseAdapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public void run() {
            adapter.notifyFooterChanged();
        }
    }

    /**
     * Gives the footer and the header the full width of a grid; other rows keep their span size.
     */
    static final class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        final HMBaseAdapter<?> adapter;
        final GridLayoutManager grid;
        final GridLayoutManager.SpanSizeLookup old;

        FooterSpanSizeLookup(HMBaseAdapter<?> adapter, GridLayoutManager grid, GridLayoutManager.SpanSizeLookup old) {
            this.adapter = adapter;
            this.grid = grid;
            this.old = old;
        }

        @Override
        public int getSpanSize(int position) {
            if (adapter.isFooter(position) || adapter.isHeader(position)) {
                return grid.getSpanCount();
            }
            return old != null ? old.getSpanSize(position) : 1;
        }
    }
}
