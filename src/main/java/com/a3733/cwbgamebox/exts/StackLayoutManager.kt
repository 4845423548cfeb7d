/*
 * Lays out extraPages page widths beyond both edges, so neighbors stay attached for stacked
 * display, keeping ScrollSpeedManger's behavior.
 */
package com.a3733.cwbgamebox.exts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3733.gamebox.widget.AutoHeightBanner
import com.youth.banner.util.ScrollSpeedManger

class StackLayoutManager(
    banner: AutoHeightBanner,
    lm: LinearLayoutManager,
    val extraPages: Int
) : ScrollSpeedManger(banner, lm) {
    /**
     * E.g. width 1000 and extraPages 2 gives 2000 px each side.
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        extraLayoutSpace[1] = width * extraPages
        extraLayoutSpace[0] = width * extraPages
    }
}
