package com.vc.videosdk.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows and hides the soft keyboard for the edit box that forwards input to the cloud phone.
 */
object KeyboardUtil {
    @JvmStatic
    fun showSoftInput(edt: EditText?) {
        if (edt == null) return
        edt.isFocusable = true
        edt.isFocusableInTouchMode = true
        edt.requestFocus()
        val imm = edt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(edt: EditText?) {
        if (edt == null) return
        val imm = edt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(edt.windowToken, 0)
        edt.clearFocus()
    }
}
