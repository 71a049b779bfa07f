package cn.dorbetec.zz.kt.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.dorbetec.zz.kt.room.table.UnitEmployee

/**
 * Access to tb_unit_employee.
 */
@Dao
interface UnitEmployeeDao {

    /** Members of one participating unit. */
    @Query("SELECT * FROM tb_unit_employee WHERE participateId = :participateId")
    fun getList(participateId: Int?): List<UnitEmployee>

    /** Removes every member of the unit. */
    @Query("DELETE FROM tb_unit_employee WHERE participateId = :unitId")
    fun delete(unitId: Int)

    /** Stores the members, replacing rows with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<UnitEmployee?>)
}
