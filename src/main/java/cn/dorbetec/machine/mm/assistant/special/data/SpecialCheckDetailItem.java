/*
 * Holds the single-check summary returned by getSpecialCheckDetail: the machine, the self-checker,
 * the result, the score, and the pass state and failures of the ensure and general item groups.
 * Every field is a String with plain accessors, so no value is parsed or checked here.
 */
package cn.dorbetec.machine.mm.assistant.special.data;

public class SpecialCheckDetailItem {

    /**
     * All twelve fields are filled only by a setter or a deserializer; a new instance leaves each
     * one null.
     */
    private String machineName;
    private String machineNum;
    private String checkMemberName; //自检人
    private String conclusion; //检查结果
    /**
     * Kept as text; a caller needing a number must parse it and handle null or non-numeric input
     * itself.
     */
    private String score; //得分
    private String ensureItems; //保证项目是否合格
    private String generalItems; //一般项目是否合格
    /**
     * Stored apart from ensureItems; nothing here keeps the pass flag and this failure text
     * consistent.
     */
    private String ensureItemsUnqualified; //保证项目不合格
    private String generalItemsUnqualified; //一般项不合格
    private String executiveStandard; //机具标准编号
    private String checkName; //检查名称
    /**
     * Text here, while SpecialCheckItem and the InfoVoListBean rows hold checkType as an int, so
     * comparing them needs a conversion.
     */
    private String checkType;

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCheckMemberName() {
        return checkMemberName;
    }

    public void setCheckMemberName(String checkMemberName) {
        this.checkMemberName = checkMemberName;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getGeneralItems() {
        return generalItems;
    }

    public void setGeneralItems(String generalItems) {
        this.generalItems = generalItems;
    }

    public String getEnsureItems() {
        return ensureItems;
    }

    public void setEnsureItems(String ensureItems) {
        this.ensureItems = ensureItems;
    }

    public String getGeneralItemsUnqualified() {
        return generalItemsUnqualified;
    }

    public void setGeneralItemsUnqualified(String generalItemsUnqualified) {
        this.generalItemsUnqualified = generalItemsUnqualified;
    }

    public String getEnsureItemsUnqualified() {
        return ensureItemsUnqualified;
    }

    public void setEnsureItemsUnqualified(String ensureItemsUnqualified) {
        this.ensureItemsUnqualified = ensureItemsUnqualified;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineNum() {
        return machineNum;
    }

    public void setMachineNum(String machineNum) {
        this.machineNum = machineNum;
    }

    public String getExecutiveStandard() {
        return executiveStandard;
    }

    public void setExecutiveStandard(String executiveStandard) {
        this.executiveStandard = executiveStandard;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }
}
