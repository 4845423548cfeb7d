/*
 * Turns one WebRTC stats report, given as JSON text holding a "stats" array, into display figures
 * for a video call and passes them to a VideoInfoListener. getRoundTripTime does the parsing.
 * toJsonElement and getJsonArray parse the text and return null instead of throwing. The object
 * keeps the previous report's bytes, packets and timestamp in shared fields, so rates are
 * differences between successive calls, and calls should come from one connection in time order.
 */
package com.vc.videosdk.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.vc.videosdk.xlog.XLogUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object VideoInfoCalculateUtil {
    private const val TAG = "VideoInfoCalculateUtil_"

    /**
     * 上一次接收的时间戳
     */
    private var lastReportTime = 0L

    /**
     * 连接方式：1 本地直连，2 走中继服务器
     */
    private var connectStatus = 0

    /**
     * 上一次接收到的字节
     */
    private var lastBytesReceived = 0

    /**
     * 上一次接收的包
     */
    private var lastPacketsReceived = 0

    /**
     * 上一次丢失的包
     */
    private var lastPacketsLost = 0


    /**
     *
     * 通过json解析数据
     *
     *  1.首先判断数组，有几类关键字，分别保存。
     *  2.根据 transport 的 selectedCandidatePairId 找到对应的 candidate-pair，获取currentRoundTripTime、localCandidateId、remoteCandidateId。
     *  3.根据 localCandidateId、remoteCandidateId 找到对应的 candidateType，任一端为relay则走服务器，否则为本地。
     *  4.然后判断inbound-rtp两个音视频参数进行网速、丢包率、每秒帧数和解码时间的解析。
     *
     *  返回延时（毫秒），解析失败返回0。
     * */
    fun getRoundTripTime(
        info: String,
        listener: VideoInfoListener

    ): Long {
        // Any exception below ends in the catch, so the method returns 0 and the listener is not
        // called. This includes a failed !! when the stats array, the audio or video inbound-rtp
        // entry, bytesReceived or framesDecoded is missing.
        try {
            val jsonArray = getJsonArray(info, "stats")!!
            val candidatePairList: HashMap<String?, JSONObject?> = HashMap()
            val remoteCandidatesList: HashMap<String, JSONObject> = HashMap()
            val localCandidatesList: HashMap<String, JSONObject> = HashMap()
            var audioInboundRtp: JSONObject? = null
            var videoInboundRtp: JSONObject? = null
            var transport: JSONObject? = null
            val size = jsonArray.size
            // One pass sorts entries by "type". For a repeated transport entry or a repeated
            // inbound-rtp kind, the last one wins.
            for (i in 0 until size) {
                val typeStr = JSON.parseObject(jsonArray[i].toString())
                val name = typeStr.getString("type")
                val key = typeStr.getString("id")
                if (name == "transport") {
                    transport = typeStr
                }
                if (name == "candidate-pair") {
                    candidatePairList[key] = typeStr
                }
                if (name == "local-candidate") {
                    localCandidatesList[key!!] = typeStr!!
                }
                if (name == "remote-candidate") {
                    remoteCandidatesList[key!!] = typeStr!!
                }
                if (name == "inbound-rtp") {
                    val kind = typeStr.getString("kind")
                    // A missing kind makes contains throw, which makes the whole call return 0.
                    if (kind.contains("video")) {
                        videoInboundRtp = typeStr
                    }

                    if (kind.contains("audio")) {
                        audioInboundRtp = typeStr
                    }
                }
            }
            val audioIR = audioInboundRtp
            val videoIR = videoInboundRtp
            val transportIR = transport

            var currentRoundTripTime: Float = 0f
            var localCandidate: String = ""
            var remoteCandidate: String = ""

            // Only the pair whose id equals selectedCandidatePairId is read. If none matches, RTT
            // stays 0, neither candidate lookup below finds its entry, and the connection is
            // marked 1.
            val selectedCandidatePairId = transportIR?.getString("selectedCandidatePairId")
            val values: Iterator<JSONObject?> = candidatePairList.values.iterator()
            while (values.hasNext()) {
                val rtt: JSONObject? = values.next()
                val id: String? = rtt?.getString("id")
                if (id.equals(selectedCandidatePairId)) {
                    currentRoundTripTime = rtt!!.getFloat("currentRoundTripTime")
                    localCandidate = rtt.getString("localCandidateId")
                    remoteCandidate = rtt.getString("remoteCandidateId")
                }
            }

            val timestamp = transportIR?.getLong("timestampUs")
            val bytesReceived = transportIR?.getInteger("bytesReceived")
            val packetsReceived = transportIR?.getInteger("packetsReceived") ?: 0
            val framesPerSecond = videoIR?.getString("framesPerSecond")
            val frameWidth: Int? = videoIR?.getInteger("frameWidth")
            val frameHeight: Int? = videoIR?.getInteger("frameHeight")
            var decode = "0"
            if (videoIR != null) {
                // For example, a totalDecodeTime of 2.5 with 500 framesDecoded gives 2.5 * 10000 /
                // 500 = 50.0, shown as "50.0". A result of 0 or less leaves "0". Locale.US keeps
                // the decimal separator a dot.
                val decodeTime =
                    videoIR.getDouble("totalDecodeTime") * 10000 / videoIR.getInteger("framesDecoded")!!
                if (decodeTime > 0) {
                    decode = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).format(decodeTime)
                }
            }


            var packetsLost = 0
            packetsLost += 0
            packetsLost += audioIR?.getInteger("packetsLost")!!
            packetsLost += videoIR?.getInteger("packetsLost")!!
            // Interval loss is new lost / (new received + new lost) * 100. For example, going from
            // 1000 received and 10 lost to 1095 and 15 gives 5 / 100 * 100 = 5.0. On the first
            // call the previous counts are 0, so the totals are used. A 0/0 interval gives NaN,
            // which fails the > 0 test and shows as "0".
            val packetLossRate =
                (packetsLost - lastPacketsLost) / ((packetsReceived - lastPacketsReceived + (packetsLost - lastPacketsLost)) * 1.0) * 100

            var speed = 0
            // The first call has no previous timestamp and reports 0. Bytes per microsecond *
            // 1,000,000 / 1024 gives KiB per second, so 512,000 bytes over 1,000,000 µs gives 500.
            // Negative results are clamped to 0.
            if (lastReportTime > 0) {
                speed =
                        ((bytesReceived!! - lastBytesReceived).toFloat()
                                / (timestamp!! - lastReportTime) * 1000000 / 1024).toInt()
                if (speed < 0) {
                    speed = 0
                }
            }
            lastBytesReceived = bytesReceived!!
            if (timestamp != null) {
                lastReportTime = timestamp
            }

            var localCandidateSrflx = ""
            var localCandidateIp = ""
            val localCandidatesListValuesIterator: Iterator<JSONObject> =
                localCandidatesList.values.iterator()
            while (localCandidatesListValuesIterator.hasNext()) {
                val next = localCandidatesListValuesIterator.next()
                if (next.getString("id") == localCandidate) {
                    localCandidateSrflx = next.getString("candidateType")
                    // relatedAddress has its own try, so a failure there keeps the rest of the
                    // report.
                    try {
                        localCandidateIp = next.getString("relatedAddress")
                    } catch (_: Exception) {

                    }
                }
            }

            var remoteCandidateIp = ""
            var remoteCandidateSrflx = ""
            val remoteCandidatesListValuesIterator: Iterator<JSONObject> =
                remoteCandidatesList.values.iterator()
            while (remoteCandidatesListValuesIterator.hasNext()) {
                val next = remoteCandidatesListValuesIterator.next()
                if (next.getString("id") == remoteCandidate) {
                    remoteCandidateSrflx = next.getString("candidateType").toString()
                    remoteCandidateIp = next.getString("ip").toString()
                }
            }

            // If either side's candidateType is "relay", the status is 2, meaning the call goes
            // through a server. Otherwise it is 1.
            if (localCandidateSrflx == "relay" || remoteCandidateSrflx == "relay") {
                connectStatus = 2
            } else {
                //                候选方式：不中转
                connectStatus = 1
            }

            val rate = if (packetLossRate > 0) DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).format(packetLossRate) else "0"
            lastPacketsLost = packetsLost
            lastPacketsReceived = packetsReceived
            // Because currentRoundTripTime is in seconds, 0.045 becomes 45.0 ms. The listener gets
            // the Float and the caller gets it truncated to a Long.
            val delay = 1000 * currentRoundTripTime

            listener.callbackStatus(
                frameWidth, frameHeight, framesPerSecond, delay, speed, rate, decode
            )
            return delay.toLong()
        } catch (e: Exception) {
            return 0L
        }
    }

    fun toJsonElement(json: String?): JSONObject? {
        return try {
            JSON.parseObject(json.toString().trim())
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtil.e("${TAG}toJsonElement Exception:${e.stackTraceToString()}")
            null
        }
    }

    /**
     * Parse and lookup failures are logged and give null.
     */
    fun getJsonArray(json: String?, key: String): JSONArray? {
        return try {
            val jsonObject = toJsonElement(json)
            jsonObject?.getJSONArray(key)
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtil.e("${TAG}getJsonArray Exception:${e.stackTraceToString()}")
            null
        }
    }


    /**
     * A report reaches here only if it parsed fully. Width, height or frame rate are null when the
     * video entry lacks them. Delay is in ms and receivePerSecond is in KiB/s.
     */
    interface VideoInfoListener{
        fun callbackStatus(
            frameWidth: Int?,
            frameHeight: Int?,
            frameRate: String?,
            delay: Float,
            receivePerSecond: Int,
            packetLossRate: String?,
            decodeTime: String
        )
    }

}
