package cn.dorbetec.zz.kt.room.dao

import androidx.room.Dao
import androidx.room.Query
import cn.dorbetec.zz.kt.room.table.Organization

/**
 * Access to tb_organization.
 */
@Dao
interface OrganizationDao {

    /** Organization of the project with this id, or null. */
    @Query("SELECT * FROM tb_organization WHERE projectId = :projectId AND coId = :coId LIMIT 1")
    fun getProjectById(projectId: String?, coId: String?): Organization?

    /** Department with this id in the company, or null. */
    @Query("SELECT * FROM tb_organization WHERE departmentId = :id AND coId = :coId LIMIT 1")
    fun getById(id: Long, coId: String?): Organization?
}
