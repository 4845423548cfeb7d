/*
 * Holds user status flags and counts, each with a non-null default, so the class can be built with
 * no arguments.
 */
package com.a3733.cwbgamebox.bean

data class BeanUserData(
    val is_money_card: Boolean = false,
    val is_svip: Boolean = false,
    val is_sign: Boolean = false,
    val game_type: String = "",
    val game_id: String = "",
    val reg_time_days: Int = 0,
    val is_activate_svip: Boolean = false,
    val is_activate_money_card: Boolean = false,
    val pay_count: Int = 0,
    val is_pay_ptb:Boolean = false,
)
