/*
 * Shows gift packs in the home-update item layout. The icon comes from the pack's game when there
 * is one, else from the pack itself. Both the download button and the detail link depend on that
 * game being present. Each bind sets the button's visibility both ways, since a recycled row may
 * have held a different pack.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBinding
import com.a3733.gamebox.ui.game.GameDetailActivity

/**
 * The gift packs of a home index section: the game's icon, the pack's title and contents, and
 * the game's download button; a tap opens the game.
 */
class UpGiftBagCenterListAdapter(activity: Activity) : BaseVBAdapter<BeanCard>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        CardHolder(getBinding(parent, R.layout.item_up_home_update))

    inner class CardHolder(val binding: ItemUpHomeUpdateBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val card = getItem(position)
            val game = card.game
            // A pack's own picture is used only when it has no game or the game has no title
            // picture.
            ImageLoader.loadRoundImage(mActivity, game?.titlepic ?: card.titlepic, binding.ivIcon, 12f, R.drawable.shape_place_holder)
            binding.tvName.text = card.title
            binding.tvTime.text = game?.title
            binding.tvUpdateText.text = card.cardbody
            // Without a game there is nothing to download, so the button is hidden rather than
            // left showing the previous row's game.
            if (game != null) {
                binding.downloadButton.visibility = View.VISIBLE
                binding.downloadButton.init(mActivity, game)
            } else {
                binding.downloadButton.visibility = View.GONE
            }
            // A pack without a game still has its click id reported, but nothing opens.
            binding.root.clickWithId(card.click_id) {
                if (game != null) {
                    GameDetailActivity.start(mActivity, game, binding.ivIcon)
                }
            }
        }
    }
}
