package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A status as the server formats it: code, display text and colour.
 */
public class BeanStatus implements Serializable {

    private String str;
    private String color;
    private int codeX;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getCodeX() {
        return codeX;
    }

    public void setCodeX(int codeX) {
        this.codeX = codeX;
    }
}
