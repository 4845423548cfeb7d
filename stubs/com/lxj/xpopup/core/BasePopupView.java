// Stand-in for XPopup com.lxj.xpopup.core.BasePopupView (li-xiaojun XPopup 2.x, served only by
// JitPack): a popup whose content is this view, shown in a PopupWindow under the builder's anchor
// view (or in the middle of the screen without one). Touching outside or back dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout put into the popup before onCreate(); 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, before the popup shows the first time. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (window == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setOutsideTouchable(true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOnDismissListener(() -> {
                if (popupInfo.callback != null) {
                    popupInfo.callback.h(this);
                }
            });
        }
        if (window.isShowing()) {
            return this;
        }
        View anchor = popupInfo.atView;
        if (anchor != null && anchor.getWindowToken() != null) {
            window.showAsDropDown(anchor, 0, popupInfo.offsetY);
        } else if (getContext() instanceof Activity) {
            window.showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            return this;
        }
        if (popupInfo.callback != null) {
            popupInfo.callback.c(this);
        }
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
