package cn.dorbetec.module.ccbim.global;

public enum ModeRetrurnEnum {
    TASK_MODE_RESULT(1, "任务选择模型返回");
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
