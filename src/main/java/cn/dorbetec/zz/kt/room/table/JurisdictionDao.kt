/*
 * Reads and writes function permissions in tb_jurisdiction; get returns a Flowable that emits the
 * matching rows and emits again after the table changes, while insertList and delete are blocking
 * writes.
 */
package cn.dorbetec.zz.kt.room.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

/**
 * Access to tb_jurisdiction.
 */
@Dao
interface JurisdictionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(dataList: List<Jurisdiction>)

    @Query("DELETE FROM tb_jurisdiction WHERE coid=:coId and pjid=:pjId")
    fun delete(coId: String?, pjId: String?)

    @Query("SELECT * FROM tb_jurisdiction WHERE coid=:coId and pjid=:pjId and functioncode=:functionCode")
    fun get(coId: String?, pjId: String?, functionCode: String?): Flowable<List<Jurisdiction>>
}
