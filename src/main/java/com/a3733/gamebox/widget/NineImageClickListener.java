/*
 * Click handler for one cell of a NineView. It asks the view's NineViewData to open the viewer at
 * this cell's index over the full photo list, passing the view's allowShare flag.
 */
package com.a3733.gamebox.widget;

import android.view.View;

class NineImageClickListener implements View.OnClickListener {  // 九宫图片点击监听
    final NineView view;
    final int index;

    NineImageClickListener(NineView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        view.data.startViewer(view.getContext(), view, index, view.data.getPhotos(), view.allowShare);
    }
}
