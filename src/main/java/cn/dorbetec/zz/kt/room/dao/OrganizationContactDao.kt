package cn.dorbetec.zz.kt.room.dao

import androidx.room.Dao
import cn.dorbetec.zz.kt.room.table.OrganizationContact

/**
 * Access to tb_organizationcontact.
 */
@Dao
interface OrganizationContactDao
