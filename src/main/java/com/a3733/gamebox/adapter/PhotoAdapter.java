/*
 * Feeds a RecyclerView grid of picked images followed by an add tile, capped at MAX cells.
 * getItemCount and getItemViewType place the photos and the tile, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder loads each image and attaches click listeners that carry
 * this adapter and the position. The adapter keeps the caller's list instead of a copy, so callers
 * edit that list and then notify the adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.melsavio.libraries.image.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MediaBean> photos;
    public static final int MAX = 9;
    private LayoutInflater inflater;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    private Context context;

    public PhotoAdapter(Context context, ArrayList<MediaBean> photos) {
        this.photos = photos;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add tile, capped at MAX: 3 photos give 4 cells, and 9 or more
        // photos give 9 cells with no room left for the tile.
        return photos.size() + 1 > MAX ? MAX : photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits just after the last photo, and only while that position is below MAX;
        // with 3 photos position 3 is TYPE_ADD, and with 9 photos every cell is a photo.
        if (position == photos.size() && position != MAX) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            if (!(holder instanceof PhotoAdapter$AddImageViewHolder)) {
                return;
            }
            PhotoAdapter$AddImageViewHolder addHolder = (PhotoAdapter$AddImageViewHolder) holder;
            addHolder.image.setOnClickListener(new AddImageClickListener(this, position));
        } else if (getItemViewType(position) == TYPE_PHOTO) {
            if (!(holder instanceof PhotoAdapter$PhotoImageViewHolder)) {
                return;
            }
            final PhotoAdapter$PhotoImageViewHolder vh = (PhotoAdapter$PhotoImageViewHolder) holder;
            // 判断remote还是本地
            String imagePath = photos.get(position).getOriginalPath();
            // Paths starting with http (https included) load through ImageLoader, which needs
            // context to be an Activity; any other path is treated as a local file.
            if (imagePath.startsWith("http")) { // 远程
                ImageLoader.load((Activity) context, imagePath, vh.image);
            } else {
                Uri uri = Uri.fromFile(new File(photos.get(position).getOriginalPath()));
                RequestOptions options = new RequestOptions();
                options.centerCrop()
                        .placeholder(2131558403)
                        .error(2131558402);
                // Glide fills the cell center-cropped, shows the placeholder while loading and the
                // error image on failure, and shows a tenth-size version first.
                Glide.with(context)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f) // 先显示原来0.1
                        .into(vh.image);
            }
            // Both listeners capture the position at bind time, so a cell acts on the index it had
            // when it was last bound.
            vh.layout.setOnClickListener(new PhotoDeleteClickListener(this, position));
            vh.image.setOnClickListener(new PhotoClickListener(this,position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_ADD) {
            View view = inflater.inflate(2131427560, parent, false);
            return new PhotoAdapter$PhotoImageViewHolder(view);
        } else {
            View view = inflater.inflate(2131427498, parent, false);
            return new PhotoAdapter$AddImageViewHolder(this, view);
        }
    }

    public void setIsUserChooseToDeleteImage(ImageActionListener listener) {
        this.mIUserChooseToSeeOrDelete = listener;
    }

    public ImageActionListener mIUserChooseToSeeOrDelete;

    /**
     * The photo shown in the cell at this position.
     */
    MediaBean getPhoto(int position) {
        return photos.get(position);
    }

    /**
     * Name under which screens implement the photo grid's callbacks.
     */
    public interface IsUserChooseToDeleteImage extends ImageActionListener {
    }
}
