package com.a3733.cwbgamebox.bean

import java.io.Serializable

/**
 * The sandbox extension's version as the server reports it; update_msg is the note shown when
 * the installed extension should be updated.
 */
class BeanSandboxSdkInfo : Serializable {
    var data: BeanInfo? = null

    class BeanInfo : Serializable {
        var version_code: Int = 0
        var version_name: String? = null
        var update_msg: String? = null
    }
}
