/*
 * Holds the photo list behind a NineView and supplies two things the view needs: placeholder cells
 * and a way to open the full-screen viewer. NineImageClickListener calls startViewer with the
 * tapped index and the same photo list this object returns from getPhotos.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class NineViewData implements Serializable {  // 九宫视图数据

    protected Context context;
    private ArrayList<PhotoItem> photos; // 图片链接集合

    public NineViewData(Context context, ArrayList<PhotoItem> photos) {
        this.context = context;
        this.photos = photos;
    }

    /**
     * Builds a NineViewWrapper cell that center-crops its image and starts out showing a fixed
     * drawable resource.
     */
    protected ImageView createPlaceholder(Context context) {
        NineViewWrapper iv = new NineViewWrapper(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageResource(2131165358);
        return iv;
    }

    public ArrayList<PhotoItem> getPhotos() {
        return photos;
    }

    /**
     * Only context, photos and index reach PhotoViewerActivity; nineView and allowShare are
     * accepted without being used here. The context must be an Activity, or the cast throws.
     */
    public void startViewer(Context context, NineView nineView, int index, ArrayList<PhotoItem> photos, boolean allowShare) {
        PhotoViewerActivity.start((Activity) context, null, photos, index);
    }
}
