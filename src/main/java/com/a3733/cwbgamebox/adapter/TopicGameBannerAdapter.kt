/*
 * Adds topic-page styling to game banners after the base banner binding has run. It applies
 * optional side padding and restyles the label and name of game-type banners. It then paints a
 * gradient, blurred caption background whose colour comes from the banner data. All of this runs
 * after super.onBindView, so these settings override whatever the base binding set.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

open class TopicGameBannerAdapter(activity: Activity, list: List<JBeanIndexIndex.BannerBean>) :
	UpGameBannerAdapter(activity, list) {
	override fun onBindView(
		holder: UpGameBannerAdapter.GameBannerViewHolder?,
		data: JBeanIndexIndex.BannerBean?,
		position: Int,
		size: Int
	) {
		super.onBindView(holder, data, position, size)
		if (data != null) {
			// Padding applies only when it is non-zero and is treated as dp. For example, 12 at
			// density 3 gives 36 px left and right, and the vertical padding is forced to 0.
			if (data.padding != 0) {
				val padding: Int = ScreenUtils.dp2px(data.padding.toFloat())
				if (holder != null && holder.itemView != null) {
					holder.itemView.setPadding(padding, 0, padding, 0)
				}
			}
		}

		// Only banners whose type is "1" get the label and title rework.
		if (data != null && data.type == "1") {
			val game = data.game
			if (holder != null && holder.binding != null && holder.binding.tvLabel != null) {
				holder.binding.tvLabel.setBackgroundResource(R.drawable.shape_topic_banner_subtitle_bg)
				holder.binding.tvLabel.setTextSize(11F)
				holder.binding.tvLabel.getPaint().setFakeBoldText(true)
				holder.binding.tvLabel.setPadding(
					ScreenUtils.dp2px(4F), 0, ScreenUtils.dp2px(4F), 0
				)
				holder.binding.tvLabel.getLayoutParams().height = SizeUtils.dp2px(17F)
				holder.binding.tvLabel.setGravity(Gravity.CENTER)
				ViewUtil.setLeftMargin(holder.binding.tvLabel, SizeUtils.dp2px(6F))

				holder.binding.tvLabel.setText(game?.subtitle)
				// The label is hidden when the subtitle is null or empty, so no empty styled pill
				// is left showing.
				holder.binding.tvLabel
					.setVisibility(if (game?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE)
			}

			if (holder != null && holder.binding != null && holder.binding.tvName != null) {
				// When there is a subtitle, the label shows it and the name uses mainTitle. When
				// there is none, the name falls back to title.
				val title = if (game?.subtitle.isNullOrEmpty()) game?.title else game?.mainTitle
				holder.binding.tvName.setText(title)
			}
		}

		// Any Throwable from the colour or blur setup is only printed, so on failure the row keeps
		// its earlier binding.
		try {
			if (data != null && holder != null && holder.binding != null) {
				if (!ActivityUtils.isFinishing(this@TopicGameBannerAdapter.activity)) {
					val radius: Int = SizeUtils.dp2px(data.radius)
					// A colorValue that ColorUtils does not accept falls back to black instead of
					// letting parseColor throw.
					val color = if (ColorUtils.isColor(data.colorValue)) {
						Color.parseColor(data.colorValue)
					} else {
						Color.BLACK
					}
					// The gradient runs from transparent at the top to the banner colour at the
					// bottom, and the divider line gets the same solid colour.
					val bg: Drawable = GradientDrawable(
						GradientDrawable.Orientation.TOP_BOTTOM,
						intArrayOf(Color.TRANSPARENT, color)
					)
					holder.binding.llContent.setBackground(null)
					holder.binding.vLine.setBackgroundColor(color)
					holder.binding.rfl.setVisibility(View.VISIBLE)
					// The radius is data.radius in dp, converted to px. The first two corner
					// values stay 0 and the last two get that radius.
					holder.binding.rfl.setRadius(0F, 0F, radius.toFloat(), radius.toFloat())
					holder.binding.blurView.setBackground(bg)
					holder.binding.blurView.setupWith(holder.binding.rfl.getRootView() as ViewGroup)
					// The blur is built over the root view of rfl. Automatic updates are turned
					// off and a 0.5 radius is applied.
					holder.binding.blurView.setBlurAutoUpdate(false)
					holder.binding.blurView.setBlurEnabled(true)
					holder.binding.blurView.setBlurRadius(0.5f)
				}
			}
		} catch (e: Throwable) {
			e.printStackTrace()
		}
	}
}
