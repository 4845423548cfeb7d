/*
 * Shows gift card rows, each tied to an optional game. A row shows the game's rounded icon, title
 * and type names joined by dots, plus the card's remaining percentage and a get button refreshed
 * from the card. When the card has a game, tapping the row opens that game's detail screen through
 * setOnClickWithId with the card's click_id.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader

import com.a3733.cwbgamebox.exts.setOnClickWithId
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpWelfareCenter648Binding
import com.a3733.gamebox.ui.game.GameDetailActivity

class Up648GiftBagAdapter(activity: Activity) : BaseVBAdapter<BeanCard>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemUpWelfareCenter648Binding>(parent, R.layout.item_up_welfare_center_648)
        return CardHolder(binding)
    }

    inner class CardHolder(val binding: ItemUpWelfareCenter648Binding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)

            val bean: BeanGame? = item.game
            // When game is null, the icon, title, type text and click handler are cleared.
            // Only the remaining percentage and the button are updated.
            if (bean != null) {
                ImageLoader.loadRoundImage(mActivity, bean.titlepic, binding.ivIcon, 12f, 0)

                // Set only when a game is present. The else branch clears the listener, so a
                // reused holder cannot open a previous row's game.
                itemView.setOnClickWithId(item.click_id) {
                    GameDetailActivity.start(mActivity, bean.id)
                }

                binding.tvTitle.text = bean.title

                // Joins the type names with '.', so ["RPG", "Card"] gives "RPG.Card" and an empty
                // list gives an empty string.
                var typeStr = ""
                val list = bean.type
                for (s in list) {
                    val str = if (typeStr.isNotEmpty()) ".$s" else s
                    typeStr += str
                }
                binding.tvType.text = typeStr
            } else {
                // Holders are reused, so without these resets a game-less card would show the
                // previous row's icon and text.
                binding.ivIcon.setImageDrawable(null)
                itemView.setOnClickListener(null)
                binding.tvTitle.text = ""
                binding.tvType.text = ""
            }

            // remain is shown as given with a percent sign, so 35 shows "剩余35%".
            binding.tvRemain.text = "剩余${item.remain}%"
            // The button gets a no-op callback before refresh reads the card's state.
            binding.btnGet.init(mActivity) { }
            binding.btnGet.refresh(item)

            // Because this runs after refresh, this drawable is the button's final background.
            binding.btnGet.setBackgroundResource(R.drawable.shape_welfare_648_gift_get_btn_bg)
        }
    }
}
