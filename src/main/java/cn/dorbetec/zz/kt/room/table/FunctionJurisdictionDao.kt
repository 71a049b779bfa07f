/*
 * Writes module permissions to tb_function_jurisdiction: insertList replaces clashing rows, and
 * delete removes one company and project's rows; a null argument matches no row.
 */
package cn.dorbetec.zz.kt.room.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Access to tb_function_jurisdiction.
 */
@Dao
interface FunctionJurisdictionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(dataList: List<FunctionJurisdiction>)

    @Query("DELETE FROM tb_function_jurisdiction WHERE coid=:coId and projectid=:projectId")
    fun delete(coId: String?, projectId: String?)
}
