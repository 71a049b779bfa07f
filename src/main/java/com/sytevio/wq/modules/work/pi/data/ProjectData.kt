/*
 * Serializable pair of a project's title and id, both nullable.
 */
package com.sytevio.wq.modules.work.pi.data

import java.io.Serializable

class ProjectData (
    val projectTitle:String?,
    val projectId:String?
) : Serializable
