package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.a3733.gamebox.R;

/**
 * "Latest release" drop-down of the buy tab: chooses the data type (order) of the trade list.
 * The callback gets the option's value, "" for the default, or null when the user just tapped
 * outside to close it.
 */
public class XiaoHaoTradeChooseType extends XiaoHaoTradeDropdown {

    XiaoHaoTradeChooseCallback callback;

    public XiaoHaoTradeChooseType(Context context) {
        this(context, null);
    }

    public XiaoHaoTradeChooseType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getLayoutId() {
        return R.layout.layout_xiaohao_trade_choose_type;
    }

    @Override
    void bindListeners() {
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            if (!resetting && callback != null) {
                callback.onSelect(valueOf(group, checkedId));
            }
        });
        mask.setOnTouchListener(new ChooseTypeTouchListener(this));
        if (tvReset != null) {
            tvReset.setOnClickListener(v -> {
                setRgType();
                new ChooseTypeResetClickListener(this).onClick(v);
            });
        }
    }

    @Override
    Animation.AnimationListener createHideListener() {
        return new ChooseTypeHideAnimationListener(this);
    }

    public void setUserChooseDataType(XiaoHaoTradeChooseCallback callback) {
        this.callback = callback;
    }
}
