/*
 * Row click listener for CommentFloorAdapter that only writes a debug log under the adapter's tag;
 * it opens nothing.
 */
package com.a3733.gamebox.widget.floorview;

import android.view.View;

import cn.melsavio.libraries.util.LogUtil;

class ItemClickListener implements View.OnClickListener {
    final CommentFloorAdapter adapter;

    ItemClickListener(CommentFloorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        LogUtil.debug(CommentFloorAdapter.TAG, "itemView -> onClick");
    }

}
