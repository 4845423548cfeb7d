package cn.melsavio.libraries.magic;

/**
 * Called when the user asks to try a failed load again.
 */
public interface OnRetryListener {
    void onRetry();
}
