package cn.dorbetec.zz.kt.room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached server answer, keyed by company, project and request key. Table tb_cache.
 */
@Entity(tableName = "tb_cache")
data class CacheData(
    var coid: String? = null,
    var pjId: String? = null,
    var key: String? = null,
    var json: String? = null,
    @PrimaryKey var id: Long = 0
)
