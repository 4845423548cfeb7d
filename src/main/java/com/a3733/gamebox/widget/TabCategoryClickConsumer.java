/*
 * RxJava consumer that opens BtnBtGameListActivity for one category tab. The stored title and
 * numeric id are wrapped in a BeanGameCate.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;

import io.reactivex.functions.Consumer;

class TabCategoryClickConsumer implements Consumer<Object> {
    final TabCategoryItem item;
    final String title;
    final int id;
    final Activity activity;

    TabCategoryClickConsumer(TabCategoryItem item, String title, int id, Activity activity) {
        this.item = item;
        this.title = title;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        BeanGameCate cate = new BeanGameCate();
        cate.setTitle(title);
        // setId takes the id as text, so 25 becomes "25".
        cate.setId(String.valueOf(id));
        // The title is passed both on its own and inside the cate, together with the fixed string
        // "10001" and false.
        BtnBtGameListActivity.start(activity, "10001", title, false, cate);
    }
}
