/*
 * Recycler view that runs one load at a time and keeps an attached SwipeRefreshLayout,
 * HMEmptyLayout and footer view in step. refresh or clear sets the loading flag and shows the
 * spinner; the host then reports back with onOk or onNg. finishLoading then sets the adapter's
 * footer state, switches the empty layout, hides this list when it has no items and stops the
 * refresh indicator. Listeners built with this view in init and attach carry pulls, retries,
 * footer clicks and scrolling to the host. Drags that are more horizontal than vertical are not
 * intercepted.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.LoadState;

/**
 * Works with SwipeRefreshLayout, HMEmptyLayout and a clickable footerView
 */
public class HMRecyclerView extends RecyclerView {

	private static final String TAG = HMRecyclerView.class.getSimpleName();
	LoadingListener loadingListener;
	View footerView;

	private HMEmptyLayout emptyLayout;
	private SwipeRefreshLayout refreshLayout;

	/**
	 * Defaults to true; setAutoScrollToTop changes it.
	 */
	boolean autoScrollToTop = true;
	/**
	 * Picks the adapter's end state in updateAdapterState: NONE or ERROR when true, NO_MORE when
	 * false. onOk overwrites it on every successful load.
	 */
	boolean loadMoreEnabled;
	/**
	 * Guards against overlapping loads. finishLoading clears it; until onOk or onNg arrives,
	 * refresh, clear and showLoading do nothing.
	 */
	boolean loading;

	/**
	 * Last touch position and accumulated movement
	 */
	private float downY;
	private float downX;
	private float totalDy;
	private float totalDx;

	public HMRecyclerView(Context context) {
		super(context);
		init(context);
	}

	public HMRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HMRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Marks a load as running and sets an HMBaseAdapter to LOADING. The empty layout's spinner
	 * shows only if the adapter has no items; a call while already loading does nothing.
	 */
	final void showLoading() {
		if (!loading) {
			loading = true;
			boolean adapterEmpty = updateAdapterState(true, false);
			if (emptyLayout != null) {
				emptyLayout.startLoading(adapterEmpty);
			}
		}
	}

	/**
	 * Init
	 */
	private void init(Context context) {
		// Defaults to a vertical list. setOrientation and the position helpers below need a
		// LinearLayoutManager or StaggeredGridLayoutManager to stay set.
		setLayoutManager(new LinearLayoutManager(context));
		addOnScrollListener(new LoadMoreScrollListener(this));
	}

	/**
	 * Updates the adapter and the empty layout after loading finished
	 */
	private void finishLoading(boolean hasError, String message) {
		// Ends a load: an error puts the error view in the empty layout, success puts the empty
		// view.
		boolean adapterEmpty = updateAdapterState(false, hasError);
		if (emptyLayout != null) {
			if (hasError) {
				emptyLayout.onNg(adapterEmpty, message);
			} else {
				emptyLayout.onOk(adapterEmpty, message);
			}
		}

		// Hides this list when it has no items; an HMBaseAdapter with a single item counts as
		// empty.
		setVisibility(adapterEmpty ? View.GONE : View.VISIBLE);
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
		// Cleared last, after every view reflects the result.
		loading = false;
	}

	/**
	 * if not refresh with loadMoreEnabled and has error, show loading failed tip
	 * Returns true when the list has no content
	 */
	private boolean updateAdapterState(boolean loading, boolean error) {
		// With no adapter the result is true. An HMBaseAdapter is empty below 2 items and any
		// other adapter below 1.
		boolean empty = true;
		Adapter adapter = getAdapter();
		if (adapter == null) {
			return empty;
		}
		if (adapter instanceof HMBaseAdapter) {
			HMBaseAdapter rrAdapter = (HMBaseAdapter) adapter;
			if (loading) {
				rrAdapter.setState(LoadState.LOADING);
			} else {
				if (loadMoreEnabled) {
					if (error) {
						// Each failed load-more installs a fresh AdapterRetryListener before
						// switching the adapter to ERROR.
						AdapterRetryListener retryListener = new AdapterRetryListener(this);
						rrAdapter.setOnRetryListener(retryListener);
						rrAdapter.setState(LoadState.ERROR);
					} else {
						rrAdapter.setState(LoadState.NONE);
					}
				} else {
					rrAdapter.setState(LoadState.NO_MORE);
				}
			}
			empty = rrAdapter.getItemCount() < 2;
		} else {
			int itemCount = adapter.getItemCount();
			empty = itemCount < 1;
		}
		return empty;
	}

	private void setRefreshEnabled(boolean refreshEnable) {
		if (refreshLayout != null) {
			refreshLayout.setEnabled(refreshEnable);
		}
	}

	/**
	 * Set view
	 */
	public void attach(SwipeRefreshLayout refreshLayoutView, HMEmptyLayout emptyLayoutView, View footerViewView) {
		// Any argument may be null. Each non-null one is wired to a listener holding this view,
		// and calling again replaces the earlier wiring.
		this.refreshLayout = refreshLayoutView;
		if (refreshLayout != null) {
			RefreshListener refreshListener = new RefreshListener(this);
			refreshLayout.setOnRefreshListener(refreshListener);
		}
		this.emptyLayout = emptyLayoutView;
		if (emptyLayout != null) {
			EmptyRetryListener emptyRetryListener = new EmptyRetryListener(this);
			emptyLayout.setOnRetryListener(emptyRetryListener);
		}

		footerView = footerViewView;
		if (footerView != null) {
			// The footer starts hidden.
			footerView.setVisibility(GONE);
			FooterClickListener footerClickListener = new FooterClickListener(this);
			footerView.setOnClickListener(footerClickListener);
		}
	}

	/**
	 * Empties an HMBaseAdapter and forces the spinner whatever the content, but never calls
	 * loadingListener. The host must start the load and finish with onOk or onNg, or loading stays
	 * true and blocks refresh.
	 */
	public void clear() {
		if (!loading) {
			loading = true;
			Adapter adapter = getAdapter();
			if (adapter != null && adapter instanceof HMBaseAdapter) {
				HMBaseAdapter rrAdapter = (HMBaseAdapter) adapter;
				rrAdapter.clear();
				rrAdapter.setState(LoadState.NONE);
			}
			if (emptyLayout != null) {
				emptyLayout.startLoading(true);
			}
		}
	}

	/**
	 * A staggered grid reports its first span's first visible position; any other layout manager
	 * must be a LinearLayoutManager, or the cast throws ClassCastException.
	 */
	public int firstVisiblePosition() {
		int firstItemPosition;
		LayoutManager layoutManager = getLayoutManager();
		if (layoutManager instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager staggeredGridLayoutManager =
				(StaggeredGridLayoutManager) layoutManager;
			firstItemPosition = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[0];
		} else {
			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
			firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
		}
		return firstItemPosition;
	}

	/**
	 * Adds the first visible index, the visible child count and offsetCount, then compares with
	 * the item count. For example, 12 + 8 + 2 = 22 ≥ 20 items gives true, so offsetCount makes it
	 * fire early.
	 */
	public boolean isLastItemVisible(int offsetCount) {
		boolean lastItemVisible;
		LayoutManager layoutManager = getLayoutManager();
		if (layoutManager instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager staggeredGridLayoutManager =
				(StaggeredGridLayoutManager) layoutManager;
			int visibleLastIndex = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[0] +
				staggeredGridLayoutManager.getChildCount() + offsetCount;
			lastItemVisible = visibleLastIndex >= staggeredGridLayoutManager.getItemCount();
		} else {
			LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
			int visibleLastIndex = linearLayoutManager.findFirstVisibleItemPosition() +
				linearLayoutManager.getChildCount() + offsetCount;
			lastItemVisible = visibleLastIndex >= linearLayoutManager.getItemCount();
		}
		return lastItemVisible;
	}

	/**
	 * Sums absolute movement since ACTION_DOWN, step by step. Moves of (5, 2) then (3, 4) total 8
	 * across and 6 down, so the gesture is not intercepted. Otherwise the decision falls to
	 * RecyclerView.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		float curX = ev.getX();
		float curY = ev.getY();
		boolean doInter;

		switch (ev.getAction()) {

			case MotionEvent.ACTION_DOWN:
				downX = curX;
				downY = curY;
				totalDy = 0;
				totalDx = 0;
				break;

			case MotionEvent.ACTION_MOVE:
				totalDx += Math.abs(curX - downX);
				totalDy += Math.abs(curY - downY);
				downX = curX;
				downY = curY;
				doInter = totalDx > totalDy;
				if (doInter) {
					return false;
				}
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * Starts a load from the first page, as a pull-to-refresh would, unless one is running.
	 */
	public void refresh() {
		if (loading) {
			return;
		}
		// loading is set before onRefresh runs, so a refresh requested from inside onRefresh is
		// ignored.
		showLoading();
		if (loadingListener != null) {
			loadingListener.onRefresh();
		}
	}

	public boolean isLoading() {
		return loading;
	}

	public void onNg(int messageCode, String message) {
		// Ends the load as failed, and the message goes to the empty layout's error view.
		finishLoading(true, message);
	}

	/**
	 * Called when succeed
	 */
	public void onOk(boolean loadMoreEnabled, String emptyMessage) {
		// Set before finishLoading, because updateAdapterState reads it to choose between NONE and
		// NO_MORE.
		this.loadMoreEnabled = loadMoreEnabled;
		finishLoading(false, emptyMessage);
	}

	/**
	 * Set auto scroll to top status
	 */
	public void setAutoScrollToTop(boolean autoScrollToTop) {
		this.autoScrollToTop = autoScrollToTop;
	}

	/**
	 * Set status
	 */
	public void setEnabledHM(boolean enabledHM) {
		// Turns pull-to-refresh and load-more on or off together; the next onOk overwrites the
		// load-more flag.
		setRefreshEnabled(enabledHM);
		setLoadMoreEnabled(enabledHM);
	}

	public void setLoadMoreEnabled(boolean loadMoreEnabled) {
		this.loadMoreEnabled = loadMoreEnabled;
	}

	/**
	 * Listener
	 */
	public void setOnLoadingListener(LoadingListener loadingListener) {
		this.loadingListener = loadingListener;
	}

	public void setOrientation(int orientation) {
		// Requires the LinearLayoutManager installed in init, or one like it.
		LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
		layoutManager.setOrientation(orientation);
	}

	public void setPaddingTop(int paddingTopDp) {
		int topPx = ScreenUtils.dp2px(paddingTopDp);
		// Replaces all padding with a top inset only; clipToPadding false lets items scroll
		// through that inset.
		setPadding(0, topPx, 0, 0);
		setClipToPadding(false);
	}
}
