/*
 * Fills a recycle-record row with the recycled amount, the role nickname, the pay sum, the
 * formatted update time, and the game's title and picture. The numeric status decides which of the
 * four action labels are visible. Clicks on redeem and delete go to listeners built from this
 * holder and the item, and the redeem listener also receives the redeem price read at bind time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;

class BuyXiaoHaoRecycleRecordAdapter$ViewHolder extends HMBaseViewHolder {
   final BuyXiaoHaoRecycleRecordAdapter adapter;
   @BindView(R.id.tvPtb)
   TextView tvPtb;
   @BindView(R.id.tvPtbNum)
   TextView tvPtbNum;
   @BindView(R.id.tvRedeem)
   TextView tvRedeem;
   @BindView(R.id.tvHaveRedeem)
   TextView tvHaveRedeem;
   @BindView(R.id.tvDelete)
   TextView tvDelete;
   @BindView(R.id.tvNoWayRedeem)
   TextView tvNoWayRedeem;
   @BindView(R.id.ivImg)
   ImageView ivImg;
   @BindView(R.id.tvTitle)
   TextView tvTitle;
   @BindView(R.id.tvNickname)
   TextView tvNickname;
   @BindView(R.id.tvPaySum)
   TextView tvPaySum;
   @BindView(R.id.tvRecycleTime)
   TextView tvRecycleTime;

   public BuyXiaoHaoRecycleRecordAdapter$ViewHolder(BuyXiaoHaoRecycleRecordAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.bind(this, itemView);
   }

   @Override
   protected void onBind(int position) {
      JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean item = adapter.getItem(position);
      if(item != null) {
         int status = item.getStatus();
         int paySum = item.getPaySum();
         String nickname = item.getNickname();
         int updateTime = item.getUpdateTime();
         int recyclePtb = item.getRecyclePtb();
         int redeemPrice = item.getRedeemPrice();
         // The int values are turned into strings because TextView.setText(int) would treat the
         // number as a resource id.
         this.tvPtbNum.setText(String.valueOf(recyclePtb));
         this.tvNickname.setText("角色: " + nickname);
         // String.valueOf is needed for the same reason, so a paySum of 30 shows as "充值: 30".
         this.tvPaySum.setText("充值: " + String.valueOf(paySum));
         // updateTime is an int formatted with DateTimeUtils.DEFAULT_FORMAT.
         this.tvRecycleTime.setText("回收时间: " + DateTimeUtils.format(updateTime, DateTimeUtils.DEFAULT_FORMAT));
         BeanGame game = item.getGame();
         // With no game, the title and picture keep the values from the row's previous bind.
         if(game != null) {
            String titlepic = game.getTitlepic();
            String title = game.getTitle();
            this.tvTitle.setText(title);
            // A null picture URL skips the load, leaving the old image in place.
            if(titlepic != null) {
               ImageLoader.load(adapter.activity, titlepic, this.ivImg);
            }
         }

         // Status 1 shows only redeem, status 2 shows have-redeemed plus delete, and status 13
         // shows only no-way-redeem. Any other code leaves visibility as a recycled row last had
         // it.
         switch(status) {
         case 1:
            this.tvRedeem.setVisibility(View.VISIBLE);
            this.tvNoWayRedeem.setVisibility(View.GONE);
            this.tvHaveRedeem.setVisibility(View.GONE);
            this.tvDelete.setVisibility(View.GONE);
            break;
         case 2:
            this.tvRedeem.setVisibility(View.GONE);
            this.tvHaveRedeem.setVisibility(View.VISIBLE);
            this.tvDelete.setVisibility(View.VISIBLE);
            this.tvNoWayRedeem.setVisibility(View.GONE);
            break;
         case 13:
            this.tvRedeem.setVisibility(View.GONE);
            this.tvNoWayRedeem.setVisibility(View.VISIBLE);
            this.tvHaveRedeem.setVisibility(View.GONE);
            this.tvDelete.setVisibility(View.GONE);
            break;
         default:
            break;
         }

         // Both listeners are set whatever the status; a hidden label simply cannot be clicked,
         // and redeemPrice is captured at bind time.
         this.tvRedeem.setOnClickListener(new BuyXiaoHaoRedeemClickListener(this, redeemPrice, item));
         this.tvDelete.setOnClickListener(new BuyXiaoHaoDeleteClickListener(this, item));
      }

   }
}
