package com.sytevio.wq.modules.work.data;

/**
 * Where the change-project screen was opened from inside the construction module. The values
 * follow those of cn.dorbetec.commonmodule.data.ToChangeProjectEnumType (1, 2), which
 * ConstructionWorkImpl.projectListClick tells apart from these.
 */
public enum ConstructionProjectEnumType {
    PATROL(3),      // 班组巡检
    MM_BOTTOME(4),  // 机械管理底部
    EMERGENCY(5);   // 应急底部

    private final int value;

    ConstructionProjectEnumType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
