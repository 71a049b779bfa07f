/*
 * Room entity for tb_function_jurisdiction holding one function code and name for a company and
 * project, mapped to lowercase columns through the private fields' getters and setters.
 */
package com.sytevio.wq.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A module permission (function code and name) of a company's project. Table
 * tb_function_jurisdiction.
 */
@Entity(tableName = "tb_function_jurisdiction")
public class FunctionJurisdiction {

    /**
     * Generated local key; an object with id 0 gets a new id on insert, and nothing in this class
     * keeps the same coId, projectId and funCode from being stored twice.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "coid")
    private String coId;
    @ColumnInfo(name = "projectid")
    private String projectId;
    @ColumnInfo(name = "funcode")
    private String funCode;
    @ColumnInfo(name = "funname")
    private String funName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getFunCode() {
        return funCode;
    }

    public void setFunCode(String funCode) {
        this.funCode = funCode;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }
}
