/*
 * Serializable tree node that points to its parent through pid and has a mutable checked flag.
 */
package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

data class LaborFilterTreeData(
    //id
    var id: String? = null,
    //名字
    var name: String? = null,
    var pid: String? = null,
    var checked: Boolean = false
) : Serializable
