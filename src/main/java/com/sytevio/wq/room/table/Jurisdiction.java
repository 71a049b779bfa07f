/*
 * Room entity for tb_jurisdiction, holding one function permission code per company and project,
 * with department codes kept in a single comma-separated column.
 */
package com.sytevio.wq.room.table;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.sytevio.utils.StrUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 功能权限
 */
@Entity(tableName = "tb_jurisdiction")
public class Jurisdiction {

    /**
     * The database assigns id when the entity is inserted with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String coId;        //企业id
    private String pjId;        //项目id
    private String functionCode;//功能权限码
    private int isCompanyLevel;
    private int code;
    private String deptCodes;   //逗号分隔的部门码
    /**
     * Not a column. It is filled from deptCodes by getDepartCodes, or set directly.
     */
    @Ignore
    private List<String> departCodes;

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

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        // null becomes an empty string, so code that compares pjId must use "" for a missing
        // project.
        this.pjId = pjId == null ? "" : pjId;
    }

    public int getIsCompanyLevel() {
        return isCompanyLevel;
    }

    public void setIsCompanyLevel(int isCompanyLevel) {
        this.isCompanyLevel = isCompanyLevel;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDeptCodes() {
        return deptCodes;
    }

    public void setDeptCodes(String deptCodes) {
        this.deptCodes = deptCodes;
    }

    public List<String> getDepartCodes() {
        // Splits again on every call when deptCodes is not empty: "10,20" gives ["10", "20"].
        // Otherwise the list from the last split or set is returned, possibly null. Arrays.asList
        // has a fixed size, so add or remove on it throws.
        if (StrUtil.isNotEmpty(deptCodes)) {
            departCodes = Arrays.asList(deptCodes.split(","));
        }
        return departCodes;
    }

    public void setDepartCodes(List<String> departCodes) {
        this.departCodes = departCodes;
    }

}
