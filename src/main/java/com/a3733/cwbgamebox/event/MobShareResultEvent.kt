/*
 * Plain holder bundling an activity with a share type and a share status integer.
 */
package com.a3733.cwbgamebox.event

import android.app.Activity

class MobShareResultEvent(mActivity: Activity, shareType: Int, shareStatus: Int) {

    var activity: Activity = mActivity
    var shareType: Int = shareType
    var shareStatus: Int = shareStatus

}
