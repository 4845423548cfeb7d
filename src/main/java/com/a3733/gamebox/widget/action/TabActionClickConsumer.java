package com.a3733.gamebox.widget.action;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import io.reactivex.functions.Consumer;

class TabActionClickConsumer implements Consumer<Object> {
    final TabActionLayout layout;
    final BeanAction action;

    TabActionClickConsumer(TabActionLayout layout, BeanAction action) {
        this.layout = layout;
        this.action = action;
    }

    @Override
    public void accept(Object o) {
        ActionUtils.doAction(layout.activity, action);
    }
}
