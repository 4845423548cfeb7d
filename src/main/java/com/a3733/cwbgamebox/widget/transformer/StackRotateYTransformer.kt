/*
 * Animates banner pages so the current page stays in front, upcoming pages stack behind it (each
 * one smaller and shifted lower), and the page being swiped away stays in place while it tilts.
 * attach() gives the banner's parent bottom padding of maxStackPages × offsetStepDp (in px), so
 * the stacked pages have room to show below the banner. If the banner has no height yet, the
 * padding waits for a layout listener. After the padding is applied, the listener and the parent
 * reference are released. transformPage runs on its own for every page and uses only the
 * constructor values.
 */
package com.a3733.cwbgamebox.widget.transformer

import android.view.View
import android.view.ViewGroup

import com.youth.banner.transformer.BasePageTransformer

/**
 * Banner 页面切换动画：后面的页面逐级缩小并向下层叠，划出的页面随偏移左右摆动
 */
class StackRotateYTransformer(
    var scaleStep: Float = 0.05f,
    var offsetStepDp: Float = 6f,
    var maxRotate: Float = 5f,
    var maxStackPages: Int = 2
) : BasePageTransformer() {

    /**
     * Banner that has layoutListener registered, kept so release() can remove the listener.
     */
    private var pendingBanner: View? = null
    private var parentGroup: View? = null
    /**
     * -1 means no padding applied since the last attach; applyPadding compares against it to skip
     * repeated setPadding calls.
     */
    private var appliedPadding: Int = -1

    fun attach(banner: View): BasePageTransformer {
        // Clears any listener left from an earlier attach before tracking the new banner.
        release()
        val group = banner.parent as? ViewGroup
        parentGroup = group
        appliedPadding = -1

        // A positive height means the banner is already laid out, so the padding can be set now.
        if (banner.height > 0) {
            applyPadding(banner.height)
        } else {
            pendingBanner = banner
            banner.addOnLayoutChangeListener(layoutListener)
        }
        return this
    }

    /**
     * Fires on every layout pass until applyPadding succeeds and release() removes it.
     */
    private val layoutListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        applyPadding(v.height)
    }

    /**
     * 在父容器底部预留出层叠页面露出的空间
     */
    private fun applyPadding(bannerHeightPx: Int) {
        val group = parentGroup ?: return
        // A zero height skips the work and returns before release(), so the listener stays and
        // waits for a real layout.
        if (bannerHeightPx <= 0) return
        val density = group.resources.displayMetrics.density
        val verticalGap = offsetStepDp * density
        // Example: maxStackPages 2, offsetStepDp 6, density 3 gives 2 × 18 = 36 px of bottom
        // padding.
        val bottomPadding = (maxStackPages * verticalGap).coerceAtLeast(0f)
            .toInt()
        if (bottomPadding != appliedPadding) {
            appliedPadding = bottomPadding
            // Left, top and right padding are kept; only the bottom is replaced.
            group.setPadding(
                group.paddingLeft,
                group.paddingTop,
                group.paddingRight,
                bottomPadding
            )
        }
        // After one successful pass, later layouts no longer change the padding.
        release()
    }

    private fun release() {
        pendingBanner?.removeOnLayoutChangeListener(layoutListener)
        pendingBanner = null
        parentGroup = null
    }

    override fun transformPage(page: View, position: Float) {
        val density = page.resources.displayMetrics.density
        var alpha = 1f
        when {
            position >= 0f -> {
                page.pivotX = page.width / 2f
                page.pivotY = 0f
                // Cancels the pager's horizontal offset, so upcoming pages sit directly behind the
                // current one.
                page.translationX = -position * page.width
                // Example: position 1 with scaleStep 0.05 gives 0.95. The clamp stops the scale
                // going negative once position exceeds 1/scaleStep.
                val scale = (1f - scaleStep * position).coerceIn(0f, 1f)
                page.scaleX = scale
                page.scaleY = scale
                // pivotY is 0, so scaling shrinks the page from the bottom. Example: height 300,
                // density 3, position 1 gives 15 + 18 = 33 px. The page's bottom then lands 18 px
                // (offsetStepDp × density) below the page in front.
                page.translationY = position * (page.height * scaleStep + offsetStepDp * density)
                page.rotation = 0f
                // 超出层叠页数的页面逐渐淡出
                if (position > maxStackPages) {
                    // Example with maxStackPages 2: position 2.5 gives alpha 0.5, and position 3
                    // or more gives 0.
                    alpha = (1f - (position - maxStackPages)).coerceIn(0f, 1f)
                }
            }
            else -> {
                val progress = position.coerceIn(-1f, 1f)
                page.pivotX = page.width / 2f
                page.pivotY = page.height / 2f
                page.translationX = 0f
                page.translationY = 0f
                page.scaleX = 1f
                page.scaleY = 1f
                // The tilt is 0 at progress 0 and at -1, and reaches -maxRotate at -0.5 (-0.5 ×
                // 0.5 × 4 × 5 = -5).
                page.rotation = progress * (1f - kotlin.math.abs(progress)) * 4f * maxRotate
            }
        }
        page.alpha = alpha
        // Pages with lower positions get higher Z, so the current page draws over the stack behind
        // it.
        page.translationZ = -position
    }
}
