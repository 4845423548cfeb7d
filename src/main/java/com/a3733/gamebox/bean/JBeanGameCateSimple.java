/*
 * Holds a decoded response of four flat filter lists: size, game, class and theme categories. Each
 * is a list of BeanIdTitle under its own JSON key inside data, and any list missing from the JSON
 * stays null. The data object is declared Serializable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanGameCateSimple extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("size_cate")
        private List<BeanIdTitle> sizeCate;

        @SerializedName("game_cate")
        private List<BeanIdTitle> gameCate;

        @SerializedName("class_cate")
        private List<BeanIdTitle> classCate;

        @SerializedName("theme_cate")
        private List<BeanIdTitle> themeCate;

        public List<BeanIdTitle> getGameCate() {
            return gameCate;
        }

        public List<BeanIdTitle> getSizeCate() {
            return sizeCate;
        }

        /**
         * The parameter has a different name, but the method writes gameCate, the list read from
         * "game_cate".
         */
        public void setGameCate(List<BeanIdTitle> categories) {
            this.gameCate = categories;
        }

        public void setSizeCate(List<BeanIdTitle> sizeCate) {
            this.sizeCate = sizeCate;
        }

        public List<BeanIdTitle> getClassCate() {
            return classCate;
        }

        public void setClassCate(List<BeanIdTitle> classCate) {
            this.classCate = classCate;
        }

        public List<BeanIdTitle> getThemeCate() {
            return themeCate;
        }

        public void setThemeCate(List<BeanIdTitle> themeCate) {
            this.themeCate = themeCate;
        }
    }
}
