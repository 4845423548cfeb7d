package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;

import java.io.File;
import java.util.List;

/**
 * Grid of up to nine pictures (comments, posts, trade screenshots). A tap opens the viewer at that
 * picture through {@link NineViewData#startViewer}.
 * <p>
 * {@link #MODE_FILL}: the columns follow the count (1 picture spans the width, 2 or 4 use two
 * columns, otherwise three). {@link #MODE_GRID}: always three columns.
 */
public class NineView extends ViewGroup {

    public static final int MODE_FILL = 0;
    public static final int MODE_GRID = 1;

    private static final int MAX_COUNT = 9;

    NineViewData data;
    boolean allowShare = true;

    private int mode = MODE_GRID;
    private int gridSpacing;
    private boolean localImage;
    private int columns;
    private int rows;
    private int cellSize;

    public NineView(Context context) {
        this(context, null);
    }

    public NineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Rebuilds the grid from the data; no pictures hides the view.
     */
    public void setAdapter(NineViewData data) {
        this.data = data;
        removeAllViews();
        List<PhotoItem> photos = data == null ? null : data.getPhotos();
        if (photos == null || photos.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(photos.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            ImageView iv = data.createPlaceholder(getContext());
            iv.setOnClickListener(new NineImageClickListener(this, i));
            addView(iv, generateDefaultLayoutParams());
            load(photos.get(i), iv);
        }
        requestLayout();
    }

    private void load(PhotoItem photo, ImageView iv) {
        // the thumbnail (small path) when given, else the full-size picture (big path)
        String url = photo.getThumbnailUrl();
        if (localImage) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(getContext()).load(new File(url)).into(iv);
            }
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.load(getContext(), url, iv);
        }
    }

    /** Pictures are local files (a comment not yet uploaded) rather than URLs. */
    public void setLocalImage(boolean localImage) {
        this.localImage = localImage;
    }

    /** {@link #MODE_FILL} or {@link #MODE_GRID}. */
    public void setModeFillOrGrid(int mode) {
        this.mode = mode;
        requestLayout();
    }

    /** Gap between pictures, in px. */
    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
        requestLayout();
    }

    public void setAllowShare(boolean allowShare) {
        this.allowShare = allowShare;
    }

    private int columnsFor(int count) {
        if (mode == MODE_FILL) {
            if (count == 1) {
                return 1;
            }
            if (count == 2 || count == 4) {
                return 2;
            }
        }
        return 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        columns = columnsFor(count);
        rows = (count + columns - 1) / columns;
        int content = width - getPaddingLeft() - getPaddingRight();
        cellSize = Math.max(0, (content - gridSpacing * (columns - 1)) / columns);
        // A single picture in fill mode keeps a 16:9 box instead of a full-width square.
        int cellHeight = (mode == MODE_FILL && count == 1) ? cellSize * 9 / 16 : cellSize;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        int height = cellHeight * rows + gridSpacing * (rows - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int col = i % columns;
            int left = getPaddingLeft() + col * (cellSize + gridSpacing);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + gridSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
