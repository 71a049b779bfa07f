package cn.dorbetec.zz.kt.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import cn.dorbetec.zz.kt.room.table.ObsEmployee

/**
 * Access to tb_obs_employee.
 */
@Dao
interface ObsEmployeeDao {

    /** Stores the employees, replacing rows with the same employee id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<ObsEmployee>?)
}
