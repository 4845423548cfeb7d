package com.a3733.cwbgamebox.event

/** Posted when a comment is gone (deleted): screens showing it close. */
class CommentCloseEvent(val sourceId: String?, val commentId: String?)
