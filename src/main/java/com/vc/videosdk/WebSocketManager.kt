package com.vc.videosdk

import android.os.Looper
import com.vc.videosdk.interfaces.PreviewConnectListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.xlog.XLogUtil
import java.net.URI
import java.nio.ByteBuffer
import java.util.Collections
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * Only reachable through getInstance, so all callers share the same clients list.
 */
class WebSocketManager private constructor() {
    companion object {
        private var singleInstance: WebSocketManager? = null

        /**
         * Synchronized so two threads calling this for the first time cannot each create an
         * instance.
         */
        @Synchronized
        fun getInstance(): WebSocketManager {
            if (singleInstance == null) {
                singleInstance = WebSocketManager()
            }
            return singleInstance!!
        }
    }

    private val TAG = "WebSocketManager_"
    private val TAG_ERROR = "WebSocketManager_Error"
    /**
     * The synchronized list guards single calls such as add, remove and contains, but iterating it
     * is only safe while holding its lock, which every loop in this class takes.
     */
    private var clients: MutableList<ClientConnect> = Collections.synchronizedList(ArrayList())// 多客户端集合

    /**
     * 检查此 instanceId 是否已有打开或正在连接的连接，已断开的连接会被移除
     * */
    private fun isConnected(instanceId: String): ClientConnect? {
        try {
            // The lock is needed because the iterator itself is not guarded by the synchronized
            // wrapper.
            synchronized(clients) {
                clients.iterator().run {
                    while (hasNext()) {
                        val clientConnect = next()
                        // A matching entry whose client is closed or closing is removed through
                        // the iterator, which avoids a ConcurrentModificationException, and the
                        // scan goes on, so the first live match is returned.
                        if (clientConnect != null && clientConnect.instanceId == instanceId) {//存在
                            val client = clientConnect.client
                            // A client that is still connecting counts as live, so a second
                            // addClient during the handshake returns the same entry.
                            if (client != null && !client.isClosed && !client.isClosing) {
                                return clientConnect
                            } else {
                                remove()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and yields null, which makes addClient open a new connection.
            XLogUtil.e(TAG_ERROR + "isConnected Exception:${e.message}")
        }

        return null
    }

    /** socket 创建
     * @param instanceId 锁定全局唯一标识设备
     * @param ip 服务Ip
     * @param forwardServerAddress :数字视频网地址
     * @param token：token
     * @param listener:消息回调监听
     * */
    fun addClient(
        instanceId: String,
        forwardServerAddress: String,
        ip: String,
        token: String,
        deviceId: String,
        listener: PreviewConnectListener,
    ): ClientConnect? {
        try {
            // On reuse, the listener passed in this call is not attached; the existing connection
            // keeps the listener it was created with.
            val clientTemp = isConnected(instanceId)
            if (clientTemp != null) {
                return clientTemp
            }
            // The values are inserted as given, so characters illegal in a URI make URI.create
            // throw, and the catch below returns null.
            val connectUrl = "ws://$forwardServerAddress/ws?ip=$ip&Authorization=$token&Device-ID=$deviceId"
            // 日志中不输出 token
            val logUrl = "ws://$forwardServerAddress/ws?ip=$ip&Authorization=***&Device-ID=$deviceId"
            XLogUtil.d("${TAG}connect connectUrl :$logUrl,,,,forwardServerAddress:${forwardServerAddress},,,instanceId:$instanceId,,,deviceId:$deviceId")
            val uri = URI.create(connectUrl)
            val client: WebSocketClient = object : WebSocketClient(uri) {
                override fun onOpen(handshakedata: ServerHandshake) {
                    XLogUtil.d("${TAG}CONNECT OPEN  URL:$logUrl,,,打开连接:{$handshakedata.httpStatusMessage}")
                    listener.onOpen(handshakedata)
                }

                override fun onMessage(message: String) {
                    listener?.onRecMessage(message)
                }

                // Binary frames, the preview image data, are logged with their remaining byte
                // count before going to the listener; reading remaining does not consume the
                // buffer.
                override fun onMessage(bytes: ByteBuffer) {
                    XLogUtil.d("${TAG}收到预览图数据:${bytes.toString()},,,,len:${bytes.remaining()},,,是否在主线程${Looper.getMainLooper() == Looper.myLooper()}")
                    listener.onMessage(bytes)
                }

                override fun onClose(code: Int, reason: String, remote: Boolean) {
                    listener?.onClose(code, reason, remote)
                }

                override fun onError(ex: Exception) {
                    listener?.onError(ex)
                }
            }
            // The entry is registered before connect() so that a concurrent isConnected already
            // sees it while the handshake runs. connect() returns without waiting, so the returned
            // entry may never open; failure arrives through onError and onClose.
            val webSocketClient = ClientConnect(instanceId, ip, token, client)
            clients.add(webSocketClient)
            client.connect()
            return webSocketClient
        } catch (e: Exception) {
            XLogUtil.e("${TAG_ERROR}preview addClient Exception${e.message}")
        }
        return null
    }

    /** socket 创建
     * @param instanceId 锁定全局唯一标识设备
     * @param ip 服务Ip
     * @param forwardServerAddress :数字视频网地址
     * @param token：token
     * @param listener:消息回调监听
     * */
    fun addClient(
        instanceId: String,
        forwardServerAddress: String,
        ip: String,
        token: String,
        deviceId: String,
        listener: WebSocketConnectListener
    ): ClientConnect? {
        try {
            val clientTemp = isConnected(instanceId)
            // Unlike the other overload, no onMessage(ByteBuffer) override is created below, so
            // binary frames never reach this listener.
            if (clientTemp != null) {// 防止重复连接相同地址的服务器
                return clientTemp
            }

            val connectUrl = "ws://$forwardServerAddress/ws?ip=$ip&Authorization=$token&Device-ID=$deviceId";
            // 日志中不输出 token
            val logUrl = "ws://$forwardServerAddress/ws?ip=$ip&Authorization=***&Device-ID=$deviceId"
            XLogUtil.d("${TAG}connect connectUrl :$logUrl,,,,forwardServerAddress:${forwardServerAddress},,,instanceId:$instanceId,,,deviceId:$deviceId")
            val uri = URI.create(connectUrl)
            val client: WebSocketClient = object : WebSocketClient(uri) {
                override fun onOpen(handshakedata: ServerHandshake) {
                    XLogUtil.d("${TAG}CONNECT OPEN  URL:$logUrl,,,打开连接:{$handshakedata.httpStatusMessage}")
                    listener.onOpen(handshakedata)
                }

                override fun onMessage(message: String) {
                    listener?.onRecMessage(message)
                }

                override fun onClose(code: Int, reason: String, remote: Boolean) {
                    listener?.onClose(code, reason, remote)
                }

                override fun onError(ex: Exception) {
                    listener?.onError(ex)
                }
            };
            val webSocketClient = ClientConnect(instanceId, ip, token, client)
            clients.add(webSocketClient)
            client.connect()
            return webSocketClient
        } catch (e: Exception) {
            XLogUtil.e("{$TAG_ERROR}addClient Exception:${e.message}")
            return null
        }
    }

    /*** 关闭所有连接*/
    fun closeAll() = synchronized(clients) {
        for (clientConnect in clients) {
            val client = clientConnect.client
            if (client.isOpen) {
                client.close()
            }
        }
        clients.clear()
    }

    /**
     * 关闭某个连接
     * */
    fun closeConnect(clientConnect: ClientConnect) {
        try {
            // contains and remove are separate calls with no common lock, so another thread may
            // change the list between them.
            if (clients.contains(clientConnect)) {
                val client = clientConnect.client
                if (client != null && client.isOpen) {
                    XLogUtil.d("${TAG}closeConnect:$clientConnect")
                    client.close()
                }
                // The entry is dropped whether or not its client was open.
                clients.remove(clientConnect)
            }
        } catch (e: Exception) {
            XLogUtil.e("${TAG_ERROR}closeConnect Exception:${e.message},,,stackTraceToString:${e.stackTraceToString()},,,clientConnect:${clientConnect}")
        }
    }

    /**
     * 关闭列表中 instanceId 对应的连接
     * */
    fun closeConnectFromInstanceIdList(instanceIdList: ArrayList<String>) {
        try {
            synchronized(clients) {
                clients.iterator().run {
                    while (hasNext()) {
                        val clientConnect = next()
                        // Every entry whose instanceId appears in the list is handled, including
                        // duplicates of the same instanceId.
                        if (clientConnect != null && instanceIdList.contains(clientConnect.instanceId)) {//存在于列表
                            val client = clientConnect.client
                            if (client != null && client.isOpen) {
                                client.close()
                                XLogUtil.d("${TAG}closeConnectFromInstanceIdList client.close() ip:${clientConnect.ip},,,instanceId:${clientConnect.instanceId}")
                            }
                            // Removal happens for each matching entry, open or not, so connecting
                            // entries leave the registry unclosed.
                            remove()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            XLogUtil.e("${TAG_ERROR}closeConnectFromInstanceIdList Exception:${e.message}")
        }
    }

    /**
     * Goes through isConnected, so a lookup also prunes closed entries for this instanceId.
     */
    fun getClientConnect(instanceId: String): ClientConnect? {
        return isConnected(instanceId)
    }


    /**
     * 发送消息，这里的是群发*/
    fun sendMessage(message: String) = synchronized(clients) {
        for (clientConnect in clients) {
            val client = clientConnect.client
            if (client.isOpen) {
                client.send(message)
            }
        }
    }

    /**发送 Message
     * @param instanceId 锁定全局唯一标识设备
     * */
    fun sendMessage(message: String, instanceId: String) = synchronized(clients) {
        // All entries with this instanceId are visited; the reuse in addClient normally keeps that
        // to one live entry.
        for (clientConnect in clients) {
            if (instanceId == clientConnect.instanceId) {
                val client = clientConnect.client
                if (client.isOpen) {
                    client.send(message)
                    XLogUtil.d("${TAG}send message:${message},,,ip:{${clientConnect.ip}},,,,instanceId:$instanceId");
                }else{
                    XLogUtil.e("${TAG_ERROR}send message fail:${message},,,ip:{${clientConnect.ip}},,,,instanceId:$instanceId");
                }
            }
        }
    }

    /**发送 Message
     * @param client 长连接
     * @param ip 服务器IP
     * @param instanceId 终端标识
     **/
    fun sendMessage(client: WebSocketClient, instanceId: String, ip: String, message: String) {
        // Works on the given client directly, without a registry lookup, so unregistered clients
        // can be used too. If the socket closes between the isOpen check and send, the exception
        // is logged here.
        try {
            if (client.isOpen) {
                client.send(message)
                XLogUtil.d("${TAG}send message:$message,,,instanceId:$instanceId,,,ip:$ip")
            }else{
                XLogUtil.e("${TAG}send message fail:$message,,,instanceId:$instanceId,,,ip:$ip,,,connectStatus:{${client.isOpen}}")
            }
        } catch (e: Exception) {
            XLogUtil.e("${TAG_ERROR}sendMessage Exception:${e.message}")
        }

    }
    /**发送 Message
     * @param client 长连接
     * @param ip 服务器IP
     * @param instanceId 终端标识
     **/
    fun sendMessage(client: WebSocketClient, instanceId: String, ip: String, buffer: ByteBuffer) {
        // The buffer is handed to the client as is; the log prints its position and limit rather
        // than its contents.
        try {
            if (client.isOpen) {
                client.send(buffer)
                XLogUtil.d("${TAG}send message buffer:$buffer,,,instanceId:$instanceId,,,ip:$ip")
            }else{
                XLogUtil.e("${TAG}send buffer message fail:$buffer,,,instanceId:$instanceId,,,ip:$ip,,,connectStatus:{${client.isOpen}}")
            }
        } catch (e: Exception) {
            XLogUtil.e("${TAG_ERROR}sendMessage Exception:${e.message}")
        }
    }
}
