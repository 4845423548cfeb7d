package com.vc.videosdk.custom

/**
 * Result of one operation sent to a cloud phone. code 0 is success, -1 a connection error,
 * timeout or unparsable reply; any other code comes from the server. data carries the reply's
 * payload where the operation has one (stream quality config, hidden app list, screenshot path,
 * orientation), otherwise "".
 */
interface OperatorListener {
    fun operatorResult(requestId: String, instanceId: String, code: Int, message: String, data: String)
}
