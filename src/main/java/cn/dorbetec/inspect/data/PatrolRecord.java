/*
 * One patrol record with a note id, name, status, member name, commit time, a useOut code and a
 * selection flag. It is Serializable, so it can be passed as an extra.
 */
package cn.dorbetec.inspect.data;

import java.io.Serializable;

public class PatrolRecord implements Serializable {
    private int note_id;
    private String name;
    /**
     * status and useOut are int codes that this class does not interpret.
     */
    private int status;
    private String member_name;
    /**
     * Boxed Long, so a missing time stays null.
     */
    private Long commit_time;
    private int useOut;
    /**
     * The selection flag sits on the record itself, so it is serialized along with it.
     */
    private boolean select;

    public int getNote_id() {
        return note_id;
    }

    public void setNote_id(int note_id) {
        this.note_id = note_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public Long getCommit_time() {
        return commit_time;
    }

    public void setCommit_time(Long commit_time) {
        this.commit_time = commit_time;
    }

    public int getUseOut() {
        return useOut;
    }

    public void setUseOut(int useOut) {
        this.useOut = useOut;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
