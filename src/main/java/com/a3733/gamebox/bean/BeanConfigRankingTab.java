package com.a3733.gamebox.bean;

import org.greenrobot.greendao.annotation.Entity;

import java.io.Serializable;

/**
 * One ranking tab from the config: its title and the "order" value sent back when the tab
 * loads its list.
 */
@Entity
public class BeanConfigRankingTab implements Serializable {

    private String title;
    private String order;

    public BeanConfigRankingTab() {
    }

    public BeanConfigRankingTab(String title, String order) {
        this.title = title;
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
