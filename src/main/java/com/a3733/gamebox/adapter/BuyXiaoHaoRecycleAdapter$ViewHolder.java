/*
 * Fills a recyclable-account row from a XiaoHaoAllPlayerList item with the game icon, game title,
 * the nickname after a "小号: " prefix, and a status text coloured from the item's status info. A
 * row click goes to BuyXiaoHaoRecycleItemClickListener. showTradeDialog builds a
 * TradeRecycleDialog from the item, the id and position as strings, and the adapter's filterName
 * and filterValue. It stores that dialog on the adapter and shows it with a choose listener bound
 * to this holder and item. The filter values come from the adapter's setData, so they stay null
 * until that is called.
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

class BuyXiaoHaoRecycleAdapter$ViewHolder extends HMBaseViewHolder {
   final BuyXiaoHaoRecycleAdapter adapter;
   @BindView(R.id.tvXiaoHao)
   TextView tvXiaoHao;
   @BindView(R.id.tvXiaoHaoStatus)
   TextView tvXiaoHaoStatus;
   @BindView(R.id.ivImgPic)
   ImageView ivImgPic;
   @BindView(R.id.tvGameTitle)
   TextView tvGameTitle;

   public BuyXiaoHaoRecycleAdapter$ViewHolder(BuyXiaoHaoRecycleAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.bind(this, itemView);
   }

   /**
    * Replaces any earlier dialog held in adapter.recycleDialog; id 5 and position 2 arrive as "5"
    * and "2".
    */
   final void showTradeDialog(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item, int position, int id) {
      adapter.recycleDialog = new TradeRecycleDialog(adapter.activity, item, String.valueOf(id), String.valueOf(position), adapter.filterName, adapter.filterValue);
      adapter.recycleDialog.setUserChooseRecycle(new BuyXiaoHaoRecycleChooseListener(this, item)).show();
   }

   @Override
   protected void onBind(int position) {
      JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item = adapter.getItem(position);
      if(item != null) {
         String gameName = item.getGameName();
         String gameIconUrl = item.getGameIcon();
         item.getId();
         String nickName = item.getNickname();
         // An empty icon URL skips the load, so a recycled row can keep the previous item's icon.
         if(!adapter.isEmpty(gameIconUrl)) {
            ImageLoader.load(adapter.activity, gameIconUrl, this.ivImgPic);
         }

         this.tvGameTitle.setText(gameName);
         this.tvXiaoHao.setText("小号: " + nickName);
         BeanStatus beanStatus = item.getStatusInfo();
         // With no status info, the status view keeps whatever text and colour it had from an
         // earlier bind.
         if(beanStatus != null) {
            String color = beanStatus.getColor();
            String str = beanStatus.getStr();
            // A value such as "#FF8800" parses, while an unparseable string makes Color.parseColor
            // throw IllegalArgumentException.
            this.tvXiaoHaoStatus.setTextColor(Color.parseColor(color));
            this.tvXiaoHaoStatus.setText(str);
         }

         // A new listener is created on each bind, so the click always uses the item bound last.
         this.itemView.setOnClickListener(new BuyXiaoHaoRecycleItemClickListener(this, item));
      }

   }
}
