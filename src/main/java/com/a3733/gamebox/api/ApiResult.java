/*
 * Holds the outcome of one API call: the parsed payload, an error code, a server message and an
 * optional points list. BaseApi.parseResponse fills it and handleResult reads it, and a code that
 * is never set stays 0.
 */
package com.a3733.gamebox.api;

import com.a3733.gamebox.bean.BeanPoints;

import java.util.List;

public class ApiResult<T> {
    private T data;
    private int code;
    private String msg;
    private List<BeanPoints> points;

    protected ApiResult() {
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPoints(List<BeanPoints> points) {
        this.points = points;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public List<BeanPoints> getPoints() {
        return points;
    }
}
