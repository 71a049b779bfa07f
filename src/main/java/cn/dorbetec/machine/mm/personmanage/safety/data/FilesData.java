/*
 * Plain data holder for one file's uuid string.
 */
package cn.dorbetec.machine.mm.personmanage.safety.data;

public class FilesData {
    private String fileUuid;

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

}
