package cn.dorbetec.zz.kt.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.dorbetec.zz.kt.room.table.ObsOrganization

/**
 * Access to tb_obs_organization.
 */
@Dao
interface ObsOrganizationDao {

    /** The company's most recently modified department, or null when none is stored. */
    @Query("SELECT * FROM tb_obs_organization WHERE companyId = :companyId ORDER BY gmtModify DESC LIMIT 1")
    fun getlastUpdate(companyId: Int): ObsOrganization?

    /** Stores the departments, replacing rows with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<ObsOrganization>?)
}
