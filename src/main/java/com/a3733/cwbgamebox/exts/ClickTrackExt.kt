package com.a3733.cwbgamebox.exts

import android.view.View
import com.a3733.gamebox.magic.StatisticsMagic

/**
 * Clicks on server-tagged items: the item's click_id is reported (StatisticsMagic; nothing is
 * sent for an empty id) and [action] runs; taps within 500 ms of the last handled one are dropped.
 */
private const val CLICK_INTERVAL_MS = 500L

private fun View.onThrottledClick(action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (last != 0L && now - last < CLICK_INTERVAL_MS) return@setOnClickListener
        last = now
        action()
    }
}

/** With [report] false, the click id is not reported (the action still runs). */
fun View.clickWithId(clickId: String?, report: Boolean = true, action: () -> Unit) {
    onThrottledClick {
        if (report) {
            StatisticsMagic.getInstance().reportClick(context, clickId)
        }
        action()
    }
}

fun View.clickWithTrack(clickId: String?, action: () -> Unit) = clickWithId(clickId, true, action)

fun View.setTrackedClick(clickId: String?, action: () -> Unit) = clickWithId(clickId, true, action)

/**
 * Like [clickWithId]; with [throttle] false every tap runs the action, and [eventName], when
 * given, is also tracked as an analytics event.
 */
fun View.setActionClick(clickId: String?, throttle: Boolean, eventName: String?, action: () -> Unit) {
    val run = {
        StatisticsMagic.getInstance().reportClick(context, clickId)
        if (!eventName.isNullOrEmpty()) {
            com.a3733.gamebox.helper.AnalyticsManager.getInstance().trackEvent(context, eventName)
        }
        action()
    }
    if (throttle) onThrottledClick(run) else setOnClickListener { run() }
}
