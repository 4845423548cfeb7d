package com.a3733.gamebox.bean.cyan;

import java.io.Serializable;

/**
 * Base of the changyan (comment service) beans: the error code and message every answer of
 * that service carries.
 */
public class CyBaseBean implements Serializable {

    private int error_code;
    private String error_msg;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
