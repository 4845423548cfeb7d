/*
 * Carries a list of player entries, each pairing a game's icon and name with a nickname, a numeric
 * id, a BeanStatus and a viewType. The outer object holds one DataBean, which holds the list, and
 * every accessor only reads or writes its own field.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanXiaoHaoAllPlayer extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<XiaoHaoAllPlayerList> list;

        public List<XiaoHaoAllPlayerList> getList() {
            return list;
        }

        public void setList(List<XiaoHaoAllPlayerList> list) {
            this.list = list;
        }

        public static class XiaoHaoAllPlayerList implements Serializable {

            private String gameIcon;
            private String gameName;
            private String nickname;
            private int id;
            /**
             * The only object-typed field of the entry. Java serialization of an entry needs
             * BeanStatus to be serializable as well, or writing a non-null value throws
             * NotSerializableException.
             */
            private BeanStatus statusInfo;
            /**
             * Defaults to 0 when never set, so an entry without a view type can't be told apart
             * from one explicitly set to 0.
             */
            private int viewType;

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public BeanStatus getStatusInfo() {
                return statusInfo;
            }

            public void setStatusInfo(BeanStatus statusInfo) {
                this.statusInfo = statusInfo;
            }

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }
        }
    }
}
