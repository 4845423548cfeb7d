/*
 * Shows a game's intro text and, when the game has extra information entries, a list of them.
 * Other screens open it through start, which packs the game data and a title into the intent.
 * parseIntent reads both extras back, so it must run before init and initToolbar, which use them.
 * onCreate calls initData after the base setup.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.ActivityUtils
import com.a3733.cwbgamebox.adapter.CommonGameDetailInfoAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanGameDetail.DataBean
import com.a3733.gamebox.databinding.ActivityGameIntroBinding
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils

class GameIntroActivity : BaseVBActivity<ActivityGameIntroBinding>() {

    /**
     * Stays null when the intent carries no item, and init then sets null text and hides the info
     * block.
     */
    private var detailData: DataBean? = null
    private var title: String = ""

    companion object {
        fun start(context: Context, mDataBean: DataBean?, title: String) {
            val intent = Intent(context, GameIntroActivity::class.java)
            // Read back with getSerializableExtra under the same key, so the keys here and in
            // parseIntent must match.
            intent.putExtra("item", mDataBean)
            intent.putExtra("title", title)
            ActivityUtils.startActivity(context, intent)
        }
    }

    override fun isToolbarEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_game_intro

    @SuppressLint("CheckResult")
    override fun init() {
        binding.tvGameIntro.text = detailData?.detail?.newstext
        // A null extraInfo and an empty information list both fall through to hiding the block.
        if (detailData?.extraInfo != null && !CollectionUtils.isEmpty(detailData?.extraInfo?.information)) {
            binding.llDetailInfo.visibility = View.VISIBLE
            val detailInfoAdapter = CommonGameDetailInfoAdapter(
                mActivity,
                detailData?.detail!!
            )

            detailInfoAdapter.setEnableFooter(false)
            binding.rvDetailInfo.layoutManager = LinearLayoutManager(mActivity)
            binding.rvDetailInfo.addItemDecoration(
                RecycleViewItemDecoration(
                    SizeUtils.dp2px(13.0f),
                    0,
                    false
                )
            )
            // With nested scrolling off, the list does not handle nested scroll events on its own.
            binding.rvDetailInfo.isNestedScrollingEnabled = false
            binding.rvDetailInfo.adapter = detailInfoAdapter
            detailInfoAdapter.addItems(detailData?.extraInfo?.information, true)
        } else {
            binding.llDetailInfo.visibility = View.GONE
        }

    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.title = title
        // 8 matches View.GONE, passed as a raw value.
        setToolbarLineViewVisibility(8)
    }

    override fun parseIntent() {
        // A missing title extra becomes the text "null", because toString is called on the
        // nullable result.
        detailData = intent?.getSerializableExtra("item") as DataBean?
        title = intent?.getStringExtra("title").toString()
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

}
