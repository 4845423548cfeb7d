package com.a3733.gamebox.widget.guideview;

/**
 * Told when the user skips or finishes a {@link GuideView}.
 */
public interface OnGuideFinishedListener {
    void onGuideFinished();
}
