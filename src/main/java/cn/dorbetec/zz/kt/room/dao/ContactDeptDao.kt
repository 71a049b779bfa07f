package cn.dorbetec.zz.kt.room.dao

import androidx.room.Dao
import cn.dorbetec.zz.kt.room.table.ContactDept

/**
 * Access to tb_contactdept.
 */
@Dao
interface ContactDeptDao
