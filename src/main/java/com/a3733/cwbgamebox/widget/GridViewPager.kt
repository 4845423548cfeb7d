/*
 * The setters store values and return this for chaining; nothing changes on screen until show().
 * show() sizes the pager, installs a fresh PageAdapter and starts the optional slide. PageAdapter
 * lays each page out as horizontal rows when the page binds, building new cell views through
 * buildCell each time. The cell height, derived from the image height, sets both the pager height
 * and each row height. The positions given to the loader and the click listener are indexes over
 * all cells, not within a page.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView

/**
 * A paged grid of icon + text cells (up to two rows of columnCount cells per page), swiped
 * sideways. The caller gives the cell count, fills each cell through the loader and hears taps
 * through the click listener; with automatic slide on, the grid shows its second page once and
 * comes back, to hint that it pages.
 */
class GridViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Called once per cell each time its page is bound, after the cell's image and text views
     * exist. view is the whole cell, and textView is never null here.
     */
    fun interface ImageTextLoaderInterface {
        fun displayImageText(view: View, imageView: LottieAnimationView, textView: TextView?, position: Int)
    }

    fun interface GridItemClickListener {
        fun click(position: Int)
    }

    fun interface OnAutomaticSlidingListener {
        fun onSlidingEnd()
    }

    /**
     * Total cells over all pages; zero or less gives no pages and a zero-height pager.
     */
    private var dataAllCount = 0
    private var columnCount = 5
    private var imageWidthDp = 40
    private var imageHeightDp = 40
    private var automaticSlid = false
    private var loader: ImageTextLoaderInterface? = null
    private var clickListener: GridItemClickListener? = null
    private var slidingListener: OnAutomaticSlidingListener? = null
    private val pager = ViewPager2(context)

    init {
        orientation = VERTICAL
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, 0))
    }

    fun setDataAllCount(count: Int) = apply { dataAllCount = count }

    /**
     * Clamped to at least 1, so pageSize is never zero and the row check never takes a modulo by
     * zero.
     */
    fun setColumnCount(count: Int) = apply { columnCount = if (count <= 0) 1 else count }

    fun setImageWidth(dp: Int) = apply { imageWidthDp = dp }

    fun setImageHeight(dp: Int) = apply { imageHeightDp = dp }

    fun setAutomaticSlid(slid: Boolean) = apply { automaticSlid = slid }

    fun setImageTextLoaderInterface(loader: ImageTextLoaderInterface) = apply { this.loader = loader }

    fun setGridItemClickListener(listener: GridItemClickListener) = apply { clickListener = listener }

    fun setAutomaticSlidingListener(listener: OnAutomaticSlidingListener) = apply { slidingListener = listener }

    val pageSize: Int get() = columnCount * 2

    /**
     * Ceiling division: 11 cells in 5 columns give pageSize 10 and (11 + 9) / 10 = 2 pages.
     */
    val pageCount: Int get() = if (dataAllCount <= 0) 0 else (dataAllCount + pageSize - 1) / pageSize

    fun getCurrentPage(): Int = pager.currentItem

    /** Builds the pages from the settings above. */
    fun show() {
        // Rows are counted on the first page only, so every page has the same height. For example,
        // 3 cells in 5 columns give one row, and 6 give two. With the default 40dp image, a row is
        // 70dp high.
        val rows = if (dataAllCount > columnCount) 2 else if (dataAllCount > 0) 1 else 0
        pager.layoutParams.height = rows * cellHeight()
        pager.adapter = PageAdapter()
        // Slides to page 1 after 1.5 s and back to page 0 another 1.5 s later, then tells the
        // listener. With a single page there is nothing to hint at.
        if (automaticSlid && pageCount > 1) {
            postDelayed({
                pager.setCurrentItem(1, true)
                postDelayed({
                    pager.setCurrentItem(0, true)
                    slidingListener?.onSlidingEnd()
                }, SLIDE_DELAY_MS)
            }, SLIDE_DELAY_MS)
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /**
     * Image height plus 30dp for the text under it and the text's 4dp top margin.
     */
    private fun cellHeight(): Int = dp(imageHeightDp) + dp(CELL_EXTRA_DP)

    private fun buildCell(position: Int): View {
        val cell = LinearLayout(context)
        cell.orientation = VERTICAL
        cell.gravity = Gravity.CENTER_HORIZONTAL
        val image = LottieAnimationView(context)
        cell.addView(image, LayoutParams(dp(imageWidthDp), dp(imageHeightDp)))
        val text = TextView(context)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        text.maxLines = 1
        text.gravity = Gravity.CENTER
        cell.addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also { it.topMargin = dp(4) })
        loader?.displayImageText(cell, image, text, position)
        cell.setOnClickListener { clickListener?.click(position) }
        return cell
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = LinearLayout(parent.context)
            page.orientation = VERTICAL
            page.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
            )
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, page: Int) {
            val pageView = holder.itemView as LinearLayout
            // A holder is reused for other pages, so its old rows are cleared before the page is
            // rebuilt.
            pageView.removeAllViews()
            val first = page * pageSize
            // Page 1 of 13 cells in 5 columns covers positions 10 until 13, that is 10, 11 and 12.
            val last = minOf(first + pageSize, dataAllCount)
            var row: LinearLayout? = null
            for (position in first until last) {
                // A new row starts at every columnCount-th cell of the page, counted from first.
                if ((position - first) % columnCount == 0) {
                    row = LinearLayout(context)
                    row.orientation = HORIZONTAL
                    pageView.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, cellHeight()))
                }
                row!!.addView(buildCell(position), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
            // The last row keeps its cell widths when it is not full.
            val missing = if (row == null) 0 else columnCount - row.childCount
            for (i in 0 until missing) {
                row!!.addView(View(context), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
        }
    }

    companion object {
        private const val SLIDE_DELAY_MS = 1500L
        private const val CELL_EXTRA_DP = 30
    }
}
