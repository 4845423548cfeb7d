/*
 * Keeps one EditText, shared through getInstance, and wires up its key, editor-action, text-change
 * and attach listeners. initEditText moves the attach listener from the previous field to the new
 * one. That listener clears the reference when the field leaves the window and restores it on
 * reattach. showKeyboard and hideKeyBoard act on whichever field is held, and showKeyboard sets
 * isAutoEdit so the watcher skips the next text change.
 */
package com.vc.videosdk.utils

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.vc.videosdk.xlog.XLogUtil

class SteamKeyboardUtil {
    private var mEdtKeybroad: EditText? = null

    private var isAutoEdit = false
    private var mActivity: Activity? = null

    companion object {
        private var singleInstance: SteamKeyboardUtil? = null

        @Synchronized
        fun getInstance(): SteamKeyboardUtil {
            if (singleInstance == null) {
                singleInstance = SteamKeyboardUtil()
            }
            return singleInstance!!
        }
    }


    fun editFinish() {
    }


    fun initEditText(edt: EditText) {
        // Detaches from the previous field so its later detach or attach no longer changes the
        // held reference.
        mEdtKeybroad?.removeOnAttachStateChangeListener(mAttachListener)
        mEdtKeybroad = edt
        edt.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
                if (keyEvent == null) {
                    return false
                }
                XLogUtil.d("SteamKeyboardUtils setOnKeyListener KeyEvent:$keyEvent")
                // Returning true consumes Delete and Enter key-downs so the field never handles
                // them, while key-ups and other keys fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && KeyEvent.ACTION_DOWN == keyEvent.action) {
                    XLogUtil.d("SteamKeyboardUtils KeyEvent.KEYCODE_DEL")
                    return true
                } else if (keyCode == KeyEvent.KEYCODE_ENTER
                    && KeyEvent.ACTION_DOWN == keyEvent.action
                ) {
                    XLogUtil.d("SteamKeyboardUtils KeyEvent.KEYCODE_ENTER")

                    editFinish()
                    return true
                }
                return false
            }
        })
        edt.setOnEditorActionListener { v, actionId, event ->
            XLogUtil.d("SteamKeyboardUtils actionId:" + actionId + ", " + event)
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editFinish()
            }
            // Returning false lets the field still run its default handling of every action,
            // including Done.
            return@setOnEditorActionListener false
        }

        // Removing before adding keeps repeated initEditText calls on the same field from
        // registering the watcher or the attach listener twice.
        edt.let { edt.removeTextChangedListener(mTextWatcher) }
        edt.let { edt.addTextChangedListener(mTextWatcher) }
        edt.removeOnAttachStateChangeListener(mAttachListener)
        edt.addOnAttachStateChangeListener(mAttachListener)

    }

    /**
     * Drops the kept field while it is off the window and takes it back when it returns.
     */
    private val mAttachListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Restores only when nothing is held, so an older field reattaching cannot displace
            // one set by a later initEditText.
            if (mEdtKeybroad == null && v is EditText) {
                mEdtKeybroad = v
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // The identity check means that detaching any other view leaves the held field alone.
            if (mEdtKeybroad === v) {
                mEdtKeybroad = null
            }
        }
    }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The flag is consumed by the first change after showKeyboard, and if no change
            // follows, it stays set and skips the next one instead.
            if (isAutoEdit) {
                isAutoEdit = false
                return
            }
            try {
                if (!TextUtils.isEmpty(s)) {
                    XLogUtil.d("SteamKeyboardUtils onTextChanged editTextData:${s}, start:" + start + ",before" + before + ":,count:" + count)
                    // Logs the text after position start + before, for example s = "abcd", start =
                    // 1, before = 1 gives "cd".
                    if (s.length > start + before) {
                        val lastStr = s.toString().substring(start + before)
                        Log.d("AAAAA", "editTextData:${lastStr}")

                    } else {
                        s.length
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }


    /**
     * Sets isAutoEdit even when no field is held, and failures to show the keyboard are logged,
     * not thrown.
     */
    fun showKeyboard(activity: Activity) {
        isAutoEdit = true
        mEdtKeybroad?.let {
            XLogUtil.d("SteamKeyboardUtil showKeyBoard")

            try {
                KeyboardUtil.showSoftInput(it)
            } catch (e: Exception) {
                Log.d("AAAAA", "showSoftInput Exception:" + e.message)
            }
        }

    }

    fun hideKeyBoard(isSocketMessage: Boolean) {
        XLogUtil.d("SteamKeyboardUtil hideKeyBoard")

        // Does nothing when no field is held.
        mEdtKeybroad?.let {
            KeyboardUtil.hideSoftInput(it)
        }

    }
}
