/*
 * Binds one mission entry from MissionAdapter into a list row. ButterKnife fills the view fields
 * in the constructor, and onBind then reads the item for a position through the adapter and writes
 * the icon, the texts and the claim-state styling. The row background and bottom margin depend on
 * where the position sits in the adapter's list, so the first and last rows get their own
 * backgrounds and the last row gets extra space below.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanMission;

class MissionAdapter$ViewHolder
  extends HMBaseViewHolder
{
  @BindView(R.id.itemLayout)
  LinearLayout itemLayout;
  @BindView(R.id.ivTask)
  ImageView ivTask;
  @BindView(R.id.llMissionDetail)
  LinearLayout llMissionDetail;
  /**
   * Owning adapter; onBind reads both the item and the list size from it, so row styling follows
   * the adapter's current contents.
   */
  final MissionAdapter adapter;
  @BindView(R.id.tvGold)
  TextView tvGold;
  @BindView(R.id.tvSubTitle)
  TextView tvSubTitle;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  
  public MissionAdapter$ViewHolder(MissionAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    // Assigns every @BindView field from the inflated row, so it must run before onBind touches
    // any view.
    ButterKnife.bind(this, view);
  }
  
  @Override
  protected void onBind(int position)
  {
    JBeanMission.BeanMission item = adapter.getItem(position);
    // A null item leaves the row as the recycled holder last drew it.
    if (item != null)
    {
      String imgUrl = item.getmImgUrl();
      String title = item.getmTitle();
      String subTitle = item.getmSubTitle();
      String missionInfo = item.getmMissionInfo();
      if (imgUrl != null) {
        // The image field is parsed as an int for setImageResource; parseInt throws
        // NumberFormatException on any non-numeric text.
        ivTask.setImageResource(Integer.parseInt(imgUrl));
      }
      tvTitle.setText(title == null ? "" : title);
      tvSubTitle.setText(subTitle == null ? "" : subTitle);
      // When the mission info equals the literal 已领取, the label gets the alternate background and
      // grey #666666 text; any other value, null included, gets the default background and white
      // text.
      tvGold.setBackgroundResource("已领取".equals(missionInfo) ? 2131165606 : 2131165605);
      tvGold.setTextColor(Color.parseColor("已领取".equals(missionInfo) ? "#666666" : "#ffffff"));
      tvGold.setText(missionInfo == null ? "" : missionInfo);
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemLayout.getLayoutParams();
      // With one item, position 0 is both first and last; the first branch sets the background,
      // but the margin check below still adds the gap. Example: 3 items give the first background
      // at 0, white (-1 is opaque white) at 1 and the last background at 2.
      if (position == 0) {
        itemLayout.setBackgroundResource(2131165585);
      } else if (position != adapter.getItems().size() - 1) {
        itemLayout.setBackgroundColor(-1);
      } else {
        itemLayout.setBackgroundResource(2131165584);
      }
      if (layoutParams != null) {
        // The margin is rewritten on every bind, so a recycled last row reused in the middle loses
        // its 15dp gap.
        layoutParams.bottomMargin = ((position == adapter.getItems().size() - 1) ? ScreenUtils.dp2px(15.0F) : 0);
      }
    }
  }
}
