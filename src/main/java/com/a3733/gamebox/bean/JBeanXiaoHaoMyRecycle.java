/*
 * Holds a list of recycle records under one DataBean. Each record keeps an int status, a pay sum,
 * a nickname, an update time, recyclePtb and redeemPrice amounts, the related BeanGame and a
 * string id. All numbers are primitive int, so missing values read as 0, and the only nested
 * object is the game.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanXiaoHaoMyRecycle extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<XiaoHaoRecycleRecordBean> list;

        public List<XiaoHaoRecycleRecordBean> getList() {
            return list;
        }

        public void setList(List<XiaoHaoRecycleRecordBean> list) {
            this.list = list;
        }

        public static class XiaoHaoRecycleRecordBean implements Serializable {

            /**
             * Status is an int code that reads 0 until set.
             */
            private int status;
            private int paySum;
            private String nickname;
            /**
             * Stored in an int, so its range ends at 2147483647; a larger value can't be held
             * here.
             */
            private int updateTime;
            /**
             * recyclePtb and redeemPrice are whole ints, so a fractional amount cannot be kept,
             * and unset ones read as 0.
             */
            private int recyclePtb;
            private int redeemPrice;
            /**
             * Nested game object that may be null, so callers reading its name or icon need a null
             * check first.
             */
            private BeanGame game;
            private String id;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getPaySum() {
                return paySum;
            }

            public void setPaySum(int paySum) {
                this.paySum = paySum;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public int getRecyclePtb() {
                return recyclePtb;
            }

            public void setRecyclePtb(int recyclePtb) {
                this.recyclePtb = recyclePtb;
            }

            public int getRedeemPrice() {
                return redeemPrice;
            }

            public void setRedeemPrice(int redeemPrice) {
                this.redeemPrice = redeemPrice;
            }

            public BeanGame getGame() {
                return game;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
