/*
 * Response bean holding a list of MsgCenterPraiseItem entries, built on JBeanBase.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

data class MsgCenterPraiseListData(
        var data: List<MsgCenterPraiseItem>
) : JBeanBase()
