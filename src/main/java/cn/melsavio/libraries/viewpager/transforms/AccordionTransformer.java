/*
 * Squeezes a page's width toward its outer edge as it leaves center, pivoting on the left edge for
 * negative positions and the right edge otherwise; at ±0.3 the width scale is 0.7.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class AccordionTransformer extends ABaseTransformer {

	@Override
	protected void applyTransform(View view, float position) {
		view.setPivotX(position < 0f ? 0f : view.getWidth());
		view.setScaleX(position < 0f ? 1f + position : 1f - position);
	}

}
