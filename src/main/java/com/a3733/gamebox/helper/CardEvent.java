package com.a3733.gamebox.helper;

/**
 * Posted on the app EventBus when the user's gift cards changed (one received or taken back), so
 * card lists reload.
 */
public class CardEvent {

    private final String cardId;

    public CardEvent(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
