/*
 * Plain data record built on BaseData. It holds an id, a Long time, and four string fields whose
 * names end in FileUrls, each with an unchecked getter and setter. Every field stays null until it
 * is set.
 */
package cn.dorbetec.machine.mm.machineaccount.acceptance.data;

import com.sytevio.wq.data.BaseData;

public class AcceptanceData extends BaseData {
    
    private String id;

    private String iFileUrls;

    private String rFileUrls;

    private String qFileUrls;
    
    /**
     * Boxed Long, so an unset time reads as null rather than zero.
     */
    private Long time;

    private String dropTestFileUrls;
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getiFileUrls() {
        return iFileUrls;
    }

    public void setiFileUrls(String iFileUrls) {
        this.iFileUrls = iFileUrls;
    }

    public String getrFileUrls() {
        return rFileUrls;
    }

    public void setrFileUrls(String rFileUrls) {
        this.rFileUrls = rFileUrls;
    }

    public String getqFileUrls() {
        return qFileUrls;
    }

    public void setqFileUrls(String qFileUrls) {
        this.qFileUrls = qFileUrls;
    }
    
    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getDropTestFileUrls() {
        return dropTestFileUrls;
    }

    public void setDropTestFileUrls(String dropTestFileUrls) {
        this.dropTestFileUrls = dropTestFileUrls;
    }
}
