package com.a3733.gamebox.bean;

/**
 * Answer to liking a post or comment; only code and msg are read.
 */
public class JBeanDynamicSupport extends JBeanBase {
}
