/*
 * Nests floating image ad records inside a response bean that extends JBeanBase: the outer class
 * holds an optional DataBean, whose optional list carries the ads.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.JBeanBase

/**
 * Both data and its list default to null, so readers reach the ads with safe calls such as
 * data?.list.
 */
data class BeanFloatingImageAdData(
    val data: DataBean? = null
) : JBeanBase() {
    data class DataBean(
        val list: List<BeanFloatingImageAd>? = null
    )
    /**
     * Only scale has no default and must always be passed; show_frequency falls back to 1, and
     * both countdown numbers fall back to 0.
     */
    data class BeanFloatingImageAd (
            /**
             * 广告ID
             */ val id: String? = null,
            /**
             * 图标底部文字
             */ val text1: String? = null,

            /**
             * 广告背景图
             */ val bg_img_url: String? = null,

            /**
             * 图片比例
             */ val scale: Double,

            /**
             * 关闭按钮颜色
             */ val close_btn_color: String? = null,

            /**
             * 广告显示频率，默认值为1
             */ val show_frequency: Int = 1,

            /**
             * 点击跳转动作
             */ val action: BeanAction? = null,

            /**
             *倒计时
             */ val limit_hours: Int = 0,
            /**
             *当前倒计时剩余时间
             */ val limit_remain_time: Int = 0,
            /**
             *倒计时icon
             */ val limit_icon: String? = null,
            /**
             *倒计时按钮颜色
             */ val limit_btn_color: String? = null,
            /**
             *倒计时文字内容
             */ val limit_btn_content: String? = null,
            /**
             *倒计时按钮文字颜色
             */ val limit_font_color: String? = null
    )
}
