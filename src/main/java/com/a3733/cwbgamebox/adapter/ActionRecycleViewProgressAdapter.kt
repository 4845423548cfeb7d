package com.a3733.cwbgamebox.adapter

import android.app.Activity

/**
 * A horizontal row of action entries (row position = the section's position in the index), one icon and title each; a tap runs the entry's action.
 */
class ActionRecycleViewProgressAdapter(activity: Activity, val position: Int) : UpNetGameTabActionAdapter(activity)
