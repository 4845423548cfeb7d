/*
 * Event holding one mutable integer type and no other state.
 */
package com.a3733.cwbgamebox.event

class MsgCenterBackEvent(var type: Int)
