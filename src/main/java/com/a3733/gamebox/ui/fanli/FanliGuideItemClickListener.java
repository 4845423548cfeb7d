/*
 * Forwards a click to onItemClick of the activity reached through the view holder, passing the
 * position fixed when this listener was made.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;

class FanliGuideItemClickListener implements View.OnClickListener {

  final ViewHolder holder;
  final int position;

  FanliGuideItemClickListener(ViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    holder.activity.onItemClick(position);
  }
}
