/*
 * Defines the visibility scopes and exposes each scope's number and label through EnumInterface.
 */
package cn.dorbetec.module.ccbim.data.enums;

import com.sytevio.wq.service.EnumInterface;

public enum TUserPrivacy implements EnumInterface {
    /**
     * 可见范围
     */
    VISUAL_TASK_MEM(2,"管理成员可见"),
    VISUAL_PARTNER(3,"项目成员可见"),
    VISUAL_ALL(1,"所有同事可见"),
    ;


    private Integer value;
    private String strName;

    TUserPrivacy(int value, String strName) {
        this.value = value;
        this.strName = strName;
    }

    @Override
    public String strName() {
        return strName;
    }

    @Override
    public int order() {
        return value;
    }

    /**
     * Declaration order is 2, 3, 1, so a constant's ordinal differs from its order(); this method
     * searches by the stored number instead. Unknown numbers such as 0 return null.
     */
    public static TUserPrivacy valueOf(int value) {
        for (TUserPrivacy privacy : TUserPrivacy.values()) {
            if (privacy.order() == value){
                return privacy;
            }
        }
        return null;
    }
}
