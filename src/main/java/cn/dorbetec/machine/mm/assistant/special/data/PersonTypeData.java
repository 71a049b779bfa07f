/*
 * Carries the reply of getPersonTypeOfMachine: an int manType, a boolean flag, a check name and a
 * template id kept as text. Unset primitives read as 0 and false, the object fields as null.
 */
package cn.dorbetec.machine.mm.assistant.special.data;

import com.sytevio.wq.data.BaseData;

public class PersonTypeData extends BaseData {

    private int manType;
    private boolean flag;
    private String checkName;
    /**
     * Text here, while StartSpecialCheckListItem holds its templateId as an int.
     */
    private String templateId;

    public int getManType() {
        return manType;
    }

    public void setManType(int manType) {
        this.manType = manType;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
