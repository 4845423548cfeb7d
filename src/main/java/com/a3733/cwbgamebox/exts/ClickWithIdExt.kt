package com.a3733.cwbgamebox.exts

import android.view.View
import com.a3733.gamebox.magic.StatisticsMagic

/**
 * A click on a server-tagged item: the item's click_id is reported (StatisticsMagic; nothing is
 * sent for an empty id), then [action] runs.
 */
fun View.setOnClickWithId(clickId: String?, action: () -> Unit) {
    setOnClickListener {
        StatisticsMagic.getInstance().reportClick(context, clickId)
        action()
    }
}
