/*
 * Pairs a package name with an int state. Both are fixed at construction, and the getters return
 * them as given.
 */
package com.a3733.gamebox.download;

/**
 * Install verification state of one package: 1 verifying, 2 verified.
 */
public class InstallVerifyEvent {

    private final String packageName;
    /**
     * Not range-checked: any int is stored, including values other than 1 and 2.
     */
    private final int state;

    public InstallVerifyEvent(String packageName, int state) {
        this.packageName = packageName;
        this.state = state;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getState() {
        return state;
    }
}
