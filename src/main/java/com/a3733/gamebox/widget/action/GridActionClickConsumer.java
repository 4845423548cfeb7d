/*
 * Runs one grid tile's action through ActionUtils.doAction with the layout's activity whenever the
 * throttled click stream emits; the emitted value itself is ignored.
 */
package com.a3733.gamebox.widget.action;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import io.reactivex.functions.Consumer;

class GridActionClickConsumer implements Consumer<Object> {
    final GridActionLayout layout;
    final BeanAction action;

    GridActionClickConsumer(GridActionLayout layout, BeanAction action) {
        this.layout = layout;
        this.action = action;
    }

    @Override
    public void accept(Object o) {
        ActionUtils.doAction(layout.activity, action);
    }
}
