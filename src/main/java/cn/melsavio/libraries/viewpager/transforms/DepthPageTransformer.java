/*
 * Leaves pages at or left of center at full size in place, and sinks the page to the right behind
 * them: for positions in (0, 1] it fades, holds its place and shrinks toward 0.75.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class DepthPageTransformer extends ABaseTransformer {

	@Override
	protected void applyTransform(View view, float position) {
		if (position <= 0f) {
			view.setTranslationX(0f);
			view.setScaleX(1f);
			view.setScaleY(1f);

		} else if (position <= 1f) {
			final float MIN_SCALE = 0.75f;
			// At position 0.5 this is 0.75 + 0.25 × 0.5 = 0.875; at 1 it reaches MIN_SCALE.
			float scaleFactor = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(position));

			view.setAlpha(1f - position);
			view.setPivotY(view.getHeight() * 0.5f);
			// Shifts left by the page width times position, so the page stays put instead of
			// sliding in.
			view.setTranslationX(view.getWidth() * -position);
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);
		}
	}

	@Override
	protected boolean isPagingEnabled() {
		return true;
	}
}
