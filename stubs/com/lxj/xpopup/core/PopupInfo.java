// Stand-in for XPopup com.lxj.xpopup.core.PopupInfo (li-xiaojun XPopup 2.x, served only by
// JitPack): the options that XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public View atView;
    public int offsetY;
    public SimpleCallback callback;
    public boolean a4;
    public boolean ar;
}
