/*
 * Names the task list view modes by id and resolves an id to a mode.
 */
package cn.dorbetec.module.ccbim.data.enums;

public enum ProjectTypeModeEnum {

    //界面模式：1代表全部任务，2代表待办任务，3代表已办任务，4是我发起的，6我的待办，7我的已办，8我发起的

    TASK_WAIT(2,"待办任务"),
    TASK_DONE(3,"已办任务"),
    TASK_MINE(4,"我发起的"),
    TASK_ALL(1,"全部任务"),
    TASK_WAIT_MINE(6,"我的待办"),
    TASK_DONE_MINE(7,"我的已办"),
    /**
     * Shares its display name with TASK_MINE, so the name alone does not identify the mode.
     */
    TASK_ALL_MINE(8,"我发起的"),
    ;


    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private ProjectTypeModeEnum(int id, String name){
        this.id = id;
        this.name = name;
    }

    /**
     * There is no id 5, so valeOf(5), like any unknown id, returns TASK_WAIT.
     */
    public static ProjectTypeModeEnum valeOf(int id){
        for (ProjectTypeModeEnum item : ProjectTypeModeEnum.values()) {
            if (item.getId() == id){
                return item;
            }
        }
        return ProjectTypeModeEnum.TASK_WAIT;
    }

}
