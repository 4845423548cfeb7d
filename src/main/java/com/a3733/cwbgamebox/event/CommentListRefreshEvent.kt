package com.a3733.cwbgamebox.event

/** Posted when a comment list changed (a reply was posted): open comment lists reload. */
class CommentListRefreshEvent
