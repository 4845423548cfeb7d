package com.a3733.cwbgamebox.ui.base

import android.support.v7.widget.Toolbar
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.util.ActivityUtils
import com.a3733.gamebox.R
import com.a3733.gamebox.helper.AnalyticsManager
import com.a3733.gamebox.ui.BaseActivity
import org.json.JSONObject

/**
 * Base of the Kotlin screens whose layout has a data-binding class: the layout from getLayoutId()
 * is inflated through its binding, which the screen reads as binding. Hooks in order: parseIntent()
 * before the layout, then initToolbar() when isToolbarEnabled(), then init().
 */
abstract class BaseVBActivity<VB : ViewDataBinding> : BaseActivity() {

    lateinit var binding: VB

    /** Reads the intent's extras; runs before the layout is set. */
    protected open fun parseIntent() {}

    /** Sets up the views once the binding is made. */
    protected open fun init() {}

    /** When false the layout's toolbar is not made the action bar. */
    protected open fun isToolbarEnabled(): Boolean = true

    /** Makes the layout's toolbar the action bar. */
    protected open fun initToolbar() {
        toolbar?.let { super.setupToolbar(it) }
    }

    /** The base makes the toolbar the action bar in initToolbar(), not as soon as it is found. */
    override fun setupToolbar(toolbar: Toolbar) {}

    override fun setContentView(layoutResID: Int) {
        binding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        setContentView(binding.root)
    }

    override fun initData() {
        parseIntent()
    }

    override fun initViews() {
        if (isToolbarEnabled()) {
            initToolbar()
        }
        init()
        getActName()?.let { pageName = it }
    }

    /** The name the screen is reported under; the class name when null. */
    open fun getActName(): String? = null

    /** The page-view event sent to the analytics each time the screen shows; null for none. */
    open fun getPageViewEvent(): String? = null

    /** The details of the page-view event (the analytics here keep the event name only). */
    open fun getSensorsProperties(): JSONObject? = null

    /** The name of the page the user came from, when the opener sets it. */
    var referrerPageName: String? = null

    override fun onResume() {
        super.onResume()
        getPageViewEvent()?.let { AnalyticsManager.getInstance().trackEvent(this, it) }
    }

    /** Shows or hides the line under the toolbar. */
    fun setToolbarLineViewVisibility(visibility: Int) {
        findViewById<View>(R.id.toolbarLine)?.visibility = visibility
    }

    /** Lays the content out under a transparent status bar. */
    fun setupStatusBar() {
        ActivityUtils.setStatusBarTransparent(this)
    }
}
