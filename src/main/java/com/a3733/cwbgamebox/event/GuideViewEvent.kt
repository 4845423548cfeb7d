package com.a3733.cwbgamebox.event

import android.view.View

/**
 * Asks the home screen to show the sandbox user guide over target: guideImg is the guide picture,
 * thumbUrl its small preview.
 */
class GuideViewEvent(val target: View, val guideImg: String?, val thumbUrl: String?)
