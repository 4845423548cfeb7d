/*
 * Styles game banners for the 662 topic layout on top of the base banner adapter. Before the base
 * binding, it paints the content background from the banner colour and fixes the top padding. For
 * game-type banners it also rebuilds the tag list so the discount tag comes first. After the base
 * binding, it rewrites the name and applies optional side padding. The tag views themselves are
 * built here with one fixed style.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.util.AppTagViewFactory
import com.a3733.gamebox.util.DrawableUtil
import com.blankj.utilcode.util.SizeUtils

open class TopicGameBannerBase662Adapter(activity: Activity, list: List<JBeanIndexIndex.BannerBean>) :
	UpGameBannerAdapter(activity, list) {
	/**
	 * Builds each tag with one fixed background, text colour and size, adds it to the parent
	 * itself, and gives it an 8 dp right margin before returning it.
	 */
	override fun getUpTagView(
		context: Context,
		parent: ViewGroup,
		position: Int,
		text: String?,
		discount: String?
	): View {
		val view: View = AppTagViewFactory.createTagView(
			context, position, text, discount, 0,
			10, R.drawable.shape_33d9d9d9_co3, R.color.white_75,
			Color.WHITE
		)

		parent.addView(view)
		ViewUtil.setRightMargin(view, SizeUtils.dp2px(8f))
		return view
	}

	override fun onBindView(
		holder: UpGameBannerAdapter.GameBannerViewHolder?,
		data: JBeanIndexIndex.BannerBean?,
		position: Int,
		size: Int
	) {
		// The data!! or an invalid colorValue can throw here. The empty catch then silently skips
		// the background and padding styling for this row.
		try {
			if (holder != null && holder.binding != null && holder.binding.llContent != null) {
				holder.binding.llContent.setBackgroundDrawable(
					DrawableUtil.createGradientDrawable(
						activity.getColor(R.color.transparent),
						Color.parseColor(data!!.colorValue), 0F, 0F,
						ScreenUtils.dp2px(12f).toFloat(), ScreenUtils.dp2px(12f).toFloat()
					)
				)
				// The top padding is fixed at SizeUtils.dp2px(40f); the other sides keep their values.
				holder.binding.llContent.setPadding(
					holder.binding.llContent.getPaddingLeft(),
					SizeUtils.dp2px(40f),
					holder.binding.llContent.getPaddingRight(),
					holder.binding.llContent.getPaddingBottom()
				)
			}
			if (holder != null && holder.binding != null && holder.binding.ivIcon != null) {
				holder.binding.ivIcon.setPadding(0, 0, 0, 0)
			}
		} catch (e: Exception) {
		}


		val flag = data?.type == "1"
		if (flag) {
			val game = data!!.game

			// The discount is normalised: null or empty becomes "", and otherwise every "折" is
			// removed, so "8折" becomes "8".
			var discount = game.discount
			if (discount.isNullOrEmpty()) {
				discount = ""
			} else {
				if (discount.contains("折")) {
					discount = discount.replace("折", "")
				}
			}
			// Games whose classid is "40" keep their tag list unchanged.
			if ("40" != game.classid) {
				//折扣标签放在最前，并去掉重复的折扣标签
				val list: MutableList<BeanGame.AppTagBean> = ArrayList()
				// With a discount, a synthetic tag whose name and discount both equal the stripped
				// value goes first. Existing tags with the same discount are removed from the
				// original list in place, and the rest are appended. For example, "8折" with tags
				// [A(discount "8"), B] becomes [new "8", B]. Without a discount, extraTag is left
				// as it was.
				if (!TextUtils.isEmpty(discount)) {
					val tempTag = BeanGame.AppTagBean()
					tempTag.setName(discount)
					tempTag.setDiscount(discount)
					list.add(tempTag)
					val appTagBeans = game.extraTag
					if (appTagBeans != null) {
						appTagBeans.removeIf { tag: BeanGame.AppTagBean ->
							tempTag.discount == tag.discount
						}
						list.addAll(appTagBeans)
					}
					game.extraTag = list
				}
			}
		}
		// The base binding runs after the tag rewrite, so anything it reads from game.extraTag
		// sees the reordered list.
		super.onBindView(holder, data, position, size)

		if (data != null && data.type == "1") {
			val game = data.game
			if (holder != null && holder.binding != null && holder.binding.tvName != null) {
				// With a subtitle present, the name becomes "mainTitle - subtitle". Otherwise it
				// is just the title.
				val name = if (game?.subtitle.isNullOrEmpty()) {
					game?.title
				} else {
					game?.mainTitle + " - " + game?.subtitle
				}
				holder.binding.tvName.setText(name)
			}
		}

		if (data != null) {
			// As in the other banner adapter, a non-zero padding in dp is applied left and right,
			// and the vertical padding is forced to 0.
			if (data.padding != 0) {
				val padding: Int = ScreenUtils.dp2px(data.padding.toFloat())
				if (holder != null && holder.itemView != null) {
					holder.itemView.setPadding(padding, 0, padding, 0)
				}
			}
		}

	}
}
