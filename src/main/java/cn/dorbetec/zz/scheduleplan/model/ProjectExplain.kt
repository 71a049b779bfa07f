package cn.dorbetec.zz.scheduleplan.model

import com.sytevio.wq.data.AttachmentData
import java.io.Serializable

/**
 * 项目说明
 */
data class ProjectExplain(
    val content :String? = null,//富文本内容
    val fileDTOs :List<AttachmentData>? = null //文件集合
) : Serializable
