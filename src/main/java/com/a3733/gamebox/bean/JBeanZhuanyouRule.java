/*
 * Holds a list of rule options together with a BeanGame, a balance bal and a text1 line. Each
 * ListBean option keeps zyd both as an int and as the text zydStr, plus content, rmbStr, an id and
 * a viewType. The int and the text are set separately, so changing one leaves the other as it was.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * It declares Serializable itself, so its whole object graph, including DataBean, ListBean and the
 * referenced BeanGame, must be serializable for writing to succeed.
 */
public class JBeanZhuanyouRule extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;
        private BeanGame beanGame;
        /**
         * The balance is an int and reads 0 when unset.
         */
        private int bal;
        private String text1;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public BeanGame getBeanGame() {
            return beanGame;
        }

        public void setBeanGame(BeanGame beanGame) {
            this.beanGame = beanGame;
        }

        public int getBal() {
            return bal;
        }

        public void setBal(int bal) {
            this.bal = bal;
        }

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public static class ListBean implements Serializable {

            /**
             * viewType defaults to 0, so 0 can't be told apart from an unset value.
             */
            private int viewType;
            private String zydStr;
            private String content;
            private String rmbStr;
            /**
             * setZyd does not update zydStr, and setZydStr does not update zyd, so callers that
             * change one must also set the other.
             */
            private int zyd;
            private String id;

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public String getZydStr() {
                return zydStr;
            }

            public void setZydStr(String zydStr) {
                this.zydStr = zydStr;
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

            public int getZyd() {
                return zyd;
            }

            public void setZyd(int zyd) {
                this.zyd = zyd;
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
