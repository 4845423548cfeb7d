/*
 * Holds a trade's details as recorded for an order: title, description, game area, images, price,
 * pay sum, a secret field and the trade id. There is no logic, and nothing here recomputes one
 * value from another or keeps them in step.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The trade details frozen at the time of an order.
 */
public class BeanTradeSnapShot implements Serializable {

    private String desc;
    private String gameArea;
    private String title;
    private String secret;
    /**
     * Price is an int while paySum is text, so the two are read differently and neither is derived
     * from the other here.
     */
    private int price;
    private String paySum;
    /**
     * The getter and setter pass the same list object through rather than a copy.
     */
    private List<String> images;
    private int tradeId;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGameArea() {
        return gameArea;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPaySum() {
        return paySum;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getTradeId() {
        return tradeId;
    }

    public void setTradeId(int tradeId) {
        this.tradeId = tradeId;
    }
}
