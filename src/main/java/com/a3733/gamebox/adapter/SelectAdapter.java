package com.a3733.gamebox.adapter;

import android.app.Activity;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.util.select.SelectManager;

/**
 * Base of lists whose items can be selected. The selection state lives in the items themselves
 * (SelectManager.Selectable); selectManager applies the selection mode and redraws the list.
 */
public abstract class SelectAdapter<T extends SelectManager.Selectable> extends HMBaseAdapter<T> {

    protected final SelectManager<T> selectManager;

    public SelectAdapter(Activity activity) {
        super(activity);
        selectManager = new SelectManager<>(this);
    }

    public SelectManager<T> getSelectManager() {
        return selectManager;
    }
}
