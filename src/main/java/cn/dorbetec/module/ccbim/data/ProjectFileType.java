/*
 * Pairs each project-file kind with an integer code and a display label: FILE maps to 1 and DIR to
 * 2, read through value() and strName().
 */
package cn.dorbetec.module.ccbim.data;

public enum ProjectFileType {
    FILE(1, "文件"), DIR(2, "文件夹");
    private int value;
    private String strName;

    ProjectFileType(int value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    public String strName() {
        return strName;
    }

    public int value() {
        return value;
    }
}
