/*
 * Orders servers by getNewstime ascending through Long.compare, which cannot overflow the way
 * subtracting two longs could; equal times compare as 0.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanServer;

import java.util.Comparator;

/**
 * Orders the kept servers by opening time, earliest first.
 */
class ServerCountdownComparator implements Comparator<BeanServer> {

    final GameDetailKaifuLayout layout;

    ServerCountdownComparator(GameDetailKaifuLayout layout) {
        this.layout = layout;
    }

    @Override
    public int compare(BeanServer a, BeanServer b) {
        return Long.compare(a.getNewstime(), b.getNewstime());
    }
}
