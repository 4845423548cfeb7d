package cn.melsavio.libraries.util;

import android.view.View;

/**
 * Lets the caller fill in a popup's view once PopupWindowBuilder has inflated its layout.
 */
public interface PopupCallback {
    void onViewCreated(int layoutResId, View view);
}
