package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * One day of the clock-in (sign-in) calendar.
 */
public class BeanClockIn implements Serializable {

    private int state;
    private String reward;
    private String title;

    public BeanClockIn() {
    }

    /**
     * One reward tier of the check-in calendar: the reward text, the streak it needs and its state.
     */
    public BeanClockIn(String reward, String title, int state) {
        this.reward = reward;
        this.title = title;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
