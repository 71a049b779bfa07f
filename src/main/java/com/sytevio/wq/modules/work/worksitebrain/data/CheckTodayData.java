/*
 * Holds a day's check summary in two parts: a DataMapBean of headline counts and a list of
 * CheckTodayListData rows. Both are set through setters and have no defaults.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * 系统-检查-《当天检查-今日新增,今日整改等》
 */
public class CheckTodayData extends BaseData {
    /**
     * Null until setDataMap runs, so callers reading the counts must guard against it.
     */
    private DataMapBean dataMap;
    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getDataList.
     */
    private List<CheckTodayListData> dataList;

    public DataMapBean getDataMap() {
        return dataMap;
    }

    public void setDataMap(DataMapBean dataMap) {
        this.dataMap = dataMap;
    }

    public List<CheckTodayListData> getDataList() {
        return dataList;
    }

    public void setDataList(List<CheckTodayListData> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so it can be created without an outer CheckTodayData instance. Its counts are
     * kept as strings, so a value like 30 arrives as "30" and must be parsed before any
     * arithmetic.
     */
    public static class DataMapBean {

        /**
         *
         "complete": 30    //待复核
         "todayNewCheck": 2,  //今日新增
         "todayNewSafeCheck": 0    //今日新增的安全检查
         */
        private String complete;
        private String todayNewCheck;
        private String todayNewSafeCheck;

        public String getComplete() {
            return complete;
        }

        public void setComplete(String complete) {
            this.complete = complete;
        }

        public String getTodayNewCheck() {
            return todayNewCheck;
        }

        public void setTodayNewCheck(String todayNewCheck) {
            this.todayNewCheck = todayNewCheck;
        }

        public String getTodayNewSafeCheck() {
            return todayNewSafeCheck;
        }

        public void setTodayNewSafeCheck(String todayNewSafeCheck) {
            this.todayNewSafeCheck = todayNewSafeCheck;
        }
    }
}
