package com.a3733.cwbgamebox.adapter

import android.app.Activity

/**
 * The new games of the simulator zone, one icon and name each; a tap opens the game.
 */
class SimulatorZoneNewGameAdapter(activity: Activity) : UpGameRecentPlayAdapter(activity)
