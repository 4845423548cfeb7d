/*
 * Serializable trio of strings for a reward. num stays a String, so a caller that needs a number
 * has to parse it and handle text that is not numeric.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A reward earned by a request, e.g. "签到" "+" "10".
 */
public class BeanPoints implements Serializable {

    private String ruleName;
    private String text;
    private String num;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
