/*
 * Turns pages like the outside of a cube: rotationY is 90° per unit of position, about the right
 * edge for negative positions and the left edge otherwise, so 0.5 gives 45°.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class CubeOutTransformer extends ABaseTransformer {

	@Override
	protected void applyTransform(View view, float position) {
		view.setPivotX(position < 0f ? view.getWidth() : 0f);
		view.setPivotY(view.getHeight() * 0.5f);
		view.setRotationY(90f * position);
	}

	@Override
	public boolean isPagingEnabled() {
		return true;
	}

}
