package com.a3733.gamebox.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

/**
 * A game server opening ("kaifu"). Server lists send it with its game; a reminder set on it is
 * stored in table BEAN_SERVER (without the game) until the server has opened.
 */
@Entity
public class BeanServer implements Serializable {

    @Id
    private String id;
    private String title;
    private long newstime;  // opening time, seconds
    private String state;
    private int countdownSecond;
    private long remindTime;  // ms
    private long createdAt;  // ms

    /** Only in server lists; not stored with a reminder. */
    @Transient
    private BeanGame game;

    public BeanServer() {
    }

    public BeanServer(String id, String title, long newstime, String state, int countdownSecond, long remindTime, long createdAt) {
        this.id = id;
        this.title = title;
        this.newstime = newstime;
        this.state = state;
        this.countdownSecond = countdownSecond;
        this.remindTime = remindTime;
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getNewstime() {
        return newstime;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getCountdownSecond() {
        return countdownSecond;
    }

    public void setCountdownSecond(int countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    /**
     * Seconds left until the server opens, counted from now, so it keeps ticking down for a bean
     * held in a list or read back from the reminder table. Zero or less once it has opened.
     */
    public int getRealCountdownSecond() {
        return (int) (newstime - System.currentTimeMillis() / 1000);
    }

    /** True when the opening time falls on today's date. */
    public boolean isToday() {
        java.util.Calendar open = java.util.Calendar.getInstance();
        open.setTimeInMillis(newstime * 1000L);
        java.util.Calendar now = java.util.Calendar.getInstance();
        return open.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                && open.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR);
    }
}
