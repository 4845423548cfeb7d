/*
 * Bundles a WebSocket client with its instance id, ip and token.
 */
package com.vc.videosdk

import org.java_websocket.client.WebSocketClient

/**
 * Equality and hashCode use all four mutable fields, so reassigning any field changes them.
 */
data class ClientConnect(
    var instanceId: String,
    var ip: String,
    var token: String,
    var client: WebSocketClient
)
