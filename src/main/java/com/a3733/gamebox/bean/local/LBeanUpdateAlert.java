package com.a3733.gamebox.bean.local;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Local record of how often an update has been offered: one row per server update id, with the
 * number of alerts shown and the time (ms) of the last one.
 */
@Entity
public class LBeanUpdateAlert {

    @Id
    private Long id;
    @Unique
    private int updateId;
    private int alertCount;
    private long lastAlertAt;

    public LBeanUpdateAlert() {
    }

    public LBeanUpdateAlert(Long id, int updateId, int alertCount, long lastAlertAt) {
        this.id = id;
        this.updateId = updateId;
        this.alertCount = alertCount;
        this.lastAlertAt = lastAlertAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUpdateId() {
        return updateId;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public int getAlertCount() {
        return alertCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public long getLastAlertAt() {
        return lastAlertAt;
    }

    public void setLastAlertAt(long lastAlertAt) {
        this.lastAlertAt = lastAlertAt;
    }
}
