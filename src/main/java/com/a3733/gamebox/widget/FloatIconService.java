/*
 * A draggable floating icon placed inside a RelativeLayout. attachTo makes it 55dp square and adds
 * it to the parent, and touch handling turns a drag beyond the touch slop into margin changes
 * whose vertical part is clamped between the top and bottom limits. On release an animator slides
 * the icon to the nearer side edge, and a touch without a drag is reported as a click. parentWidth
 * and parentHeight are not assigned in this class, yet dragging and snapping rely on them holding
 * the parent's size; until attachTo runs, layoutParams is null and touches fall back to default
 * handling.
 */
package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.a3733.gamebox.R;

import cn.melsavio.libraries.util.ScreenUtils;

public class FloatIconService extends AppCompatImageView {

	Context context;

	/** 控件在父容器尺寸 */
	RelativeLayout.LayoutParams layoutParams;

	/** 父容器宽度 */
	int parentWidth;

	/** 父容器高度 */
	int parentHeight;

	/** 移动边界上限 */
	private int topLimit;

	/**滑到差*/
	private int touchSlop;

	/** 移动边界下限 */
	private int bottomLimit;

	/** 是否正在拖拽 */
	private boolean dragging;

	/** 移动到边缘动画对象 */
	ValueAnimator edgeAnimator;

	/**
	 * Raw screen coordinates at ACTION_DOWN, compared with movePoint to decide when a drag starts.
	 */
	private PointF downPoint = new PointF();
	private PointF movePoint = new PointF();

	public FloatIconService(Context context) {
		super(context);
		initView(context);
	}

	public FloatIconService(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public FloatIconService(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// attachTo creates layoutParams, so before it runs there is nothing to move.
		if (layoutParams == null) {
			return super.onTouchEvent(event);
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downPoint.x = event.getRawX();
				downPoint.y = event.getRawY();
				// Each gesture starts as a possible tap, and any running snap animation is stopped
				// so it does not fight the finger.
				dragging = false;
				if(edgeAnimator != null) {
					edgeAnimator.cancel();
				}
				removeCallbacks(pressRunnable);
				break;
			case MotionEvent.ACTION_MOVE:
				movePoint.x = event.getRawX();
				movePoint.y = event.getRawY();
				if(dragging) {
					// Centres the icon under the finger: with a 165px icon and rawX 500, the left
					// margin becomes 500 - 82 = 418. Only the vertical position is clamped here;
					// snapToEdge settles the horizontal one.
					layoutParams.leftMargin = (int) event.getRawX() - layoutParams.width/2;
					layoutParams.topMargin = (int) event.getRawY() - layoutParams.height/2;
					// Lowest allowed top margin, which keeps the icon bottomLimit pixels above the
					// parent's bottom. For example, parentHeight 2000, bottomLimit 100 and height
					// 165 give 1735. The top clamp runs first, so if the limits overlap the bottom
					// clamp wins.
					int maxMarginTop = parentHeight - bottomLimit - layoutParams.height;
					if(layoutParams.topMargin < topLimit) {
						layoutParams.topMargin = topLimit;
					}
					if(layoutParams.topMargin > maxMarginTop) {
						layoutParams.topMargin = maxMarginTop;
					}
					requestLayout();
				}else {
					// Dragging starts only once the finger is at least touchSlop from the down
					// point, and the move that crosses the threshold does not itself move the
					// icon.
					if(ScreenUtils.distance(downPoint, movePoint) >= touchSlop) {
						dragging = true;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (!dragging) {
					performClick();
				}
				try {
					// Runs on every release, so after a tap the icon also slides to an edge if it
					// is not already on one; exceptions are printed and swallowed.
					snapToEdge();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
		// Consumes every event so the whole gesture stays with this view once layoutParams exist.
		return true;
	}

	/**
	 * 吸附到边缘
	 */
	private void snapToEdge() {
		int endLeft;
		int startMargin = layoutParams.leftMargin;
		// Already flush with the left or right edge, so there is nothing to animate.
		if (startMargin == 0 ||
				startMargin == parentWidth - layoutParams.width) {
			return;
		}

		if (edgeAnimator != null) {
			edgeAnimator.cancel();
		}

		// Picks the nearer edge by comparing against the centred margin. With parentWidth 1080 and
		// width 165 the threshold is 540 - 82 = 458, so a margin of 500 goes to 915 and a margin
		// of 400 goes to 0.
		if (startMargin > parentWidth / 2 - layoutParams.width / 2) {
			endLeft = parentWidth - layoutParams.width;
		} else {
			endLeft = 0;
		}

		// Animates from the current left margin to the chosen edge over 300 ms. Each value goes to
		// AnimationUpdateListener and completion goes to AnimationEndListener, and both are given
		// this view.
		edgeAnimator = ValueAnimator.ofFloat(startMargin, endLeft);
		edgeAnimator.setDuration(300);
		edgeAnimator.addUpdateListener(new AnimationUpdateListener(this));
		edgeAnimator.addListener(new AnimationEndListener(this));
		edgeAnimator.start();
	}

	private void initView(Context context) {
		this.context = context;
		int padding = ScreenUtils.dpToPx(5.0f);

		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setBackgroundResource(R.drawable.bg_float_icon);
		setImageResource(R.mipmap.ic_miao);
		// Each side gets 1.5 times 5dp, truncated to whole pixels.
		setPadding((int)(padding * 1.5), (int)(padding * 1.5), (int)(padding * 1.5), (int)(padding * 1.5));
	}

	public void attachTo(RelativeLayout parent) {
		if (parent == null) {
			return;
		}
		// AttachTask, given this view, is posted to run 50 ms later; meanwhile the view is added
		// to the parent but kept invisible.
		postDelayed(new AttachTask(this), 50);

		int width = ScreenUtils.dpToPx(55.0f);
		layoutParams = new RelativeLayout.LayoutParams(width, width);
		setVisibility(INVISIBLE);
		parent.addView(this, layoutParams);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

	public void setBottomLimit(int bottomLimit) {
		this.bottomLimit = bottomLimit;
	}

	public void setTopLimit(int topLimit) {
		this.topLimit = topLimit;
	}

	int getTopLimit() {
		return topLimit;
	}

	int getBottomLimit() {
		return bottomLimit;
	}

	public void release() {
		removeCallbacks(pressRunnable);
	}


	/**
	 * Created with the view; release() removes it from the view's message queue.
	 */
	Runnable pressRunnable = new LongPressTask(this);
}
