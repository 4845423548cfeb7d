/*
 * Loads banner (native express) and reward video ads through one of two SDK platforms, CSJ via
 * TTAdManagerHolder or YLH via GdtAdManager. Ad ids come from config beans that are passed to
 * init, fetched by fetchAdConfig, or read back from the SharedPreferMagic cache. initAdPlacements
 * copies these ids into fields on the two managers, and init should run first so the ids are
 * filled. Each load asks pickPlatform which platform has an initialized SDK and a non-empty id,
 * then loads through that platform's manager. The last express ad of each platform is kept so
 * destroyAds can free it.
 */
package com.a3733.gamebox.ads

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout

import com.a3733.gamebox.ads.csj.TTAdManagerHolder
import com.a3733.gamebox.ads.gdt.GdtAdManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanIndexAdConfigExtra
import com.a3733.gamebox.magic.SharedPreferMagic
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD

import java.util.Random

class AdsMagic {

    /**
     * Last rendered express ad per platform, freed by destroyAds; the CSJ one is also destroyed
     * when a different ad replaces it.
     */
    private var csjExpressAd: TTNativeExpressAd? = null
    private var ylhExpressAd: NativeExpressADView? = null

    /**
     * pickPlatform resets this to 0 on entry, so when both platforms are ready the choice comes
     * from Random().nextInt(2): 0 picks YLH, 1 picks CSJ.
     */
    var rotationCounter = 0

    /**
     * Set only after init receives a non-null context; it blocks any later re-initialization.
     */
    var isInitialized = false
    enum class Platform {
        CSJ,
        YLH
    }

    /**
     * 两个平台都可用时随机选择其一
     *
     * @param csjAdId 穿山甲广告位 id
     * @param ylhAdId 优量汇广告位 id
     */
    fun pickPlatform(
        csjAdId: String?,
        ylhAdId: String?,
        getPlatform: ((Platform?) -> Unit)?
    ): Boolean {
        rotationCounter = 0
        val csjReady = TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(csjAdId)
        val ylhReady = GdtAdManager.sdkInitialized && !TextUtils.isEmpty(ylhAdId)

        val platform = when {
            csjReady && ylhReady -> {
                val counter = rotationCounter
                rotationCounter = if (counter == 0) Random().nextInt(2) else counter + 1
                if (rotationCounter % 2 == 0) Platform.YLH else Platform.CSJ
            }
            // Only YLH ready gives YLH, neither ready gives null, and the else branch (only CSJ
            // ready) gives CSJ.
            !csjReady -> if (ylhReady) Platform.YLH else null
            else -> Platform.CSJ
        }

        // The callback runs even with null, before returning. The Boolean says whether any
        // platform was ready, not whether an ad loaded.
        getPlatform?.invoke(platform)
        return csjReady || ylhReady
    }

    /**
     * 初始化广告位配置及各平台 SDK
     */
    fun init(
        context: Context?,
        placements: List<JBeanIndexAdConfigExtra.AdConfigBean>? = null,
        overlay: Boolean = false,
    ) {
        if (isInitialized) return
        // A null context does nothing and leaves isInitialized false, so a later call can still
        // initialize.
        context?.let {
            // Runs before both SDK init calls, so appId and the position ids are already set when
            // they run.
            initAdPlacements(placements, overlay)
            isInitialized = true
            TTAdManagerHolder.init(it.applicationContext)
            GdtAdManager.init(it.applicationContext)
        }
    }

    fun loadBannerAd(activity: Activity?, scale: Float, view: FrameLayout?, listener: LoadAdListener?): Boolean {
        // A null container returns false without choosing a platform; the load result arrives only
        // through listener.
        if (view == null) return false
        return pickPlatform(
            csjAdId = TTAdManagerHolder.nativeExpressPositionId,
            ylhAdId = GdtAdManager.nativeExpressPositionId,
        ) { platform ->
            platform?.let { finalPlatform ->
                when (finalPlatform) {
                    Platform.CSJ -> {
                        TTAdManagerHolder.loadNativeExpressAd(activity, view, scale, object : CsjBannerListener() {
                            override fun onAdExpressRenderSuccess(ad: TTNativeExpressAd?) {
                                super.onAdExpressRenderSuccess(ad)
                                // A different new ad frees the previous one; the same instance
                                // rendering again is kept.
                                if (csjExpressAd !== ad) csjExpressAd?.destroy()
                                csjExpressAd = ad
                                listener?.onSuccess()
                            }
                            override fun onAdClick() {}
                            override fun onAdClose() {
                                listener?.onClose()
                            }
                            override fun onAdError() {
                                listener?.onError()
                            }
                        })
                    }
                    Platform.YLH -> {
                        GdtAdManager.loadNativeExpressAd(activity, view, scale,false, object : YlhBannerListener() {
                            override fun onAdError() {
                                listener?.onError()
                            }
                            override fun onAdClick() {}
                            override fun onADReceive(act: NativeExpressADView?) {
                                ylhExpressAd = act
                                listener?.onSuccess()
                            }
                            override fun onAdClose() {
                                listener?.onClose()
                            }
                        })
                    }
                }
            }
        }
    }

    fun loadBannerAdNoScale(activity: Activity?, view: FrameLayout?, listener: LoadAdListener?): Boolean {
        // Same as loadBannerAd with scale 0f.
        return loadBannerAd(activity, 0f, view, listener)
    }

    fun loadRewardAd(
        activity: Activity?,
        rewardAmount: String?,
        listener: LoadAdListener?
    ): Boolean {
        // Held in a local so onADLoad can show the ad that GdtAdManager.loadRewardAd returned.
        var gdtRewardAd: RewardVideoAD? = null
        return pickPlatform(
            csjAdId = TTAdManagerHolder.rewardPositionId,
            ylhAdId = GdtAdManager.rewardPositionId
        ) { platform ->
            platform?.let { finalPlatform ->
                when (finalPlatform) {
                    Platform.CSJ -> {
                        val adSlot = AdSlot.Builder()
                            .setCodeId(TTAdManagerHolder.rewardPositionId)
                            .setMediaExtra(rewardAmount)
                            .build()
                        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                            override fun onError(code: Int, message: String?) {
                                listener?.onError()
                            }
                            override fun onRewardVideoCached() {
                            }
                            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                                // The CSJ ad is shown as soon as it loads, while success is
                                // reported only when the cached callback with the ad arrives.
                                ad?.showRewardVideoAd(activity)
                            }
                            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                                listener?.onSuccess()
                            }
                        })
                    }
                    Platform.YLH -> {
                        gdtRewardAd = GdtAdManager.loadRewardAd(activity, rewardAmount, object : YlhRewardListener() {
                            override fun onADLoad() {
                                gdtRewardAd?.showAD()
                                listener?.onSuccess()
                            }
                        })
                    }
                }
            }
        }
    }

    fun destroyAds() {
        // References are not cleared, so calling this again targets the same ads.
        csjExpressAd?.destroy()
        ylhExpressAd?.destroy()
    }

    /**
     * 保存广告id配置
     */
    fun fetchAdConfig(activity: Activity?) {
        HttpApi.getInstance().getIndexAdConfig(activity, object : ResponseListener<JBeanIndexAdConfigExtra?>() {
            public override fun onOk(adIndexBean: JBeanIndexAdConfigExtra?) {
                // overlay true writes the fetched list to the cache before applying it. Errors are
                // ignored and no error toast is shown.
                initAdPlacements(adIndexBean?.data?.list, true)
            }

            public override fun onNg(errCode: Int, errMsg: String?) {
            }

            override fun isShowErrToast(): Boolean = false
        })
    }

    /**
     * An entry with type 1 fills TTAdManagerHolder and type 2 fills GdtAdManager. state picks the
     * field: 3 is the banner id, 5 the reward id, and 1, 2 and 4 the other ids. Other types or
     * states are skipped, and later duplicates overwrite earlier ones.
     */
    private fun initAdPlacements(placements: List<JBeanIndexAdConfigExtra.AdConfigBean>?, overlay: Boolean) {
        var placements = placements
        if (overlay) {
            SharedPreferMagic.getInstance().setAdConfigList(placements)
        }
        // A null or empty list falls back to the cached list, so ids saved earlier still apply.
        if (placements.isNullOrEmpty())
            placements = SharedPreferMagic.getInstance().getAdConfigList()
        if (placements != null) {
            for (value in placements) {
                if (value.type == 1) {
                    TTAdManagerHolder.appId = value.appId
                    when (value.state) {
                        1 -> TTAdManagerHolder.stateOnePositionId = value.positionId
                        2 -> TTAdManagerHolder.stateTwoPositionId = value.positionId
                        3 -> TTAdManagerHolder.nativeExpressPositionId = value.positionId
                        4 -> TTAdManagerHolder.stateFourPositionId = value.positionId
                        5 -> TTAdManagerHolder.rewardPositionId = value.positionId
                    }
                } else if (value.type == 2) {
                    GdtAdManager.appId = value.appId
                    when (value.state) {
                        1 -> GdtAdManager.stateOnePositionId = value.positionId
                        2 -> GdtAdManager.stateTwoPositionId = value.positionId
                        3 -> GdtAdManager.nativeExpressPositionId = value.positionId
                        4 -> GdtAdManager.stateFourPositionId = value.positionId
                        5 -> GdtAdManager.rewardPositionId = value.positionId
                    }
                }
            }
        }
    }

    /**
     * Callbacks from loadBannerAd and loadRewardAd; the reward path only calls onSuccess and
     * onError.
     */
    interface LoadAdListener {
        fun onSuccess()
        fun onError()
        fun onClose()
    }

    companion object {
        private var instance: AdsMagic? = null
        /**
         * Created on the first access to INSTANCE and reused after that, so all callers share ids,
         * loaded ads and isInitialized.
         */
        val INSTANCE: AdsMagic
            get() {
                if (instance == null) {
                    instance = AdsMagic()
                }
                return instance!!
            }
    }

}
