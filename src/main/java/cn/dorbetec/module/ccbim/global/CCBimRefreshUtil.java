/*
 * Fills in message-center and talk-list records from push payloads. Each handler casts the generic
 * BaseData to the payload class it expects, then writes ids, titles, content and timestamps
 * straight into the MsgCenterData and TalkListData it is given. The is* predicates map a push type
 * to the handler that applies. Some handlers read or rewrite local database rows through
 * where-clauses built as strings, with quotes doubled by escapeSql, and refresh also posts
 * EventBus events so file lists reload. Passing a payload of the wrong class makes the cast throw
 * ClassCastException.
 */
package cn.dorbetec.module.ccbim.global;

import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.ModeProgresData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.enums.CCBimPushEnum;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.eventbus.RefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CCBimRefreshUtil {

    /**
     * 是否刷新项目概况
     */
    public static boolean isRefreshProjectInfo(int pushType) {
        // This matches exactly the same push types as isModeAction.
        return isModeAction(pushType);
    }

    /**
     * Returns true for six push types: the file-rename, mode-add and mode-delete pushes, plus the
     * directory form of each.
     */
    public static boolean isModeAction(int pushType) {
        return pushType == CCBimPushEnum.BIM_PROJECT_FILE_RENAME_PUSH.order() || pushType == CCBimPushEnum.BIM_PROJECT_MODE_DEL_PUSH.order()
                || pushType == CCBimPushEnum.BIM_PROJECT_MODE_ADD_PUSH.order() || pushType == CCBimPushEnum.BIM_PROJECT_FILE_RENAME_DIR_PUSH.order()
                || pushType == CCBimPushEnum.BIM_PROJECT_MODE_ADD_DIR_PUSH.order() || pushType == CCBimPushEnum.BIM_PROJECT_MODE_DEL_DIR_PUSH.order();
    }

    /**
     * baseData must be a ProjectModeData. The project row is looked up only to supply the talk
     * title; if it is missing, the title is left unchanged.
     */
    public static void refreshMode(MsgCenterData centerData, TalkListData talkData, BaseData baseData, MsgWarnData callData, int pushType) {
        ProjectModeData data = (ProjectModeData) baseData;
        WorkerProject project = SytevioApplication.getInstance().getDbUtil().findByWhere(WorkerProject.class,
                "pjId = '" + escapeSql(data.getPjId()) + "'");
        centerData.setTitle(callData.getWarn());
        centerData.setMid(data.getModifyId());
        // An existing creation time is kept, and the current time is stamped only when none is
        // set.
        if (centerData.getGmtCreate() == null)
            centerData.setGmtCreate(TimeUtils.getLongTime());
        centerData.setPjId(data.getPjId());
        centerData.setItype(pushType);
        centerData.setContent(null);
        centerData.setSupId(data.getPjId());
        centerData.setSupIcon("");
        centerData.setSupContent("");
        // The record's id is the node id, while supId and pjId both hold the project id.
        centerData.setId(data.getNodeId());
        centerData.setFiles("[]");
        centerData.setBusiness_type(CCBimMsgBusinessType.PROJECT_INFO.value());
        talkData.setType(pushType);
        if (project != null)
            talkData.setTitle(project.getTitle());
        talkData.setBusiness_id(data.getPjId());
        talkData.setContent(callData.getWarn());
        talkData.setTime(TimeUtils.getLongTime());
        talkData.setAvatar(data.getModifyId());
        talkData.setPjId(data.getPjId());
        talkData.setBusiness_type(CCBimMsgBusinessType.PROJECT_INFO.value());
        talkData.setLevel(MsgListLevelType.TWO.value());
    }

    /**
     * 是否需要刷新模型进度列表
     */
    public static boolean isRefreshMode(int pushType) {
        // Only two push types qualify: the mode-file progress push and the progress-delete push.
        return pushType == CCBimPushEnum.MODE_FILE_PROGRESS_PUSH.order() || pushType == CCBimPushEnum.MODE_PROGRESS_DEL_PUSH.order();
    }

    /**
     * baseData must be a ProjectModeData. Unlike refreshMode, this always overwrites gmtCreate
     * with the payload's add time.
     */
    public static void refresh(MsgCenterData centerData, TalkListData talkData, BaseData baseData, MsgWarnData callData, int pushType) {
        ProjectModeData data = (ProjectModeData) baseData;
        centerData.setId(data.getNodeId());
        centerData.setcId(data.getAddMid());
        centerData.setSupId(data.getNodeId());
        centerData.setMid(data.getAddMid());
        centerData.setContent(callData.getWarn());
        centerData.setSupContent(data.getFileName());
        centerData.setFiles("[]");
        centerData.setGmtCreate(data.getAddTime());
        centerData.setItype(pushType);

        talkData.setCoId(String.valueOf(data.getPjId()));
        talkData.setType(pushType);
        talkData.setPjId(data.getPjId());
        talkData.setBusiness_id(data.getNodeId());
        talkData.setContent(callData.getWarn());
        talkData.setTime(TimeUtils.getLongTime());
        talkData.setTitle(data.getFileName());
        talkData.setAvatar(data.getAddMid());
        talkData.setBusiness_type(CCBimMsgBusinessType.MODE_FILE.value());
        talkData.setLevel(MsgListLevelType.TWO.value());
        // A null node type posts no event. COMMON nodes post COMMON_FILE_DELETE, and every other
        // type posts MODE_FILE_LIST_REFRESH.
        if (data.getNodeType() != null) {
            if (data.getNodeType() == ProjectModeData.NodeType.COMMON.value()) {
                EventBus.getDefault().post(new RefreshEvent("COMMON_FILE_DELETE"));
            } else {
                EventBus.getDefault().post(new RefreshEvent("MODE_FILE_LIST_REFRESH"));
            }
        }
    }

    public static void refreshFromProgress(MsgCenterData centerData, TalkListData talkData, BaseData baseData, MsgWarnData callData, int pushType) {
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        ModeProgresData newData = (ModeProgresData) baseData;

        // The node row is read before the delete below, so its values can be written back after
        // every row matching the same pjId and nodeId is removed.
        ProjectModeData msgData = dbUtil.findByWhere(ProjectModeData.class,
                "pjId = '" + escapeSql(newData.getPjId()) + "' and nodeId = '" + escapeSql(newData.getNodeId()) + "'");
        dbUtil.deleteByWhere(ProjectModeData.class, "pjId ='" + escapeSql(newData.getPjId()) + "' and nodeId = '" + escapeSql(newData.getNodeId()) + "'");
        dbUtil.save(msgData, false);
        // If a local node row exists, its name, avatar, icon and top path fill the records.
        // Otherwise the push's own pjId, nodeId and top path are used.
        if (msgData != null) {
            if (StrUtil.notEmptyOrNull(msgData.getName()))
                talkData.setTitle(msgData.getName());
            centerData.setcId(msgData.getNodeTopPath());
            if (StrUtil.notEmptyOrNull(msgData.getAddMid()))
                talkData.setAvatar(msgData.getAddMid());
            centerData.setSupId(msgData.getNodeId());
            centerData.setPjId(msgData.getPjId());
            if (StrUtil.notEmptyOrNull(msgData.getImageKey()))
                centerData.setSupIcon(msgData.getImageKey());
            centerData.setSupContent(msgData.getName());
        } else {
            centerData.setPjId(newData.getPjId());
            centerData.setSupId(newData.getNodeId());
            centerData.setcId(newData.getNodeTopPath());
        }
        // supId ends up as the push's node id whichever branch ran above.
        centerData.setSupId(newData.getNodeId());
        // prId is used when it is present; otherwise the id falls back to rpId.
        if (StrUtil.notEmptyOrNull(newData.getPrId()))
            centerData.setId(newData.getPrId());
        else
            centerData.setId(newData.getRpId());
        centerData.setMid(newData.getMid());
        centerData.setFiles(newData.getFiles());
        // When files exist but there is no text, the content shows a placeholder chosen by the
        // first attachment's type. For example, a first attachment that is a picture gives "[图片]",
        // and any type not listed gives "[文件]". If the files parse to an empty list, the content
        // is not touched.
        if (StrUtil.notEmptyOrNull(newData.getFiles()) && StrUtil.isEmptyOrNull(newData.getContent())) {
            List<AttachmentData> attachs = BaseData.fromList(AttachmentData.class, newData.getFiles());
            if (StrUtil.listNotNull(attachs)) {
                String content = "";
                if (attachs.get(0).getType() == AttachType.VOICE.value())
                    content = "[语音]";
                else if (attachs.get(0).getType() == AttachType.PICTURE.value())
                    content = "[图片]";
                else if (attachs.get(0).getType() == AttachType.VIDEO.value())
                    content = "[视频]";
                else {
                    content = "[文件]";
                }

                talkData.setContent(content);
                centerData.setContent(content);
            }
        } else {
            // Here the push's content is copied as is, even when it is null or empty.
            centerData.setContent(newData.getContent());
            talkData.setContent(newData.getContent());
        }
        // Concatenating with "" turns the creation date into the string form that gmtCreate holds.
        centerData.setGmtCreate(newData.getcDate() + "");
        centerData.setItype(pushType);
        talkData.setType(pushType);
        talkData.setPjId(newData.getPjId());
        talkData.setMid(newData.getMid());
        talkData.setBusiness_id(newData.getNodeId());
        talkData.setTime(TimeUtils.getLongTime());
        talkData.setBusiness_type(CCBimMsgBusinessType.MODE_FILE.value());
        talkData.setLevel(MsgListLevelType.TWO.value());
        centerData.setBusiness_type(CCBimMsgBusinessType.MODE_FILE.value());
        RefreshUtil.initSilence("MODE_", newData.getNodeId(), callData);
    }

    /**
     * baseData must be a RectifyDetailData. Its numeric type selects the business type: 4, 7, 8, 9
     * and 14 map to their own values and anything else maps to SAFE_RECTIFY. For example, type 8
     * gives QUALITY_ACCEPTANCE.
     */
    public static void refreshRectify(MsgCenterData centerData, TalkListData talkData, BaseData baseData, MsgWarnData callData, int pushType) {
        RectifyDetailData data = (RectifyDetailData) baseData;
        WorkerProject project = SytevioApplication.getInstance().getDbUtil().findByWhere(WorkerProject.class,
                "pjId = '" + escapeSql(data.getPjId()) + "'");
        centerData.setTitle(callData.getWarn());
        centerData.setMid(data.getCreator());
        if (centerData.getGmtCreate() == null)
            centerData.setGmtCreate(TimeUtils.getLongTime());
        // Appending "" converts the project id to the string the record stores.
        centerData.setPjId(data.getPjId() + "");
        centerData.setItype(pushType);
        centerData.setContent(null);
        centerData.setSupId(data.getPjId() + "");
        centerData.setSupIcon("");
        centerData.setSupContent("");
        centerData.setId(data.getRectifyId() + "");
        centerData.setFiles("[]");
        if (data.getType() == 4) {
            centerData.setBusiness_type(CCBimMsgBusinessType.QUALITY_RECTIFY.value());
        } else if (data.getType() == 7) {
            centerData.setBusiness_type(CCBimMsgBusinessType.SAFE_ACCEPTANCE.value());
        } else if (data.getType() == 8) {
            centerData.setBusiness_type(CCBimMsgBusinessType.QUALITY_ACCEPTANCE.value());
        } else if (data.getType() == 9) {
            centerData.setBusiness_type(CCBimMsgBusinessType.HOTWORK_ACCEPTANCE.value());
        } else if (data.getType() == 14) {
            centerData.setBusiness_type(CCBimMsgBusinessType.DANGEROUSPROJECT_ACCEPTANCE.value());
        } else {
            centerData.setBusiness_type(CCBimMsgBusinessType.SAFE_RECTIFY.value());
        }
        talkData.setType(pushType);
        if (project != null)
            talkData.setTitle(project.getTitle());
        talkData.setBusiness_id(data.getRectifyId() + "");
        L.e(data.getPjId() + ":Business_id");
        talkData.setContent(callData.getWarn());
        talkData.setTime(TimeUtils.getLongTime());
        talkData.setAvatar(data.getCreator());
        talkData.setPjId(data.getPjId() + "");
        // This chain repeats the type mapping used for centerData, so the two must be changed
        // together to keep both records agreeing.
        if (data.getType() == 4) {
            talkData.setBusiness_type(CCBimMsgBusinessType.QUALITY_RECTIFY.value());
        } else if (data.getType() == 7) {
            talkData.setBusiness_type(CCBimMsgBusinessType.SAFE_ACCEPTANCE.value());
        } else if (data.getType() == 8) {
            talkData.setBusiness_type(CCBimMsgBusinessType.QUALITY_ACCEPTANCE.value());
        } else if (data.getType() == 9) {
            talkData.setBusiness_type(CCBimMsgBusinessType.HOTWORK_ACCEPTANCE.value());
        } else if (data.getType() == 14) {
            talkData.setBusiness_type(CCBimMsgBusinessType.DANGEROUSPROJECT_ACCEPTANCE.value());
        } else {
            talkData.setBusiness_type(CCBimMsgBusinessType.SAFE_RECTIFY.value());
        }
        talkData.setLevel(MsgListLevelType.TWO.value());
        // This replaces the creator id set above, so the talk row's avatar field ends up holding
        // the whole payload serialized as JSON.
        talkData.setAvatar(JSON.toJSONString(data));
    }

    /**
     * Converts any value with String.valueOf and doubles each single quote, so that O'Neil becomes
     * O''Neil. A null becomes the text "null".
     */
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
