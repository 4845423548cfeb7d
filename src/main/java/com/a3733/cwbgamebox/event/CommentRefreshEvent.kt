package com.a3733.cwbgamebox.event

/** Posted when one comment changed: the screen showing it reloads. */
class CommentRefreshEvent(val sourceId: String?, val commentId: String?)
