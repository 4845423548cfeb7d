package com.a3733.gamebox.ui.index;

import java.io.Serializable;

/**
 * Intent extra for a shared-element launch of TabZhuantiGameActivity: the transition name the
 * calling view uses and the image that view shows, loaded at once into the header.
 */
public class SharedElementInfo implements Serializable {

    public final String transitionName;
    public final String imageUrl;

    public SharedElementInfo(String transitionName, String imageUrl) {
        this.transitionName = transitionName;
        this.imageUrl = imageUrl;
    }
}
