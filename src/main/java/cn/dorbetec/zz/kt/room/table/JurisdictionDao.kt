package cn.dorbetec.zz.kt.room.table

import androidx.room.Dao

/**
 * Access to tb_function_jurisdiction.
 */
@Dao
interface JurisdictionDao
