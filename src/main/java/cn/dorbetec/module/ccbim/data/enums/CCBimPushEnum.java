/*
 * Catalogues push messages for model files, tasks, rectification, acceptance, hot work and
 * contracts. Each constant pairs a push code with a change kind taken from ModifyEnum and with the
 * BaseData subclass its payload belongs to. Through PushClsProtocal, order() exposes the push
 * code, type() the change kind and cls() the payload class, and valueOf(int) turns a received code
 * back into its constant. Positive codes belong to file, permission and task pushes; negative
 * codes belong to rectification, acceptance, hot work and contract pushes.
 */
package cn.dorbetec.module.ccbim.data.enums;

import cn.dorbetec.module.ccbim.contract.data.ContractDetailVo;
import cn.dorbetec.module.ccbim.data.ModeProgresData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskProgress;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MemberProjectPower;
import com.sytevio.wq.data.ModifyEnum;
import com.sytevio.wq.service.PushClsProtocal;

public enum CCBimPushEnum implements PushClsProtocal {

    //-------模型文件管理

    MODE_FILE_PROGRESS_PUSH(23600, ModifyEnum.ITEM_NEW.order(), ModeProgresData.class),
    MODE_PROGRESS_DEL_PUSH(23601, ModifyEnum.ITEM_DELETE.order(), ModeProgresData.class),
    //重命名文件
    BIM_PROJECT_FILE_RENAME_PUSH(23605, ModifyEnum.ITEM_MODIFY.order(), ProjectModeData.class),
    //重命名文件夹
    BIM_PROJECT_FILE_RENAME_DIR_PUSH(23603, ModifyEnum.ITEM_MODIFY.order(), ProjectModeData.class),
    //删除文件。
    BIM_PROJECT_MODE_DEL_PUSH(23606, ModifyEnum.ITEM_DELETE.order(), ProjectModeData.class),
    //删除文件夹。
    BIM_PROJECT_MODE_DEL_DIR_PUSH(23604, ModifyEnum.ITEM_DELETE.order(), ProjectModeData.class),
    //新增文件
    BIM_PROJECT_MODE_ADD_PUSH(23615, ModifyEnum.ITEM_NEW.order(), ProjectModeData.class),
    //新增文件夹
    BIM_PROJECT_MODE_ADD_DIR_PUSH(23521, ModifyEnum.ITEM_NEW.order(), ProjectModeData.class),
    //权限改变
    BIM_PROJECT_MEMBER_PERMISSION_PUSH(25035, ModifyEnum.ITEM_MODIFY.order(), MemberProjectPower.class),
    //-----任务
    PUBLISH_TASK(20704, ModifyEnum.ITEM_NEW.order(), CCBimTaskData.class),
    MODIFY_TASK(20705, ModifyEnum.ITEM_MODIFY.order(), CCBimTaskData.class),
    ADD_TASK_PROGRESS(20706, ModifyEnum.ITEM_NEW.order(), CCBimTaskProgress.class),
    TASK_COMPLETE(20707, ModifyEnum.ITEM_MODIFY.order(), CCBimTaskData.class),
    DELETE_TASK(20708, ModifyEnum.ITEM_DELETE.order(), CCBimTaskData.class),
    DELETE_TASK_PROGRESS(20709, ModifyEnum.ITEM_DELETE.order(), CCBimTaskProgress.class),
    TASK_RESTART(20710, ModifyEnum.ITEM_MODIFY.order(), CCBimTaskData.class), // 任务重新发起
    TASK_EDIT_STATUS(20716, ModifyEnum.ITEM_MODIFY.order(), CCBimTaskData.class), // 修改任务状态
    ADD_TASK_MAN(20725, ModifyEnum.ITEM_TEMP.order(), CCBimTaskData.class), // 添加参与人
    DEL_TASK_MAN(20726, ModifyEnum.ITEM_TEMP.order(), CCBimTaskData.class), // 删除参与人
    TRANS_TASK_PRIN(20727, ModifyEnum.ITEM_NEW.order(), CCBimTaskData.class), // 转移负责人

    //----------------整改
    RECTIFY_ADD_PUSH(-30, ModifyEnum.ITEM_NEW.order(), RectifyDetailData.class),

    RECTIFY_COMMIT_PUSH(-31, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),
    RECTIFY_REFECT_PUSH(-32, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),
    RECTIFY_CONFIRM_PUSH(-33, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),
    //----------------验收
    ACCEPTANCE_ADD_PUSH(-40, ModifyEnum.ITEM_NEW.order(), RectifyDetailData.class),
    ACCEPTANCE_PASS_PUSH(-41, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),
    ACCEPTANCE_COMPLETE_PUSH(-42, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),
    ACCEPTANCE_REJECT_PUSH(-43, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),
    //----------------动火
    HOTWORK_ADD_PUSH(-50, ModifyEnum.ITEM_NEW.order(), RectifyDetailData.class),
    HOTWORK_PASS_PUSH(-51, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),
    HOTWORK_COMPLETE_PUSH(-52, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),
    HOTWORK_REJECT_PUSH(-53, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),
    HOTWORK_CHECK_PUSH(-55, ModifyEnum.ITEM_MODIFY.order(), RectifyDetailData.class),


    //------------  合同
    NEW_CONTRACT(-20, ModifyEnum.ITEM_MODIFY.order(), ContractDetailVo.class),
    EDIT_CONTRACT(-21, ModifyEnum.ITEM_MODIFY.order(), ContractDetailVo.class),
    UPDATE_CONTRACT_PROGRESS(-22, ModifyEnum.ITEM_MODIFY.order(), ContractDetailVo.class),
    DELETE_CONTRACT(-23, ModifyEnum.ITEM_MODIFY.order(), ContractDetailVo.class),

    /**
     * The lone semicolon ends the constant list, so new constants can be added above it, each with
     * a trailing comma.
     */
    ;

    /**
     * Push code matched by valueOf and returned by order(); every constant's code is distinct, so
     * a lookup finds at most one constant.
     */
    private Integer value;
    /**
     * Change kind from ModifyEnum, returned by type(); only the new, modify, delete and temp kinds
     * are used.
     */
    private Integer type;
    /**
     * Payload class returned by cls(), bounded to BaseData subclasses so each push is tied to a
     * data type.
     */
    private Class<? extends BaseData> cls;

    CCBimPushEnum(Integer value, Integer type, Class<? extends BaseData> cls) {
        this.value = value;
        this.type = type;
        this.cls = cls;
    }

    @Override
    public Class<? extends BaseData> cls() {
        return cls;
    }

    /**
     * order() yields the push code, not the ModifyEnum order, which is stored in type.
     */
    @Override
    public int order() {
        return value;
    }

    @Override
    public int type() {
        return type;
    }

    /**
     * Overloads the generated valueOf(String) with a search by push code; values() returns a fresh
     * array on each call, so each lookup scans all constants. An unknown code such as 0 returns
     * null, so callers must check the result before calling order(), type() or cls().
     */
    public static CCBimPushEnum valueOf(int value) {
        for (CCBimPushEnum pushEnum : CCBimPushEnum.values()) {
            if (pushEnum.order() == value){
                return pushEnum;
            }
        }
        return null;
    }
}
