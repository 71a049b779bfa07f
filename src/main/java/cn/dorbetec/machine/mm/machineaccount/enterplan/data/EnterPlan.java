/*
 * Plain data holder for an enter plan: a time as a boxed Long, null until set, and a files string.
 */
package cn.dorbetec.machine.mm.machineaccount.enterplan.data;

public class EnterPlan {
    private Long time;
    private String files;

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

}
