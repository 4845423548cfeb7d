/*
 * Callback that receives a BeanCard as the selected card, with no return value.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanCard;

public interface CardCallback {

    void onCardSelected(BeanCard card);

}
