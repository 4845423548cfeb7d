/*
 * Lays pages out as a shrinking stack centered on the current page. Each page is scaled around its
 * center and pulled over the current page. It is then pushed out by a curve in its distance from
 * center. Pages three or more away are hidden, and each callback whose view is the page gets the
 * position.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.support.v4.view.ViewPager;
import android.view.View;

import cn.melsavio.libraries.util.ScreenUtils;

import java.util.List;

public class LayerPageTransformer implements ViewPager.PageTransformer {

	private final int marginPx;
	/**
	 * Null means no callbacks; entries are matched to a page by view identity.
	 */
	List<PageTransformCallback> listeners;

	public LayerPageTransformer() {
		// 13dp in pixels, the unit of sideways spacing between stacked pages.
		marginPx = ScreenUtils.dp2px(13);
	}

	@Override
	public void transformPage(View page, float position) {
		float part = Math.abs(position);
		int pageWidth = page.getWidth();
		float pivotY = page.getHeight() * 0.5f;
		page.setPivotY(pivotY);
		page.setPivotX(pageWidth * 0.5f);

		float f = (7f - part) / 7f;
		// At distance 0 the scale is 0.75; at distance 1 it is 0.75 × 6/7 ≈ 0.64.
		float scaleXY = 0.75f * f;
		page.setScaleX(scaleXY);
		page.setScaleY(scaleXY);

		int sign = position < 0 ? -1 : 1;
		// At distance 1 the curve gives (-0.5 + 7.5) × 0.75 = 5.25 margins; at 2 it gives 9.75
		// margins.
		float offset = (float) (sign * (-0.5 * Math.pow(part, 2) + 7.5 * part) * 0.75 * marginPx);
		page.setTranslationX(-(pageWidth * position - offset));
		page.setVisibility(part >= 3 ? View.INVISIBLE : View.VISIBLE);
		page.setAlpha(Math.abs(3 - part));

		if (listeners == null) {
			return;
		}
		for (PageTransformCallback listener : listeners) {
			if (listener.getView() == page) {
				listener.transform(position);
			}
		}

	}

}
