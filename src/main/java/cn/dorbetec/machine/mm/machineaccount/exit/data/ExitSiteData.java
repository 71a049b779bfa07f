/*
 * Plain data holder for an exit-site record: a time as a boxed Long that is null until set, a
 * files string and an id.
 */
package cn.dorbetec.machine.mm.machineaccount.exit.data;

public class ExitSiteData {
    private Long time;
    private String files;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
