package cn.dorbetec.commonmodule.msgcenter.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A business type of the message center (business_type of a message): numeric id, name and the
 * string resource of its remark. Modules declare theirs in subclasses; every type created is
 * registered so that its name can be found by id.
 */
public class MsgBusinessType {

    private static final Map<Integer, MsgBusinessType> TYPES = new ConcurrentHashMap<>();

    public static final MsgBusinessType MSG_CENTER = new MsgBusinessType(1, "消息中心", 0);
    public static final MsgBusinessType DISCUSS = new MsgBusinessType(2, "讨论", 0);
    public static final MsgBusinessType TASK = new MsgBusinessType(3, "任务", 0);
    public static final MsgBusinessType PROJECT = new MsgBusinessType(4, "项目", 0);
    public static final MsgBusinessType APPROVAL = new MsgBusinessType(5, "审批", 0);
    public static final MsgBusinessType CC_PROJECT = new MsgBusinessType(6, "咨询项目", 0);
    public static final MsgBusinessType MC_ENTERPRISE_CONTACT = new MsgBusinessType(7, "企业通讯录", 0);
    public static final MsgBusinessType CS_NEEDTODO = new MsgBusinessType(8, "待办", 0);

    private final int id;
    private final String name;
    private final int remarkId;

    public MsgBusinessType(int id, String name, int remarkId) {
        this.id = id;
        this.name = name;
        this.remarkId = remarkId;
        TYPES.putIfAbsent(id, this);
    }

    public int value() {
        return id;
    }

    public String strName() {
        return name;
    }

    public int remarkId() {
        return remarkId;
    }

    /** Name of the type with this id, or null if none is known. */
    public static String srtNameOfVaule(int value) {
        MsgBusinessType type = TYPES.get(value);
        return type == null ? null : type.strName();
    }
}
