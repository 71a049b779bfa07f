package cn.dorbetec.zz.kt.client.page.form

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 页面自定义的表单行：布局 [layout]、自定义类型号 [type]（从 0 起）与绑定 [convert]。
 * 行数据的 viewType 为 commonTypeCount + 1 + type
 */
class FormSpecialViewType {

    companion object {
        /** 通用行类型（FormViewType）中最大的 type */
        const val commonTypeCount = 5
    }

    @LayoutRes
    var layout: Int = 0

    var type: Int = 0

    var convert: ((BaseViewHolder, FormData) -> Unit)? = null

    /** 行数据使用的 viewType */
    val itemType: Int
        get() = commonTypeCount + 1 + type
}
