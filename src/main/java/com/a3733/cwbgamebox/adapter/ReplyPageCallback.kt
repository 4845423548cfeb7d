/*
 * Handles the result of one reply page requested by `onExpandReplies` for a nested reply list.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanComment
import com.a3733.gamebox.databinding.ItemSimulatorCommentReplyBinding
import android.view.View

class ReplyPageCallback(
    private val binding: ItemSimulatorCommentReplyBinding,
    private val comment: BeanComment, private val adapter: SimulatorCommentAdapter?,
    private val owner: SimulatorCommentAdapter
) : ApiCallback<JBeanComment>() {
    override fun onSuccess(bean2: JBeanComment?) {
        // Appends the new page with the flag set to false, unlike the true used when the list is
        // first filled or collapsed.
        adapter?.addItems(bean2?.data?.replies, false)
        binding.llLoading.visibility = View.GONE
        binding.tvExpand.visibility = View.VISIBLE
        owner.updateExpandText(comment, adapter, binding)
    }

    override fun onError(errCode: Int, errMsg: String?) {
        binding.llLoading.visibility = View.GONE
        binding.tvExpand.visibility = View.VISIBLE
        // Undoes the page increment, so the next tap requests the same page again.
        comment.childPage = comment.childPage - 1
    }
}
