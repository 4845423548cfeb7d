/*
 * Styles each banner of the large topic variant on top of the parent adapter's binding. Images get
 * a zero radius and the icon is hidden. The content block gets a gradient made from transparent, a
 * translucent copy of the item colour and the full item colour, plus 40dp top and 90dp bottom
 * padding. addAlpha builds the translucent copy by putting a two-digit alpha in front of the hex
 * colour string.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View

import cn.melsavio.libraries.util.ViewUtil

import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.util.DrawableUtil
import cn.melsavio.libraries.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class TopicGameBannerLarge662Adapter(
    activity: Activity,
    list: List<JBeanIndexIndex.BannerBean>
) : TopicGameBannerBase662Adapter(activity, list) {

    /**
     * Returns the input unchanged in these cases: the colour or alpha is null or blank, the alpha
     * is not exactly two characters, or the colour is not 6 or 3 characters long once '#' is
     * dropped. Example: ("#1a2b3c", "A6") gives "#A61A2B3C".
     */
    fun addAlpha(color: String?, alphaHex: String?): String? {
        if (color.isNullOrBlank()) return color
        if (alphaHex.isNullOrBlank()) return color

        return try {
            val rgb = color.removePrefix("#").trim().uppercase()
            val aa = alphaHex.removePrefix("#").trim().uppercase()

            // alpha 必须是 2 位 hex
            if (aa.length != 2) return color

            when (rgb.length) {
                6 -> "#$aa$rgb"                          // #RRGGBB → #AARRGGBB
                // Each digit is doubled, so ("#abc", "A6") gives "#A6AABBCC".
                3 -> "#$aa" + rgb.map { "$it$it" }.joinToString("") // 短格式扩展
                else -> color                            // 其他格式不支持
            }
        } catch (_: Throwable) {
            color // 解析失败返回原色
        }
    }

    /**
     * The large banner overrides the parent's image radius with 0.
     */
    override fun getImageRadius(): Float {
        return 0f
    }

    override fun onBindView(
        holder: UpGameBannerAdapter.GameBannerViewHolder?,
        data: JBeanIndexIndex.BannerBean?,
        position: Int,
        size: Int
    ) {
        super.onBindView(holder, data, position, size)
        // Without a holder there is nothing to style, so the method stops here.
        val binding = holder?.binding ?: return
        // 处理 llContent 的背景和内边距
        try {
            // A null or unparsable colorValue makes Color.parseColor throw. The catch then skips
            // both the background and the padding below it, and the code after the try still runs.
            binding.llContent.setBackgroundDrawable(
                DrawableUtil.createGradientDrawable(
                    activity.getColor(R.color.transparent),
                    Color.parseColor(addAlpha(data?.colorValue, "A6")),
                    Color.parseColor(data?.colorValue),
                )
            )
            // 设置 llContent 内边距
            binding.llContent.setPadding(
                binding.llContent.paddingLeft,
                SizeUtils.dp2px(40f),
                binding.llContent.paddingRight,
                SizeUtils.dp2px(90f)
            )
        } catch (e: Exception) {
            // 颜色格式异常时保持默认样式
        }
        // This sits outside the try, so the tag margin and the hidden icon apply even when the
        // colour fails.
        ViewUtil.setMarginTop(binding.scrollViewTag, SizeUtils.dp2px(10f))
        binding.ivIcon.visibility = View.GONE
    }
}
