package cn.dorbetec.module.ccbim.global;

public enum ModeRetrurnEnum {
    // RefreshEvent type sent back when a model was picked for a task; 1 is taken by other events.
    TASK_MODE_RESULT(30001, "任务选择模型返回");
    private int value;
    private String strName;

    ModeRetrurnEnum(int value, String strName) {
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
