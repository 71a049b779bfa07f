package cn.dorbetec.zz.kt.client.page.form

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sytevio.wq.data.AttachmentData

/**
 * 表单的一行。两种写法通用：subTitle 或 value 为内容，viewType 或 type 为行类型，
 * height 或 dpHeight 为分隔行高度（px），photo 或 obj（文件 uuid）为图片，files 或 fileInfo 为附件
 */
class FormData(
    var title: String? = null,
    subTitle: String? = null,
    viewType: Int = FormViewType.ContentTextViewType.type,
    var obj: Any? = null,
    @DrawableRes var rightIconRes: Int? = null,
    var tag: String? = null,
    files: List<AttachmentData>? = null,
    photo: String? = null,
    value: String? = null,
    type: Int? = null,
    height: Int? = null,
    dpHeight: Int? = null,
    fileInfo: List<AttachmentData>? = null
) : MultiItemEntity {

    var subTitle: String? = subTitle ?: value

    var viewType: Int = type ?: viewType

    /** 图片的文件 uuid */
    var imageUuid: String? = photo ?: obj as? String

    var files: List<AttachmentData>? = files ?: fileInfo

    /** 分隔行高度（px），null 时用 8dp */
    var height: Int? = height ?: dpHeight

    override val itemType: Int
        get() = viewType
}
