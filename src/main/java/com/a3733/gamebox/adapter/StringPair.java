/*
 * A read-only pair of two strings, exposed through getFirst and getSecond.
 */
package com.a3733.gamebox.adapter;

/**
 * 数据实体类
 * 存储两个字符串
 */
public class StringPair {
    private String first;
    private String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
