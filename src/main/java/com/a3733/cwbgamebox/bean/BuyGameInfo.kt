package com.a3733.cwbgamebox.bean

/**
 * A game's purchase: the pay methods it can be bought with.
 */
class BuyGameInfo {

    /**
     * One pay method: its icon, name, and is_priority 1 when it is the recommended one.
     */
    data class PaywayList(
        var icon: String? = null,
        var name: String? = null,
        var is_priority: Int = 0
    )
}
