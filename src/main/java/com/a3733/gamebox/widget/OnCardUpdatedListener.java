package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanCard;

/**
 * Told when a gift card was fetched again (e.g. a new card code was taken).
 */
public interface OnCardUpdatedListener {
    void onCardUpdated(BeanCard card);
}
