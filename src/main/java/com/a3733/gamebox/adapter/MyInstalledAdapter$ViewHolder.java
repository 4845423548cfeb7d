package com.a3733.gamebox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A plain RecyclerView holder with no bind logic; the adapter's onBindViewHolder fills all fields.
 */
class MyInstalledAdapter$ViewHolder
  extends RecyclerView.ViewHolder
{
  @BindView(2131230857)
  TextView btnOpen;
  @BindView(2131231121)
  ImageView ivGameIcon;
  /**
   * Keeps the owning adapter for the lifetime of the holder.
   */
  final MyInstalledAdapter adapter;
  @BindView(2131231571)
  TextView tvGameName;
  @BindView(2131231598)
  TextView tvInfo1;
  @BindView(2131231599)
  TextView tvInfo2;
  @BindView(2131231600)
  TextView tvInfo3;
  
  public MyInstalledAdapter$ViewHolder(MyInstalledAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
