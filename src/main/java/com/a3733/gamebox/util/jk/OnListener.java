package com.a3733.gamebox.util.jk;

/**
 * A callback with one value, e.g. the position the user picked.
 */
public interface OnListener<T> {
    void onListen(T t);
}
