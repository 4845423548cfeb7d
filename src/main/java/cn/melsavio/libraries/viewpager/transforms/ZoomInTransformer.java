/*
 * Scales pages around their center: left of center by position + 1, right of center by |1 -
 * position|. Alpha is 0 once a page is more than one page away.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class ZoomInTransformer extends ABaseTransformer {

	@Override
	protected void applyTransform(View view, float position) {
		float scale = position < 0 ? position + 1f : Math.abs(1f - position);
		view.setScaleX(scale);
		view.setScaleY(scale);
		view.setPivotX(view.getWidth() * 0.5f);
		view.setPivotY(view.getHeight() * 0.5f);
		view.setAlpha(position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
	}
}
