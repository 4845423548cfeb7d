package com.a3733.gamebox.widget.dialog;

/**
 * Another name for {@link DatePickListener}, used by the rebate submit screen.
 */
public interface OnDatePickListener extends DatePickListener {
}
