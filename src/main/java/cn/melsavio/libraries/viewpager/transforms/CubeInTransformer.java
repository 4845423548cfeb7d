/*
 * Rotates each page about its vertical axis by -90° per unit of position, hinged on its left edge
 * for positive positions and its right edge otherwise, so 0.5 gives -45°.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

public class CubeInTransformer extends ABaseTransformer {

	@Override
	protected void applyTransform(View view, float position) {
		view.setPivotX(position > 0 ? 0 : view.getWidth());
		view.setPivotY(0);
		view.setRotationY(-90f * position);
	}

	@Override
	public boolean isPagingEnabled() {
		return true;
	}
}
