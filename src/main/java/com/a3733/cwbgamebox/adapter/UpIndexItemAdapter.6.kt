package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.AppInfoUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpHomeNewsBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.magic.AppVersionMagic
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.sandbox.SandBoxOld
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.qqminisdk.adapter.QQMiniGameListAdapter
import com.tencent.qqminisdk.adapter.QQMiniGameRecentlyPlayedAdapter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class UpIndexItemAdapter(activity: Activity?,
                         val appVersionMagic: AppVersionMagic? = null
                         ): BaseVBAdapter<UpHomeSelectIndex.DataBean>(R.drawable.ic_up_home_version,
    activity) {

    var infoListener: ((info: BeanSandboxSdkInfo.BeanInfo) -> Unit)? = null

    /**
     * Shared by all holders of this adapter. NewsHolder sets it, and it is never reset here.
     */
    var isCloseUpDateView = false



    inner class NetGameCollectionHolder(private val itemBinding: ItemUpPortraitListBinding)
        : HMBaseViewHolder(itemBinding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, itemBinding.layoutTop)

            val adapter = UpNetGameCollectionAdapter(mActivity)
            itemBinding.rv.setPadding(SizeUtils.b(13f), 0, SizeUtils.b(13f), 0)
            // With clipToPadding off, items scroll through the side padding instead of being cut
            // off at it.
            itemBinding.rv.clipToPadding = false
            // Nested scrolling is off, so this inner list does not take part in the parent's
            // nested scroll.
            itemBinding.rv.isNestedScrollingEnabled = false
            itemBinding.rv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            itemBinding.rv.adapter = adapter
            adapter.isEnableFooter = false
            adapter.addItems(item.collectList, true)
        }
    }

    inner class NetGameRecentPlayHolder(private val itemBinding: ItemUpHomeNewsBinding)
        : HMBaseViewHolder(itemBinding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // Returns early when the item at this position is null, so nothing below runs for a
            // missing entry.
            val item = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            val list = (getItem(position) as UpHomeSelectIndex.DataBean).gameList

            // The row collapses to zero height only when there is nothing to show: an empty or
            // null game list and a hidden update panel. Otherwise it wraps its content.
            itemView.layoutParams.height = if(list.isNullOrEmpty() && itemBinding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            itemBinding.clTop.visibility = if(list.isNullOrEmpty()) View.GONE else View.VISIBLE

            // 最近玩过
            itemBinding.recentlyPlayRv.setPadding(SizeUtils.b(5f), 0 , 0, 0)
            itemBinding.recentlyPlayRv.clipToPadding = false
            itemBinding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            val recentAdapter = UpGameRecentPlayAdapter(mActivity)
            recentAdapter.isEnableFooter = false
            itemBinding.recentlyPlayRv.adapter = recentAdapter
            recentAdapter.addItems(list, true)

            // Action code 17 selects the sandbox "more" icon. Every other code uses the
            // recently-played icon.
            if (item.actionCode == 17) {
                itemBinding.ivMore.setImageResource(R.drawable.ic_up_homeindex_sandbox_more)
            } else {
                itemBinding.ivMore.setImageResource(R.drawable.ic_up_home_recently_play_more)
            }
            itemBinding.ivMore.clickWithId(item.click_id) {
                onItemViewClick(position, 2, item.actionCode, null)
            }
        }
    }

    // up专享
    inner class NetGameTabActionHolder(private val itemBinding: ItemUpPortraitListBinding)
        : HMBaseViewHolder(itemBinding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            // This section has no header row, unlike the others, which style theirs through
            // setTopStyle.
            itemBinding.layoutTop.root.visibility = View.GONE

            // 专享列表
            val adapter = UpNetGameTabActionAdapter(mActivity)
            itemBinding.rv.setPadding(SizeUtils.b(11f), 0, SizeUtils.b(11f), SizeUtils.b(10f))
            itemBinding.rv.clipToPadding = false
            itemBinding.rv.isNestedScrollingEnabled = false
            itemBinding.rv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            itemBinding.rv.adapter = adapter
            adapter.isEnableFooter = false
            adapter.addItems(item.tabActionList, true)
        }
    }

    inner class NewsHolder(private val itemBinding: ItemUpHomeNewsBinding): HMBaseViewHolder(itemBinding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            (getItem(position) as UpHomeSelectIndex.DataBean).news
            val list = (getItem(position) as UpHomeSelectIndex.DataBean).gameList
            val info = (getItem(position) as UpHomeSelectIndex.DataBean).updateInfo

            // Once the close button has been tapped, the update panel stays hidden for every later
            // bind in this adapter, even when updateInfo is present.
            itemBinding.clUpdate.visibility = if (isCloseUpDateView || info == null) View.GONE else View.VISIBLE
            if(info != null){
                itemBinding.tvName.text = info.title
                itemBinding.tvDesc.text = info.info
                itemBinding.tvVersion.text = info.versionName + "版本"
                itemBinding.tvSize.text = info.sizeMb + "M"

                // throttleFirst keeps only the first tap in each 500 ms window, so a fast double
                // tap is handled once.
                RxView.clicks(itemBinding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        isCloseUpDateView = true
                        itemBinding.clUpdate.visibility = View.GONE
                        // After the panel is closed, the height is recomputed. The row reaches
                        // zero only if the recently-played header is also gone.
                        itemView.layoutParams.height = if(itemBinding.clTop.visibility == View.GONE && itemBinding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                RxView.clicks(itemBinding.downloadBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // With no AppVersionMagic passed to the constructor, the download tap does
                        // nothing.
                        appVersionMagic?.downloadUpdate(info)
                    }
            }


            if (item.actionCode == 17) {
                itemBinding.ivMore.setImageResource(R.drawable.ic_up_homeindex_sandbox_more)
                // The sandbox package lookup runs on the io scheduler. Its result is applied on
                // the main thread, because views may only be touched there.
                Observable.create { emitter: ObservableEmitter<List<AppInfo>> ->
                    val datas = SandBoxOld.getInstance().getOldPackages(mActivity)

                    // The last argument is true when the old sandbox package list is null or
                    // empty.
                    emitter.onNext(AppInfoUtils.getAppInfoList(mActivity.packageManager, SandboxMagic.getSandboxApps(), datas == null || datas.size <= 0))
                    emitter.onComplete()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { appInfos ->
                        itemView.layoutParams.height = if(appInfos.isNullOrEmpty() && itemBinding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                        itemBinding.clTop.visibility = if(appInfos.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                // 沙盒
                // 最近玩过
                itemBinding.recentlyPlayRv.setPadding(SizeUtils.b(5f), 0 , 0, 0)
                itemBinding.recentlyPlayRv.clipToPadding = false
                itemBinding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                // This adapter is attached without items here, so the sandbox row is filled
                // elsewhere.
                val adapter1 = UpIndexSandboxAdapter(mActivity)
                itemBinding.recentlyPlayRv.adapter = adapter1

            } else {
                itemBinding.ivMore.setImageResource(R.drawable.ic_up_home_recently_play_more)
                itemView.layoutParams.height = if(list.isNullOrEmpty() && itemBinding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                itemBinding.clTop.visibility = if(list.isNullOrEmpty()) View.GONE else View.VISIBLE
                // 最近玩过
                itemBinding.recentlyPlayRv.setPadding(SizeUtils.b(5f), 0 , 0, 0)
                itemBinding.recentlyPlayRv.clipToPadding = false
                itemBinding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                val recentAdapter = UpGameRecentPlayAdapter(mActivity, 6)
                recentAdapter.isEnableFooter = false
                itemBinding.recentlyPlayRv.adapter = recentAdapter
                recentAdapter.addItems(list, true)
            }


            itemBinding.ivMore.clickWithId(item.click_id, item.actionCode != 17) {
                // Any section other than code 17 reports its more-tap as type 0 with code 4. The
                // sandbox section passes its own actionCode with type 2.
                if(item.actionCode != 17) {
                    onItemViewClick(position, 0, 4 ,null)
                } else {
                    onItemViewClick(position, 2, item.actionCode, null)
                }
            }



        }

    }

    inner class QQMiniGameList(val binding : ItemUpPortraitListBinding)
        : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, binding.layoutTop)

            // 游戏列表
            val adapter = QQMiniGameListAdapter(mActivity, item.isShowBtn)
            adapter.isEnableFooter = false
            // Removes the decoration left by an earlier bind before adding a new one, so a
            // recycled holder does not stack spacing on every bind. Only index 0 is removed, so
            // this relies on the list holding at most one decoration.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.adapter = adapter
            // The grid has four columns, so gameList fills rows of four.
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.b(12f), false))
            ViewUtil.setMargins(
                binding.rv,
                SizeUtils.b(18f), SizeUtils.b(13f), SizeUtils.b(18f), SizeUtils.b(10f)
            )
            adapter.addItems(item.gameList, true)
        }
    }

    inner class QQMiniGameRecentlyPlayed(val binding : ItemUpPortraitListBinding)
        : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, binding.layoutTop)

            // 游戏列表
            val adapter = QQMiniGameRecentlyPlayedAdapter(mActivity, item.qqMiniGameBgs)
            adapter.isEnableFooter = false
            // Same rule as the game list: drop the previous decoration first so spacing does not
            // accumulate when the holder is rebound.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.b(15f), false))
            ViewUtil.setMargins(
                binding.rv,
                SizeUtils.b(18f), SizeUtils.b(10f), SizeUtils.b(18f), SizeUtils.b(10f)
            )
            adapter.addItems(item.gameList, true)
        }

    }


}
