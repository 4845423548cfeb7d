package com.a3733.gamebox.widget.guideview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Runs after the guide's first layout: lays the pop view exactly over the record item it points
 * at and shows a snapshot of that item in it, so the item appears lifted above the dim overlay.
 */
class RecycleRecordItemPostRunnable implements Runnable {

    final RecycleRecordItemGuideView guideView;
    final View popView;
    final View targetView;

    RecycleRecordItemPostRunnable(RecycleRecordItemGuideView guideView, View popView, View targetView) {
        this.guideView = guideView;
        this.popView = popView;
        this.targetView = targetView;
    }

    @Override
    public void run() {
        if (targetView == null || targetView.getWidth() <= 0 || targetView.getHeight() <= 0) {
            return;
        }
        int[] target = new int[2];
        targetView.getLocationOnScreen(target);
        int[] parent = new int[2];
        ((View) popView.getParent()).getLocationOnScreen(parent);

        ViewGroup.LayoutParams lp = popView.getLayoutParams();
        lp.width = targetView.getWidth();
        lp.height = targetView.getHeight();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = target[0] - parent[0];
            ((ViewGroup.MarginLayoutParams) lp).topMargin = target[1] - parent[1];
        }
        popView.setLayoutParams(lp);

        Bitmap snapshot = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(),
                Bitmap.Config.ARGB_8888);
        targetView.draw(new Canvas(snapshot));
        popView.setBackgroundDrawable(new BitmapDrawable(guideView.getResources(), snapshot));
    }
}
