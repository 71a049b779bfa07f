/*
 * Carries one row of fields: algTypeName, algType and pushName as strings, and isOpen and type as
 * ints, each with a plain getter and setter. Nothing here limits isOpen or type to particular
 * values, and an unset int reads 0.
 */
package cn.dorbetec.zz.ai.data;

import java.util.List;

public class AiMessageSetListData {
    private String algTypeName;
    private String algType;
    private int isOpen;
    private int type;
    private String pushName;

    public String getAlgTypeName() {
        return algTypeName;
    }

    public void setAlgTypeName(String algTypeName) {
        this.algTypeName = algTypeName;
    }

    public String getAlgType() {
        return algType;
    }

    public void setAlgType(String algType) {
        this.algType = algType;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPushName() {
        return pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

}
