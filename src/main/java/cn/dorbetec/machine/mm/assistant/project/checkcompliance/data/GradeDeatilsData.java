/*
 * Holds two text fields, a status and a source type.
 */
package cn.dorbetec.machine.mm.assistant.project.checkcompliance.data;

public class GradeDeatilsData {
    private String filed1;
    private String filed2;
    private String status;
    /**
     * The source type is a primitive int, so it reads 0 when never set and an unset value cannot
     * be told from a real 0, unlike the String fields, which stay null.
     */
    private int sourceType;

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public String getFiled2() {
        return filed2;
    }

    public void setFiled2(String filed2) {
        this.filed2 = filed2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

}
