/*
 * Shrinks and fades pages as they move away from center and nudges them back toward it. The floor
 * scale, floor alpha and range are fixed at construction. Pages farther than visibleRange from
 * center keep whatever properties they last had.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class ZoomOutSlideTransformer extends ABaseTransformer {

	private float minScale;
	private int visibleRange;
	private float minAlpha;

	public ZoomOutSlideTransformer() {
		this(0.85f, 0.5f, 2);
	}

	/**
	 * Argument order is scale floor, alpha floor, range; the default is (0.85, 0.5, 2). minScale
	 * must be below 1, since alpha divides by 1 - minScale.
	 */
	public ZoomOutSlideTransformer(float minScale, float minAlphas, int visibleRange) {
		this.minScale = minScale;
		this.minAlpha = minAlphas;
		this.visibleRange = visibleRange;
	}

	@Override
	protected void applyTransform(View view, float position) {
		if (Math.abs(position) > visibleRange) {
			return;
		}

		float height = view.getHeight();
		float width = view.getWidth();
		// At position 0.1 the scale is 0.9; from 0.15 away (default floor) it stays at minScale.
		float scale = Math.max(minScale, 1f - Math.abs(position));

		//Old scale - new scale
		float vertMargin = height * (1f - scale) / 2f;
		float horiMargin = width * (1f - scale) / 2f;

		view.setPivotY(height * 0.5f);
		view.setPivotX(width * 0.5f);
		if (position < 0f) {
			// At exactly 0 neither branch runs, so translationX keeps its last value.
			view.setTranslationX(horiMargin - vertMargin / 2f);
		} else if (position > 0f) {
			view.setTranslationX(-horiMargin + vertMargin / 2f);
		}

		view.setScaleX(scale);
		view.setScaleY(scale);
		// Maps scale linearly onto alpha, minScale giving minAlpha and 1 giving 1. With defaults,
		// scale 0.9 gives 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.667.
		view.setAlpha(minAlpha + (scale - minScale) / (1f - minScale) * (1f - minAlpha));
	}
}
