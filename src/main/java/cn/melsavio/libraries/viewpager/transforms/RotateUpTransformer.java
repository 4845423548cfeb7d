/*
 * Swings each page about its top-center point by -15° per unit of position, so pages right of
 * center tilt counter-clockwise. translationX is reset to 0 on every call.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class RotateUpTransformer extends ABaseTransformer {

	private static final float ROT_MOD = -15f;

	@Override
	protected void applyTransform(View view, float position) {
		final float width = view.getWidth();
		final float rotation = ROT_MOD * position;

		view.setPivotX(width * 0.5f);
		view.setPivotY(0f);
		view.setTranslationX(0f);
		view.setRotation(rotation);
	}

	@Override
	protected boolean isPagingEnabled() {
		return true;
	}

}
