package com.a3733.gamebox.bean.rxbus;

/**
 * Event posted on the bus: a numeric code saying what happened and an optional payload.
 */
public class RxBusBaseMessage {

    private int code;
    private Object object;

    public RxBusBaseMessage() {
    }

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
