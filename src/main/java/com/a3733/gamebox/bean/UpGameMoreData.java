/*
 * Holds two option lists, sort_list and size_list, each made of SortBean pairs of an id and a
 * title.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class UpGameMoreData implements Serializable {

    /**
     * Both lists share the SortBean type, so a size option and a sort option differ only in which
     * list holds them.
     */
    private List<SortBean> sort_list;
    private List<SortBean> size_list;

    public List<SortBean> getSort_list() {
        return sort_list;
    }

    public void setSort_list(List<SortBean> sort_list) {
        this.sort_list = sort_list;
    }

    public List<SortBean> getSize_list() {
        return size_list;
    }

    public void setSize_list(List<SortBean> size_list) {
        this.size_list = size_list;
    }

    public static class SortBean implements Serializable {

        private String id;
        private String title;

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
    }
}
