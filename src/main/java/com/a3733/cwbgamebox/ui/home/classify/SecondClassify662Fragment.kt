/*
 * Variant of the category game list with a transparent root, its own adapter type and button
 * state, and reporting of its back-to-top button's visibility to the main tab through event 10009.
 */
package com.a3733.cwbgamebox.ui.home.classify

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.EventBus
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.ui.maintab.MainTabBackTopView

class SecondClassify662Fragment : SecondClassifyNewFragment(), MainTabBackTopView {
    override fun backToTop() {
        if (recyclerView != null) {
            recyclerView!!.backToTop()
        }
    }

    override fun onViewCreated(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, container, savedInstanceState)
        // Runs after super, whose initRecycleView set a white background, so transparent wins.
        rootLayout.setBackgroundResource(R.color.transparent)
    }

    override fun getBgRes(): Int {
        return R.color.color_F7F8FA
    }

    override fun initRecycleView() {
        super.initRecycleView()
        mAdapter?.type = 17
        // Overrides the btnStatus the base class derived from isAllCate.
        mAdapter?.btnStatus = 0
        recyclerView!!.setOnScrollToTopVisibleListener { visible: Boolean ->
            // Tell the main tab whether the back-to-top button is visible
            if (isShown()) EventBus.getDefault().post(RxBusBaseMessage(10009, visible))
        }
        recyclerView!!.setAutoScrollToTop(false)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // On later shows the current visibility is sent again, since scroll changes made while
        // hidden were not posted.
        if (isShown && !isFirstShown) EventBus.getDefault()
            .post(RxBusBaseMessage(10009, recyclerView!!.isBackToTopVisible))
    }
}
