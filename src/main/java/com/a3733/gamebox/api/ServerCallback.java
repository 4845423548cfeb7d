package com.a3733.gamebox.api;

import com.a3733.gamebox.bean.JBeanServerList;

/**
 * Base for callbacks of the server (opening times) list requests.
 */
public abstract class ServerCallback extends ApiCallback<JBeanServerList> {
}
