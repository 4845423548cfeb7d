/*
 * Lists two choices, HARD and SOFTWARE, carrying no extra value.
 */
package com.vc.videosdk.enums

enum class EndcodingType{
    HARD , SOFTWARE
}
