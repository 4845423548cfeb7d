package com.a3733.cwbgamebox.bean

/**
 * One praise in the message center's praise list (MsgCenterPraiseListData). Nothing in the app
 * reads its fields yet, so it holds none.
 */
class MsgCenterPraiseItem
