/*
 * Plain data holder for an inform record: a program flag, a type, a date and two file-list
 * strings, the second one for tell files.
 */
package cn.dorbetec.machine.mm.machineaccount.inform.data;

public class InfromData {
    /**
     * A boxed Integer that stays null when unset, while type is a primitive int that defaults to
     * 0.
     */
    private Integer isProgram;
    private int type;
    private Long date;
    private String fileList;
    private String tellFileList;

    public Integer getIsProgram() {
        return isProgram;
    }

    public void setIsProgram(Integer isProgram) {
        this.isProgram = isProgram;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

    public String getTellFileList() {
        return tellFileList;
    }

    public void setTellFileList(String tellFileList) {
        this.tellFileList = tellFileList;
    }

}
