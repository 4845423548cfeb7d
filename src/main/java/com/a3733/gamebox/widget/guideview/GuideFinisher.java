package com.a3733.gamebox.widget.guideview;

import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.ui.MainActivity;

/**
 * Takes a guide overlay off the screen and gives the back key back to the main screen.
 */
final class GuideFinisher {

    private GuideFinisher() {
    }

    static void remove(View guideView) {
        if (guideView.getParent() instanceof ViewGroup) {
            ((ViewGroup) guideView.getParent()).removeView(guideView);
        }
        if (guideView.getContext() instanceof MainActivity) {
            ((MainActivity) guideView.getContext()).setDispatchBack(false);
        }
    }
}
