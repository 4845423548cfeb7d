/*
 * RecyclerView decoration that groups items into sections from ids and titles supplied by a
 * callback, where id "-1" marks an item outside any section. getItemOffsets reserves a
 * header-height gap above the first item of each section, onDraw paints a header with its title
 * into that gap, and onDrawOver paints a header pinned at the top of the list that the next
 * section pushes upward. The sections list is indexed by the same adapter positions as the
 * callback.
 */
package cn.melsavio.libraries.temp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.util.ScreenUtils;

import java.util.List;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read only for its tag at section-start positions, so it needs an entry for every such
     * position.
     */
    private List<Section> sections;
    private SectionCallback sectionCallback;
    private int sectionHeight;
    private int textPadding;
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;

    public SectionDecoration(List<Section> sections, Context context, SectionCallback sectionCallback) {

        Resources resources = context.getResources();

        this.sections = sections;
        this.sectionCallback = sectionCallback;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(resources.getColor(R.color.gray220));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ScreenUtils.dp2px(14.0F));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        fontMetrics = new Paint.FontMetrics();

        sectionHeight = ScreenUtils.dp2px(30.0F);
        textPadding = ScreenUtils.dp2px(10.0F);
    }

    /**
     * A section starts where the id differs from the previous position's, compared with equals;
     * position 0 always starts one.
     */
    private boolean isSectionStart(int childAdapterPosition) {
        if (childAdapterPosition == 0) return true;

        return !sectionCallback.getSectionId(childAdapterPosition - 1).equals(sectionCallback.getSectionId(childAdapterPosition));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        Log.i("SectionDecoration", "getItemOffsets：" + childAdapterPosition);

        String sectionId = sectionCallback.getSectionId(childAdapterPosition);
        if (sectionId.equals("-1")) {
            return;
        }

        // The gap is kept only when that position's tag is non-empty; an empty tag falls through
        // and resets the top offset to 0.
        if (childAdapterPosition == 0 || isSectionStart(childAdapterPosition)) {
            outRect.top = sectionHeight;

            String tag = sections.get(childAdapterPosition).getTag();

            if (!"".equals(tag)) {
                return;
            }

        }

        outRect.top = 0;
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(child);

            String sectionTag = sectionCallback.getSectionId(childAdapterPosition);
            if (sectionTag.equals("-1")) {
                // A child with id "-1" or an empty title is skipped, and later children are
                // still drawn in this pass.
                continue;
            }

            String sectionTitle = sectionCallback.getSectionTitle(childAdapterPosition).toUpperCase();
            if ("".equals(sectionTitle)) {
                canvas.drawRect(left, child.getTop(), right, child.getTop(), backgroundPaint);
                continue;
            }

            if (childAdapterPosition == 0 || isSectionStart(childAdapterPosition)) {
                // The header fills the sectionHeight gap directly above the child, with the
                // title's baseline on the child's top edge.
                float sectionTop = child.getTop() - sectionHeight;
                float sectionBottom = child.getTop();
                canvas.drawRect(left, sectionTop, right, sectionBottom, backgroundPaint);
                canvas.drawText(sectionTitle, left, sectionBottom, textPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        float textSize = textPaint.getTextSize();
        float descent = fontMetrics.descent;

        // Holds the previous child's id, so only the first visible child of each run draws a
        // header; starting at "-1" lets the first sectioned child qualify.
        String currentSectionId = "-1";

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int childAdapterPosition = parent.getChildAdapterPosition(child);

            String sectionId = sectionCallback.getSectionId(childAdapterPosition);
            // currentSectionId is updated before the skips, so an unsectioned child between two
            // runs of one id makes the second run draw again.
            String lastSectionId = currentSectionId;
            currentSectionId = sectionId;

            if (sectionId.equals("-1")) continue;

            if (sectionId.equals(lastSectionId)) {
                continue;
            }

            String sectionTitle = sectionCallback.getSectionTitle(childAdapterPosition).toUpperCase();

            if (TextUtils.isEmpty(sectionTitle)) continue;

            int bottom = child.getBottom();

            // Pins the header: a child scrolled to top -50 with sectionHeight 90 gives sectionTop
            // 90, so the header spans 0 to 90; a child lower down draws at its own top.
            float sectionTop = Math.max(sectionHeight, child.getTop());

            // the next item starts another section: push the sticky header up with this item
            if (childAdapterPosition + 1 < itemCount) {
                String nextSectionId = sectionCallback.getSectionId(childAdapterPosition + 1);
                // Example: child bottom 40 is less than 90, so sectionTop becomes 40 and the
                // header spans -50 to 40, sliding off as the next section arrives.
                if (!sectionId.equals(nextSectionId) && bottom < sectionTop) {
                    sectionTop = bottom;
                }

            }

            canvas.drawRect(left, sectionTop - sectionHeight, right, sectionTop, backgroundPaint);
            // The title is inset by twice the padding, and its baseline sits one padding above the
            // header's bottom.
            canvas.drawText(sectionTitle, left + textPadding * 2, sectionTop - textPadding, textPaint);
        }


    }
}
