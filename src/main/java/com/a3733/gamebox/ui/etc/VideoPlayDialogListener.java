/*
 * Dialog button handler that opens the video player with a transition from the given view for the
 * given video, whatever button index arrives. All three values are fixed at construction.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;

final class VideoPlayDialogListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final View view;
    final BeanGame.VideoBean video;

    VideoPlayDialogListener(Activity activity, View view, BeanGame.VideoBean video) {
        this.activity = activity;
        this.view = view;
        this.video = video;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoPlayerActivity.startWithAnimation(activity, view, video);
    }
}
