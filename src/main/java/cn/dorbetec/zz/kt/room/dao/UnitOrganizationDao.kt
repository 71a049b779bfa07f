package cn.dorbetec.zz.kt.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.dorbetec.zz.kt.room.table.UnitOrganization

/**
 * Access to tb_unit_organization.
 */
@Dao
interface UnitOrganizationDao {

    /** Departments of one participating unit. */
    @Query("SELECT * FROM tb_unit_organization WHERE participateId = :participateId")
    fun getList(participateId: Int?): List<UnitOrganization>

    /** Removes every department of the unit. */
    @Query("DELETE FROM tb_unit_organization WHERE participateId = :unitId")
    fun deleteByUnitId(unitId: Int)

    /** Stores the departments, replacing rows with the same depId. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<UnitOrganization>?)
}
