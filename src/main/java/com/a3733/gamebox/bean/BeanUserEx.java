/*
 * Holds a user's extra profile fields as a plain serializable bean, with one private field per
 * value and a getter and setter that only read or assign it. No serialVersionUID is declared, so
 * Java derives one from the class shape, and adding or removing a field stops earlier serialized
 * copies from being read back.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Extra profile data: QQ, sex, birthday and real-name status.
 */
public class BeanUserEx implements Serializable {

    private String qq;
    private String hint1;
    private String hint2;
    private String realName;
    private String idCard;
    /**
     * authStatus and sex are primitive ints, so they can never be null and read 0 until set, while
     * every String field here starts as null.
     */
    private int authStatus;
    private String birthday;
    private int sex;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getHint1() {
        return hint1;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public String getHint2() {
        return hint2;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
