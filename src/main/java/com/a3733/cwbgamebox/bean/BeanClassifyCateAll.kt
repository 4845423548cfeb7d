/*
 * Models a category listing response whose data holds categories, sort and size option lists and
 * an optional banner. Each Category owns a list of CategoryItem entries, and each entry has
 * mutable check and enable flags but is identified by id and title alone.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.UpGameMoreData

data class BeanClassifyCateAll(
    var data: BeanData,
) : JBeanBase() {

    data class BeanData(
        var list: List<Category>,
        var sort_list: List<UpGameMoreData.SortBean>,
        var size_list: List<UpGameMoreData.SortBean>,
        var banner: BeanGameLibraryBanner? = null,
    )

    data class Category(
        val id: Int,
        val name: String,
        var list: List<CategoryItem>,
        val key: String,
        val not_selected_img: String = "",
        val selected_img: String = "",
        val title: String,
    ) {
        /**
         * These four fields start as null and have private setters, and nothing shown in this
         * class assigns them.
         */
        var bg_img: String? = null
            private set
        var click_id: String? = null
            private set
        var icon: String? = null
            private set
        var subtitle: String? = null
            private set
    }

    class CategoryItem(
        val id: Int,
        val title: String,
        val pid: String?,
        val pid_list: List<Int>?,
        var isChecked: Boolean?,
        var isEnable: Boolean?,
    ) {
        var big_id: String? = null
            private set
        var click_id: String? = null
            private set

        /**
         * Only id and title count, so two items that differ just in isChecked, isEnable, pid or
         * pid_list compare equal. The javaClass check means an instance of a subclass never equals
         * a CategoryItem.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // 检查对象类型
            if (javaClass != other?.javaClass) return false

            other as CategoryItem

            // 比较属性值
            if (id != other.id) return false
            if (title != other.title) return false

            return true
        }

        /**
         * Mixes the same two fields as equals, so equal items hash alike; for id 2 and title "A"
         * this gives 31 * 2 + 65 = 127.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + title.hashCode()
            return result
        }
    }
}
