package com.a3733.cwbgamebox.utils

import android.graphics.Paint
import android.widget.TextView

/** Text styles shared by the Kotlin screens. */
object TextStyleHelper {

    /** Makes a TextView read as a link (underlined). */
    fun applyLinkStyle(tv: TextView) {
        tv.paintFlags = tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
