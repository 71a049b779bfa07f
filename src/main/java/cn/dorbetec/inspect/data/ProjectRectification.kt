/*
 * Serializable per-project record of name, rectification rate and finished count, all nullable.
 */
package cn.dorbetec.inspect.data

import java.io.Serializable

data class ProjectRectification(
    val projectId: String?,
    val projectName: String?,
    val rate: String?,
    val finishCount: String?
) : Serializable
