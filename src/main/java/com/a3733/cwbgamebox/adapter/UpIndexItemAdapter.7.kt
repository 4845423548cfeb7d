package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.magic.EventBus
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.event.GuideViewEvent
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gameLibrary.AddSandBoxGameActivity
import com.a3733.cwbgamebox.ui.mine.FeedBackActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.UpHomeSelectIndex.DataBean
import com.a3733.gamebox.databinding.ItemIndexSandboxBinding
import com.a3733.gamebox.databinding.ItemRecentlyPlay662Binding
import com.a3733.gamebox.databinding.ItemUpHomeActivityBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

open class UpIndexItemAdapter(activity: Activity) : BaseVBAdapter<DataBean>(activity) {

    var fragment: Fragment? = null

    /**
     * 最近在玩
     */
    inner class RecentlyPlay662Holder(val binding: ItemRecentlyPlay662Binding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position)

            // With more than one game, the title and "more" show and the list scrolls
            // horizontally. A single game uses a vertical list with nested scrolling off.
            if (bean.gameList.size > 1) {
                binding.ivTitle.visibility = View.VISIBLE
                binding.vMore.visibility = View.VISIBLE
            } else {
                binding.ivTitle.visibility = View.GONE
                binding.vMore.visibility = View.GONE
            }

            // A new child adapter is created on every bind.
            val adapter = RecentlyPlay662Adapter(mActivity)
            adapter.setEnableFooter(false)
            binding.rvGame.adapter = adapter
            val linearLayoutManager = if (bean.gameList.size > 1) {
                LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            } else LinearLayoutManager(mActivity)
            binding.rvGame.layoutManager = linearLayoutManager
            binding.rvGame.isNestedScrollingEnabled = bean.gameList.size > 1

            adapter.addItems(bean.gameList, true)

            // This overrides the vMore visibility set above, so actionCode alone decides whether
            // "more" shows.
            binding.vMore.visibility = if (bean.actionCode != 0) View.VISIBLE else View.GONE
            RxView.clicks(binding.vMore).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    openSectionAction(mActivity, bean)
                }
        }
    }


    /**
     * 热门活动
     */
    inner class RmhdHolder(private val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position)
            setTopStyle(bean, binding.layoutTop)

            binding.ll.setPadding(
                SizeUtils.b(18f),
                SizeUtils.b(10F),
                SizeUtils.b(18f),
                0
            )
            ViewUtil.setRoundCorner(binding.root, SizeUtils.b(18f))

            // Cleared first so a recycled holder does not append a second copy of the activity
            // rows.
            binding.ll.removeAllViews()

            bean.list.forEachIndexed { index, news ->
                val itemBinding = getBinding(
                    binding.ll,
                    R.layout.item_up_home_activity
                ) as ItemUpHomeActivityBinding
                val activityView = getActivityView(itemBinding, news, index)
                binding.ll.addView(activityView)
            }
        }
    }

    /**
     * 沙盒面板
     */
    inner class SandBoxHolder(val binding: ItemIndexSandboxBinding) :
        HMBaseViewHolder(binding.root) {
        lateinit var adapter: UpSandBoxAdapter

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position)

            val note = bean.note
            if (note != null) {
                binding.tvNote.text = Html.fromHtml(note)
                binding.tvNoteUnfold.text = Html.fromHtml(note)
            }

            // This runs before the early return so that a rebind triggered by notifyItemChanged
            // picks up the new sandBoxIsUnfold value.
            applyUnfoldState(bean)

            // The adapter is built once per holder. Rebinds only refresh it and return, so click
            // subscriptions are not stacked, and the guide and update-tip code below runs only on
            // the first bind.
            if (this::adapter.isInitialized) {
                adapter.refresh()
                return
            }

            adapter = UpSandBoxAdapter(mActivity)

            adapter.setEnableFooter(false)
            adapter.setUnFoldListener(object : UpSandBoxAdapter.UnFoldListener {
                override fun onUfFoldChanged(isUnfold: Boolean) {
                    sandBoxIsUnfold = isUnfold
                    applyUnfoldState(bean)
                    // Rebinding this row lets the changed llContent height (MATCH_PARENT or
                    // WRAP_CONTENT) take effect. The rebind goes through the refresh branch above.
                    this@UpIndexItemAdapter.notifyItemChanged(position)
                }
            })
            adapter.setIsUnfold(sandBoxIsUnfold)

            // Four app icons per row.
            binding.rvApp.layoutManager = GridLayoutManager(mActivity, 4)

            binding.rvApp.itemAnimator = null // 取消刷新动画

            binding.rvApp.adapter = adapter
            binding.rvApp.isNestedScrollingEnabled = adapter.isUnfold

            RxView.clicks(binding.ivUnfold).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    // ivUnfold is visible only while unfolded. Folding goes through the unfold
                    // listener, which updates sandBoxIsUnfold and rebinds.
                    adapter.setIsUnfold(false)
                }

            RxView.clicks(binding.tvAddGame).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    AddSandBoxGameActivity.start(mActivity)
                }

            RxView.clicks(binding.tvCreateClone).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    AddSandBoxGameActivity.start(mActivity, false)
                }

            RxView.clicks(binding.tvFeedBack).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    FeedBackActivity.start(mActivity)
                }

            val guideImg = bean.guideImg
            if (guideImg.isNullOrEmpty()) {
                binding.tvUserGuide.visibility = View.GONE
            } else {
                binding.tvUserGuide.visibility = View.VISIBLE

                RxView.clicks(binding.tvUserGuide).throttleFirst(
                    500L, TimeUnit.MILLISECONDS
                )
                    .subscribe {
                        bean.guideImg?.let {
                            userGuideListener?.invoke(
                                binding.tvUserGuide,
                                it,
                                if (TextUtils.isEmpty(bean.thumbUrl)) "" else bean.thumbUrl
                            )
                        }
                    }

                // The guide is requested only while the preference allows it. tvUserGuide is sent
                // along with the images.
                if (SharedPreferMagic.getInstance().shouldShowUserGuide()) {
                    EventBus.getDefault().post(GuideViewEvent(binding.tvUserGuide, bean.guideImg, bean.thumbUrl))
                }
            }

            // 更新提示
            bean.sandboxSdkInfo?.let {
                // The listener receives the SDK info on every first bind, even when the tip stays
                // hidden.
                sandBoxExtSdkInfoListener?.invoke(it)

                val updateMsg = it.update_msg
                binding.mtvTips.text = updateMsg

                // Both the global switch and the per-info check must pass before the tip shows and
                // scrolls.
                if (SandboxMagic.isUpdateTipEnabled()
                    && SandboxMagic.needShowUpdateTip(
                        mActivity,
                        it
                    )
                ) {
                    binding.llTips.visibility = View.VISIBLE
                    binding.mtvTips.startScroll()
                } else {
                    binding.llTips.visibility = View.GONE
                    binding.mtvTips.stopScroll()
                }

                RxView.clicks(binding.llTips).throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                    .subscribe {
                        val dialog = CommonDialog(mActivity, true)
                        dialog.setTitle("提示")
                        dialog.setMsg(updateMsg)
                        dialog.setCancelBtn("取消") { dialog.dismiss() }
                        dialog.setPositiveBtn("卸载更新") {
                            ApkUtils.uninstall(mActivity, "com.a3733.gamebox.ext")
                            SandboxMagic.setExtUninstalled(true)
                        }
                        dialog.show()
                    }

                RxView.clicks(binding.ivTipClose).throttleFirst(
                    500L, TimeUnit.MILLISECONDS
                )
                    .subscribe {
                        SandboxMagic.setUpdateTipEnabled(false)
                        binding.llTips.visibility = View.GONE
                    }
            }
        }

        /**
         * Unfolded, the panel fills its parent, rvApp scrolls itself, the margins are 0 and the
         * button padding is 15dp. Folded, it wraps its content, rvApp does not scroll, the margins
         * are 10dp and the padding is 35dp. A null bean hides both notes.
         */
        fun applyUnfoldState(bean: DataBean?) {
            val isUnfold = sandBoxIsUnfold
            binding.rvApp.isNestedScrollingEnabled = isUnfold
            binding.rvApp.setCanScroll(isUnfold)
            val layoutParams = binding.llContent.layoutParams
            layoutParams.height = if (isUnfold) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT

            binding.ivUnfold.visibility = if (isUnfold) View.VISIBLE else View.GONE
            binding.llBtn.setPadding(
                SizeUtils.b(if (isUnfold) 15f else 35f),
                0,
                SizeUtils.b(if (isUnfold) 15f else 35f),
                0
            )

            val note = bean?.note
            binding.tvNote.visibility =
                if (note != null && note.isNotEmpty() && !isUnfold) View.VISIBLE
                else View.GONE
            binding.tvNoteUnfold.visibility =
                if (note != null && note.isNotEmpty() && isUnfold) View.VISIBLE
                else View.GONE

            // Width 0 with weight 1 makes the panel take the remaining space of its LinearLayout
            // parent. The casts throw ClassCastException if the parent is not a LinearLayout.
            binding.itemIndexSandbox.layoutParams.width = 0
            (binding.itemIndexSandbox.layoutParams as (LinearLayout.LayoutParams)).weight = 1f
            (binding.itemIndexSandbox.layoutParams as (LinearLayout.LayoutParams)).leftMargin =
                (if (isUnfold) 0 else ScreenUtils.dp2px(10f))
            (binding.itemIndexSandbox.layoutParams as (LinearLayout.LayoutParams)).rightMargin =
                (if (isUnfold) 0 else ScreenUtils.dp2px(10f))
        }
    }


    var closeUpDateView2 = false

    var currentIndex = 0
}
