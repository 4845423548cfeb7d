/*
 * Shrinks a page evenly toward its outer edge as it leaves center, pivoting on the left edge for
 * negative positions and the right edge otherwise; at ±0.4 the scale is 0.6.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class ScaleInOutTransformer extends ABaseTransformer {

	@Override
	protected void applyTransform(View view, float position) {
		view.setPivotX(position < 0f ? 0f : view.getWidth());
		view.setPivotY(view.getHeight() / 2f);
		float scale = position < 0f ? 1f + position : 1f - position;
		view.setScaleX(scale);
		view.setScaleY(scale);
	}
}
