package com.a3733.cwbgamebox.adapter

import android.app.Activity

/**
 * The game collections of the online-game tab, one picture, title and description each; a tap opens the collection's games.
 */
class UpNetGameCollectionAdapter(activity: Activity) : UpCollectionIndexAdapter(activity)
