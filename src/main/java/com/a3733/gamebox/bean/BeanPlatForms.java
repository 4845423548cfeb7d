package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A platform a sub-account can be used on (icon and name).
 */
public class BeanPlatForms implements Serializable {

    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
