package cn.melsavio.libraries.magic;

/**
 * Called when a screen's content should be loaded again from scratch.
 */
public interface OnReloadListener {
    void onReload();
}
