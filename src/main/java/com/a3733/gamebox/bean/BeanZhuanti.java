/*
 * Groups a topic's info block with the list of games it contains, as a serializable bean whose
 * accessors only store and return references. The info sits in its own nested class, so the two
 * parts can be set or replaced independently.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A topic (zhuanti): its info block and the games in it.
 */
public class BeanZhuanti implements Serializable {

    private InfoBean info;
    private List<BeanGame> game;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<BeanGame> getGame() {
        return game;
    }

    public void setGame(List<BeanGame> game) {
        this.game = game;
    }

    /**
     * Being a static nested class, InfoBean keeps no reference to an enclosing BeanZhuanti, so it
     * can be created and serialized on its own.
     */
    public static class InfoBean implements Serializable {

        private String id;
        private String titlepic;
        private String title;
        /**
         * scale is a double and reads 0.0 until set; nothing here bounds its range.
         */
        private double scale;
        private String subjectDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getScale() {
            return scale;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public String getSubjectDesc() {
            return subjectDesc;
        }

        public void setSubjectDesc(String subjectDesc) {
            this.subjectDesc = subjectDesc;
        }
    }
}
