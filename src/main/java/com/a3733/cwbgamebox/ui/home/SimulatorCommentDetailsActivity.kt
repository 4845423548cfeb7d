/*
 * Shows one comment in full, with its game card, author details, rich content and a paged list of
 * replies, and lets the user like it, reply to it and flip the reply order. The launcher packs the
 * comment, a class id and a from-message flag into the intent, and initIntent reads them back.
 * onRefresh resets the page and calls loadComments. That call fetches the detail, replaces the
 * held comment with the server copy, rebinds the top section on refresh and appends the replies.
 * EventBus events keep like counts in sync, close the page or trigger reloads, and onDestroy disposes
 * all four subscriptions.
 */
package com.a3733.cwbgamebox.ui.home

import com.a3733.gamebox.helper.UserManager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import android.support.design.widget.AppBarLayout

import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.api.GameBoxApi

import cn.melsavio.libraries.widget.HMEmptyLayout

import com.a3733.cwbgamebox.adapter.SimulatorCommentAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.ui.user.UserHomePageActivity
import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout
import com.a3733.gamebox.ui.user.PostCommentActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanInt
import com.a3733.gamebox.bean.BeanPoints
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanComment
import com.a3733.gamebox.databinding.ActivityUpCommentDetails2Binding
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.ServiceCenterActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView

import com.a3733.cwbgamebox.event.CommentCloseEvent
import com.a3733.cwbgamebox.event.CommentListRefreshEvent
import com.a3733.cwbgamebox.event.CommentRefreshEvent

import com.a3733.cwbgamebox.helper.CommentMoreHelper
import com.a3733.cwbgamebox.helper.KeyboardWatcher

import cn.melsavio.libraries.image.ImageLoader

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import cn.melsavio.libraries.magic.EventBus

import com.a3733.cwbgamebox.utils.TextStyleHelper

import com.blankj.utilcode.util.CollectionUtils
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.KeyboardUtils

import cn.melsavio.libraries.util.PackageUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil

/**
 * CheckResult is suppressed because the Disposables returned by the RxView click subscriptions are
 * dropped. ClickableViewAccessibility is suppressed for the raw touch listener on the coordinator
 * layout.
 */
@SuppressLint("CheckResult", "ClickableViewAccessibility")
class SimulatorCommentDetailsActivity : BaseVBRecyclerActivity<ActivityUpCommentDetails2Binding>() {

    companion object {
        /**
         * The extra keys used here must match the ones initIntent reads; the from-message flag
         * travels under the key "boolean".
         */
        fun start(
            context: Context,
            comment: BeanComment,
            classId: Int,
            fromMsg: Boolean = false
        ) {
            val intent = Intent(context, SimulatorCommentDetailsActivity::class.java)
            intent.putExtra("item", comment)
            intent.putExtra("class_id", classId)
            intent.putExtra("boolean", fromMsg)
            context.startActivity(intent)
        }
    }


    /**
     * Created in initRecycleView; being lateinit, any use before that call throws.
     */
    private lateinit var mAdapter: SimulatorCommentAdapter

    /**
     * Inflated at most once by addHeaderView; once installed it occupies adapter position 0, which
     * is why item indices are shifted by one elsewhere.
     */
    private var headerView: View? = null
    private var disposableComment: Disposable? = null
    /**
     * Decides in loadComments whether the outer comment id or this comment's own id is requested.
     */
    private var fromMsg = false
    private var disposableFinish: Disposable? = null
    
    private var disposableRefresh: Disposable? = null
    private var disposableRefreshComment: Disposable? = null
    private var classId = 0

    /**
     * Starts as the intent's copy and is replaced by the server's copy after every successful
     * load, with the game carried over.
     */
    private var comment: BeanComment? = null
    /**
     * The reply being answered; null means a reply goes to the main comment. resetReplyInput
     * clears it.
     */
    private var replyTarget: BeanComment? = null

    /**
     * 2 marks the positive-order tab as selected and any other value the reverse tab; it is sent
     * to the server as text.
     */
    private var order = 2
    /**
     * Taken once from the comment in initIntent and sent unchanged with every detail and reply
     * request.
     */
    private var sourceId = ""

    /**
     * Uses two separate top layouts so the empty and error states can each be shown. The empty
     * state's action opens the comment dialog for the current comment.
     */
    private fun initEmptyLayout() {
        val emptyTopLayout = CommonEmptyTopLayout(mActivity)
        val errorLayout = CommonEmptyTopLayout(mActivity)
        mEmptyLayout.setErrorView(errorLayout)
        mEmptyLayout.setEmptyTopView(emptyTopLayout, object : HMEmptyLayout.OnEmptyTopListener {
            override fun onEmpty(msg: String?) {
                emptyTopLayout.showCommentEmpty(msg) {
                    PostCommentActivity.start(mActivity, comment, classId.toString())
                }
            }
            override  fun onError(msg: String?) {
                errorLayout.showError(msg)
            }
        })
        // Retry shows the loading state and reloads from page 1.
        errorLayout.mOnRetryListener = {
            mEmptyLayout.startLoading(true)
            onRefresh()
        }


    }

    /**
     * The bottom bar is lifted by the keyboard height only while the reply field has focus; any
     * other keyboard appearance is dismissed instead.
     */
    private fun initKeyboard() {
        KeyboardWatcher(mActivity, object : KeyboardWatcher.OnKeyboardListener {
            override fun onKeyboardHide(keyBoardHeight: Int) {
                ViewUtil.setMarginBottom(binding.llBottom.root, 0)
            }
            override fun onKeyboardShow(keyboardHeight: Int) {
                if (binding.llBottom.etReply.isFocused) {
                    ViewUtil.setMarginBottom(binding.llBottom.root, keyboardHeight)
                } else {
                    KeyboardUtils.hideKeyboard(binding.llBottom.etReply)
                }
            }
        })
        // The input starts cleared, with the default hint and no reply target.
        resetReplyInput()
    }

    /**
     * Runs once in onCreate with the intent's comment and again from bindComment after each
     * refresh. The card is hidden when the comment has no game.
     */
    private fun bindGameInfo() {
        val beanGame = comment?.game
        binding.clGame.visibility = if (beanGame == null) View.GONE else View.VISIBLE
        if (beanGame == null) {
            return
        }
        ImageLoader.loadRoundCorner(
            this,
            beanGame.titlepic,
            binding.ivGameIcon,
            14f,
            R.drawable.shape_place_holder
        )
        // With gameInfo present, the title joins both parts: mainTitle "A" and subtitle "B" give
        // "A(B)".
        if(comment?.gameInfo != null){
            binding.tvGameTitle.text = comment?.gameInfo?.mainTitle + "("+ comment?.gameInfo?.subtitle + ")"
        }else{
            binding.tvGameTitle.text = beanGame.title
        }

        binding.tvDescribe.text = beanGame.newstext
        binding.downloadBtn.init(this, beanGame)
        // Tags and description are exclusive: with any category tags the strip replaces the
        // description text.
        if (CollectionUtils.isEmpty(beanGame.newCateList)) {
            binding.hsvBottom.visibility = View.GONE
            binding.tvDescribe.visibility = View.VISIBLE
        } else {
            binding.hsvBottom.visibility = View.VISIBLE
            binding.tvDescribe.visibility = View.GONE
            // Old tags are removed first so repeated binds after refreshes do not duplicate them.
            binding.layoutTag.removeAllViews()
            var index = 0
            for (bean in beanGame.newCateList.orEmpty()) {
                val tv = TextView(mActivity)
                tv.text = bean.title
                tv.gravity = Gravity.CENTER
                tv.textSize = 11f
                tv.setTextColor(mActivity.resources.getColor(R.color.color_86))
                tv.setBackgroundResource(R.drawable.shape_ededed_co4)
                tv.setPadding(ScreenUtils.dp2px(3f), ScreenUtils.dp2px(3f), ScreenUtils.dp2px(3f), ScreenUtils.dp2px(2f))
                binding.layoutTag.addView(tv)
                // Spacing works like this: the first tag has 0 left margin and every later tag has
                // 6dp. The last tag also gets 6dp on the right, so three tags give left margins 0,
                // 6, 6 and a right margin only on the third. A single tag gets no right margin.
                if (index > 0) {
                    ViewUtil.setMarginLeft(tv, ScreenUtils.dp2px(6f))
                    if (index == beanGame.newCateList.size - 1) {
                        ViewUtil.setMarginRight(tv, ScreenUtils.dp2px(6f))
                    }
                } else {
                    ViewUtil.setMarginLeft(tv, 0)
                }
                index++
            }
            // Tapping the tag strip forwards to the game card's click, which opens the game
            // detail.
            binding.hsvBottom.setOnClickListener {
                binding.clGame.performClick()
            }
        }
    }

    /**
     * The null guard makes this run its body only once per activity, and it is only reached after
     * a page that had replies. The avatar is shown only for a logged-in user with a non-empty
     * avatar.
     */
    private fun addHeaderView() {
        if (headerView == null) {
            headerView = View.inflate(mActivity, R.layout.header_fc_comment_detail_list_top, null)
            val ivAvatar = headerView?.findViewById<View>(R.id.user_ivAvatar) as ImageView?
            val tvInput = headerView?.findViewById<View>(R.id.tv_input) as TextView?
            val user = UserManager.getInstance().getUser()
            if (user != null && !TextUtils.isEmpty(user.avatar)) {
                ivAvatar?.visibility = View.VISIBLE
                ImageLoader.loadAvatar(mActivity, user.avatar, ivAvatar)
            } else {
                ivAvatar?.visibility = View.GONE
            }
            if (tvInput != null) {
                // throttleFirst drops further taps within 500 ms of the first, so one burst opens
                // one dialog.
                RxView.clicks(tvInput)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        PostCommentActivity.start(mActivity, comment, classId.toString())
                    }
            }
            headerView?.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The header holder's update is empty, so the header content is fixed once inflated.
            mAdapter.headerViewHolder = object : HMBaseViewHolder(headerView!!) {
                override fun onBind(position: Int) {}

            }
        }
    }


    /**
     * Besides setting the hint, this focuses the field before showing the keyboard, because
     * initKeyboard only lifts the bar while the field is focused.
     */
    private fun setReplyHint(bean: BeanComment) {
        binding.llBottom.etReply.hint = String.format(
            getString(R.string.reply_a),
            bean.user?.nickname
        )
        binding.llBottom.etReply.requestFocus()
        KeyboardUtils.showKeyboard(binding.llBottom.etReply)
    }

    private fun loadComments(isRefresh: Boolean) {
        // Coming from a message, load the outer comment unless this one already is top level
        val id =
            if (fromMsg) if (comment?.replyOuterId == 0) comment?.commentId else comment?.replyOuterId
            else comment?.commentId
        val commentId = id.toString()
        // The chosen id is written back so the request and the EventBus event comparisons all use the
        // same id.
        comment?.commentId = commentId
        // The adapter receives the order and the current comment before the request, so replies
        // render against the comment being viewed.
        mAdapter.mOrder = order
        mAdapter.lastLevelComment = comment
        GameBoxApi.getInstance().getReplies(
            sourceId,
            comment?.commentId,
            mPage,
            order.toString(),
            mActivity,
            object : ApiCallback<JBeanComment>() {
                override fun onSuccess(bean: JBeanComment) {
                    if (isRefresh) {
                        mPage = 1
                    }
                    binding.refreshLayout.isRefreshing = false
                    // Copies the previous comment's game onto the response before it replaces
                    // comment, keeping the game card data across reloads.
                    bean.data?.game = comment?.game

                    comment = bean.data ?: comment
                    // A response without data is reported as a failed load using the server
                    // message.
                    if (bean.data == null) {
                        mRecyclerView.onOk(false, bean.msg)
                        return
                    }
                    if (isRefresh) {
                        bindComment()
                    }
                    val replies = comment?.replies
                    // Tells the adapter whether this is the first page; the header is added only
                    // when this page brought replies.
                    mAdapter.addItems(replies, mPage == 1)
                    if (!CollectionUtils.isEmpty(replies)) {
                        addHeaderView()
                    }
                    // The page advances only on success, so onLoadMore asks for the next page.
                    mPage++
                    mRecyclerView.onOk(
                        !(replies == null || replies.isEmpty()),
                        getString(R.string.forward_you_first_comment)
                    )
                }

                // On failure the spinner stops, the list reports the error and the empty-layout
                // overlay is hidden.
                override fun onError(code: Int, msg: String) {
                    binding.refreshLayout.isRefreshing = false
                    mRecyclerView.onNg(code, msg)
                    binding.mHMEmptyLayout.visibility = View.GONE
                }
            })
    }

    /**
     * Called only for refresh loads. The author's user id goes to the adapter so replies by the
     * comment author can be marked.
     */
    private fun bindComment() {
        val bean = comment ?: return
        
        bindGameInfo()
        val user = bean.user
        mAdapter.landLordUserId = user.userId
        ImageLoader.loadAvatar(mActivity, user.avatar, binding.ivAvatar)
        binding.tvNickname.text = user.nickname
        //是否显示勋章
        if(bean.userBadge != null && !TextUtils.isEmpty(bean.userBadge?.icon_url)){
            binding.ivBadge.visibility = View.VISIBLE
            bean.userBadge?.icon_url?.let {
                ImageLoader.load(mActivity, it, binding.ivBadge,0)
            }
            RxView.clicks(binding.ivBadge)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    UserHomePageActivity.start(mActivity, user.userId, null)
                }
        }else{
            binding.ivBadge.visibility= View.GONE
        }
        // 评论 试玩及时间
        val stringBuffer = StringBuffer()
        val newEvaluationTime = bean.newEvaluationTime
        if (!TextUtils.isEmpty(newEvaluationTime)) {
            stringBuffer.append( newEvaluationTime)
        }
        if (!TextUtils.isEmpty(bean.playTime)) {
            if (!TextUtils.isEmpty(newEvaluationTime)) {
                stringBuffer.append("·")
            }
            stringBuffer.append(bean.playTime)
        }
        if(!TextUtils.isEmpty(bean.ipLocation) && (!TextUtils.isEmpty(newEvaluationTime) || !TextUtils.isEmpty(bean.playTime))){
            stringBuffer.append("·")
        }
        if (!TextUtils.isEmpty(bean.ipLocation)) stringBuffer.append(bean.ipLocation)
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            binding.tvPlayTime.text = stringBuffer.toString()
            binding.tvPlayTime.visibility = View.VISIBLE
        } else {
            binding.tvPlayTime.visibility = View.GONE
        }
        // Visibility is decided by the plain title, while the text shown is htmlTitle.
        if (TextUtils.isEmpty(bean.title)) {
            binding.tvCommentTitle.visibility = View.GONE
        } else {
            binding.tvCommentTitle.visibility = View.VISIBLE
            binding.tvCommentTitle.text = bean.htmlTitle
        }
        // Any non-zero kefuType shows the service link; initListener handles only the values 1 and
        // 2.
        if (bean.kefuType != 0) {
            binding.tvClickServer.visibility = View.VISIBLE
            TextStyleHelper.applyLinkStyle(binding.tvClickServer)

        } else {
            binding.tvClickServer.visibility = View.GONE
        }
        if (TextUtils.isEmpty(bean.htmlContent)) {
            binding.richTextView.visibility = View.GONE
        } else {
            binding.richTextView.visibility = View.VISIBLE
            binding.richTextView.text = Html.fromHtml(bean.htmlContent)
            binding.mHMEmptyLayout.visibility = View.GONE
        }
        binding.tvTime.text = newEvaluationTime
        binding.tvDevice.text = bean.model
        binding.tvTabCommentNum.text = if(bean.replyCount==0) "共0条评论" else "共${bean.replyCount}条评论"

        binding.tvLike.text = bean.supportCount.toString()
        binding.tvLike.isSelected = bean.isSupport == 1
        // The click calls likeComment with this bean, which mutates its count and support flag in
        // place.
        RxView.clicks(binding.tvLike)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                likeComment(bean)
            }
        binding.tvReplyNum.text =
            if (bean.replyCount == 0) "回复" else bean.replyCount.toString()
        RxView.clicks(binding.tvReplyNum)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                PostCommentActivity.start(mActivity, bean, classId.toString())
            }
        RxView.clicks(binding.tvBottomComment)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                PostCommentActivity.start(mActivity, bean, classId.toString())
            }
        // The more menu is offered only when a user id exists and equals the comment author's;
        // otherwise the right toolbar icon is hidden.
        if (UserManager.getInstance().getUserId() != null && user.userId == UserManager.getInstance().getUserId()) {
            binding.ivMore.setImageResource(R.mipmap.ic_game_comment_details_more)
            binding.ivMore.visibility = View.VISIBLE
            binding.ivMore.setOnClickListener {
                if (!ViewUtil.isFastClick()) {
                    CommentMoreHelper.getInstance().showMoreMenu(mActivity, bean)
                }
            }
        } else {
            binding.ivMore.visibility = View.GONE
        }
    }

    private fun initRxBus() {
        // Any BeanComment posted on the bus, including the one likeComment posts, copies its
        // support state onto the matching reply. Matching is by commentId.
        disposableComment = EventBus.getInstance().toObservable(BeanComment::class.java).subscribe { beanComment ->
        mAdapter.items?.forEachIndexed { index, any ->
            val item = any as BeanComment
            if (item.commentId == beanComment.commentId) {
                item.isSupport = beanComment.isSupport
                item.supportCount = beanComment.supportCount
                // positions are shifted by one for the header view
                mAdapter.notifyItemChanged(index + 1)
            }
        }
        }

        // Closes only when both sourceId and commentId match the comment on screen.
        disposableFinish = EventBus.getInstance().toObservable(CommentCloseEvent::class.java).subscribe {
            it?.let {
                if(comment?.sourceId == it.sourceId&& comment?.commentId == it.commentId){
                    finish()
                }
            }
        }

        // Any list refresh event reloads from page 1, with no id check.
        disposableRefresh = EventBus.getInstance().toObservable(CommentListRefreshEvent::class.java).subscribe {
            if(it != null){
                onRefresh()
            }
        }

        // Reloads only when the event targets this comment's sourceId and commentId.
        disposableRefreshComment = EventBus.getInstance().toObservable(CommentRefreshEvent::class.java).subscribe {
            if(comment?.sourceId == it?.sourceId&& comment?.commentId == it?.commentId){
                onRefresh()
            }
        }
    }

    /*点赞评论*/
    private fun likeComment(bean: BeanComment?) {
        if (bean == null) {
            return
        }
        GameBoxApi.getInstance().commentAction(
            bean,
            if (bean.isSupport == 1) "2" else "1",
            mActivity,
            object : ApiCallback<JBeanInt>() {
                // Local state changes only after the server confirms. A supported count of 5
                // becomes 4 with isSupport 0, and an unsupported 5 becomes 6 with isSupport 1. The
                // count never drops below 0. The bean is then posted so list copies update.
                override fun onSuccess(bean2: JBeanInt?) {
                    ToastUtils.show(mActivity, bean2?.msg)
                    if (bean.isSupport == 1) {
                        bean.supportCount -= 1
                    } else {
                        bean.supportCount += 1
                    }
                    if (bean.supportCount < 0) {
                        bean.supportCount = 0
                    }
                    bean.isSupport = if (bean.isSupport == 1) 0 else 1
                    binding.tvLike.text = bean.supportCount.toString()
                    binding.tvLike.isSelected = bean.isSupport == 1
                    EventBus.getInstance().post(bean)
                }

                // On failure the counter and selected state stay as they were.
                override fun onError(code: Int, msg: String) {}
            })
    }

    /**
     * Only truly empty text is refused; whitespace-only text is sent. With replyTarget null, the
     * reply targets the main comment.
     */
    private fun sendReply() {
        val content = binding.llBottom.etReply.text.toString()
        if (content.isEmpty()) {
            ToastUtils.show(
                this,
                getString(R.string.please_enter_comments)
            )
            return
        }
        KeyboardUtils.hideKeyboard(binding.llBottom.etReply)
        var isZsHome = false
        // isZsHome is true only when the comment's game package is installed on the device.
        comment?.game?.let {
            isZsHome = PackageUtils.isInstalled(mActivity, it.packageName)
        }
        GameBoxApi.getInstance().submitComment(
            0,
            sourceId,
            comment?.commentId,
            replyTarget?.commentId,
            content,
            null,
            classId.toString(),
            mActivity,
            object : ApiCallback<JBeanBase>() {
                // Set by copyPointsToClipboard. When set, onSuccess only shows the toast and leaves
                // the input as typed; this only has an effect if the points arrive first.
                var showingPointClaim = false
                override fun onSuccess(bean: JBeanBase) {
                    ToastUtils.show(mActivity, bean.msg)
                    if (showingPointClaim) {
                        return
                    }
                    ProgressDialogUtils.dismiss()
                    // A plain success clears the text, the hint and the reply target.
                    resetReplyInput()
                }

                override fun copyPointsToClipboard(activity: Activity?, list: List<BeanPoints>?) {
                    showingPointClaim = true
                    ProgressDialogUtils.dismiss()
                }

                override fun onError(code: Int, msg: String) {
                    ProgressDialogUtils.dismiss()
                }

            })
    }

    /**
     * Also called at startup and in finish, so no stale target or text outlives a reply.
     */
    private fun resetReplyInput() {
        replyTarget = null
        binding.llBottom.etReply.clearFocus()
        binding.llBottom.etReply.hint = getString(R.string.reply_comment)
        binding.llBottom.etReply.setText("")
        KeyboardUtils.hideKeyboard(binding.llBottom.etReply)
    }

    /**
     * Order 2 selects and bolds the positive tab, and any other value the reverse tab. With
     * isRefresh it shows the spinner and reloads from page 1; onCreate passes false only to sync
     * the tabs.
     */
    private fun setOrder(order: Int, isRefresh: Boolean) {
        val positive = order == 2
        binding.tvPositiveOrder.isSelected = positive
        binding.tvReverseOrder.isSelected = !positive
        binding.tvPositiveOrder.paint.isFakeBoldText = positive
        binding.tvReverseOrder.paint.isFakeBoldText = !positive
        this.order = order
        if (isRefresh) {
            mSwipeLayout.isRefreshing = true
            onRefresh()
        }
    }

    /**
     * Resets the input first so the keyboard is hidden before the activity closes.
     */
    override fun finish() {
        resetReplyInput()
        super.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_up_comment_details2
    }

    /**
     * Class id 3 is rewritten to 103, and the rewritten value is what requests, the adapter and
     * the dialogs receive.
     */
    override fun parseIntent() {
        val intent = intent
        if (intent != null) {
            comment = intent.getSerializableExtra("item") as BeanComment?
            classId = intent.getIntExtra("class_id", 0)
            fromMsg = intent.getBooleanExtra("boolean", false)
            sourceId = comment?.sourceId.toString()
            if (3 == classId) {
                classId = 103
            }
        }
    }

    /**
     * All clicks here are throttled to the first tap per 500 ms.
     */
    private fun initListener() {
        RxView.clicks(binding.tvPositiveOrder).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                setOrder(2, true)
            }
        RxView.clicks(binding.tvReverseOrder).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                setOrder(1, true)
            }
        RxView.clicks(binding.llBottom.tvReply).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                sendReply()
            }
        RxView.clicks(binding.clGame).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Does nothing when the comment has no game.
                val gameInfo = comment?.game ?: return@subscribe
                GameDetailActivity.start(this, gameInfo, binding.ivGameIcon)
            }
        RxView.clicks(binding.tvClickServer).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Login comes first. Then kefuType 1 opens the service center, 2 opens a web page,
                // and other values do nothing.
                val kefuType = comment?.kefuType
                if (!UserManager.getInstance().isLogin()) {
                    LoginActivity.startForResult(mActivity)
                    return@subscribe
                }
                if(kefuType == 1){
                    ServiceCenterActivity.start(mActivity)
                }else if(kefuType == 2){
                    WebViewActivity.start(mActivity, "评论页", "https://www.app.example/")
                }
            }
        // A touch-down anywhere on the coordinator hides an open keyboard; the event still goes to
        // the activity's own onTouchEvent.
        binding.mCoordinatorLayout.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (KeyboardUtils.isKeyboardShown(this)) {
                    KeyboardUtils.hideKeyboard(binding.llBottom.etReply)
                }
            }
            super.onTouchEvent(event)
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward drag otherwise expands the header instead of refreshing.
        binding.mAppBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                binding.refreshLayout.isEnabled = verticalOffset == 0
            }
        })
    }

    /**
     * The base swipe layout is disabled and made transparent; the binding's refreshLayout handles
     * refreshing instead.
     */
    private fun initRecycleView() {
        mSwipeLayout.setBackgroundResource(R.color.transparent)
        mSwipeLayout.isEnabled = false
        mAdapter = SimulatorCommentAdapter(this, classId)
        mAdapter.type = 1
        // Tapping reply on a list item opens the dialog with that item as the target; the bottom
        // bar keeps replying to the main comment.
        mAdapter.replyListener = { commentFrom, commentTo ->
            replyTarget = commentFrom
            PostCommentActivity.start(mActivity, replyTarget ?: comment, classId.toString())
            replyTarget = null
        }
        mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        mRecyclerView.adapter = mAdapter
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.title = "详情"
    }

    /**
     * The order of these calls matters. initRecycleView creates the adapter, and listeners and
     * loads rely on it. bindGameInfo shows the intent's game card before any load finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        initRecyclerLayout()
        setToolbarLineViewVisibility(View.GONE)
        setOrder(order, false)
        initRxBus()
        initEmptyLayout()
        initRecycleView()
        initKeyboard()
        initListener()
        bindGameInfo()
    }

    /**
     * Disposes the four bus subscriptions so events no longer reach this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.dispose(disposableComment)
        EventBus.dispose(disposableFinish)
        EventBus.dispose(disposableRefresh)
        EventBus.dispose(disposableRefreshComment)
    }

    /**
     * Resets the page before loading so the first page replaces the list and rebinds the comment.
     */
    override fun onRefresh() {
        mPage = 1
        loadComments(true)
    }

    /**
     * Uses the page number advanced by the last successful load.
     */
    override fun onLoadMore() {
        loadComments(false)
    }

}
