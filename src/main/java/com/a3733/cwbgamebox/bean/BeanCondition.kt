/*
 * Holds one condition's type, value, days and symbol, each with a default.
 */
package com.a3733.cwbgamebox.bean

data class BeanCondition(
    val condition_type: Int = 0,
    val condition_value: String = "",
    val condition_days: Int = 0,
    val symbol: Int = 1,
)
