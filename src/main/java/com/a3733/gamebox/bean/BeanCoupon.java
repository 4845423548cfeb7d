/*
 * Describes one coupon as it comes from a response: id and title, the amount off and the threshold
 * as strings, an end time in seconds and an int status. Only the implicit no-argument constructor
 * exists, so fields start at null or 0 until set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * One coupon: money off once the order reaches reachMoney, usable until endTime (seconds).
 */
public class BeanCoupon implements Serializable {

    private String id;
    private String title;
    /**
     * money and reachMoney are strings, so comparing or adding them needs parsing first; nothing
     * here does that.
     */
    private String money;
    private String reachMoney;
    private long endTime;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getReachMoney() {
        return reachMoney;
    }

    public void setReachMoney(String reachMoney) {
        this.reachMoney = reachMoney;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
