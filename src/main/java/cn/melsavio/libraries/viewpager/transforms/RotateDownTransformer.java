/*
 * Swings each page about its bottom-center point by 18.75° per unit of position (ROT_MOD × -1.25),
 * clockwise for pages right of center.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class RotateDownTransformer extends ABaseTransformer {

	private static final float ROT_MOD = -15f;

	@Override
	protected void applyTransform(View view, float position) {
		final float width = view.getWidth();
		final float height = view.getHeight();
		final float rotation = ROT_MOD * position * -1.25f;

		view.setPivotX(width * 0.5f);
		view.setPivotY(height);
		view.setRotation(rotation);
	}

	@Override
	protected boolean isPagingEnabled() {
		return true;
	}
}
