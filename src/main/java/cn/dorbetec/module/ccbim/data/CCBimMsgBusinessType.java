/*
 * Defines the message-center business categories used by the BIM module. Each category is a
 * MsgBusinessType with a numeric id, a Chinese label and the shared remark string resource.
 */
package cn.dorbetec.module.ccbim.data;

import cn.dorbetec.commonmodule.msgcenter.data.MsgBusinessType;

import com.sytevio.wq.modules.work.R;

public class CCBimMsgBusinessType extends MsgBusinessType {

    public CCBimMsgBusinessType(int id, String name, int remarkId) {
        super(id, name, remarkId);
    }

    /**
     * The constants are plain MsgBusinessType instances, not instances of this subclass. Ids run
     * from 1038 to 1046 and then jump to 1053, and matching a message to a category depends on
     * those ids.
     */
    public static MsgBusinessType MODE_FILE = new MsgBusinessType(1038, "BIM动态", R.string.remark);//BIM动态
    public static MsgBusinessType TASK = new MsgBusinessType(1039, "BIM管理", R.string.remark);//BIM管理任务
    public static MsgBusinessType PROJECT_INFO = new MsgBusinessType(1040, "BIM模型", R.string.remark);//BIM模型
    public static MsgBusinessType SAFE_RECTIFY = new MsgBusinessType(1041, "安全整改任务", R.string.remark);//安全整改任务
    public static MsgBusinessType QUALITY_RECTIFY = new MsgBusinessType(1042, "质量整改任务", R.string.remark);//质量整改任务
    public static MsgBusinessType SAFE_ACCEPTANCE = new MsgBusinessType(1043, "其它验收审批", R.string.remark);//安全验收
    public static MsgBusinessType QUALITY_ACCEPTANCE = new MsgBusinessType(1044, "质量验收审批", R.string.remark);//质量验收
    public static MsgBusinessType HOTWORK_ACCEPTANCE = new MsgBusinessType(1045, "动火审批", R.string.remark);//动火审批
    public static MsgBusinessType DANGEROUSPROJECT_ACCEPTANCE = new MsgBusinessType(1046, "危险大工程验收审批", R.string.remark);//危险大工程验收审批
    /**
     * The label in the constructor is the text that is stored. The trailing comments are only
     * notes, and for SAFE_ACCEPTANCE the stored label is 其它验收审批.
     */
    public static MsgBusinessType CONTRACT_MESSAGE = new MsgBusinessType(1053, "合同消息", R.string.remark);//合同消息

}
