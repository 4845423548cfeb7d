package com.a3733.cwbgamebox.adapter

import android.app.Activity

/**
 * The recently played games of the simulator zone, one icon and name each; a tap opens the game.
 */
class SimulatorGameRecentPlayAdapter(activity: Activity) : UpGameRecentPlayAdapter(activity)
