package com.a3733.gamebox.widget;

/**
 * Told when the user finishes a {@link GuideView}.
 */
public interface OnGuideFinishedListener {
    void onGuideFinished();
}
