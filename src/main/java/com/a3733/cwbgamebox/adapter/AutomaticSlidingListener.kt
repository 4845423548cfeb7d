package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.widget.GridViewPager

/**
 * Hears the end of the home tool grid's one-time paging hint: the hint is not shown again on
 * later binds or launches.
 */
class AutomaticSlidingListener : GridViewPager.OnAutomaticSlidingListener {
    override fun onSlidingEnd() {
        com.a3733.gamebox.magic.SharedPreferMagic.getInstance().setGridAutoSlide(false)
    }
}
