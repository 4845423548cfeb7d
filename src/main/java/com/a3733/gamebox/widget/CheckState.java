/*
 * Immutable boolean flag with no setter; RecentDlStateConsumer starts or stops auto-switching from
 * its value.
 */
package com.a3733.gamebox.widget;

public class CheckState {

    private boolean checked;

    public CheckState(boolean checked) {
        this.checked = checked;
    }

    public boolean getChecked() {
        return checked;
    }

}
