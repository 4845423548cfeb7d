/*
 * Row holder for the trailing add-photo cell of the photo grid; it keeps the adapter and finds the
 * plus image that gets the add click listener on bind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.a3733.gamebox.R;

public class PhotoAdapter$AddImageViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    final PhotoAdapter adapter;
    public PhotoAdapter$AddImageViewHolder(PhotoAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        image = itemView.findViewById(R.id.plus_add_pic);
    }
}
