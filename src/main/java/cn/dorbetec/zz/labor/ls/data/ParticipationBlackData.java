/*
 * Holds a record keyed by blacklist_id, with its creator and times, a reason, the worker's
 * identity and group fields, and a list of attachments. Each accessor stores or returns its value
 * unchanged.
 */
package cn.dorbetec.zz.labor.ls.data;

import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;

import java.util.List;

public class ParticipationBlackData extends BaseData {

    /**
     * Both times here are raw longs with no unit fixed, reading 0 until set.
     */
    private long create_time;
    private String create_by_name;
    private String reason;
    /**
     * Both ids are primitive ints here, so an unset id reads 0; ParticipationExitData keeps
     * worker_id and blacklist_id as strings instead.
     */
    private int worker_id;
    private String group_name;
    private String units_name;
    private String id_card;
    private String head_url;
    private String name;
    private long violation_time;
    private int blacklist_id;
    /**
     * Null until setFiles is called, so callers iterating it need a null check.
     */
    private List<AttachmentData> files;

    public int getBlacklist_id() {
        return blacklist_id;
    }

    public void setBlacklist_id(int blacklist_id) {
        this.blacklist_id = blacklist_id;
    }

    public String getCreate_by_name() {
        return create_by_name;
    }

    public void setCreate_by_name(String create_by_name) {
        this.create_by_name = create_by_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public long getViolation_time() {
        return violation_time;
    }

    public void setViolation_time(long violation_time) {
        this.violation_time = violation_time;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<AttachmentData> getFiles() {
        return files;
    }

    public void setFiles(List<AttachmentData> files) {
        this.files = files;
    }
}
