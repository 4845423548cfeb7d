/*
 * Lists upcoming game server openings, and each row shows a game icon and name, the opening time
 * with its state, and a remind button. onBind fills a row from a BeanServer, wires the remind
 * button to onRemindClick and wires the whole row to onGameIconClick. A remind click redraws the
 * time line through showServerTime unless the host activity reports that it is dragging.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.BasicActivity
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.DateTimeUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanServer
import com.a3733.gamebox.databinding.ItemRemindList2Binding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class RemindList2Adapter(activity: Activity) : BaseVBAdapter<BeanServer>(activity) {
    var serverTimeMillis: Long = 0
    var basicActivity: BasicActivity? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding<ItemRemindList2Binding>(parent, R.layout.item_remind_list2))
    }

    inner class ItemHolder(val binding: ItemRemindList2Binding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val holder: ItemHolder = this
            // Rows with a null item are left unbound. When there is a game, the icon and name come
            // from it; otherwise the server's own title is shown and the icon loads from an empty
            // URL.
            val bean = getItem(position) ?: return
            if (bean.game != null) {
                bean.game?.titlepic?.run {
                    ImageLoader.loadImage(mActivity, this, binding.ivGameIcon)
                }
                binding.tvGameName.text = bean.game?.title
            } else {
                ImageLoader.loadImage(mActivity, "", binding.ivGameIcon)
                binding.tvGameName.text = bean.title
            }
            showServerTime(bean, bean.realCountdownSecond)
            binding.run {
                btnRemindMe.visibility = View.VISIBLE
                btnRemindMe.init(mActivity, bean) {
                    onRemindClick(holder, bean)
                }
                // On every bind, the button's inner label is restyled to 12sp bold after init.
                binding.btnRemindMe.findViewById<TextView>(R.id.tvText).textSize = 12f
                binding.btnRemindMe.findViewById<TextView>(R.id.tvText).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            // The whole row is the click target, and only the first tap in each second is handled.
            RxView.clicks(binding.root)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe{
                    onGameIconClick(bean, holder, it)
                }
        }

        /**
         * 显示开服时间及状态
         */
        fun showServerTime(bean: BeanServer, countdownSecond: Int) {
            // Formats newstime with DATE_TIME_FORMAT and appends the state in brackets, which
            // gives text shaped like "<time> (<state>)".
            val time: String = DateTimeUtils.formatTime(bean.newstime, DateTimeUtils.DATE_TIME_FORMAT) + " (" + bean.state + ")"
            binding.tvServer.text = time
        }

        private fun onRemindClick(holder: ItemHolder, bean: BeanServer) {
            // The host activity is cached in basicActivity so that its isDragging flag can be
            // read; a click during a drag does nothing.
            if (mActivity is BasicActivity) {
                basicActivity = mActivity as BasicActivity
            }
            if (basicActivity != null && basicActivity!!.isDragging) {
                return
            }
            holder.showServerTime(bean, bean.realCountdownSecond)
        }

        private fun onGameIconClick(bean: BeanServer, holder: ItemHolder, o: Any) {
            if (bean.game == null) return
            // A null game id also becomes an empty string here, so that row shows the error toast
            // instead of opening the detail screen.
            if (TextUtils.isEmpty(bean.game?.id?.toString())) {
                ToastUtils.show(
                    mActivity,
                    mActivity.getString(R.string.the_correct_game_id_was_not_obtained)
                )
            } else {
                GameDetailActivity.start(
                    mActivity,
                    bean.game,
                    holder.binding.ivGameIcon,
                    null,
                    null
                )
            }
        }

    }
}
