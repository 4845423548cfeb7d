/*
 * Holds a decoded list of rebate records. Gson fills the data object, whose list carries one
 * BeanFanli per record; each record has amount, contact, role, area, pay date, status fields and
 * remarks, read from the matching JSON keys. Records are declared Serializable. buildGameBean
 * turns the flat game fields of a record into a BeanGame on first use and keeps it, so later calls
 * and getGame share that one object.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 我的返利Bean
 */
public class JBeanFanli extends JBeanBase {
    /**
     * The whole payload sits under the "data" key. If a response lacks it, getData returns null
     * and no list can be reached.
     */
    @SerializedName("data")
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Wrapper for the "data" object. Its only content is the record list, which is null when
     * "list" is absent.
     */
    public static class BeanData {
        @SerializedName("list")
        private List<BeanFanli> list;

        public List<BeanFanli> getList() {
            return list;
        }

        public void setList(List<BeanFanli> list) {
            this.list = list;
        }
    }

    /**
     * One rebate record. Fields are bound to the JSON keys given in SerializedName, not to the
     * Java names, so renaming a field keeps parsing intact but changing a key string does not.
     */
    public static class BeanFanli implements Serializable {
        @SerializedName("amount")
        private int amount;

        @SerializedName("contact")
        private String contact;

        @SerializedName("create_time")
        private long createTime;

        @SerializedName("editor_remark")
        private String editorRemark;

        @SerializedName("title")
        private String title;

        @SerializedName("titlepic")
        private String titlepic;

        @SerializedName("game_id")
        private String gameId;

        @SerializedName("game_role_name")
        private String gameRoleName;

        /**
         * The key "game_role_id" maps to gameRoleid, with a lower-case "id". The getter and setter
         * keep that spelling.
         */
        @SerializedName("game_role_id")
        private String gameRoleid;

        @SerializedName("game_area")
        private String gameArea;

        @SerializedName("pay_date")
        private String payDate;

        @SerializedName("rebate_content")
        private String rebateContent;

        /**
         * The JSON "status" number is stored as state. The statusColor and statusStr fields below
         * arrive with it in the same record.
         */
        @SerializedName("status")
        private int state;

        @SerializedName("status_color")
        private String statusColor;

        @SerializedName("status_str")
        private String statusStr;

        @SerializedName("user_remark")
        private String userRemark;

        /**
         * This field has no SerializedName, so Gson fills it only from a key named "game" if one
         * exists. Otherwise it stays null until buildGameBean or setGame sets it.
         */
        private BeanGame game;

        /**
         * On the first call, creates the game from gameId, title and titlepic and caches it in
         * game. Later calls return that same instance even if those fields change afterwards, and
         * a game already set by setGame or by parsing is returned as is. Example: a record with
         * gameId "12" builds a BeanGame with id "12"; after setGameId("13"), this method still
         * returns the object with id "12".
         */
        public BeanGame buildGameBean() {
            if (game == null) {
                game = new BeanGame();
                game.setId(gameId);
                game.setTitle(title);
                game.setTitlepic(titlepic);
            }
            return game;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getEditorRemark() {
            return editorRemark;
        }

        public void setEditorRemark(String editorRemark) {
            this.editorRemark = editorRemark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getGameRoleName() {
            return gameRoleName;
        }

        public void setGameRoleName(String gameRoleName) {
            this.gameRoleName = gameRoleName;
        }

        public String getGameRoleid() {
            return gameRoleid;
        }

        public void setGameRoleid(String gameRoleid) {
            this.gameRoleid = gameRoleid;
        }

        public String getGameArea() {
            return gameArea;
        }

        public void setGameArea(String gameArea) {
            this.gameArea = gameArea;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getRebateContent() {
            return rebateContent;
        }

        public void setRebateContent(String rebateContent) {
            this.rebateContent = rebateContent;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStatusColor() {
            return statusColor;
        }

        public void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        /**
         * Returns the cached or set game without building one. It is null until buildGameBean,
         * setGame or parsing fills it.
         */
        public BeanGame getGame() {
            return game;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }
    }
}
