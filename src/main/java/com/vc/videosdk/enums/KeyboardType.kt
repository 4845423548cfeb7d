/*
 * Gives LOCAL the integer code 1 and CLOUD the code 2.
 */
package com.vc.videosdk.enums

enum class KeyboardType{
    LOCAL {
        override val value: Int
            get() = 1  },
    CLOUD {
        override val value: Int
            get() = 2 };

    abstract val value: Int
}
