/*
 * Provides static helpers for safety disclosure records. They check whether the logged-in member
 * may operate on a record, build operation menus (an anchored QuickAction popup or a dialog), and
 * dispatch the chosen action id to edit, complete, delete or restart handlers. Server operations
 * go through UserService with ServiceParams, and on success they drop the cached detail entry for
 * that disclosure id so it is fetched again. The dialog builders share the static cDialog, which
 * each click handler dismisses. getSafeDisclosureMsgDataNotice turns a message into a one-line
 * preview.
 */
package com.sytevio.wq.modules.work.safety.disclosure.assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.partin.PartInContactActivity;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.utils.dialog.quickaction.OnActionItemClickListener;
import com.sytevio.utils.dialog.quickaction.QuickAction;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.DlgContentView;
import com.sytevio.wq.data.LinksData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.WorkEnum;
import com.sytevio.wq.modules.conversation.discuss.DiscussTagActivity;
import com.sytevio.wq.modules.conversation.discuss.assist.DiscussHandle;
import com.sytevio.wq.modules.conversation.discuss.assist.DiscussShowHandle;
import com.sytevio.wq.modules.work.safety.data.SafeDisclosureData;
import com.sytevio.wq.modules.work.safety.data.SafeDisclosureMsgData;
import com.sytevio.wq.modules.work.safety.disclosure.SafeDisclosureActivity;
import com.sytevio.wq.modules.work.safety.disclosure.SafeDisclosureTalkActivity;

import java.util.ArrayList;
import java.util.List;

public class SafeDisclosureHandle {

    /**
     * Appended to each action label, giving edit, delete, restart and complete captions that name
     * the module.
     */
    private static final String DISCLOSURE_NAME = "安全交底";

    /**
     * Holds the most recently built dialog. Every doClick handler dismisses through this field, so
     * it must be assigned before the dialog can receive a click.
     */
    private static Dialog cDialog;

    /**
     * Gates the complete and restart items in both menu builders. It starts true and nothing in
     * this class changes it.
     */
    private static boolean canOp = true;

    // 操作id: 1 编辑, 2 完成, 3 删除, 4 重启
    private static ActionItem editAction = new ActionItem(
            1, "编辑"
            + DISCLOSURE_NAME, null);
    /**
     * The action ids 1 to 4 here are the same numbers the switch statements below dispatch on, so
     * changing an id means changing every switch.
     */
    private static ActionItem deleteAction = new ActionItem(
            3, "删除" + DISCLOSURE_NAME, null);
    private static ActionItem restartAction = new ActionItem(
            4, "重启" + DISCLOSURE_NAME, null);
    private static ActionItem completeAction = new ActionItem(
            2, "完成" + DISCLOSURE_NAME, null);

    /**
     * Returns false for null data. Otherwise it returns true when the logged-in member id matches
     * the record's memberId ignoring case, and falls back to the admin check on the record's
     * gCoId.
     */
    public static boolean canEdit(SafeDisclosureData pData) {
        if (pData == null) {
            return false;
        }
        String mId = SytevioApplication.getInstance().getLoginUser().getMid();

        // 是自己的情况
        if (mId.equalsIgnoreCase(pData.getMemberId())
                || mId.equalsIgnoreCase(pData.getMemberId())) {
            return true;
        }

        // 不是自己的情况 又不是管理员情况
        if (!ContactDataUtil.judgeCanAdmin(pData.getgCoId())) {
            return false;
        }

        return true;
    }

    /**
     * Matches the login member id exactly, case included. For example, ids "Ab" and "ab" pass
     * canEdit but fail here, so such a user sees only the delete item.
     */
    public static boolean canEditMem(String memberId) {
        if (StrUtil.isEmptyOrNull(memberId)) {
            return false;
        }

        if (StrUtil.notEmptyOrNull(memberId)) {
            if (SytevioApplication.getInstance().getLoginUser().getMid()
                    .equals(memberId)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Silently does nothing for null data or when canEdit fails. Delete is always offered. Only
     * the owner also gets edit and complete while the status is normal, or restart once it is
     * complete. For example, the owner of a normal disclosure with canOp true sees delete, edit
     * and complete.
     */
    public static void showEditPopup(final SharedTitleActivity ctx, View anchor,
                                     final SafeDisclosureData disData) {
        if (disData == null) {
            return;
        }

        // 判断有没有编辑权限
        if (!canEdit(disData)) {
            return;
        }

        // Maps the clicked action id back to a handler. Ids outside 1 to 4 are ignored.
        OnActionItemClickListener listener = new OnActionItemClickListener(null) {

            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {

                switch (actionId) {
                    case 1:
                        modifyDiscuss(ctx, disData);
                        break;
                    case 2:
                        completeDiscuss(ctx, disData);
                        break;
                    case 3:
                        deleteConfirm(ctx, disData);
                        break;
                    case 4:
                        restartDiscuss(ctx, disData);
                        break;
                    default:
                        break;

                }
            }
        };
        QuickAction ma = new QuickAction(ctx, 1);
        ma.addActionItem(deleteAction);

        // 只有自己的交底才能编辑、完成和重启
        if (canEditMem(disData.getMemberId())) {
            // 交底正在进行中

            if (disData.getStatus() == EnumData.DiscussStatusEnum.DS_STATE_NORMAL
                    .value()) {
                ma.addActionItem(editAction);
                if (canOp) {
                    ma.addActionItem(completeAction);
                }

            } else if (disData.getStatus() == EnumData.DiscussStatusEnum.DS_STATE_COMPLETE
                    .value()) {
                // 交底已经结束
                if (canOp) {
                    ma.addActionItem(restartAction);
                }

            }
        }

        ma.setOnActionItemClickListener(listener);
        ma.show(anchor);
    }

    /**
     * Dialog version of the menu. Unlike the popup it still opens, titled with the disclosure,
     * when the user lacks permission; both lists are then empty. Delete and edit go into options,
     * while complete and restart go into actions.
     */
    public static void showEditPopup(final SharedTitleActivity ctx,
                                     final SafeDisclosureData disData) {

        if (disData == null) {
            return;
        }

        DlgContentView dv = new DlgContentView(ctx) {

            @Override
            public void doClick(int w) {

                switch (w) {
                    case 1:
                        modifyDiscuss(ctx, disData);
                        cDialog.dismiss();
                        break;
                    case 2:
                        // 完成安全交底
                        completeDiscuss(ctx, disData);
                        cDialog.dismiss();
                        break;
                    case 3:
                        deleteConfirm(ctx, disData);
                        cDialog.dismiss();
                        break;
                    case 4:
                        // 重启安全交底
                        restartDiscuss(ctx, disData);
                        cDialog.dismiss();
                        break;
                    default:
                        cDialog.dismiss();

                }
            }
        };


        if (!canEdit(disData)) {
            // 没有编辑权限时不显示操作项

            dv.initWorkOpInfo(new ArrayList<ActionItem>(),
                    new ArrayList<ActionItem>());

            cDialog = DialogUtil.initWorkOpDialog(ctx, null, dv,
                    DiscussShowHandle.getDiscussTitle(disData));
            cDialog.show();

        } else {

            List<ActionItem> options = new ArrayList<ActionItem>();
            List<ActionItem> actions = new ArrayList<ActionItem>();
            options.add(deleteAction);
            // 只有自己的交底才能编辑、完成和重启
            if (canEditMem(disData.getMemberId())) {
                // This variant compares status against WorkEnum.DSStatusEnum.
                if (disData.getStatus() == WorkEnum.DSStatusEnum.DS_STATE_NORMAL
                        .value()) {
                    options.add(editAction);
                    if (canOp) {
                        actions.add(completeAction);
                    }

                } else if (disData.getStatus() == WorkEnum.DSStatusEnum.DS_STATE_COMPLETE
                        .value()) {

                    // 交底已经结束,可以重启
                    if (canOp) {
                        actions.add(restartAction);
                    }
                }
            }

            dv.initWorkOpInfo(options, actions);

            cDialog = DialogUtil.initWorkOpDialog(ctx, null, dv,
                    DiscussShowHandle.getDiscussTitle(disData));
            cDialog.show();

        }
    }

    /**
     * Sends a member-removal request with tmans set to the removed member and dId set to the
     * disclosure. The request key is the owner memberId followed by the request type, and replies
     * for any other key are dropped. On success it clears the cached detail and marks the talk
     * screen and message list for refresh. If the reply carries updated data, it also refreshes
     * the detail, persists the data through the activity's DbUtil and tells a
     * PartInContactActivity caller which member left.
     */
    private static void removeDiscussMan(final SharedTitleActivity ctx,
                                         final String mid, final SafeDisclosureData discussData) {
        ServiceParams params = new ServiceParams(
                RequestType.DISCLOSURE_MEMBER_REMOVE.order());
        params.put("tmans", mid);
        params.put("dId", discussData.getDisclosureId());
        final String reqKey = discussData.getMemberId() + params.getItype();
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx,
                reqKey) {

            @Override
            public void onResult(ResultEx result) {
                // Ignores a result whose requester id is not this request's key.
                if (!getId().equalsIgnoreCase(reqKey)) {
                    return;
                }

                if (result.isSuccess()) {
                    // Drops the cached detail response so the next detail load fetches fresh data.
                    ServiceRequester.getReqCache()
                            .remove(DiscussHandle.getDiscussDetailKey(discussData.getDisclosureId()));

                    L.toastShort("移除成功");
                    SafeDisclosureTalkActivity.isBack = true;
                    ContactApplicationLogic.addRf(ModuleRefreshKey.MSG_NEW);

                    SafeDisclosureData tmpData = result.getDataObject(SafeDisclosureData.class);
                    if (tmpData != null) {
                        ContactApplicationLogic.addRf(ModuleRefreshKey.DISCUSS_DETAIL);
                        updateDiscuss(ctx, tmpData);
                        ctx.getDbUtil().save(tmpData);


                        if (ctx instanceof PartInContactActivity) {
                            PartInContactActivity partInContactActivity = (PartInContactActivity) ctx;
                            partInContactActivity.removePartInSuccess(mid);
                        }
                    }
                }
            }
        });
    }

    public static void updateDiscuss(SharedTitleActivity ctx,
                                     SafeDisclosureData tmpData) {
        L.e("---0-0-0错误了----------------------------");
    }

    /**
     * Shows a one-item dialog offering to remove the selected participant. It returns without
     * showing anything for a null selection or when canEdit fails on the disclosure, which
     * includes a null disclosure. Item id 25 triggers the removal, and any other click just closes
     * the dialog.
     */
    public static void showDeletePartInPopup(final SharedTitleActivity ctx,
                                             final SelData selData, final SafeDisclosureData disData) {

        if (selData == null) {
            return;
        }

        if (!canEdit(disData)) {
            return;
        }

        DlgContentView dv = new DlgContentView(ctx) {

            @Override
            public void doClick(int w) {
                if (w == 25) {

                    // For WorkerData the member id lives in mid, so it is copied into sId on the
                    // passed object before removal uses getsId.
                    if (selData instanceof WorkerData) {
                        selData.setsId(((WorkerData) selData).getMid());
                    }

                    removeDiscussMan(ctx, selData.getsId(), disData);
                    cDialog.dismiss();

                } else {
                    cDialog.dismiss();
                }
            }
        };

        List<ActionItem> options = new ArrayList<ActionItem>();
        List<ActionItem> actions = new ArrayList<ActionItem>();

        options.add(new ActionItem(25, ctx.getString(R.string.remove_people_pre)
                + selData.getmName(), null));

        dv.initWorkOpInfo(options, actions);

        cDialog = DialogUtil.initWorkOpDialog(ctx, null, dv, null);
        cDialog.show();

    }

    /**
     * Offers only delete, and only when canEdit passes. Otherwise the empty option list makes it
     * return before any dialog is built.
     */
    public static void showSearchedEditPopup(final SharedTitleActivity activity,
                                             final SafeDisclosureData feedData) {

        if (feedData == null) {
            return;
        }

        DlgContentView dv = new DlgContentView(activity) {

            @Override
            public void doClick(int w) {
                switch (w) {
                    case 3:
                        deleteConfirm(activity, feedData);
                        cDialog.dismiss();
                        break;
                    default:
                        cDialog.dismiss();
                        break;
                }
            }

        };

        List<ActionItem> options = new ArrayList<ActionItem>();
        List<ActionItem> actions = new ArrayList<ActionItem>();
        if (canEdit(feedData)) {
            options.add(deleteAction);
        }
        if (options.size() == 0) {
            return;
        }
        dv.initWorkOpInfo(options, actions);

        cDialog = DialogUtil.initWorkOpDialog(activity, null, dv,
                DiscussShowHandle.getDiscussTitle(feedData));
        cDialog.show();

    }

    public static void restartDiscuss(SharedTitleActivity activity,
                                      SafeDisclosureData disData) {
        if (disData == null) {
            return;
        }

        L.e("---");
    }

    /**
     * The chosen tags come back to the activity's onActivityResult under request code 945, with
     * the disclosure id sent as dId.
     */
    public static void selectTag(final SharedTitleActivity activity,
                                 SafeDisclosureData feedData) {
        if (feedData == null) {
            return;
        }

        Intent intent = new Intent(activity, DiscussTagActivity.class);
        intent.putExtra("dId", feedData.getDisclosureId());
        activity.startActivityForResult(intent, 945);
    }

    /**
     * Requests the end of the disclosure, sending its own gCoId through setmCoId with
     * setHasCoId(false). On success the cached detail is removed first. The completion tip appears
     * only when the returned record has the same disclosure id.
     */
    private static void completeDiscuss(final SharedTitleActivity ctx,
                                        final SafeDisclosureData disData) {

        if (disData == null) {
            return;
        }

        ServiceParams params = new ServiceParams(
                RequestType.DISCLOSURE_END.order());
        params.put("dId", disData.getDisclosureId());
        params.setHasCoId(false);
        params.setmCoId(disData.getgCoId());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ServiceRequester.getReqCache()
                            .remove(DiscussHandle
                                    .getDiscussDetailKey(disData.getDisclosureId()));
                    SafeDisclosureData tmpData = result
                            .getDataObject(SafeDisclosureData.class);
                    if (tmpData != null && tmpData.getDisclosureId().equals(
                            disData.getDisclosureId())) {

                        if (ctx instanceof SafeDisclosureActivity) {

                            L.e("0-0-");
                        } else if (ctx instanceof SafeDisclosureTalkActivity) {
                            L.e("---------");
                        }

                        L.toastShort(R.string.tip_discuss_complete_success);
                    }
                }
            }
        });

    }

    /**
     * Only the positive button triggers deletion, and the dialog is dismissed whichever button is
     * pressed.
     */
    public static void deleteConfirm(final SharedTitleActivity ctx,
                                     final SafeDisclosureData schedule) {
        Dialog delDialog = DialogUtil.initCommonDialog(ctx,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            deleteDiscuss(ctx, schedule);
                        }
                        dialog.dismiss();
                    }

                }, "确定要删除吗?");
        delDialog.show();
    }

    private static void deleteDiscuss(final SharedTitleActivity ctx,
                                      final SafeDisclosureData discussData) {
        // No request is sent when the record or its disclosure id is missing.
        if (discussData == null || discussData.getDisclosureId() == null) {
            return;
        }

        ServiceParams params = new ServiceParams(
                RequestType.DISCLOSURE_DELETE.order());
        params.put("dId", discussData.getDisclosureId());
        params.setHasCoId(false);
        params.setmCoId(discussData.getgCoId());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // After a successful delete, both the cached detail and the matching talk-list
                    // entry, keyed by disclosure id, are removed.
                    ServiceRequester.getReqCache()
                            .remove(DiscussHandle
                                    .getDiscussDetailKey(discussData.getDisclosureId()));

                    TalkListUtil.getInstance().deleteTalkList(discussData.getDisclosureId());

                    L.toastShort("删除成功");

                    if (ctx instanceof SafeDisclosureActivity) {
                        // 首页进入
                        L.e("-----");
                    }
                }
            }
        });
    }

    public static void modifyDiscuss(SharedTitleActivity activity,
                                     SafeDisclosureData discussData) {

        // Opens the talk screen with a fixed detail title and the record itself.
        activity.startToActivity(SafeDisclosureTalkActivity.class, "安全交底详情", discussData);

    }

    public static ServiceParams getDiscussDetailParam(String projectId) {
        ServiceParams params = new ServiceParams(
                RequestType.DISCLOSURE_OFDETAILS.order());
        // The argument is sent to the server under the key disclosureId.
        params.put("disclosureId", projectId);
        return params;
    }

    /**
     * Builds a list preview. A link turns the text into a link tag plus the parsed link title, or
     * leaves the original text when the link JSON fails to parse. The bare tag is used if the text
     * is still empty. Without a link, empty text is replaced by a tag for the picture, voice,
     * video or file attachment type. Location content overrides everything, so a message with both
     * a link and a location previews as the location tag.
     */
    public static String getSafeDisclosureMsgDataNotice(SafeDisclosureMsgData messageData) {
        String content = messageData.getContent();
        if (StrUtil.notEmptyOrNull(messageData.getLink())) {
            LinksData cl = null;
            try {
                cl = JSON.parseObject(messageData.getLink(),
                        LinksData.class);
                if (null != cl) {
                    content = "[链接]" + cl.getTitle();
                }
            } catch (JSONException e) {

            }

            if (StrUtil.isEmptyOrNull(content)) {
                content = "[链接]";
            }
        } else if (StrUtil.isEmptyOrNull(content)) {

            if (messageData.getAttachType() == AttachType.PICTURE.value()) {
                content = "[图片]";

            } else if (messageData.getAttachType() == AttachType.VOICE.value()) {

                content = "[语音]";
            } else if (messageData.getAttachType() == AttachType.VIDEO.value()) {
                content = "[视频]";
            } else if (messageData.getAttachType() == AttachType.FILE.value()) {
                content = "[文件]";
            }

        }

        // Checked last so that it wins over any link, attachment or text preview.
        if (StrUtil.notEmptyOrNull(messageData.getLocusContent())) {
            content = "[位置]";
        }
        return content;
    }

    public static void refreshTreeNode(SafeDisclosureActivity activity) {
    }

}
