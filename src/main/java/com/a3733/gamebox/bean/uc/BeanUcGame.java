package com.a3733.gamebox.bean.uc;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * Answer of the UC game-centre data service (interface.9game.cn): its state and the raw
 * data block, which callers read as JSON.
 */
public class BeanUcGame implements Serializable {

    private StateBean state;
    private JsonElement data;

    public StateBean getState() {
        return state;
    }

    public void setState(StateBean state) {
        this.state = state;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public static class StateBean implements Serializable {

        private int code;
        private String msg;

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
    }
}
