/*
 * Shows a list of items as swipeable pages in a ViewPager, with a row of dots at the bottom and
 * optional automatic turning. Pager positions run over many copies of the list, so every position
 * passed to the dots, page-change listeners and getCurrentItem() first goes through the adapter's
 * toRealPosition. Turning is a TurnTask posted on a main-thread Handler: scheduleTurning() cancels
 * any pending task and posts a new one only when turning was requested, the banner is shown, the
 * interval is positive and the adapter loops, and turnNext() reposts itself after each page.
 * setPages() does not schedule turning, so startTurning() after it starts at once, while before it
 * turning waits for the next attach, touch release or onShownChanged(true).
 */
package cn.melsavio.libraries.widget.convenientbanner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping image banner: a ViewPager of pages built by a CBViewHolderCreator, page dots, and
 * automatic turning every few seconds (paused while touched or hidden). Setters return the
 * banner, so calls can be chained.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * One ImageView per real item, in order.
     */
    private final List<ImageView> dots = new ArrayList<>();
    /**
     * Outside listeners; they receive real positions.
     */
    private final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so removeCallbacks can cancel it.
     */
    private final Runnable turnTask = new TurnTask(this);

    private CBPageAdapter<T> adapter;
    private int[] indicatorRes;
    private OnItemClickListener onItemClickListener;
    private long turningInterval;
    /**
     * Whether the caller asked for automatic turning (kept while paused).
     */
    private boolean canTurn;
    /**
     * True from scheduling until the next pause; turnNext() acts only while it is set.
     */
    private boolean turning;
    private boolean shown = true;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Added before the dot row, so the dots are drawn over the pages.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicatorLayout, lp);
        // Forwards pager events so they can be mapped to real positions.
        viewPager.addOnPageChangeListener(new BannerPageListener(this));
    }

    /**
     * Sets the data and page factory, and shows the first item.
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator<T> creator, List<T> data) {
        adapter = new CBPageAdapter<>(this, creator, data);
        viewPager.setAdapter(adapter);
        // Starts mid-run without animation; e.g. 3 items give 3000 pages and start at 1500, which
        // maps to item 0 with about 1500 pages on each side.
        viewPager.setCurrentItem(adapter.startPosition(), false);
        // Dots depend on the item count, so they are rebuilt for the new data.
        buildDots();
        updateDots(0);
        return this;
    }

    /**
     * Dot drawables: unselected, then selected.
     */
    public ConvenientBanner<T> setPageIndicator(int... drawableRes) {
        indicatorRes = drawableRes;
        // Rebuilt, since dots exist only once two drawables are set.
        buildDots();
        if (adapter != null) {
            updateDots(adapter.toRealPosition(viewPager.getCurrentItem()));
        }
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(IndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        // Each rule not chosen is set to 0, which removes it, so changing the alignment drops the
        // previous one.
        lp.addRule(ALIGN_PARENT_LEFT, align == IndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == IndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == IndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicatorLayout.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Height from the screen width and a width/height ratio, e.g. 2.7 on a 1080px screen gives
     * 400px.
     */
    public ConvenientBanner<T> setHeight(Activity activity, double scale) {
        // A ratio of zero or less is ignored, keeping the division below positive.
        if (scale <= 0) return this;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Null before the banner has a parent; then the height is not set.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = (int) (dm.widthPixels / scale);
            setLayoutParams(lp);
        }
        return this;
    }

    public ConvenientBanner<T> setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public ConvenientBanner<T> setPageTransformer(ViewPager.PageTransformer transformer) {
        // true draws pages in reverse order, as the pager needs for transformers that overlap
        // pages.
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    /**
     * Gap between pages in pixels.
     */
    public ConvenientBanner<T> setPageMargin(float margin) {
        // Truncated to whole pixels.
        viewPager.setPageMargin((int) margin);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Page changes are reported with the real position in the data list.
     */
    public ConvenientBanner<T> addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.toRealPosition(viewPager.getCurrentItem());
    }

    /**
     * Turns to the next page every interval ms while shown.
     */
    public ConvenientBanner<T> startTurning(long interval) {
        turningInterval = interval;
        // Kept so later touches, attaches and onShownChanged(true) can resume turning.
        canTurn = true;
        scheduleTurning();
        return this;
    }

    public void stopTurning() {
        // Cleared so nothing resumes turning until startTurning() is called again.
        canTurn = false;
        pauseTurning();
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * The page holding the banner became visible or hidden: turning pauses while hidden.
     */
    public void onShownChanged(boolean shown) {
        this.shown = shown;
        if (shown) {
            scheduleTurning();
        } else {
            pauseTurning();
        }
    }

    private void scheduleTurning() {
        // Cancelling first keeps at most one turn pending.
        pauseTurning();
        // A single item or none never loops, so it never turns.
        if (canTurn && shown && turningInterval > 0 && adapter != null && adapter.loops()) {
            turning = true;
            handler.postDelayed(turnTask, turningInterval);
        }
    }

    private void pauseTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    void turnNext() {
        // Ignores a run after turning was paused.
        if (!turning || adapter == null) return;
        int next = viewPager.getCurrentItem() + 1;
        // Past the last copy it jumps back to the start, e.g. with 3 items position 3000 becomes
        // 1500, item 0 again.
        if (next >= adapter.getCount()) {
            next = adapter.startPosition();
        }
        viewPager.setCurrentItem(next, true);
        // Reposts itself; the chain ends at pauseTurning().
        handler.postDelayed(turnTask, turningInterval);
    }

    void onPageClicked(int realPosition) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(realPosition);
        }
    }

    void dispatchPageSelected(int position) {
        // Without an adapter the raw position is passed on.
        int real = adapter == null ? position : adapter.toRealPosition(position);
        updateDots(real);
        for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
            l.onPageSelected(real);
        }
    }

    void dispatchPageScrolled(int position, float offset, int offsetPixels) {
        int real = adapter == null ? position : adapter.toRealPosition(position);
        for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
            l.onPageScrolled(real, offset, offsetPixels);
        }
    }

    void dispatchPageScrollStateChanged(int state) {
        // The scroll state carries no position and is passed on as it is.
        for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
            l.onPageScrollStateChanged(state);
        }
    }

    private void buildDots() {
        indicatorLayout.removeAllViews();
        dots.clear();
        // No dots unless two drawables are set and there are at least two items.
        if (indicatorRes == null || indicatorRes.length < 2 || adapter == null || adapter.realCount() < 2) {
            return;
        }
        // 3dp on each side, so 6dp between neighbouring dots.
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.realCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            dot.setImageResource(indicatorRes[0]);
            indicatorLayout.addView(dot);
            dots.add(dot);
        }
    }

    private void updateDots(int selected) {
        if (indicatorRes == null || indicatorRes.length < 2) return;
        for (int i = 0; i < dots.size(); i++) {
            // A selection outside 0..dots.size()-1 leaves every dot unselected.
            dots.get(i).setImageResource(i == selected ? indicatorRes[1] : indicatorRes[0]);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Seen before the pager and any page, so every gesture on the banner pauses turning.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pauseTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Resuming posts a fresh full interval from the release.
            scheduleTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops pending turns while the view is off the window.
        pauseTurning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes turning on reattach if the conditions in scheduleTurning() hold.
        scheduleTurning();
    }

    static final class TurnTask implements Runnable {
        final ConvenientBanner<?> banner;

        TurnTask(ConvenientBanner<?> banner) {
            this.banner = banner;
        }

        @Override
        public void run() {
            banner.turnNext();
        }
    }

    static final class BannerPageListener implements ViewPager.OnPageChangeListener {
        final ConvenientBanner<?> banner;

        BannerPageListener(ConvenientBanner<?> banner) {
            this.banner = banner;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            banner.dispatchPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            banner.dispatchPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            banner.dispatchPageScrollStateChanged(state);
        }
    }
}
