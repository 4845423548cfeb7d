package com.a3733.cwbgamebox.holder

import android.support.v4.app.Fragment
import androidx.lifecycle.LifecycleOwner
import cn.melsavio.libraries.base.HMBaseFragment
import com.a3733.cwbgamebox.adapter.RecommendTopicBannerGameAdapter
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.databinding.ItemTopicGameBannerBinding
import com.youth.banner.indicator.CircleIndicator

/**
 * The recommended topic games of a home index section (view type 86): a banner of the section's
 * tab actions, each a game card; a tap opens the game. The banner pauses while the hosting
 * fragment is paused.
 */
class SpRecommendTopicBannerHolder(
    val binding: ItemTopicGameBannerBinding,
    private val fragment: Fragment?,
    private val adapter: UpIndexItemAdapter
) : HMBaseViewHolder(binding.root) {

    private var lifecycleObserverAdded = false

    override fun onBind(position: Int) {
        val bean = adapter.getItem(position)
        adapter.setTopStyle(bean, binding.layoutTop)
        val actions = bean.tabActionList ?: emptyList()
        val activity = adapter.mActivity
        if (activity is LifecycleOwner && !lifecycleObserverAdded) {
            lifecycleObserverAdded = true
            binding.banner.addBannerLifecycleObserver(activity)
        }
        binding.banner.setAdapter(RecommendTopicBannerGameAdapter(activity, actions))
        binding.banner.setIndicator(CircleIndicator(activity))
        binding.banner.setLoopTime(5000L)
        if (fragment is HMBaseFragment) {
            fragment.setFragmentOnResume(object : HMBaseFragment.FragmentOnResume {
                override fun onPause() {
                    binding.banner.stop()
                }

                override fun onResume() {
                    binding.banner.start()
                }
            })
        }
    }
}
