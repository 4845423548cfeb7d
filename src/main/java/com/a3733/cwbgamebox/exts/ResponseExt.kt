package com.a3733.cwbgamebox.exts

import android.support.v4.app.Fragment
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.bean.JBeanBase

/**
 * The common step of a page on an answer: an answer the server did not mark as a success is
 * shown with its message while the page is attached.
 */
fun Fragment.handleResponse(bean: JBeanBase) {
    val activity = activity ?: return
    if (!bean.isSuccess && !bean.msg.isNullOrEmpty()) {
        ToastUtils.show(activity, bean.msg)
    }
}
