/*
 * Declares no members of its own, so it carries only what JBeanBase has.
 */
package com.a3733.gamebox.bean;

public class JBeanZhuantiContent extends JBeanBase {
}
