/*
 * Row holder for one photo cell: it finds the thumbnail image and the delete area, and the adapter
 * attaches click listeners to both when it binds the cell.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.a3733.gamebox.R;

public class PhotoAdapter$PhotoImageViewHolder extends RecyclerView.ViewHolder {

    ImageView image;
    RelativeLayout layout;
    public PhotoAdapter$PhotoImageViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.iv_image);
        layout = view.findViewById(R.id.layout_delete);
    }
}
