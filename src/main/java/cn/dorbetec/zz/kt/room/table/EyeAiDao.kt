package cn.dorbetec.zz.kt.room.table

import androidx.room.Dao

/**
 * Access to tb_eyeai.
 */
@Dao
interface EyeAiDao
