/*
 * Pairs a string type with a nested Data holding an integer type.
 */
package com.vc.videosdk.keyboard

data class InputMethodBean(
    var type: String,
    var data: Data
) {
    data class Data(
        var type: Int
    )
}
