/*
 * An overlay with no hole that adds itself to the content frame, wires the confirm button and the
 * pop area to listeners, and posts a runnable that gets the pop view and the target view. The post
 * runs later on the UI thread, after the constructor returns. show() builds this guide only while
 * its setting is on; otherwise it falls through to RecycleRecordGuideView.show, which applies that
 * guide's own setting.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;

public class RecycleRecordItemGuideView extends FrameLayout {

    private View arrowView;
    View confirmButton;
    FrameLayout rootFrame;

    public RecycleRecordItemGuideView(@NonNull Activity activity, View targetView) {
        super(activity);

        View.inflate(activity, R.layout.layout_guide_recycle_recorditem, this);

        rootFrame = activity.findViewById(android.R.id.content);
        rootFrame.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        arrowView = findViewById(R.id.arrowView);
        arrowView.setRotationY(180);

        setClickable(true);

        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new RecycleRecordItemClickListener(this));

        View popView = findViewById(R.id.flPop);
        popView.setOnClickListener(new RecycleRecordItemNextListener(this));
        // post defers the runnable until after the constructor has returned.
        post(new RecycleRecordItemPostRunnable(this, popView, targetView));
    }

    public static void show(Activity activity, View targetView) {
        if (AppSettings.getInstance().isShowRecycleRecordItemGuide()) {
            new RecycleRecordItemGuideView(activity, targetView);
        } else {
            RecycleRecordGuideView.show(activity);
        }
    }
}
