/*
 * A PopupWindow that hands its content, size, touch and dimming setup to a PopupWindowHelper it
 * creates for itself. Dismissing restores the host window to full opacity, and width and height
 * report the content view's measured size.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class CommonPopupWindowUtils extends PopupWindow {
    final PopupWindowHelper popupHelper;

    CommonPopupWindowUtils(Context context) {
        this.popupHelper = new PopupWindowHelper(context, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes any dimming from setWindowAlpha; the helper casts its context to Activity, so
        // this needs an activity context.
        this.popupHelper.setWindowAlpha(1.f);
    }

    @Override
    public int getHeight() {
        // Measured size is 0 until the content view has been measured, for example with
        // measureWidthAndHeight.
        return popupHelper.contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        return popupHelper.contentView.getMeasuredWidth();
    }

    public static void measureWidthAndHeight(View contentView) {
        // UNSPECIFIED in both directions lets the content take its own desired size, so the popup
        // size is known before it is shown.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }
}
