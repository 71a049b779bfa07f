/*
 * Plain data holder for a regular record: a type, a time, two file strings (general files and
 * run-record files) and an id.
 */
package cn.dorbetec.machine.mm.machineaccount.inspect.data;

public class RegularData {
    /**
     * A boxed Integer, so an unset type reads as null rather than 0; time is likewise a nullable
     * Long.
     */
    private Integer type;
    private Long time;
    private String files;
    private String runRecordFiles;
    private String id;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getRunRecordFiles() {
        return runRecordFiles;
    }

    public void setRunRecordFiles(String runRecordFiles) {
        this.runRecordFiles = runRecordFiles;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
