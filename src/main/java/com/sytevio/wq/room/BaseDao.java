/*
 * Declares the insert, update and delete operations shared by the entity DAOs, with each insert
 * replacing any row whose primary key clashes.
 */
package com.sytevio.wq.room;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

public interface BaseDao<T> {

    /**
     * On a primary-key conflict the stored row is removed and this one written in its place, so
     * re-inserting the same id overwrites rather than fails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<T> dataList);

    @Update
    void update(T data);

    @Delete
    void delete(T data);
}
