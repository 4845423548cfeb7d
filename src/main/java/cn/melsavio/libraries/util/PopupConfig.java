/*
 * Collects popup settings (content, size, touch behaviour, dimming and animation) and applies them
 * to a PopupWindowHelper in one pass through apply. A content view takes precedence over a layout
 * id, and with neither, apply throws. Alpha and animation are applied only when hasAlpha or
 * hasAnimation is set, so their zero defaults never reach the window.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.view.View;

class PopupConfig {
    public int width, height;
    public boolean touchable = true, hasAnimation, hasAlpha;
    public Context context;
    public int layoutId;
    public View contentView;
    public int animationStyle;
    public float alpha;

    public PopupConfig(Context context) {
        this.context = context;
    }

    public void apply(PopupWindowHelper completer) {
        if (contentView != null) {
            completer.setContentView(contentView);
        } else if (layoutId != 0) {
            completer.setLayoutId(layoutId);
        } else {
            throw new IllegalArgumentException("PopupView's contentView is null");
        }
        // A width or height of 0 makes the helper use wrap content for both.
        completer.setSize(width, height);
        completer.setTouchable(touchable);
        if (hasAlpha) {
            completer.setWindowAlpha(alpha);
        }
        if (hasAnimation) {
            completer.setAnimationStyle(animationStyle);
        }
    }
}
