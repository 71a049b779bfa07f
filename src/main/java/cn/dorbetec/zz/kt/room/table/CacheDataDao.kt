package cn.dorbetec.zz.kt.room.table

import androidx.room.Dao
import androidx.room.Query

/**
 * Access to tb_cache.
 */
@Dao
interface CacheDataDao {

    /** Cached answer for the key in the company and project, or null. */
    @Query("SELECT * FROM tb_cache WHERE coid = :coid AND pjId = :pjId AND `key` = :key LIMIT 1")
    fun get(coid: String?, pjId: String?, key: String?): CacheData?
}
