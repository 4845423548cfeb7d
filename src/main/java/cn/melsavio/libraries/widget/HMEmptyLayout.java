/*
 * Frame layout that switches a list screen among empty, error and loading states. It toggles three
 * children kept at fixed indexes: empty view 0, error view 1, progress view 2. init adds defaults
 * in that order, because each setter refuses its child until the lower indexes exist.
 * startLoading, onOk and onNg do nothing until all three are present; they then show at most one
 * child and update its message. A listener set with setEmptyTopView is handed messages for custom
 * views.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.magic.OnRetryListener;

import com.github.ybq.android.spinkit.style.Circle;

/**
 * Holds an empty view, an error view and a progress view as children 0, 1 and 2
 */
public class HMEmptyLayout extends FrameLayout {

	/**
	 * Log tag for the ordering errors from setErrorView and setProgressView.
	 */
	private static final String TAG = HMEmptyLayout.class.getSimpleName();
	/**
	 * Listener
	 */
	OnRetryListener onRetryListener;
	/**
	 * Told the message whenever the empty or error state is shown, for custom empty views.
	 */
	private OnEmptyTopListener onEmptyTopListener;

	/**
	 * Fills a custom empty view (see setEmptyTopView) with the current message.
	 */
	public interface OnEmptyTopListener {
		/**
		 * Gets the raw empty message from onOk, which may be null or empty; the default text
		 * applies only inside setEmptyText.
		 */
		void onEmpty(String msg);

		/**
		 * Gets the raw error message from onNg, without the retry line added to a default error
		 * view.
		 */
		void onError(String msg);
	}

	public HMEmptyLayout(Context context) {
		super(context);
		init();
	}

	public HMEmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HMEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Order matters: the empty view must be child 0 before the error view can go in at 1, and both
	 * must exist before the spinner takes 2. The default strings reappear as fallbacks in
	 * setEmptyText and setErrorText.
	 */
	private void init() {
		setDefaultEmptyView("空即是色，色即是空");
		setDefaultErrorView("一二三四，再来一次");
		initProgressView();
		// Clicks on the layout go to an EmptyClickListener built with this layout.
		setOnClickListener(new EmptyClickListener(this));
	}

	private void initProgressView() {
		ProgressBar progressBar = new ProgressBar(getContext());
		Circle circle = new Circle();
		// SpinKit's Circle in colorPrimary serves as the indeterminate drawable.
		circle.setColor(getResources().getColor(R.color.colorPrimary));
		progressBar.setIndeterminateDrawable(circle);
		setProgressView(progressBar);
	}

	/**
	 * Each child is wrap-content and centered; the 40dp bottom margin (120px at density 3) lifts
	 * it above the exact center.
	 */
	private LayoutParams createLayoutParams() {
		LayoutParams layoutParams = new LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		layoutParams.bottomMargin = (int) TypedValue
			.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext()
				.getResources().getDisplayMetrics());
		return layoutParams;
	}

	/**
	 * Get empty view
	 */
	final View getEmptyView() {
		// Null while the layout has no children.
		return getChildAt(0);
	}

	/**
	 * Get error view
	 */
	final View getErrorView() {
		return getChildAt(1);
	}

	/**
	 * Get progress view
	 */
	private View getProgressView() {
		return getChildAt(2);
	}

	private void setDefaultEmptyView(String text) {
		TextView textView = new TextView(getContext());
		int padding = ScreenUtils.dp2px(20);
		textView.setPadding(padding, 0, padding, 0);
		textView.setText(text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		textView.setTextColor(Color.DKGRAY);
		textView.setGravity(Gravity.CENTER);
		setEmptyView(textView);
	}

	/**
	 * Styled like the default empty view: 20dp side padding and 18sp dark grey centered text.
	 */
	private void setDefaultErrorView(String text) {
		TextView textView = new TextView(getContext());
		int padding = ScreenUtils.dp2px(20);
		textView.setPadding(padding, 0, padding, 0);
		textView.setText(text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		textView.setTextColor(Color.DKGRAY);
		textView.setGravity(Gravity.CENTER);
		setErrorView(textView);
	}

	private void setEmptyText(String text) {
		// Null or empty text falls back to the default message. A custom empty view that is not a
		// TextView is left alone, and the listener is its only update.
		if (TextUtils.isEmpty(text)) {
			text = "空即是色，色即是空";
		}

		View view = getEmptyView();
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			textView.setText(text);
		}
	}

	private void setErrorText(String text) {
		// A real message gets a second line with a retry prompt; null or empty uses the default
		// text unchanged.
		if (TextUtils.isEmpty(text)) {
			text = "一二三四，再来一次";
		} else {
			text += "\n点击重试";
		}

		View view = getErrorView();
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			textView.setText(text);
		}
	}

	/**
	 * Show error view instead of progress view
	 */
	public void onNg(final boolean showEmpty, String errorMessage) {
		// Does nothing until the empty, error and progress views all exist.
		if (getChildCount() < 3) {
			return;
		}
		View probgressView = getProgressView();
		probgressView.setVisibility(GONE);
		View errorView = getErrorView();
		// With showEmpty false every child stays hidden, e.g. when the list still has items to
		// show.
		errorView.setVisibility(showEmpty ? VISIBLE : GONE);
		View emptyView = getEmptyView();
		emptyView.setVisibility(GONE);
		// The text is updated even when the view stays hidden, so it is current when next shown.
		setErrorText(errorMessage);
		if (showEmpty && onEmptyTopListener != null) {
			onEmptyTopListener.onError(errorMessage);
		}
	}

	public void onOk() {
		// A successful load with content: hides all three children and resets the empty text to
		// its default.
		onOk(false, null);
	}

	public void onOk(boolean showEmpty, String emptyMessage) {
		if (getChildCount() < 3) {
			return;
		}
		View probgressView = getProgressView();
		probgressView.setVisibility(GONE);
		View errorView = getErrorView();
		errorView.setVisibility(GONE);
		View emptyView = getEmptyView();
		emptyView.setVisibility(showEmpty ? VISIBLE : GONE);
		setEmptyText(emptyMessage);
		// The listener gets the raw message, which is null when called from onOk().
		if (showEmpty && onEmptyTopListener != null) {
			onEmptyTopListener.onEmpty(emptyMessage);
		}
	}

	/**
	 * Uses view as the empty view; the listener fills it (and any custom error view) with the
	 * message each time the empty or error state is shown.
	 */
	public void setEmptyTopView(View view, OnEmptyTopListener listener) {
		// Replaces child 0 only, so the error and progress views keep indexes 1 and 2.
		setEmptyView(view);
		this.onEmptyTopListener = listener;
	}

	public void setEmptyView(View emptyView) {
		// Removing index 0 and inserting at 0 keeps the other children's indexes; the new view
		// starts hidden.
		if (getChildCount() > 0) {
			removeViewAt(0);
		}
		emptyView.setLayoutParams(createLayoutParams());
		emptyView.setVisibility(GONE);
		addView(emptyView, 0);
	}

	/**
	 * Set error view
	 */
	public void setErrorView(View errorView) {
		// Replaces only index 1. Without an empty view at 0 the error view would take the wrong
		// slot, so it is refused and logged.
		if (getChildCount() > 1) {
			removeViewAt(1);
		}
		if (getChildCount() > 0) {
			errorView.setLayoutParams(createLayoutParams());
			errorView.setVisibility(GONE);
			addView(errorView, 1);
		} else {
			Log.e(TAG, "must add empty view first");
		}
	}

	public void setOnRetryListener(OnRetryListener onRetryListener) {
		this.onRetryListener = onRetryListener;
	}

	/**
	 * Set progress view
	 */
	public void setProgressView(View progressView) {
		// Replaces only index 2, and only once indexes 0 and 1 are filled.
		if (getChildCount() > 2) {
			removeViewAt(2);
		}
		if (getChildCount() > 1) {
			progressView.setLayoutParams(createLayoutParams());
			// Unlike the other two children, this one is added visible, so a fresh layout shows
			// the spinner until startLoading, onOk or onNg runs.
			progressView.setVisibility(VISIBLE);
			addView(progressView, 2);
		} else {
			Log.e(TAG, "must add empty view and error view first");
		}
	}

	public void startLoading(final boolean showEmpty) {
		if (getChildCount() < 3) {
			return;
		}
		View emptyView = getEmptyView();
		emptyView.setVisibility(GONE);
		View errorView = getErrorView();
		errorView.setVisibility(GONE);
		View probgressView = getProgressView();
		// HMRecyclerView passes whether its adapter is empty, so a list that already has items
		// keeps every child hidden.
		probgressView.setVisibility(showEmpty ? VISIBLE : GONE);
	}
}
