/*
 * Plain data holder for a disclosure record: an int type, a file list string and a date.
 */
package cn.dorbetec.machine.mm.machineaccount.disclosure.data;

public class DisclosureData {
    private int type;
    private String fileList;
    /**
     * A boxed Long that stays null when unset, unlike type, which defaults to 0.
     */
    private Long date;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

}
