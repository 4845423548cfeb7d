package com.a3733.gamebox.bean;

import org.greenrobot.greendao.annotation.Entity;

import java.io.Serializable;

/**
 * One gift-centre tab from the config: its title and the card class id it lists.
 */
@Entity
public class BeanConfigCardTab implements Serializable {

    private String title;
    private String classId;

    public BeanConfigCardTab() {
    }

    public BeanConfigCardTab(String title, String classId) {
        this.title = title;
        this.classId = classId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
