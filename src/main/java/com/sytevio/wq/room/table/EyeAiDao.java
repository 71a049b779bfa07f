package com.sytevio.wq.room.table;

import androidx.room.Dao;

import com.sytevio.wq.room.BaseDao;

/**
 * Access to tb_eyeai: the writes of BaseDao.
 */
@Dao
public interface EyeAiDao extends BaseDao<EyeAi> {
}
