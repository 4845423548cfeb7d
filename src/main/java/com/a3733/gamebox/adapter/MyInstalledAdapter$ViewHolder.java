/*
 * Holds the views of one installed-app row. ButterKnife assigns them in the constructor, and
 * MyInstalledAdapter.onBindViewHolder fills them, because this holder has no bind logic of its
 * own.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.a3733.gamebox.R;

class MyInstalledAdapter$ViewHolder
  extends RecyclerView.ViewHolder
{
  @BindView(R.id.btnOpen)
  TextView btnOpen;
  @BindView(R.id.ivGameIcon)
  ImageView ivGameIcon;
  final MyInstalledAdapter adapter;
  @BindView(R.id.tvGameName)
  TextView tvGameName;
  @BindView(R.id.tvInfo1)
  TextView tvInfo1;
  @BindView(R.id.tvInfo2)
  TextView tvInfo2;
  @BindView(R.id.tvInfo3)
  TextView tvInfo3;
  
  public MyInstalledAdapter$ViewHolder(MyInstalledAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    // Every @BindView field is assigned here, so the adapter may write to them only after
    // construction.
    ButterKnife.bind(this, view);
  }
}
