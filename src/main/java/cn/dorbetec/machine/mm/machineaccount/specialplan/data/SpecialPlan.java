/*
 * Plain data holder for a special plan: an int type that defaults to 0, a time as a boxed Long
 * that is null until set, and a files string.
 */
package cn.dorbetec.machine.mm.machineaccount.specialplan.data;

public class SpecialPlan {
    private int type;
    private Long time;
    private String files;

    public int getType() {
        return type;
    }

    public void setType(int type) {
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

}
