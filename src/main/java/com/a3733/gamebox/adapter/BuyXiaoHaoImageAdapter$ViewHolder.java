/*
 * Shows one image per list row: it reads the row's URL string from the adapter, loads it into
 * ivXiaHaoImg through Glide with a load listener, and makes the whole row clickable.
 * ButterKnife.bind in the constructor has to run before onBind, because onBind writes into
 * ivXiaHaoImg.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

class BuyXiaoHaoImageAdapter$ViewHolder extends HMBaseViewHolder {
   @BindView(R.id.ivXiaHaoImg)
   ImageView ivXiaHaoImg;
   /**
    * Owning adapter, used for both the item lookup and the context that Glide loads with.
    */
   final BuyXiaoHaoImageAdapter adapter;

   public BuyXiaoHaoImageAdapter$ViewHolder(BuyXiaoHaoImageAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.bind(this, itemView);
   }

   @Override
   protected void onBind(int position) {
      String urlImg = adapter.getItem(position);
      // A null URL skips both the image load and the click listener, so a recycled row keeps its
      // previous image and click handler.
      if(urlImg != null) {
         // DiskCacheStrategy.ALL caches both the original download and the transformed result, and
         // dontAnimate removes Glide's fade-in.
         RequestOptions requestOptions = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
         // The cast requires adapter.context to be an Activity, and the URL goes through
         // ImageLoader.formatUrl before Glide sees it.
         Glide.with((Activity) adapter.context).load(ImageLoader.formatUrl(urlImg)).apply(requestOptions).listener(new BuyXiaoHaoImageLoadListener(this)).into(this.ivXiaHaoImg);
         this.itemView.setOnClickListener(new BuyXiaoHaoImageClickListener(this));
      }

   }
}
