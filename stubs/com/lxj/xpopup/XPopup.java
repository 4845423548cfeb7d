// Stand-in for XPopup com.lxj.xpopup (li-xiaojun XPopup 2.x, served only by JitPack): the builder
// that ties a custom popup to an anchor view, an offset and a show/dismiss callback. The callers
// reach it under the minified names ae/a4/ar/bb/bh/r as well as setPopupCallback/asCustom.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {

        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
        }

        /** The view the popup opens under (the library's atView). */
        public Builder ae(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /** An on/off option kept with the popup; it changes nothing in this stand-in. */
        public Builder a4(boolean value) {
            popupInfo.a4 = value;
            return this;
        }

        /** An on/off option kept with the popup; it changes nothing in this stand-in. */
        public Builder ar(boolean value) {
            popupInfo.ar = value;
            return this;
        }

        /** Pixels between the anchor's bottom edge and the popup (the library's offsetY). */
        public Builder bb(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.callback = callback;
            return this;
        }

        /** Hands the options to the popup and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
