/*
 * Shows the new-games screen: a title bar padded below the status bar with back, search and "my
 * games" buttons. It is opened through the static start helper, reads no extras, and init builds
 * the view.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityNewGameFilterBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.util.RxViewUtils

class NewGameFilterActivity : BaseVBTabActivity<ActivityNewGameFilterBinding>() {
    companion object {
        /**
         * 跳转到新游
         */
        @JvmStatic
        fun start(context: Context) {
            ActivityUtils.startActivity(context, Intent(context, NewGameFilterActivity::class.java))
        }
    }

    /**
     * Name this screen reports to the base class.
     */
    override fun getActName(): String = "新游"

    /**
     * Left empty because the screen is started without extras.
     */
    override fun parseIntent() {

    }

    override fun init() {
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_game_filter
    }

    fun initView() {
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        val statusBarHeight = ScreenUtils.getStatusBarHeight(resources)
        // Pads the title bar down by the status bar height so its buttons sit below the status
        // bar.
        ViewUtil.setPaddingTop(binding.titleLayout, statusBarHeight)

        RxViewUtils.clicks(binding.ivBack) {
            finish()
        }
        RxViewUtils.clicks(binding.ivSearch) {
            SearchActivity.start(activity, null)
        }
        RxViewUtils.clicks(binding.ivMineGame) {
            // Opens the app manager on page 0.
            AppManagerActivity.start(activity, 0)
        }
    }

}
