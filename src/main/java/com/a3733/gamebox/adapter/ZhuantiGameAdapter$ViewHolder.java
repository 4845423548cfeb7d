/*
 * Shows one game row with an optional thumbnail, play badge, icon, tag chips, texts and a download
 * button. The constructor sizes the thumbnail and badge once from the adapter's widths and scale,
 * and applies dark-mode text colours. onBind picks a thumbnail and hands a non-empty one to
 * bindThumb. It then rebuilds the tags and sets a row click listener bound to the current bean.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class ZhuantiGameAdapter$ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutThumb)
        View layoutThumb;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.viewPlayer)
        View viewPlayer;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        final ZhuantiGameAdapter adapter;

        ZhuantiGameAdapter$ViewHolder(ZhuantiGameAdapter adapter, View convertView) {
            super(convertView);
            this.adapter = adapter;
            ButterKnife.bind(this, convertView);
            // The cast requires layoutThumb's parent to give it margin layout params; otherwise
            // holder creation throws ClassCastException.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutThumb.getLayoutParams();
            // thumb height follows the usable width and the list's aspect ratio
            int thumbHeight = (int) ((adapter.widths[0] - lp.leftMargin - lp.rightMargin) / adapter.scale);
            ScreenUtils.setHeight(layoutThumb, thumbHeight);
            // The badge is square, with a side of thumbHeight / 2.3. For example, width 1080, 30
            // px margins on each side and scale 2.25 give (1080 - 60) / 2.25 = 453 px, and a 196
            // px badge.
            int playerSize = (int) (thumbHeight / 2.3f);
            ScreenUtils.setSize(viewPlayer, playerSize, playerSize);
            // darkMode is read once, when the holder is built.
            if (adapter.darkMode) {
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        /**
         * Without a video URL, the badge hides and the area becomes non-clickable, so a listener
         * left from an earlier video row no longer fires on taps. With a URL, setOnClickListener
         * makes the area clickable again, and the listener holds this bean and URL.
         */
        private void bindThumb(BeanGame bean, String thumb) {
            // Restores visibility, since onBind may have set a recycled row GONE for an item
            // without a thumbnail.
            layoutThumb.setVisibility(View.VISIBLE);
            String videoUrl = bean.getVideoUrl();
            if (TextUtils.isEmpty(videoUrl)) {
                ImageLoader.load(adapter.context, thumb, ivThumb);
                viewPlayer.setVisibility(View.GONE);
                layoutThumb.setClickable(false);
            } else {
                ImageLoader.load(adapter.context, thumb, ivThumb);
                viewPlayer.setVisibility(View.VISIBLE);
                layoutThumb.setOnClickListener(new ZhuantiVideoClickListener(
                        this, bean,
                        videoUrl));
            }
        }

        @Override
        protected void onBind(int position) {
            BeanGame bean = adapter.getItem(position);

            String thumb;
            // The title image wins over the video thumbnail. When both are empty, the whole
            // thumbnail area is hidden.
            if (!TextUtils.isEmpty(bean.getTitleimg())) {
                thumb = bean.getTitleimg();
            } else {
                thumb = bean.getVideoThumb();
            }
            if (TextUtils.isEmpty(thumb)) {
                layoutThumb.setVisibility(View.GONE);
            } else {
                bindThumb(bean, thumb);
            }

            ImageLoader.load(adapter.context, bean.getTitlepic(), ivGameIcon);

            // Old chips are removed first; otherwise a recycled row would keep the previous game's
            // tags as well as these.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = bean.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean tagBean : appTag) {
                    View v = AppTagViewFactory.createTagView(adapter.context, tagBean, 10);
                    layoutTag.addView(v);
                }
            }

            tvTitle.setText(bean.getTitle());
            tvOtherInfo.setText(bean.getSizeA());
            tvBriefContent.setText(bean.getSmalltext());

            // The download button is set up again on each bind, so it follows this row's game.
            downloadButton.init(adapter.activity, bean);

            itemView.setOnClickListener(new ZhuantiGameClickListener(this, bean));
        }

    }
