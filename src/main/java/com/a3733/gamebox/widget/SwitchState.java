/*
 * Holds one boolean flag, exposed only through a getter.
 */
package com.a3733.gamebox.widget;

public class SwitchState {
    private boolean enabled;

    public boolean getEnabled() {
        return this.enabled;
    }
}
