/*
 * Collects popup settings in a PopupConfig. On build it creates a CommonPopupWindowUtils, copies
 * the settings into its popupHelper, lets a callback wire up the content view and then measures
 * that view. Every setter returns the builder for chaining, and the alias methods forward to the
 * core setters.
 */
package cn.melsavio.libraries.util;

import android.content.Context;

/**
 * 弹出窗口建造者
 */

public class PopupWindowBuilder {

    private final PopupConfig params;
    private PopupCallback callback;

    public PopupWindowBuilder(Context context) {
        this.params = new PopupConfig(context);
    }

    public CommonPopupWindowUtils build() {
        CommonPopupWindowUtils utils = new CommonPopupWindowUtils(this.params.context);
        // Runs before the callback, which is handed popupHelper.contentView as apply leaves it.
        this.params.apply(utils.popupHelper);

        // The callback runs only for a layout given by resource id; without a non-zero layoutId it
        // is skipped.
        if (callback != null && this.params.layoutId != 0) {
            callback.onViewCreated(this.params.layoutId, utils.popupHelper.contentView);
        }

        // Measuring comes after the callback, so any changes the callback makes to the view count
        // toward the measured size.
        CommonPopupWindowUtils.measureWidthAndHeight(utils.popupHelper.contentView);

        return utils;
    }

    /**
     * 设置背景透明度
     */
    public PopupWindowBuilder setBackgroundAlpha(float alpha) {
        params.hasAlpha = true;
        params.alpha = alpha;
        return this;
    }

    public PopupWindowBuilder setLayoutRes(int layoutId) {
        // 内容视图置空
        params.contentView = null;
        // 布局资源赋值
        params.layoutId = layoutId;
        return this;
    }

    /**
     * 大小
     */
    public PopupWindowBuilder setSize(int width, int height) {
        params.width = width;
        params.height = height;
        return this;
    }

    public PopupWindowBuilder setCallback(PopupCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 是否获得焦点
     */
    public PopupWindowBuilder setFocusable(boolean focusable) {
        // Stored in the touchable field; setOutsideTouchable writes the same field.
        this.params.touchable = focusable;
        return this;
    }

    public PopupWindowBuilder setAnimationStyle(int resId) {
        // hasAnimation records that a style was chosen, alongside its resource id.
        this.params.hasAnimation = true;
        this.params.animationStyle = resId;
        return this;
    }

    public PopupWindowBuilder setView(int layoutId) {
        return setLayoutRes(layoutId);
    }

    public PopupWindowBuilder setWidthAndHeight(int width, int height) {
        return setSize(width, height);
    }

    /**
     * Dims the activity behind the popup to this alpha (1 keeps it as it is).
     */
    public PopupWindowBuilder setBackGroundLevel(float level) {
        return setBackgroundAlpha(level);
    }

    public PopupWindowBuilder setViewListener(PopupCallback callback) {
        return setCallback(callback);
    }

    /**
     * Whether a touch outside closes the popup (it then also takes focus).
     */
    public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
        return setFocusable(touchable);
    }

    public CommonPopupWindowUtils create() {
        return build();
    }

}
