/*
 * Binds comments into list rows, choosing between a top-level comment card and a reply card
 * through the adapter-wide `type`. Top-level cards show the comment and a preview of its first
 * reply, and open the details screen when tapped. Reply cards can hold a second instance of this
 * adapter (with `type` 1 and `showDetail` false) for their replies, and load more pages on demand
 * through `GameBoxApi.getReplies` and `ReplyPageCallback`. Likes go through `toggleSupport`, which updates
 * the bean only after the server accepts the change, then rebinds the row and posts the bean. Set
 * `game`, `landLordUserId` and `lastLevelComment` before rows are bound, because nested adapters
 * copy them when they are created.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.magic.EventBus
import cn.melsavio.libraries.util.DateTimeUtils
import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.api.GameBoxApi
import com.blankj.utilcode.util.CollectionUtils
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.SimulatorCommentDetailsActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.gamebox.ui.user.PostCommentActivity
import com.a3733.gamebox.ui.user.UserHomePageActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanInt
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.ItemCommonCommentBinding
import com.a3733.gamebox.databinding.ItemSimulatorCommentReplyBinding
import com.a3733.gamebox.databinding.ViewCommentReply2Binding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 通用评论适配器
 */
@SuppressLint("SetTextI18n")
class SimulatorCommentAdapter(
    activity: Activity,
    val classId: Int,
) : BaseVBAdapter<BeanComment>(activity) {

    /**
     * Every row gets this value as its view type. A value of 1 selects the reply layout and sends
     * taps to `replyListener`; any other value gives the comment card. It must be set before rows
     * are created, because `onCreate` reads it directly.
     */
    var type: Int = 0

    /**
     * Called with the tapped reply and `lastLevelComment` when `type` is 1. Nested reply lists
     * wire it to open `CommentNewDialog` for that reply.
     */
    var replyListener: ((reply: BeanComment?, comment: BeanComment?) -> Unit)? = null

    /**
     * Copied onto the bean just before the details screen or reply dialog opens, and passed down
     * to nested adapters.
     */
    var game: BeanGame? = null

    var isPcCloud: Boolean? = false
    /**
     * When true, reply rows show a divider, a nested reply list and a 34dp avatar. Nested adapters
     * set it to false, so their rows stay flat with a 24dp avatar and nesting stops after one
     * level.
     */
    private var showDetail: Boolean = true

    /**
     * The expand button appears only when `replyCount` is above this value, and its first label
     * counts the replies beyond it. The collapse step also cuts the nested list back to three
     * items.
     */
    private val replyPreviewCount: Int = 3

    /**
     * Passed as the sort order when more replies are loaded.
     */
    var mOrder: Int = 2
    /**
     * User id of the thread starter. Reply rows by this user show `tvLandLord`. While the value is
     * empty, the badge stays hidden on every row.
     */
    var landLordUserId: String = ""
    /**
     * Parent comment passed to `replyListener` together with the tapped reply.
     */
    var lastLevelComment: BeanComment? = null
    /**
     * Chooses the holder from `type` rather than `viewType`; the two always agree, because
     * `getItemViewType` returns `type`.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (type == 1) {
            ReplyHolder(getBinding(parent, R.layout.item_simulator_comment_reply))
        } else {
            CommentHolder(getBinding(parent, R.layout.item_common_comment))
        }
    }


    override fun getItemViewType(position: Int, item: BeanComment?): Int {
        return type
    }

    /**
     * Top-level comment card: the main body comes from `setComment`, and this holder adds the play
     * time, the title, the badge and a preview of the first reply.
     */
    inner class CommentHolder(val binding: ItemCommonCommentBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return

            binding.tvPlayTime.text = item.playTime
            if (TextUtils.isEmpty(item.playTime)) {
                binding.tvPlayTime.visibility = View.GONE
            } else {
                binding.tvPlayTime.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(item.title)) {
                binding.tvCommentTitle.visibility = View.GONE
            } else {
                binding.tvCommentTitle.visibility = View.VISIBLE
                binding.tvCommentTitle.text = item.htmlTitle
            }

            setComment(item, binding, position)

            // Click handlers read this tag back through `getItem`, so every tap on this card
            // resolves to the bean at the card's current position.
            binding.clContent.tag = position

            binding.llReplys.visibility = if (item.replies == null || item.replies.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Clears reply views left over from an earlier binding of this recycled row, so the
            // preview below never stacks up.
            binding.llReplys.removeAllViews()

            // 徽章
            val userBadge = item.userBadge
            if (userBadge != null) {
                if (!TextUtils.isEmpty(userBadge.icon_url)) {
                    binding.ivBadge.visibility = View.VISIBLE
                    userBadge.icon_url?.let {
                        ImageLoader.load(mActivity, it, binding.ivBadge, 0)
                    }
                    RxView.clicks(binding.ivBadge)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe { UserHomePageActivity.start(mActivity, item.user?.userId, null) }
                } else {
                    binding.ivBadge.visibility = View.GONE
                }
            } else {
                binding.ivBadge.visibility = View.GONE
            }
            // Only the first reply is previewed. Its like button toggles that reply's own support
            // but refreshes the parent row's position. Tapping its body opens the details of the
            // parent comment, not of the reply.
            item.replies?.firstOrNull()?.let { comment ->
                val replyView = getBinding<ViewCommentReply2Binding>(null, R.layout.view_comment_reply2)
                CommentUtils.bindContent(mActivity, comment, replyView.tvContent, 0, false, true)
                replyView.tvAll.visibility = View.GONE
                replyView.tvLike.text = comment.supportCount.toString()
                replyView.tvLike.isSelected = comment.isSupport == 1
                replyView.tvReplyNum.text =
                    if (comment.replyCount == 0) "回复" else comment.replyCount.toString()
                // `createTime` holds seconds and is multiplied by 1000 to get milliseconds before
                // formatting.
                replyView.tvDate.text =
                    DateTimeUtils.format(comment.createTime * 1000, "yyyy-MM-dd HH:mm")

                RxView.clicks(replyView.tvLike)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        toggleSupport(comment, position)
                    }

                RxView.clicks(replyView.clContent)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        getItem(binding.clContent.tag.toString().toInt()).let { bean ->
                            bean.game = game
                            SimulatorCommentDetailsActivity.start(mActivity, bean, classId)
                        }
                    }
                binding.llReplys.addView(replyView.root)
            }
        }


    }

    /**
     * Binds the fields shared by top-level cards. When `type` is 1, taps on the reply count and
     * the body go to `replyListener`; otherwise the reply count opens `CommentNewDialog` and the
     * body opens the details screen.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun setComment(
        bean: BeanComment,
        binding: ItemCommonCommentBinding,
        position: Int
    ) {
        val mCommentUser = bean.user
        binding.llReplys.removeAllViews()
        binding.tvNickname.text = mCommentUser?.nickname
        ImageLoader.loadAvatar(mActivity, mCommentUser?.avatar, binding.ivAvatar)
        binding.tvTime.text = "${bean.ipLocation}  ${bean.newEvaluationTime}"
        // A count of zero shows the label "回复" instead of the number 0.
        binding.tvReplyNum.text = if (bean.replyCount == 0) "回复" else bean.replyCount.toString()
        CommentUtils.bindContent(
            mActivity,
            bean,
            binding.tvContent,
            maxLines = 1,
            hasSelfUrlClickAction = true
        )
        binding.tvLike.text = "${bean.supportCount}"
        binding.tvLike.isSelected = bean.isSupport == 1
        RxView.clicks(binding.tvLike)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                toggleSupport(bean, position)
            }

        // A tap inside the image grid is forwarded to `clContent`, so it opens the details just as
        // a tap on the body does.
        if (!CollectionUtils.isEmpty(bean.images)) {
            binding.imageGridLayout.visibility = View.VISIBLE
            binding.imageGridLayout.setDataAndUI(
                mActivity,
                bean.images,
            ) {
                binding.clContent.performClick()
            }
        } else {
            binding.imageGridLayout.visibility = View.GONE
        }

        RxView.clicks(binding.tvReplyNum)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                if (type == 1) {
                    replyListener?.invoke(bean, lastLevelComment)
                } else {
                    getItem(binding.clContent.tag.toString().toInt()).let {
                        it.game = game
                        PostCommentActivity.start(mActivity, it, classId.toString())
                    }
                }
            }


        RxView.clicks(binding.tvContent)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // A tap on a link span leaves `isSpanClicked` set. This click only clears the
                // flag, so the same tap does not also open the details; a tap on plain text is
                // forwarded to the background.
                if (bean.isSpanClicked) { //如果内容区域被点击了则重置，并且再点击会跳再内容详情中
                    bean.isSpanClicked = false
                } else {
                    binding.clContent.performClick() //相当于点击了背景，跳内容详情
                }
            }

        RxView.clicks(binding.clContent)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                if (type == 1) {
                    replyListener?.invoke(bean, lastLevelComment)
                } else {
                    getItem(binding.clContent.tag.toString().toInt()).let {
                        it.game = game
                        SimulatorCommentDetailsActivity.start(mActivity, it, classId)
                    }
                }
            }
    }

    /**
     * Binds a reply-style row. It handles the body, likes, the reply count and the badge the same
     * way `setComment` does, and adds the thread-starter badge. When `showDetail` is true, it also
     * builds a nested reply list with paged expanding.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun setCommentDetail(
        bean: BeanComment,
        binding: ItemSimulatorCommentReplyBinding,
        position: Int
    ) {
        val mCommentUser = bean.user
        binding.tvNickname.text = mCommentUser?.nickname
        ImageLoader.loadAvatar(mActivity, mCommentUser?.avatar, binding.ivAvatar)
        binding.tvTime.text = "${bean.ipLocation}  ${bean.newEvaluationTime}"

        CommentUtils.bindContent(
            mActivity,
            bean,
            binding.tvContent,
            maxLines = 2,
            hasSelfUrlClickAction = true,
        )
        RxView.clicks(binding.tvContent)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (bean.isSpanClicked) { //如果内容区域被点击了则重置，并且再点击会跳再内容详情中
                    bean.isSpanClicked = false
                } else {
                    binding.clContent.performClick() //相当于点击了背景，跳内容详情
                }
            }
        binding.tvLike.text = "${bean.supportCount}"
        binding.tvLike.isSelected = bean.isSupport == 1
        RxView.clicks(binding.tvLike).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            toggleSupport(bean, position)
        }
        RxView.clicks(binding.tvReplyNum).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (type == 1) {
                replyListener?.invoke(bean, lastLevelComment)
            } else {
                getItem(binding.clContent.tag.toString().toInt()).let {
                    it.game = game
                    PostCommentActivity.start(mActivity, it, classId.toString())
                }
            }
        }

        RxView.clicks(binding.clContent).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (type == 1) {
                replyListener?.invoke(bean, lastLevelComment)
            } else {
                getItem(binding.clContent.tag.toString().toInt()).let {
                    it.game = game
                    SimulatorCommentDetailsActivity.start(mActivity, it, classId)
                }
            }
        }

        // 徽章
        val userBadge = bean.userBadge
        if (userBadge != null) {
            if (!TextUtils.isEmpty(userBadge.icon_url)) {
                binding.ivBadge.visibility = View.VISIBLE
                userBadge.icon_url?.let {
                    ImageLoader.load(mActivity, it, binding.ivBadge, 0)
                }

                RxView.clicks(binding.ivBadge)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                        UserHomePageActivity.start(mActivity, mCommentUser?.userId, null)
                    }
            } else {
                binding.ivBadge.visibility = View.GONE
            }
        } else {
            binding.ivBadge.visibility = View.GONE
        }

        //判断是否是楼主，如果是楼主，就显示 楼主 ta人。
        if (!TextUtils.isEmpty(landLordUserId) && landLordUserId == mCommentUser?.userId) {
            binding.tvLandLord.visibility = View.VISIBLE
        } else {
            binding.tvLandLord.visibility = View.GONE
        }

        if (showDetail) {
            binding.divideLine.visibility = View.VISIBLE
            binding.llLoading.visibility = View.GONE
            if (!CollectionUtils.isEmpty(bean.replies)) {
                binding.replyRecyclerView.visibility = View.VISIBLE
                binding.replyRecyclerView.layoutManager =
                    LinearLayoutManager(mActivity)
                binding.replyRecyclerView.isNestedScrollingEnabled = false

                // The nested adapter inherits `game`, `landLordUserId` and `lastLevelComment`, and
                // switches off its footer. Setting `type` to 1 makes it build reply rows, and
                // setting `showDetail` to false stops those rows from nesting again. Its
                // `replyListener` opens the dialog using the outer adapter's activity and
                // `classId`.
                val mAdapter =
                    SimulatorCommentAdapter(mActivity, classId).apply {
                        this.replyListener = { reply, comment ->
                            PostCommentActivity.start(
                                this@SimulatorCommentAdapter.mActivity,
                                reply ?: comment,
                                this@SimulatorCommentAdapter.classId.toString()
                            )
                        }
                        landLordUserId = this@SimulatorCommentAdapter.landLordUserId
                        lastLevelComment = this@SimulatorCommentAdapter.lastLevelComment
                        setEnableFooter(false)
                        this.game = this@SimulatorCommentAdapter.game
                        this.type = 1
                        this.showDetail = false
                    }
                binding.replyRecyclerView.adapter = mAdapter

                //如果回复列表数据不为空，就展示回复列表
                mAdapter.addItems(bean.replies, true)
                binding.tvExpand.visibility = View.VISIBLE //默认显示展开
                //如果回复列表回复大于3条，就是展示 展开更多回复
                if (bean.replyCount > replyPreviewCount) {
                    binding.tvExpand.visibility = View.VISIBLE //默认显示展开
                    updateExpandText(bean, mAdapter, binding)
                } else {
                    binding.tvExpand.visibility = View.GONE
                }
                RxView.clicks(binding.tvExpand).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        onExpandReplies(bean, mAdapter, binding)
                    }
            } else {
                binding.replyRecyclerView.visibility = View.GONE
                binding.tvExpand.visibility = View.GONE
            }
            // This casts to `ConstraintLayout.LayoutParams`, so `ivAvatar` must sit in a
            // ConstraintLayout. The 34dp size here and the 24dp size below are set on every
            // binding, because recycled rows may come from either mode.
            val layoutParams = binding.ivAvatar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ScreenUtils.dp(34f)
            layoutParams.height = ScreenUtils.dp(34f)
        } else {
            binding.llLoading.visibility = View.GONE
            binding.divideLine.visibility = View.GONE
            binding.replyRecyclerView.visibility = View.GONE
            binding.tvExpand.visibility = View.GONE
            val layoutParams = binding.ivAvatar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ScreenUtils.dp(24f)
            layoutParams.height = ScreenUtils.dp(24f)
        }
    }

    /**
     * The button's current label picks the action. On "收起", `childPage` returns to 0, the label is
     * reset and the nested list is cut back to its first three items. Any other label hides the
     * button, shows the loading view, increments `childPage` and requests that page;
     * `ReplyPageCallback` then appends the result or rolls the page back. Since the preview counts
     * as page 0, the first expand requests page 1.
     */
    fun onExpandReplies(
        bean: BeanComment?,
        mAdapter: SimulatorCommentAdapter?,
        binding: ItemSimulatorCommentReplyBinding
    ) {
        bean?.let { comment ->
            if (binding.tvExpand.text.toString() == "收起") {
                binding.llLoading.visibility = View.GONE
                binding.tvExpand.visibility = View.VISIBLE

                comment.childPage = 0
                updateExpandText(comment, mAdapter, binding)
                mAdapter?.addItems(mAdapter.items?.toList()?.subList(0, 3), true)
            } else {
                binding.llLoading.visibility = View.VISIBLE
                binding.tvExpand.visibility = View.GONE
                comment.childPage = comment.childPage + 1
                GameBoxApi.getInstance().getReplies(
                    comment.sourceId,
                    comment.commentId,
                    comment.childPage,
                    mOrder.toString(),
                    mActivity,
                    ReplyPageCallback(binding, comment, mAdapter, this@SimulatorCommentAdapter)
                )
            }
        }
    }

    /**
     * Sends a like or an unlike for the comment. On success, it updates the bean itself, then
     * rebinds the row at `position` and posts the bean through `EventBus`, so other
     * listeners can sync.
     */
    fun toggleSupport(bean: BeanComment?, position: Int) {
        bean?.let {
            GameBoxApi.getInstance()
                .commentAction(
                    it,
                    if (it.isSupport == 1) "2" else "1",
                    mActivity,
                    object : ApiCallback<JBeanInt>() {
                        override fun onSuccess(bean2: JBeanInt?) {
                            ToastUtils.show(mActivity, bean2?.msg)
                            // The count changes before `isSupport` flips, so the old state decides
                            // the direction. For example, a liked comment with 3 likes becomes 2
                            // likes with `isSupport` 0. The count is then clamped so it never goes
                            // below 0.
                            it.supportCount =
                                if (it.isSupport == 1) it.supportCount - 1 else it.supportCount + 1
                            if (it.supportCount < 0) {
                                it.supportCount = 0
                            }
                            it.isSupport = if (it.isSupport == 1) 0 else 1
                            notifyItemChanged(position)
                            EventBus.getInstance().post(it)
                        }

                        // On failure, the bean and the row are left as they were.
                        override fun onError(errCode: Int, errMsg: String?) {

                        }
                    })
        }
    }


    /**
     * On page 0, the label counts the hidden replies; for example, a `replyCount` of 8 gives
     * "展开5条回复". After paging, it reads "收起" once the nested list holds exactly `replyCount` items,
     * such as 8 of 8; otherwise it reads "展开更多回复".
     */
    fun updateExpandText(
        bean: BeanComment?,
        mAdapter: SimulatorCommentAdapter?,
        binding: ItemSimulatorCommentReplyBinding
    ) {
        if (bean != null && bean.childPage == 0) {
            //处理展开更多回复条数
            binding.tvExpand.text = "展开${(bean.replyCount - replyPreviewCount)}条回复"
        } else {
            binding.tvExpand.text =
                if (mAdapter?.items?.size == bean?.replyCount) "收起" else "展开更多回复"
        }
    }

    /**
     * Reply row: binding is handed off entirely to `setCommentDetail`.
     */
    inner class ReplyHolder(val binding: ItemSimulatorCommentReplyBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            setCommentDetail(item, binding, position)
        }

    }
}
