/*
 * Plain data holder for a maintain record: a date, a count, a file list and the id of the machine
 * it belongs to.
 */
package cn.dorbetec.machine.mm.machineaccount.maintain.data;

public class MaintainData {
    private Long date;
    /**
     * The count is kept as text; nothing here parses or checks it.
     */
    private String count;
    private String fileList;
    private String machineId;

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

}
