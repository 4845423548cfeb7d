/*
 * Response with no data field; only the JBeanBase envelope is read.
 */
package com.a3733.gamebox.bean;

public class JBeanShareInfo extends JBeanBase {
}
