package com.a3733.gamebox.adapter;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

/**
 * Callbacks of the photo grid (PhotoAdapter): the screen owning the picked photos decides what
 * deleting, viewing and adding mean.
 */
public interface ImageActionListener {

    /**
     * The delete mark of the photo at currentIndex was tapped.
     */
    void userChooseToDeleteImage(int currentIndex, MediaBean mediaBean);

    /**
     * The photo at currentIndex was tapped. Screens without a viewer ignore it.
     */
    default void userChooseToSeeImage(int currentIndex) {
    }

    /**
     * The add tile was tapped. Screens that allow adding photos open their picker here.
     */
    default void userChooseToAddImage() {
    }
}
