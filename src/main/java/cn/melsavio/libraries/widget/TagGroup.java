/*
 * Lays out one child view per tag, left to right, starting a new line when the next view would
 * pass the right edge. setTags copies the strings and rebuild() recreates every child, asking the
 * adapter first and falling back to a TextView, and gives each a click listener that reports its
 * text. onMeasure runs the same line-wrapping walk to find the widest line and the total height;
 * onLayout repeats it to place the children with 8dp gaps.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out left to right, wrapping onto new lines. Each tag's view comes from the TagAdapter
 * (a plain TextView without one); a tap reports the tag's text.
 */
public class TagGroup extends ViewGroup {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    /**
     * The list getTags() returns; editing it directly does not rebuild the views.
     */
    private final List<String> tags = new ArrayList<>();
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (8 * density);
        verticalSpacing = (int) (8 * density);
    }

    /**
     * Set before setTags; the views are built when the tags are set.
     */
    public void setTagAdapter(TagAdapter tagAdapter) {
        this.tagAdapter = tagAdapter;
        // With no tags yet there is nothing to rebuild; setTags will build the views.
        if (!tags.isEmpty()) {
            rebuild();
        }
    }

    public void setTags(List<String> list) {
        // Copied before clear(), so passing the list from getTags() back in does not empty it
        // first; null just clears the tags.
        List<String> copy = list != null ? new ArrayList<>(list) : null;
        tags.clear();
        if (copy != null) {
            tags.addAll(copy);
        }
        rebuild();
    }

    public List<String> getTags() {
        return tags;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    void onTagClicked(String tag) {
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag);
        }
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            // A null view from the adapter falls back to a plain TextView.
            View view = tagAdapter != null ? tagAdapter.getView(tag, i) : null;
            if (view == null) {
                TextView textView = new TextView(getContext());
                textView.setText(tag);
                view = textView;
            }
            // Replaces any click listener the adapter set; tags with equal text report the same
            // string.
            view.setOnClickListener(new TagClickListener(this, tag));
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width never wraps.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + horizontalSpacing + cw > maxLineWidth) {
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight + verticalSpacing;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // Closes the last line, which the loop never adds.
        widest = Math.max(widest, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY keeps the given width; AT_MOST takes the content width capped at the limit;
        // UNSPECIFIED takes the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(widest + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x above the left padding means the line already holds a tag.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            // x runs ahead by a gap, so the check above compares the next tag's right edge to the
            // limit.
            x += cw + horizontalSpacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    static final class TagClickListener implements View.OnClickListener {
        final TagGroup group;
        final String tag;

        TagClickListener(TagGroup group, String tag) {
            this.group = group;
            this.tag = tag;
        }

        @Override
        public void onClick(View v) {
            group.onTagClicked(tag);
        }
    }
}
