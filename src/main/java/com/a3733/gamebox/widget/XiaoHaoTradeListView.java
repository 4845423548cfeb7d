package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.a3733.gamebox.R;

/**
 * Grade drop-down of the trade list: the callback gets the tag of the checked grade, or null when
 * the user tapped outside to close it.
 */
public class XiaoHaoTradeListView extends XiaoHaoTradeDropdown {

    XiaoHaoTradeListCallback callback;

    public XiaoHaoTradeListView(Context context) {
        this(context, null);
    }

    public XiaoHaoTradeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getLayoutId() {
        return R.layout.layout_xiaohao_trade_list;
    }

    @Override
    void bindListeners() {
        ListViewCheckedListener checkedListener = new ListViewCheckedListener(this);
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            if (!resetting) {
                checkedListener.onCheckedChanged(group, checkedId);
            }
        });
        mask.setOnTouchListener(new ListViewTouchListener(this));
    }

    @Override
    Animation.AnimationListener createHideListener() {
        return new ListViewHideAnimationListener(this);
    }

    public void setCallback(XiaoHaoTradeListCallback callback) {
        this.callback = callback;
    }
}
