/*
 * Fills one gift row from a BeanCard held by MyGiftAdapter. onBind first picks a mode from the
 * adapter's mine flag: the card body, or the remaining bar and a count line. It then picks by
 * whether the card has a code: the content description, or the code itself. It finishes by
 * attaching the gift-code button and row click listeners, each built from this holder and the
 * item.
 */
package com.a3733.gamebox.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.widget.GiftCodeButton;

class MyGiftAdapter$ViewHolder
  extends HMBaseViewHolder
{
  @BindView(R.id.btnGiftCode)
  GiftCodeButton btnGiftCode;
  @BindView(R.id.ivIcon)
  ImageView ivIcon;
  @BindView(R.id.layoutRemain)
  View layoutRemain;
  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.tvDescribe)
  TextView tvDescribe;
  @BindView(R.id.tvExtra)
  TextView tvExtra;
  @BindView(R.id.tvRemain)
  TextView tvRemain;
  @BindView(R.id.tvRemainState)
  TextView tvRemainState;
  @BindView(R.id.tvTimeLimit)
  TextView tvTimeLimit;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  /**
   * Supplies items, context, activity and the mine flag, all read on every bind.
   */
  final MyGiftAdapter adapter;
  
  MyGiftAdapter$ViewHolder(MyGiftAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
  
  @Override
  protected void onBind(int position)
  {
    BeanCard item = adapter.getItem(position);
    // Visibility 0 is VISIBLE; the icon is made visible again on every bind, whatever a recycled
    // row had.
    ivIcon.setVisibility(0);
    ImageLoader.load(adapter.context, item.getTitlepic(), ivIcon);
    tvTitle.setText(item.getTitle());
    // Removes any compound drawables from the title.
    tvTitle.setCompoundDrawables(null, null, null, null);
    // mine is set only by MyGiftAdapter.setMine and never cleared, so once set every row takes
    // this branch.
    if (adapter.mine)
    {
      // 8 is GONE: the remaining block is hidden and the extra text may wrap to two lines to hold
      // the card body.
      layoutRemain.setVisibility(8);
      tvExtra.setSingleLine(false);
      tvExtra.setMaxLines(2);
      tvExtra.setText(item.getCardbody());
    }
    else
    {
      layoutRemain.setVisibility(0);
      int remain = item.getRemain();
      // remain goes straight into the bar and the label; for example, 37 gives progress 37 and the
      // text 37%.
      progressBar.setProgress(remain);
      tvRemain.setText(remain + "%");
      tvExtra.setSingleLine(true);
      // The line is formatted from a string resource with the item's getYiLingQu count as its only
      // argument.
      tvExtra.setText(adapter.context.getString(2131689691, new Object[] { Integer.valueOf(item.getYiLingQu()) }));
    }
    // adapter.isEmpty decides whether the card has a code; without one, the description shows the
    // card body and the progress bar and remain text are shown.
    if (adapter.isEmpty(item.getCardpass()))
    {
      tvDescribe.setText(Html.fromHtml("<font color=#646464>礼包内容：</font>" + item.getCardbody()));
      tvRemainState.setText("剩余状况：");
      tvRemainState.setVisibility(8);
      progressBar.setVisibility(0);
      tvRemain.setVisibility(0);
      tvTimeLimit.setVisibility(8);
    }
    else
    {
      // With a code, the description shows it in green after a grey label, and the progress bar
      // and remain text are hidden.
      tvDescribe.setText(Html.fromHtml("<font color=#646464>礼包码：</font><font color=#47A83A>" + item.getCardpass() + "</font>"));
      tvRemainState.setText("兑换期限：");
      tvRemainState.setVisibility(8);
      progressBar.setVisibility(8);
      tvRemain.setVisibility(8);
    }
    // The button gets the activity and a listener tied to this item, then refreshes its state from
    // the item.
    btnGiftCode.init(adapter.activity, new GiftCodeButtonListener(this, item));
    btnGiftCode.refresh(item);
    itemView.setOnClickListener(new MyGiftClickListener(this, item));
  }
}
