package cn.dorbetec.zz.kt.room.table

import androidx.room.Dao

/**
 * Access to tb_jurisdiction.
 */
@Dao
interface FunctionJurisdictionDao
