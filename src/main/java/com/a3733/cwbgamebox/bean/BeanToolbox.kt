package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanIndexIndex

/**
 * The toolbox: BeanToolboxList is one section of it, a title over its tools (each a game of the
 * store) and an optional banner below them.
 */
class BeanToolbox {

    data class BeanToolboxList(
        var title: String? = null,
        var game_list: List<BeanGame>? = null,
        var banner: List<JBeanIndexIndex.BannerBean>? = null,
    )
}
