package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.JBeanBase;

public class JBeanComment extends JBeanBase {
}
