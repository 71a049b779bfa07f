/*
 * Splits task members into read and unread lists of ReadManData. Either list stays null until set,
 * so callers must handle null as well as an empty list.
 */
package cn.dorbetec.zz.taskmanage.data;

import java.util.List;

public class ReadMember {
    private List<ReadManData> unread;
    private List<ReadManData> read;

    public List<ReadManData> getUnread() {
        return unread;
    }

    public void setUnread(List<ReadManData> unread) {
        this.unread = unread;
    }

    public List<ReadManData> getRead() {
        return read;
    }

    public void setRead(List<ReadManData> read) {
        this.read = read;
    }

}
