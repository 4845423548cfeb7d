package com.a3733.cwbgamebox.exts

import android.view.View

/**
 * A row's click that is reported under the item's click_id (see [clickWithId]); with [report]
 * false, the id is not reported. [onClickView] then runs.
 */
fun View.setOnTrackClick(clickId: String?, report: Boolean = true, onClickView: () -> Unit) {
    clickWithId(clickId, report, onClickView)
}
