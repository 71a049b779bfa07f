/*
 * Describes one lift run with start and end time strings, load, head count and a nullable work
 * state. Both time getters cut off the first 10 characters and store the result back.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.utils.StrUtil;

public class LiftWorkDetailData {

    private String runstartime;
    private float loadvalue;
    private String runendtime;
    private int numberofpeople;

    /**
     * An Integer rather than an int, so it is null when unset.
     */
    private Integer workState;

    public Integer getWorkState() {
        return workState;
    }

    public void setWorkState(Integer workState) {
        this.workState = workState;
    }

    public float getLoadvalue() {
        return loadvalue;
    }

    public void setLoadvalue(float loadvalue) {
        this.loadvalue = loadvalue;
    }

    public int getNumberofpeople() {
        return numberofpeople;
    }

    public void setNumberofpeople(int numberofpeople) {
        this.numberofpeople = numberofpeople;
    }

    public String getRunstartime() {

        //去掉日期部分，只保留时间
        if(StrUtil.isNotEmpty(runstartime) && runstartime.length()>10){
            // The length check runs only after StrUtil.isNotEmpty passes. A "yyyy-MM-dd HH:mm:ss"
            // value of 19 chars becomes " HH:mm:ss", keeping the leading space. Because the field
            // is overwritten, a later call trims again only if what remains is still longer than
            // 10 characters.
            runstartime = runstartime.substring(10);
        }

        return runstartime;
    }

    public void setRunstartime(String runstartime) {

        this.runstartime = runstartime;
    }


    public String getRunendtime() {

        //去掉日期部分，只保留时间
        if(StrUtil.isNotEmpty(runendtime) && runendtime.length()>10){
            runendtime = runendtime.substring(10);
        }
        return runendtime;
    }

    public void setRunendtime(String runendtime) {
        this.runendtime = runendtime;
    }
}
