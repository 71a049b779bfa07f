/*
 * Holds a project's title and id; either may be null, and neither changes.
 */
package cn.dorbetec.zz.safetystart.pi.data

import java.io.Serializable

/**
 * 公司安健星项目数据
 */
class ProjectData constructor(projectTitle:String?, projectId:String?):Serializable {

    val projectTitle:String? = projectTitle
    val projectId:String? = projectId
}
