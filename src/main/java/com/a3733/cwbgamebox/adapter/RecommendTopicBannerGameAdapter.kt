/*
 * Feeds a banner carousel in which each page is a topic card built from a BeanAction, with an
 * icon, a background image, title lines and a colour theme. onCreateHolder inflates the card, and
 * onBindView hands the page data to setGameView, which does all the binding. The colour parsed
 * from bgColor is reused for the gradient overlay, the card background and the second text label.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.exts.setActionClick
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemSpRecommendTopicGameBannerBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ColorUtils
import com.a3733.gamebox.util.DrawableUtil
import cn.melsavio.libraries.util.ScreenUtils
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.blankj.utilcode.util.SizeUtils

class RecommendTopicBannerGameAdapter(val activity: Activity, datas: List<BeanAction>?) :
    BannerAdapter<BeanAction, RecommendTopicBannerGameAdapter.BannerGameHolder>(datas) {


    /**
     * Pages with null data are skipped, and each card gets 4dp padding on all sides.
     */
    override fun onBindView(holder: BannerGameHolder?, data: BeanAction?, position: Int, size: Int) {
        holder?.run {
            if (binding != null) {
                val bean = data ?: return
                holder.setGameView(activity, bean, SizeUtils.dp2px(4f))
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerGameHolder {
        // The layout is inflated as a generic ViewDataBinding and then cast to the card's binding
        // class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater,
            R.layout.item_sp_recommend_topic_game_banner, parent, false
        ) as ItemSpRecommendTopicGameBannerBinding
        return BannerGameHolder(binding)
    }

    open class BannerGameHolder(val binding: ItemSpRecommendTopicGameBannerBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Left empty because the banner binds pages through setGameView from onBindView.
         */
        override fun onBind(position: Int) {
        }

        fun setGameView(activity: Activity, data: BeanAction?, paddings: Int) {
            data ?: return
            binding.run {
                clContent.setPadding(paddings, paddings, paddings, paddings)
                // Null URLs become empty strings before they are loaded.
                val iconUrl = data.iconUrl ?: ""
                val bgImgUrl = data.bgImgUrl ?: ""
                Glide.with(activity)
                    .asBitmap()
                    .load(iconUrl)
                    .into(ivIcon)
                ImageLoader.loadRoundImage(activity, bgImgUrl, ivThumb, 10f, 0)
                // An explicit data.title takes priority; otherwise the game title is used, or
                // "mainTitle - subtitle" when a subtitle exists.
                val titleString = if (data.game?.subtitle.isNullOrEmpty()) {
                    data.game?.title
                } else {
                    "${data.game?.mainTitle} - ${data.game?.subtitle}"
                }
                tvTitle.text = data.title ?: titleString
                tvText1.text = data.text1
                tvText2.text = data.text2
                // Each text line is hidden when its text is null or empty, so a card with only
                // text1 shows a single line.
                tvText1.visibility = if (data.text1.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvText2.visibility = if (data.text2.isNullOrEmpty()) View.GONE else View.VISIBLE

                // bgColor is parsed only when ColorUtils accepts it; any other value falls back to
                // black.
                val color = if (ColorUtils.isValidColor(data.bgColor)) {
                    Color.parseColor(data.bgColor)
                } else {
                    Color.BLACK
                }
                // The overlay runs from transparent, through the colour at 80% alpha, to the full
                // colour.
                vGradient.background =  DrawableUtil.createGradientDrawable(
                    Color.TRANSPARENT,
                    com.blankj.utilcode.util.ColorUtils.setAlphaComponent(color, 0.8f),
                    color)

                clContent.background = DrawableUtil.createRoundDrawable(
                    color, SizeUtils.dp2px(12f))
                // The radii are 9dp, 0, 0 and 16dp, in the order createCornerDrawable takes them.
                tvText2.background = DrawableUtil.createCornerDrawable(
                    color, SizeUtils.dp2px(9f).toFloat(), 0f, 0f, SizeUtils.dp2px(16f).toFloat())
                // The click is routed by click_id through setActionClick; the lambda passed to it
                // opens the game detail screen with ivIcon.
                root.setActionClick(data.click_id, false, null) {
                    GameDetailActivity.start(activity, data.game, ivIcon, null, null)
                }
            }
        }
    }

}
