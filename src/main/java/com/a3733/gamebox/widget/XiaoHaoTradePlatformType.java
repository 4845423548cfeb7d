package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.a3733.gamebox.R;

/**
 * "All platforms" drop-down of the buy tab: chooses the platform of the traded accounts. The
 * callback gets the option's value ("0" = all), "" for the default, or null when the user just
 * tapped outside to close it.
 */
public class XiaoHaoTradePlatformType extends XiaoHaoTradeDropdown {

    XiaoHaoTradePlatformCallback callback;

    public XiaoHaoTradePlatformType(Context context) {
        this(context, null);
    }

    public XiaoHaoTradePlatformType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getLayoutId() {
        return R.layout.layout_xiaohao_trade_platform_type;
    }

    @Override
    void bindListeners() {
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            if (!resetting && callback != null) {
                callback.onSelect(valueOf(group, checkedId));
            }
        });
        mask.setOnTouchListener(new PlatformTypeTouchListener(this));
        if (tvReset != null) {
            tvReset.setOnClickListener(v -> {
                setRgType();
                new PlatformTypeResetClickListener(this).onClick(v);
            });
        }
    }

    @Override
    Animation.AnimationListener createHideListener() {
        return new PlatformTypeHideAnimationListener(this);
    }

    public void setUserChoosePlatFormType(XiaoHaoTradePlatformCallback callback) {
        this.callback = callback;
    }
}
