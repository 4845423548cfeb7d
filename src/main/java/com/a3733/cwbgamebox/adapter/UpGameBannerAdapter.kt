package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.databinding.ItemUpGameBannerBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.AppTagViewFactory
import com.youth.banner.adapter.BannerAdapter

/**
 * Pages of a home game banner: each page shows the banner image; a banner of type "1" carries a
 * game and shows its icon, name and tags over the image. A tap opens the game, or else the
 * banner's link.
 */
open class UpGameBannerAdapter(@JvmField val activity: Activity, list: List<JBeanIndexIndex.BannerBean>) :
    BannerAdapter<JBeanIndexIndex.BannerBean, UpGameBannerAdapter.GameBannerViewHolder>(list) {

    val context: Context get() = activity

    /** Corner radius of the page image in dp. */
    open fun getImageRadius(): Float = 12f

    /** Adds one tag chip of the game (position = its index among the tags) to parent. */
    open fun getUpTagView(context: Context, parent: ViewGroup, position: Int, text: String?, discount: String?): View {
        val view = AppTagViewFactory.createTagView(
            context, position, text, discount, 0, 10, R.drawable.shape_place_holder, R.color.white, 0xFFFFFFFF.toInt()
        )
        parent.addView(view)
        return view
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GameBannerViewHolder {
        val binding = ItemUpGameBannerBinding.inflate(activity.layoutInflater, parent, false)
        return GameBannerViewHolder(binding)
    }

    override fun onBindView(holder: GameBannerViewHolder?, data: JBeanIndexIndex.BannerBean?, position: Int, size: Int) {
        holder ?: return
        val bean = data ?: return
        val binding = holder.binding
        val radius = getImageRadius()
        if (radius > 0) {
            ImageLoader.loadRoundImage(activity, bean.imgUrl, binding.ivThumb, radius, R.drawable.shape_place_holder)
        } else {
            ImageLoader.load(activity, bean.imgUrl, binding.ivThumb)
        }

        val game = if ("1" == bean.type) bean.game else null
        binding.llTag.removeAllViews()
        if (game == null) {
            binding.llContent.visibility = View.GONE
        } else {
            binding.llContent.visibility = View.VISIBLE
            ImageLoader.loadRoundImage(activity, game.titlepic, binding.ivIcon, 8f, R.drawable.shape_place_holder)
            binding.tvName.text = game.title
            game.extraTag?.forEachIndexed { index, tag ->
                getUpTagView(activity, binding.llTag, index, tag.name ?: tag.title, tag.discount)
            }
        }

        holder.itemView.clickWithId(bean.click_id) {
            if (game != null) {
                GameDetailActivity.start(activity, game, binding.ivIcon)
            } else if (!bean.url.isNullOrEmpty()) {
                WebViewActivity.start(activity, bean.title, bean.url)
            }
        }
    }

    class GameBannerViewHolder(val binding: ItemUpGameBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
