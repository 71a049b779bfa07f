package cn.dorbetec.wqclient.init.global;

/**
 * Refresh keys of the office modules (tasks, projects, discussions, posts).
 */
public enum ModuleRefreshKey {

    MSG_NEW(1),
    DISCUSS(2),
    DISCUSS_DETAIL(3),
    PROJECT(4),
    PROJECT_TASK(5),
    PROJECT_DYNAMIC(6),
    CC_PROJECT_TASK(7),
    CC_PROJECT_DYNAMIC(8),
    TASK(9),
    TASK_MEM(10),
    WEBO(11);

    private final int value;

    ModuleRefreshKey(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
