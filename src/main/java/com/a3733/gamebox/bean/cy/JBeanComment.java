package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.JBeanBase;

/**
 * Answer carrying one comment, with a page of its replies in data.replies.
 */
public class JBeanComment extends JBeanBase {

    private BeanComment data;

    public BeanComment getData() {
        return data;
    }

    public void setData(BeanComment data) {
        this.data = data;
    }
}
