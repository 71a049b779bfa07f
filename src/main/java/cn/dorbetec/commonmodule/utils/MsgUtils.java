package cn.dorbetec.commonmodule.utils;

import com.sytevio.wq.data.enums.CurrentOrganizationModule;

import cn.dorbetec.commonmodule.enums.MessageTypeEnum;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

/**
 * SQL of the local message tables: the conversation list (table talk_list, TalkListData) and
 * the message center (table msg_center, MsgCenterData; readed = 1 is unread). Counts are
 * selected under the name gCoId, which is where callers read them.
 */
public class MsgUtils {

    public static final String TALK_TABLE = "talk_list";
    public static final String MC_TABLE = "msg_center";

    private static String escapeSql(String s) {
        return s == null ? "" : s.replace("'", "''");
    }

    private static void scope(StringBuffer sb, String coId, String pjId) {
        sb.append(" AND coId = '").append(escapeSql(coId)).append("'");
        pjScope(sb, pjId);
    }

    /**
     * As scope, with the level-two rows of any coId: such a row may keep its module's own value in
     * coId (an inspection's kind, a BIM task's kind).
     */
    private static void listScope(StringBuffer sb, String coId, String pjId) {
        sb.append(" AND (coId = '").append(escapeSql(coId)).append("' OR level = ").append(MsgListLevelType.TWO.value()).append(")");
        pjScope(sb, pjId);
    }

    private static void pjScope(StringBuffer sb, String pjId) {
        if (pjId != null && !pjId.isEmpty()) {
            sb.append(" AND pjId = '").append(escapeSql(pjId)).append("'");
        } else {
            sb.append(" AND (pjId is null or pjId = '')");
        }
    }

    /** Condition (" AND ...") of the rows of the current organization. */
    public static StringBuffer getLimit() {
        StringBuffer sb = new StringBuffer();
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        CurrentOrganizationModule module = app == null ? null : app.getCurrentModule();
        if (module == CurrentOrganizationModule.BRANCH) {
            sb.append(" AND coId = '").append(escapeSql(ContactApplicationLogic.getgMCoId())).append("'");
            sb.append(" AND departmentId = '").append(escapeSql(app.getCurrentOrgId())).append("'");
        } else {
            scope(sb, ContactApplicationLogic.getgMCoId(),
                    ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null);
        }
        return sb;
    }

    /** Business types of the membership applications, comma separated. */
    public static String getMemberApplyTypes() {
        return String.valueOf(MessageTypeEnum.MEMBER_APPLY.getMsgItype());
    }

    /** Count of unread membership applications of company coId (project pjId when given). */
    public static StringBuffer getMemberApplySql(String coId, String pjId) {
        StringBuffer sb = new StringBuffer("select count(1) as gCoId from " + MC_TABLE + " where readed = 1 AND business_type in ("
                + getMemberApplyTypes() + ")");
        scope(sb, coId, pjId);
        return sb;
    }

    private static StringBuffer msgCenterWhere() {
        StringBuffer sb = new StringBuffer(" business_type not in (" + MsgListHandler.getInstance().getNotInMsgCenterBusinessType()
                + ") AND business_type not in (" + getMemberApplyTypes() + ")");
        return sb;
    }

    /** Count of the unread messages of the current organization's message center. */
    public static StringBuffer getMsgCenterTotal() {
        StringBuffer sb = new StringBuffer("select count(1) as gCoId from " + MC_TABLE + " where readed = 1 AND");
        sb.append(msgCenterWhere()).append(getLimit());
        return sb;
    }

    /** Count of the unread messages of the conversations of the other organizations. */
    public static StringBuffer getOtherMsgCenterTotal() {
        StringBuffer sb = new StringBuffer("select sum(count) as gCoId from " + TALK_TABLE + " where not (1 = 1");
        sb.append(getLimit()).append(")");
        return sb;
    }

    /** The latest message of the current organization's message center. */
    public static StringBuffer getRecentMsgCenter() {
        StringBuffer sb = new StringBuffer("select * from " + MC_TABLE + " where");
        sb.append(msgCenterWhere()).append(getLimit()).append(" order by gmtCreate desc limit 1");
        return sb;
    }

    /**
     * The conversations of company coId (project pjId when given; level-two rows of any coId), without those of business
     * type excludeType, pinned first, then the newest.
     */
    public static StringBuffer getSyteVioMessageList(int excludeType, String coId, String pjId) {
        StringBuffer sb = new StringBuffer("select * from " + TALK_TABLE + " where business_type <> " + excludeType);
        listScope(sb, coId, pjId);
        sb.append(" order by sort_number desc, time desc");
        return sb;
    }

    /**
     * Count of the unread messages of the conversations that the message list shows for company coId
     * (project pjId when mode is a project's); a row keeps its count in gCoId.
     */
    public static StringBuffer getUnReadMsgCount(int mode, String coId, String pjId) {
        StringBuffer sb = new StringBuffer("select sum(gCoId) as gCoId from " + TALK_TABLE + " where 1 = 1");
        listScope(sb, coId, pjId);
        return sb;
    }

    /** Condition (" AND ...") of the message-center rows in state readed of company coId (project pjId when given). */
    public static String limitMsg(String coId, String pjId, int readed) {
        StringBuffer sb = new StringBuffer(" AND readed = " + readed);
        scope(sb, coId, pjId);
        return sb.toString();
    }

    /** As above, for the current organization. */
    public static String limitMsg(int readed) {
        return " AND readed = " + readed + getLimit();
    }
}
