/*
 * Configures a PopupWindow passed in by its owner: content from a layout id or a ready view, size,
 * touch and focus behaviour, animation, and dimming of the host activity's window through its
 * alpha. The two content setters clear the other source and then rebuild contentView, which
 * CommonPopupWindowUtils reads for its measured size. The context must be an Activity for
 * setWindowAlpha to work.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowHelper {

    private PopupWindow popupWindow;
    private int layoutId;
    private Context context;
    private View view;
    /**
     * Package-visible so CommonPopupWindowUtils can read its measured width and height.
     */
    View contentView;
    private Window window;

    PopupWindowHelper(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    private void updateContentView() {
        // Inflating with a null parent ignores the layout root's own layout params, and each call
        // inflates a fresh view.
        if (layoutId != 0) {
            this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        } else if (view != null) {
            this.contentView = view;
        }
        // With neither source set, the previous contentView is used again.
        this.popupWindow.setContentView(contentView);
    }

    final void setSize(int width, int height) {
        // Either dimension being 0 makes both wrap content: (300, 0) gives wrap content for both
        // width and height.
        if (width == 0 || height == 0) {
            this.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.popupWindow.setWidth(width);
            this.popupWindow.setHeight(height);
        }
    }

    void setTouchable(boolean touchable) {
        // A background is set because older PopupWindow versions only react to outside touches
        // when one is present.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setOutsideTouchable(touchable);
        // Focusable also lets the back key dismiss the popup; touchable false leaves it open to
        // outside touches and without key focus.
        this.popupWindow.setFocusable(touchable);
    }

    final void setAnimationStyle(int animStyle) {
        this.popupWindow.setAnimationStyle(animStyle);
    }

    void setWindowAlpha(float alpha) {
        // Throws ClassCastException unless the context is an Activity; alpha 1 is fully opaque,
        // and lower values make the whole host window see-through.
        window = (((Activity) context).getWindow());
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    public void setLayoutId(int layoutId) {
        // Clearing the view makes the layout id the only content source for updateContentView.
        this.view = null;
        this.layoutId = layoutId;
        updateContentView();
    }

    public void setContentView(View view) {
        this.view = view;
        this.layoutId = 0;
        updateContentView();
    }
}
