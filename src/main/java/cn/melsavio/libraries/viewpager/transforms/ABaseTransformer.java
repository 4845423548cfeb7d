package cn.melsavio.libraries.viewpager.transforms;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the page transformers. Each frame a page is first reset (onPreTransform), then
 * transformed by the subclass (applyTransform), then finished (onPostTransform).
 * position is the page's offset from the centre: 0 centred, -1 one page left, 1 one page right.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    /**
     * The subclass's effect for a page at the given position.
     */
    protected abstract void applyTransform(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        onPreTransform(page, position);
        applyTransform(page, position);
        onPostTransform(page, position);
    }

    /**
     * Whether pages off screen are hidden (alpha 0) so they cannot show through.
     */
    protected boolean hideOffscreenPages() {
        return true;
    }

    /**
     * True when the effect keeps the pager's own horizontal slide; false cancels it, so the
     * transformer alone places the page.
     */
    protected boolean isPagingEnabled() {
        return false;
    }

    /**
     * Resets the properties the transformers change, so each frame starts from a plain page.
     */
    protected void onPreTransform(View page, float position) {
        final float width = page.getWidth();

        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationY(0);
        page.setTranslationX(isPagingEnabled() ? 0f : -width * position);

        if (hideOffscreenPages()) {
            page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
            page.setEnabled(false);
        } else {
            page.setEnabled(true);
            page.setAlpha(1f);
        }
    }

    /**
     * Called after applyTransform; nothing by default.
     */
    protected void onPostTransform(View page, float position) {
    }
}
