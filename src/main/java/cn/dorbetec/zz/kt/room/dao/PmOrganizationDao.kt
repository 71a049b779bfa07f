package cn.dorbetec.zz.kt.room.dao

import androidx.room.Dao
import cn.dorbetec.zz.kt.room.table.PmOrganization

/**
 * Access to tb_pm_organization.
 */
@Dao
interface PmOrganizationDao
