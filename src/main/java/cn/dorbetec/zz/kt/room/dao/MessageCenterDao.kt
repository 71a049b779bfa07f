package cn.dorbetec.zz.kt.room.dao

import androidx.room.Dao
import cn.dorbetec.zz.kt.room.table.MessageCenter

/**
 * Access to tb_messagecenter.
 */
@Dao
interface MessageCenterDao
