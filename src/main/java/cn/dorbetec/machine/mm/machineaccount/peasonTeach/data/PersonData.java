/*
 * Plain data holder for a person teaching record: a time as a boxed Long that is null until set, a
 * files string and a content text.
 */
package cn.dorbetec.machine.mm.machineaccount.peasonTeach.data;

public class PersonData {
    private Long time;
    private String files;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
