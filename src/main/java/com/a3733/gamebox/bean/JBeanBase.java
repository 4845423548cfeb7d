package com.a3733.gamebox.bean;

import java.util.List;

/**
 * Envelope shared by every JSON response: {"code": 1, "msg": "...", "points": [...], "data": ...}.
 * code 1 means success; anything else is an error code with msg as the text to show. points lists
 * the rewards the request earned, if any. Subclasses add their own typed "data" field, which is why
 * this class has none.
 */
public class JBeanBase {

    private int code;
    private String msg;
    private List<BeanPoints> points;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<BeanPoints> getPoints() {
        return points;
    }

    public void setPoints(List<BeanPoints> points) {
        this.points = points;
    }

    /** True when the server answered code 1. */
    public boolean isSuccess() {
        return code == 1;
    }
}
