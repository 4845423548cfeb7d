/*
 * Shows game screenshots from URL strings. Each holder loads a bitmap through Glide into a
 * SimpleTarget, sets the row height from the bitmap's aspect ratio at half the screen width, and
 * then shows the bitmap. The holder clears its previous target first, so a recycled holder does
 * not receive an older image. Taps, throttled to one per 500 ms, open PhotoViewerActivity with the
 * image view and URL. CustomRequestListener is a separate Glide listener that reloads the same
 * model sized to its ImageView after a successful load; PicHolder does not use it.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ScreenUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemGamePicBinding
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 游戏图片列表
 */
class GamePicAdapter(activity: Activity) : BaseVBAdapter<String>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return PicHolder(getBinding(parent, R.layout.item_game_pic))
    }

    /**
     * Posting to the main looper runs the reload after the current Glide callback has returned, on
     * the thread where views may be touched.
     */
    class CustomRequestListener(private val imageView: ImageView) : RequestListener<Drawable?> {
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Returning false leaves failure handling to Glide, so the target still gets its normal
         * error handling.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean,
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            handler.post { loadImage(model) }
            // Returning true marks the result as handled, so Glide does not set this request's
            // drawable on the target; the image comes from the posted reload instead.
            return true
        }

        private fun loadImage(url: Any?) {
            val width = imageView.width
            val height = imageView.height
            // When the view is already laid out, the reload is decoded at exactly the view's pixel
            // size.
            if (width > 0 && height > 0) {
                Glide.with(imageView)
                    .load(url)
                    .override(width, height)
                    .into(imageView)
            } else {
                // Size unknown yet: wait for layout before loading
                imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener is removed first so it runs only once; if the measured size
                        // is still zero, nothing is loaded.
                        imageView.viewTreeObserver.removeOnPreDrawListener(this)
                        val measuredWidth = imageView.measuredWidth
                        val measuredHeight = imageView.measuredHeight
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            Glide.with(imageView)
                                .load(url)
                                .override(measuredWidth, measuredHeight)
                                .into(imageView)
                        }
                        // Returning true lets the pending draw go ahead.
                        return true
                    }
                })
            }
        }
    }

    inner class PicHolder(val binding: ItemGamePicBinding) : HMBaseViewHolder(binding.root) {
        /**
         * Holds this holder's current bitmap request so the next bind can cancel it.
         */
        private var picTarget: SimpleTarget<Bitmap>? = null

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val url = getItem(position)
            // Clearing before the new load stops a slower earlier request from putting another
            // URL's image into this recycled row.
            Glide.with(mActivity).clear(picTarget)
            picTarget = Glide.with(mActivity).asBitmap()
                .load(ImageLoader.toLoadModel(url))
                .placeholder(R.drawable.shape_place_holder)
                .error(R.drawable.shape_place_holder)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        try {
                            // Keeps the image's aspect ratio at half of the screen width. For
                            // example, a 1080×1920 bitmap with a screen width of 1080 gives 1920
                            // / 1080 × 1080 / 2 = 960.
                            val height = bitmap.height.toFloat() / bitmap.width * com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 2
                            ScreenUtils.setHeight(itemView, height.toInt())
                            binding.imageview.setImageBitmap(bitmap)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

            // throttleFirst keeps the first tap and drops any others within 500 ms, so a double
            // tap opens the viewer only once.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { _ ->
                    PhotoViewerActivity.start(
                        mActivity,
                        binding.imageview,
                        url,
                    )
                }
        }
    }
}
