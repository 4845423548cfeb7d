/*
 * Flips pages about their horizontal center line, -180° per unit of position. Only a page within
 * half a page of center is visible, so just the front of the turning card is seen.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class FlipVerticalTransformer extends ABaseTransformer {

	@Override
	protected void applyTransform(View view, float position) {
		float rotation = -180f * position;
		// At 0.6 the rotation is -108°, past edge-on, so alpha drops to 0.
		view.setAlpha(rotation > 90f || rotation < -90f ? 0f : 1f);
		view.setPivotX(view.getWidth() * 0.5f);
		view.setPivotY(view.getHeight() * 0.5f);
		view.setRotationX(rotation);
	}

	@Override
	protected void onPostTransform(View view, float position) {
		super.onPostTransform(view, position);
		if (position > -0.5f && position < 0.5f) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.INVISIBLE);
		}

	}
}
