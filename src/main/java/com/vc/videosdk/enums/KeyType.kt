/*
 * Maps five keys to Android KeyEvent codes through an abstract value that each constant overrides;
 * MENU sends the app-switch code, not the menu code.
 */
package com.vc.videosdk.enums

import android.view.KeyEvent

enum class KeyType {
    MENU {
        override val value: Int
            get() = KeyEvent.KEYCODE_APP_SWITCH
    },
    HOME {
        override val value: Int
            get() = KeyEvent.KEYCODE_HOME
    },
    BACK {
        override val value: Int
            get() = KeyEvent.KEYCODE_BACK
    },
    VOLUME_UP {
        override val value: Int
            get() = KeyEvent.KEYCODE_VOLUME_UP
    },
    VOLUME_DOWN {
        override val value: Int
            get() = KeyEvent.KEYCODE_VOLUME_DOWN
    };

    abstract val value: Int

}
