package cn.dorbetec.commonmodule.msgcenter;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;

import java.util.Collections;
import java.util.List;

import cn.dorbetec.remotemsgmodule.data.MsgRequestType;

/**
 * The local conversation list (TalkListData) and message center (MsgCenterData; readed = 1 is
 * unread, 0 read): finding, updating, pinning and removing conversations, marking messages read
 * here and on the server, and counting unread messages.
 */
public class TalkListUtil {

    private static final TalkListUtil instance = new TalkListUtil();

    public static TalkListUtil getInstance() {
        return instance;
    }

    private static SytevioDbUtil db() {
        return SytevioApplication.getInstance() == null ? null : SytevioApplication.getInstance().getDbUtil();
    }

    private static String escapeSql(String s) {
        return s == null ? "" : s.replace("'", "''");
    }

    private static String inList(List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            sb.append(sb.length() == 0 ? "'" : ",'").append(escapeSql(id)).append("'");
        }
        return sb.toString();
    }

    /**
     * Sets the count (gCoId) of each conversation with a message that meets read (a condition on
     * msg_center m, values args) to its messages still unread: a conversation's messages are those
     * of its business type whose supId (or id) is its business_id.
     */
    private static void recount(SytevioDbUtil db, String read, Object... args) {
        String mine = " FROM msg_center m WHERE m.business_type = talk_list.business_type"
                + " AND (m.supId = talk_list.business_id OR m.id = talk_list.business_id)";
        db.checkTableExist(TalkListData.class);
        db.getDb().execSQL("UPDATE talk_list SET gCoId = (SELECT count(1)" + mine + " AND m.readed = 1)"
                + " WHERE EXISTS (SELECT 1" + mine + " AND " + read + ")", args);
    }

    /** The conversation of business businessId of type businessType, or null. */
    public TalkListData findTalkListByBId(String businessId, int businessType) {
        SytevioDbUtil db = db();
        return db == null ? null : db.findByWhere(TalkListData.class,
                "business_id = '" + escapeSql(businessId) + "' and business_type = " + businessType);
    }

    /** As above, of conversation level level. */
    public TalkListData findTalkListByBId(String businessId, int businessType, int level) {
        SytevioDbUtil db = db();
        return db == null ? null : db.findByWhere(TalkListData.class,
                "business_id = '" + escapeSql(businessId) + "' and business_type = " + businessType + " and level = '" + level + "'");
    }

    public void upadteTalkList(TalkListData data) {
        SytevioDbUtil db = db();
        if (db != null && data != null) {
            // A conversation given without its row id (the chat screens make a new one) takes the
            // row of its business (keeping its pin, project and unread count), or becomes a new row;
            // the list sorts on sort_number.
            if (data.getId() == null && data.getBusiness_type() != null) {
                TalkListData old = findTalkListByBId(data.getBusiness_id(), data.getBusiness_type());
                data.setId(old != null ? old.getId() : data.getBusiness_type() + "_" + data.getBusiness_id());
                if (old != null && data.getSort_number() == null) {
                    data.setSort_number(old.getSort_number());
                }
                if (old != null && data.getPjId() == null) {
                    data.setPjId(old.getPjId());
                }
                if (old != null && data.getgCoId() == null) {
                    data.setgCoId(old.getgCoId());
                }
            }
            if (data.getSort_number() == null) {
                data.setSort_number(0);
            }
            db.save(data);
        }
    }

    /** Removes the conversations of business businessId. */
    public void deleteTalkList(String businessId) {
        SytevioDbUtil db = db();
        if (db != null && StrUtil.notEmptyOrNull(businessId)) {
            db.deleteByWhere(TalkListData.class, "business_id = '" + escapeSql(businessId) + "'");
        }
    }

    /** Pins (or unpins) conversation id to the top of the list. */
    public void topList(String id, boolean top) {
        SytevioDbUtil db = db();
        if (db != null) {
            db.updateBySql(TalkListData.class, " sort_number = " + (top ? 1 : 0) + " WHERE id = '" + escapeSql(id) + "'");
        }
    }

    /** Marks the message-center messages of business supId read. */
    public void mcRead(String supId) {
        SytevioDbUtil db = db();
        if (db != null && StrUtil.notEmptyOrNull(supId)) {
            db.updateBySql(MsgCenterData.class, " readed = 0 WHERE supId = '" + escapeSql(supId) + "'");
            recount(db, "m.supId = ?", supId);
        }
    }

    /** Marks read the messages of business supId (when given) and the messages with the ids mcIds. */
    public void mcRead(String supId, List<String> mcIds) {
        mcRead(supId);
        SytevioDbUtil db = db();
        if (db != null && StrUtil.listNotNull(mcIds)) {
            db.updateBySql(MsgCenterData.class, " readed = 0 WHERE id in (" + inList(mcIds) + ")");
            recount(db, "m.id in (" + String.join(",", Collections.nCopies(mcIds.size(), "?")) + ")", mcIds.toArray());
        }
    }

    /** Marks read all message-center messages of business type businessType. */
    public void mcReadbBusinessType(int businessType) {
        SytevioDbUtil db = db();
        if (db != null) {
            db.updateBySql(MsgCenterData.class, " readed = 0 WHERE business_type = " + businessType);
            recount(db, "m.business_type = ?", businessType);
        }
    }

    /** Marks read the message-center messages of business type businessType that meet where (may be empty). */
    public void mcReadbBusinessType(int businessType, String where) {
        SytevioDbUtil db = db();
        if (db != null) {
            db.updateBySql(MsgCenterData.class, " readed = 0 WHERE business_type = " + businessType
                    + (StrUtil.notEmptyOrNull(where) ? " and " + where : ""));
            recount(db, "m.business_type = ?" + (StrUtil.notEmptyOrNull(where) ? " and (" + where + ")" : ""), businessType);
        }
    }

    /** Number of message-center messages (only unread when unReadOnly) of the business types that meet where. */
    public Integer mcCountBusinessType(boolean unReadOnly, int[] businessTypes, String where) {
        SytevioDbUtil db = db();
        if (db == null) {
            return 0;
        }
        StringBuilder sb = new StringBuilder("1 = 1");
        if (unReadOnly) {
            sb.append(" and readed = 1");
        }
        if (businessTypes != null && businessTypes.length > 0) {
            sb.append(" and business_type in (");
            for (int i = 0; i < businessTypes.length; i++) {
                sb.append(i == 0 ? "" : ",").append(businessTypes[i]);
            }
            sb.append(")");
        }
        if (StrUtil.notEmptyOrNull(where)) {
            sb.append(" and ").append(where);
        }
        List<MsgCenterData> list = db.findAllByWhere(MsgCenterData.class, sb.toString());
        return list == null ? 0 : list.size();
    }

    /**
     * Number of message-center messages of item type pushId (of business businessId when given)
     * that meet limit (an " AND ..." condition, e.g. MsgUtils.limitMsg).
     */
    public Integer msgListUnReadCount(Object pushId, String businessId, String limit) {
        SytevioDbUtil db = db();
        if (db == null || pushId == null) {
            return 0;
        }
        StringBuilder sb = new StringBuilder("itype = '" + escapeSql(String.valueOf(pushId)) + "'");
        if (StrUtil.notEmptyOrNull(businessId)) {
            sb.append(" and supId = '").append(escapeSql(businessId)).append("'");
        }
        if (StrUtil.notEmptyOrNull(limit)) {
            sb.append(limit);
        }
        List<MsgCenterData> list = db.findAllByWhere(MsgCenterData.class, sb.toString());
        return list == null ? 0 : list.size();
    }

    /** Tells the server the messages with these send numbers (comma separated) were read. */
    public void netRead(String sendNos) {
        if (StrUtil.isEmptyOrNull(sendNos)) {
            return;
        }
        ServiceParams params = new ServiceParams(MsgRequestType.REPORT_MSG_READ.order());
        params.put("sendNos", sendNos);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
            }
        });
    }
}
