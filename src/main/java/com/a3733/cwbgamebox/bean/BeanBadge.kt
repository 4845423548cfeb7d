package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.util.select.SelectManager
import com.google.gson.annotations.SerializedName

/**
 * A user's badges: BeanBadgeItem is one badge, BeanBadgeList one month's group of them as the
 * badge record lists them.
 */
class BeanBadge {

    data class BeanBadgeItem(
        var name: String? = null,
        var subtitle: String? = null,
        var icon_url: String? = null,
        /** How the badge is earned; empty for none. */
        var arrive_text: String? = null,
        /** How many users hold it. */
        var have_num: Int = 0,
        /** 1 when newly earned. */
        var is_new: Int = 0,
        /** 1 when it has expired. */
        var is_expire: Int = 0,
        /** When it was earned, in seconds. */
        var create_time: Long = 0,
        /** Whether the user holds it. */
        @SerializedName("is_have")
        var isHave: Boolean = false,
    ) : SelectManager.Selectable, java.io.Serializable {

        /** Selection in a badge picker; not sent by the server. */
        @Transient
        private var selected: Boolean = false

        override fun isSelected(): Boolean = selected

        override fun setSelected(selected: Boolean) {
            this.selected = selected
        }
    }

    data class BeanBadgeList(
        var year_text: String? = null,
        var month_text: String? = null,
        var is_show_year: Boolean = true,
        var list: List<BeanBadgeItem>? = null,
    )
}
