package com.a3733.gamebox.widget.guideview;

/**
 * Told when the user taps the highlighted tab of {@link TradeGuideView}, which closes the guide.
 */
public interface TradeGuideListener {
    void onGuideFinished();
}
