package com.a3733.gamebox.helper;

/**
 * Posted on the app EventBus when a gift code has been received, so gift lists reload and show
 * it as taken.
 */
public class GiftEvent {

    private final String cardId;

    public GiftEvent(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
