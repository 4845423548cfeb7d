/*
 * Carries one sub-account order as a serializable bean: ids, status, timestamps, pay mode, plus
 * nested objects for the game, the trade snapshot, platforms and status info. Every accessor only
 * reads or assigns its field, so the bean derives, checks and converts nothing itself.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order for a sub-account trade, with the snapshot of the trade as bought.
 */
public class BeanXiaoHaoOrder implements Serializable {

    /**
     * game, tradeSnapshot, statusInfo and each element of platforms are held by reference, so Java
     * serialization of this bean succeeds only if every non-null one of them is itself
     * serializable.
     */
    private BeanGame game;
    private int ssId;
    private int xhId;
    private BeanTradeSnapShot tradeSnapshot;
    /**
     * The time fields are 32-bit ints while countdown is a long, so a time above 2147483647 cannot
     * be stored here and moving countdown into one of them needs a narrowing cast.
     */
    private int updateTime;
    private List<BeanPlatForms> platforms;
    private String memId;
    private BeanStatus statusInfo;
    private long countdown;
    private String orderId;
    /**
     * status is a bare int kept beside statusInfo, and this bean does nothing to keep the two in
     * step.
     */
    private int status;
    private String tradeNo;
    private int createTime;
    private int payTime;
    private String payModeStr;

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public int getSsId() {
        return ssId;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public int getXhId() {
        return xhId;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }

    public BeanTradeSnapShot getTradeSnapshot() {
        return tradeSnapshot;
    }

    public void setTradeSnapshot(BeanTradeSnapShot tradeSnapshot) {
        this.tradeSnapshot = tradeSnapshot;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this order's list too.
     */
    public List<BeanPlatForms> getPlatforms() {
        return platforms;
    }

    /**
     * Stores the given list without copying, and null is kept and later returned as null.
     */
    public void setPlatforms(List<BeanPlatForms> platforms) {
        this.platforms = platforms;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public BeanStatus getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(BeanStatus statusInfo) {
        this.statusInfo = statusInfo;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getPayTime() {
        return payTime;
    }

    public void setPayTime(int payTime) {
        this.payTime = payTime;
    }

    public String getPayModeStr() {
        return payModeStr;
    }

    public void setPayModeStr(String payModeStr) {
        this.payModeStr = payModeStr;
    }
}
