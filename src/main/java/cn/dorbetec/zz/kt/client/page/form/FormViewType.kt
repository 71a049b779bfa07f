package cn.dorbetec.zz.kt.client.page.form

/**
 * 表单的通用行类型。type 从 0 到 [FormSpecialViewType.commonTypeCount]，自定义行类型排在其后
 */
sealed class FormViewType(val type: Int) {

    /** 标题行：左侧粗体标题，右侧副标题（如状态） */
    object TitleTextViewType : FormViewType(0)

    /** 分组标题行 */
    object TextViewType : FormViewType(1)

    /** 内容行：左侧标题，右侧内容 */
    object ContentTextViewType : FormViewType(2)

    /** 图片行：左侧标题，右侧图片 */
    object ContentImageViewType : FormViewType(3)

    /** 分隔行，高度见 FormData.height */
    object DividerViewType : FormViewType(4)

    /** 附件图片宫格 */
    object FileGridViewType : FormViewType(5)
}
