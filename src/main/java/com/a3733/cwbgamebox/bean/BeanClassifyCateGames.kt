package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase

/**
 * A page of the games of the chosen categories, sort and size (game/classifyCateGames).
 */
data class BeanClassifyCateGames(
    var data: BeanData? = null,
) : JBeanBase() {

    data class BeanData(
        var list: List<BeanGame>? = null,
    )
}
