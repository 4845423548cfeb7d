/*
 * Wraps keyboard text and an integer position under a string type; KeyBoardData is exposed as a
 * plain JVM field.
 */
package com.vc.videosdk.keyboard

data class KeyboardInfoBean(
    var type: String, // keyboard_data
    var data: Data
) {
    data class Data(
        @JvmField
        var KeyBoardData: String,
        var position: Int // 15： 0；  61：1；66：2；67：3
    )
}
