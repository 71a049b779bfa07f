/*
 * The two kinds of node in the project file list, each pairing a numeric code (1 for a file, 2 for
 * a folder) with its Chinese display name.
 */
package cn.dorbetec.module.ccbim.projectfile.data;

public enum FileNodeType {
    FILE(1, "文件"), DIR(2, "文件夹");
    private int value;
    private String strName;

    FileNodeType(int value, String strName) {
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
