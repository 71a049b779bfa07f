/*
 * Shared int codes for task states and for work kinds and steps, plus the DANGER_APPLY string key.
 */
package cn.dorbetec.zz.dangerwork.constant;

/**
 * 危险作业常量
 */
public class DangerWorkConstant {
    /**
     * 申请
     */
    public static final String DANGER_APPLY = "DANGER_APPLY";
    //1 审核中 2 已通过 3 已驳回 5 我的待办
    //任务状态
    public static final int TASK_STATE_DOING = 1;

    public static final int TASK_STATE_PASS = 2;

    /**
     * No constant is defined for state 4; the values jump from 3 to 5.
     */
    public static final int TASK_STATE_REJECT = 3;

    /**
     * The codes 1001 to 1011 below are distinct and consecutive, so they never collide with the
     * state values 1 to 5.
     */
    public static final int TASK_STATE_AUDIT = 5;
    //危险性作业
    public static final int DANGER = 1001;
    //防护作业
    public static final int PROTECT = 1002;
    //吊装作业
    public static final int HOISTING = 1003;
    //吊装装置安拆作业
    public static final int DANGER_DIAOZHUANG = 1004;
    //选择检查内容
    public static final int CHECK_RULE_SELECT = 1005;
    //检查内容
    public static final int CHECK_RULE = 1006;
    //危险性气体检测
    public static final int CHECK_GAS = 1007;
    //添加气体检测数据
    public static final int ADD_GAS_CHECK = 1008;
    //添加检查内容
    public static final int ADD_CHECK_RULE = 1009;
    //审核人
    public static final int APPROVE_MEMBER = 1010;
    //添加审批图像数据
    public static final int ADD_PIC_IMAGE = 1011;
}
