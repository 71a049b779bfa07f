/*
 * Declares Room queries on tb_jurisdiction beyond the BaseDao writes. coid, pjid and functioncode
 * match the coId, pjId and functionCode fields because SQLite column names ignore case.
 */
package com.sytevio.wq.room.table;

import androidx.room.Dao;
import androidx.room.Query;

import com.sytevio.wq.room.BaseDao;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface JurisdictionDao extends BaseDao<Jurisdiction> {

    @Query("DELETE FROM tb_jurisdiction WHERE coid=:coId and pjid=:projectId")
    void delete(String coId, String projectId);

    @Query("SELECT * FROM tb_jurisdiction ")
    List<Jurisdiction> getAll();

    @Query("SELECT * FROM tb_jurisdiction WHERE coid=:coId and pjid=:projectId and functioncode=:funCode")
    Flowable<List<Jurisdiction>> get(String coId, String projectId, String funCode);

}
