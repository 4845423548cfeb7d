/*
 * Keeps a header drawn over a vertical RecyclerView looking like the list's first row. attachTo()
 * adds an item decoration that gives adapter position 0 a top offset equal to the header's height,
 * and a scroll listener that shifts the header up by the list's vertical scroll offset. Visibility
 * changes and new header sizes re-run the decorations. Vertical drags that begin on the header are
 * intercepted past the touch slop and replayed on the list in the list's coordinates.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Header laid over the top of a vertical RecyclerView (both in the same FrameLayout) that scrolls
 * with the list as if it were its first row. attachTo() reserves room above the first item and
 * moves the header with the list's scroll; drags started on the header scroll the list.
 */
public class RecyclerViewHeader extends RelativeLayout {

    /**
     * Null until attachTo(); each hook below checks it before using the list.
     */
    private RecyclerView recyclerView;
    /**
     * Single instances, so attachTo() can remove exactly these from a previous list.
     */
    private final HeaderDecoration decoration = new HeaderDecoration(this);
    private final HeaderScrollListener scrollListener = new HeaderScrollListener(this);
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    /**
     * Mirrors visibility != GONE: an INVISIBLE header still keeps its room above the first row.
     */
    private boolean visible = true;

    public RecyclerViewHeader(Context context) {
        this(context, null);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Binds the header to the list; calling it again with another list moves it there.
     */
    public void attachTo(RecyclerView recyclerView) {
        // Unhooks the old list so it stops reserving room and moving this header.
        if (this.recyclerView != null) {
            this.recyclerView.removeItemDecoration(decoration);
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView == null) return;
        recyclerView.addItemDecoration(decoration);
        recyclerView.addOnScrollListener(scrollListener);
        // Matches the header to the list's current scroll at once, without waiting for a scroll
        // event.
        updateTranslation();
    }

    /**
     * Hiding the header also gives its room back to the list.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        boolean nowVisible = visibility != GONE;
        if (nowVisible != visible) {
            visible = nowVisible;
            if (recyclerView != null) {
                recyclerView.invalidateItemDecorations();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Posted, so the decorations are invalidated after this layout pass rather than inside it.
        if (changed && recyclerView != null) {
            // A new header height changes the room reserved above the first item.
            recyclerView.post(new InvalidateDecorations(recyclerView));
        }
    }

    void updateTranslation() {
        if (recyclerView == null) return;
        // Pixels the content has scrolled; e.g. 120 gives translationY -120, so the header leaves
        // the top in step with the first row.
        int offset = recyclerView.computeVerticalScrollOffset();
        setTranslationY(-offset);
    }

    int reservedHeight() {
        return visible ? getHeight() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y, because the header moves by translation during the drag and its
                // local coordinates would shift with it.
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop, the rest of the gesture comes to onTouchEvent instead of the
                // header's children.
                if (Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null) {
            return super.onTouchEvent(event);
        }
        // Hands the gesture to the list, in the list's coordinates.
        MotionEvent copy = MotionEvent.obtain(event);
        // Moves the copy from header to list coordinates; the translation counts because the
        // header is drawn shifted, e.g. top 0 and translation -50 over a list at top 0 subtract 50
        // from y.
        copy.offsetLocation(getLeft() - recyclerView.getLeft(), getTop() + getTranslationY() - recyclerView.getTop());
        // DOWN always reaches the list so it records where the gesture starts; later events only
        // once a drag has been detected.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || dragging) {
            recyclerView.onTouchEvent(copy);
        }
        copy.recycle();
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }

    static final class HeaderDecoration extends RecyclerView.ItemDecoration {
        final RecyclerViewHeader header;

        HeaderDecoration(RecyclerViewHeader header) {
            this.header = header;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Other positions get 0 explicitly, since a view once bound at position 0 may be
            // reused for another position.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = header.reservedHeight();
            } else {
                outRect.top = 0;
            }
        }
    }

    static final class HeaderScrollListener extends RecyclerView.OnScrollListener {
        final RecyclerViewHeader header;

        HeaderScrollListener(RecyclerViewHeader header) {
            this.header = header;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            header.updateTranslation();
        }
    }

    static final class InvalidateDecorations implements Runnable {
        final RecyclerView recyclerView;

        InvalidateDecorations(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public void run() {
            recyclerView.invalidateItemDecorations();
        }
    }
}
