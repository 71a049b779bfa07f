/*
 * Declares the Room queries for tb_function_jurisdiction on top of the BaseDao writes: a bulk
 * delete by company and project, a whole-table read, and an observed lookup by company, project
 * and function code.
 */
package com.sytevio.wq.room.table;

import androidx.room.Dao;
import androidx.room.Query;

import com.sytevio.wq.room.BaseDao;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface FunctionJurisdictionDao extends BaseDao<FunctionJurisdiction> {

    @Query("DELETE FROM tb_function_jurisdiction WHERE coid=:coId and projectid=:projectId")
    void delete(String coId, String projectId);

    @Query("SELECT * FROM tb_function_jurisdiction ")
    List<FunctionJurisdiction> getAll();

    @Query("SELECT * FROM tb_function_jurisdiction WHERE coid=:coId and projectid=:projectId and funcode=:funCode")
    Flowable<List<FunctionJurisdiction>> get(String coId, String projectId, String funCode);


}
