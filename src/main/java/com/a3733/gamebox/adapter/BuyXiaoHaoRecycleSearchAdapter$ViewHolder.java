/*
 * Fills a search-result row the same way as the recycle list, with icon, title, prefixed nickname
 * and coloured status, but it loads the icon through adapter.context. Row clicks go to
 * BuyXiaoHaoSearchItemClickListener. showTradeDialog opens a TradeRecycleDialog from the item, the
 * id and position as strings, and the adapter's filters, and it stores the dialog on the adapter
 * with a BuyXiaoHaoSearchChooseListener. The filters are null until the adapter's setData runs.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

class BuyXiaoHaoRecycleSearchAdapter$ViewHolder extends HMBaseViewHolder {
   final BuyXiaoHaoRecycleSearchAdapter adapter;
   @BindView(R.id.tvXiaoHao)
   TextView tvXiaoHao;
   @BindView(R.id.tvXiaoHaoStatus)
   TextView tvXiaoHaoStatus;
   @BindView(R.id.ivImgPic)
   ImageView ivImgPic;
   @BindView(R.id.tvGameTitle)
   TextView tvGameTitle;

   public BuyXiaoHaoRecycleSearchAdapter$ViewHolder(BuyXiaoHaoRecycleSearchAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.bind(this, itemView);
   }

   final void showTradeDialog(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item, int position, int id) {
      // Overwrites any dialog the adapter already holds; id 7 and position 0 arrive as "7" and
      // "0".
      adapter.recycleDialog = new TradeRecycleDialog(adapter.activity, item, String.valueOf(id), String.valueOf(position), adapter.filterName, adapter.filterValue);
      adapter.recycleDialog.setUserChooseRecycle(new BuyXiaoHaoSearchChooseListener(this, item)).show();
   }

   @Override
   protected void onBind(int position) {
      JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item = adapter.getItem(position);
      if(item != null) {
         String gameName = item.getGameName();
         String gameIconUrl = item.getGameIcon();
         item.getId();
         String nickName = item.getNickname();
         // An empty icon URL skips the load, so a recycled row can show the previous icon.
         if(!adapter.isEmpty(gameIconUrl)) {
            ImageLoader.load(adapter.context, gameIconUrl, this.ivImgPic);
         }

         this.tvGameTitle.setText(gameName);
         this.tvXiaoHao.setText("小号: " + nickName);
         BeanStatus beanStatus = item.getStatusInfo();
         // Without status info, the status view keeps its earlier text and colour.
         if(beanStatus != null) {
            String color = beanStatus.getColor();
            String str = beanStatus.getStr();
            // A value such as "#FF8800" parses, while an unparseable string throws
            // IllegalArgumentException.
            this.tvXiaoHaoStatus.setTextColor(Color.parseColor(color));
            this.tvXiaoHaoStatus.setText(str);
         }

         this.itemView.setOnClickListener(new BuyXiaoHaoSearchItemClickListener(this, item));
      }

   }
}
