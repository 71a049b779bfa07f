/*
 * Plain data holder for one add-nodes record: an id, a date, three number strings (added, minimum,
 * maximum), an sNumber string and a file list. Nothing checks the values against each other.
 */
package cn.dorbetec.machine.mm.machineaccount.addnodes.data;

public class AddNodesData {
    private String id;
    /**
     * A boxed Long that is null until set; no unit is fixed here.
     */
    private Long date;
    private String addNumber;
    private String minNumber;
    private String maxNumber;
    private String sNumber;
    private String fileList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getAddNumber() {
        return addNumber;
    }

    public void setAddNumber(String addNumber) {
        this.addNumber = addNumber;
    }

    public String getMinNumber() {
        return minNumber;
    }

    public void setMinNumber(String minNumber) {
        this.minNumber = minNumber;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    /**
     * The accessors are named getsNumber and setsNumber, following the field name sNumber as
     * written.
     */
    public String getsNumber() {
        return sNumber;
    }

    public void setsNumber(String sNumber) {
        this.sNumber = sNumber;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

}
