package com.a3733.gamebox.widget.dialog;

/**
 * Name kept for {@link TradeSellToKnowDialog.UserCellToKnow}: called once the seller has accepted
 * the sell notice and entered the verification code.
 */
public interface CellToKnowListener extends TradeSellToKnowDialog.UserCellToKnow {
}
