/*
 * Holds a list of record entries, each tying a BeanGame, a BeanStatus and a string id to a game
 * area, a role name and role id, a contact, an editor remark, a username and a RuleBean. The
 * RuleBean nested in each entry carries zyd as an int alongside content and rmbStr text. All
 * classes are getter and setter holders; nothing checks or links the fields, so each entry must be
 * read field by field, with null checks on its objects.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeanZhuanyouRecord extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Returned by reference, so edits made through getList change this DataBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * The entry's game. For Java serialization, BeanGame and BeanStatus must be
             * serializable too, or writing a non-null value throws NotSerializableException.
             */
            private BeanGame game;
            /**
             * Here status is a BeanStatus object for each entry, not an int code, and it may be
             * null.
             */
            private BeanStatus status;
            private String id;
            private String gameArea;
            private String gameRoleName;
            private String gameRoleId;
            private String contact;
            private String editorRemark;
            private String username;
            /**
             * Each entry carries its own RuleBean, which is null when the entry had no rule set,
             * so check the result of getRule before reading zyd.
             */
            private RuleBean rule;

            public BeanGame getGame() {
                return game;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public BeanStatus getStatus() {
                return status;
            }

            public void setStatus(BeanStatus status) {
                this.status = status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGameArea() {
                return gameArea;
            }

            public void setGameArea(String gameArea) {
                this.gameArea = gameArea;
            }

            public String getGameRoleName() {
                return gameRoleName;
            }

            public void setGameRoleName(String gameRoleName) {
                this.gameRoleName = gameRoleName;
            }

            public String getGameRoleId() {
                return gameRoleId;
            }

            public void setGameRoleId(String gameRoleId) {
                this.gameRoleId = gameRoleId;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getEditorRemark() {
                return editorRemark;
            }

            public void setEditorRemark(String editorRemark) {
                this.editorRemark = editorRemark;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public RuleBean getRule() {
                return rule;
            }

            public void setRule(RuleBean rule) {
                this.rule = rule;
            }

            public static class RuleBean implements Serializable {

                /**
                 * zyd is a primitive int, so 0 stands for unset; content and rmbStr stay text and
                 * are returned as set.
                 */
                private int zyd;
                private String content;
                private String rmbStr;

                public int getZyd() {
                    return zyd;
                }

                public void setZyd(int zyd) {
                    this.zyd = zyd;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getRmbStr() {
                    return rmbStr;
                }

                public void setRmbStr(String rmbStr) {
                    this.rmbStr = rmbStr;
                }
            }
        }
    }
}
