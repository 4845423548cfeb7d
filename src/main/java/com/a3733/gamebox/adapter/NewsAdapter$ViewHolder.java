/*
 * Draws one news row from a BeanNews held by NewsAdapter. The title starts with the item's class
 * name as a colored tag span, the image appears only when the item has a picture, and the view
 * count comes from the item. The row and the more link each get a listener built from this holder,
 * and the more link's target comes from the adapter's showMoreGonglue flag as read at bind time.
 */
package com.a3733.gamebox.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.widget.floorview.BackgroundDrawableSpan;

class NewsAdapter$ViewHolder
  extends HMBaseViewHolder
{
  final NewsAdapter adapter;
  @BindView(R.id.ivImg)
  ImageView ivImg;
  @BindView(R.id.tvCategory)
  TextView tvCategory;
  @BindView(R.id.tvMore)
  TextView tvMore;
  @BindView(R.id.tvTag)
  TextView tvTag;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvViewCount)
  TextView tvViewCount;
  
  NewsAdapter$ViewHolder(NewsAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
  
  @Override
  protected void onBind(int position)
  {
    BeanNews item = adapter.getItem(position);
    String className = item.getClassName();
    // The more link and the category label are hidden on every bind.
    tvMore.setVisibility(8);
    tvCategory.setVisibility(8);
    SpannableStringBuilder builder = new SpannableStringBuilder();
    SpannableString tagString = new SpannableString(className);
    // The span draws the class name over a ColorDrawable of the item's tag color, with text size
    // 13 and color -1, which is opaque white.
    BackgroundDrawableSpan tagSpan = new BackgroundDrawableSpan(adapter.context, new ColorDrawable(item.getTagColor()), className);
    tagSpan.setTextSize(13);
    tagSpan.setTextColor(-1);
    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE: the span covers exactly the tag characters and does not
    // extend onto the title appended after it.
    tagString.setSpan(tagSpan, 0, tagString.length(), 33);
    builder.append(tagString);
    builder.append(item.getTitle());
    tvTitle.setText(builder);
    // Rows without a picture collapse the image; both branches set visibility, so recycled rows
    // are always reset.
    if (adapter.isEmpty(item.getTitlepic()))
    {
      ivImg.setVisibility(8);
    }
    else
    {
      ivImg.setVisibility(0);
      ImageLoader.load(adapter.context, item.getTitlepic(), ivImg);
    }
    tvViewCount.setText(item.getOnclick());
    itemView.setOnClickListener(new NewsClickListener(this, item));
    // The link leads to the guides when the adapter shows more guides, else to the news.
    tvMore.setOnClickListener(new NewsMoreClickListener(this, adapter.showMoreGonglue));
  }
}
