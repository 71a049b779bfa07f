/*
 * Holds UI and permission helpers for inspection projects. One builds the reply/delete action
 * dialog, gated by an instance flag. The others decide whether the logged-in user may edit,
 * comparing member ids from the login user, the activity or the project's admin check. The rest
 * turn a comma-separated string or a JSON array of participants into a list of member ids, and any
 * parsing failure yields whatever was collected so far.
 */
package cn.dorbetec.inspect.assist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;

import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.data.DialogData;
import com.sytevio.utils.dialog.SharedFullScreenDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.PartInData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectProject;

import java.util.ArrayList;
import java.util.List;

public class InspectProjectHandle {

    /**
     * This must be set before initInspectReplyDialog, because it decides whether the delete button
     * is offered.
     */
    public boolean isMyself = false;

    private static Boolean isDelete = false;
    private static Dialog delDialog;


    /**
     * Both buttons share one listener, which tells them apart by the ids 100893 (delete) and
     * 100892 (reply). When present, delete is listed first.
     */
    public Dialog initInspectReplyDialog(Context context, View.OnClickListener onClickListener) {
        SharedFullScreenDialog sDialog = new SharedFullScreenDialog(context);
        DialogData deleteBtn = new DialogData(100893, "删除", onClickListener,
                R.drawable.util_com_alert_danger);
        DialogData replyBtn = new DialogData(100892, "回复", onClickListener, null);
        List<DialogData> list = new ArrayList<DialogData>();
        replyBtn.setTitleColor(context.getResources().getColor(R.color.black));
        if (isMyself) {
            list.add(deleteBtn);
        }
        list.add(replyBtn);
        sDialog.setCancelable(true);
        sDialog.setDialogButton(list);
        return sDialog;
    }


    /**
     * 检测当前登陆人是否有编辑工程的权限
     */
    public static boolean canEdit(SharedTitleActivity activity, InspectProject project) {
        if (project == null) {
            return false;
        }

        // An admin of the project's company may always edit. Otherwise the project's mid must be
        // non-empty and equal the activity's mid exactly, which is case-sensitive, unlike
        // canEditDetail.
        boolean bol = ContactDataUtil.judgeCanAdmin(project.getgCoId()) ? true
                : StrUtil.notEmptyOrNull(project.getMid())
                && activity.getMid().equals(project.getMid());
        return bol;
    }


    /**
     * 获得人员的Mid列表
     */
    public static ArrayList<String> getArtList(String arts, boolean isDelMyMid) {
        // Example: arts "a,b" becomes "a,b,"; the first pass takes "a" and leaves "b,", the second
        // takes "b" and leaves "", and the loop ends with [a, b].
        ArrayList<String> artMids = new ArrayList<String>();
        SytevioApplication.getInstance().getLoginUser().getMid();
        if (StrUtil.notEmptyOrNull(arts)) {
            try {
                String tem;
                tem = arts + ",";
                // A trailing comma is appended so every item, including the last, ends at a comma.
                // Empty items such as the one in "a,,b" are skipped.
                do {
                    String one = tem.substring(0, tem.indexOf(","));
                    tem = tem.substring(tem.indexOf(",") + 1);

                    if (!StrUtil.isEmptyOrNull(one)) {
                        artMids.add(one);
                    }
                } while (tem.length() > 1);
            } catch (Exception e) {

            }

        }
        return artMids;
    }

    /**
     * 获得人员的Mid列表
     */
    public static ArrayList<String> getArtList(InspectProject info, boolean isDelMyMid) {
        ArrayList<String> artMids = new ArrayList<String>();
        String mid = SytevioApplication.getInstance().getLoginUser().getMid();
        if (info != null && StrUtil.notEmptyOrNull(info.getMids())) {
            try {
                // If the JSON cannot be parsed, the exception is swallowed and an empty list is
                // returned.
                List<PartInData> list = JSONArray.parseArray(info.getMids(), PartInData.class);
                if (StrUtil.listNotNull(list)) {
                    for (PartInData part : list) {
                        if (part != null && !StrUtil.isEmptyOrNull(part.getMid())) {
                            // With isDelMyMid true, every mid is kept. With false, the login
                            // user's own mid is dropped, compared case-insensitively.
                            if (isDelMyMid || (!part.getMid().equalsIgnoreCase(mid))) {
                                artMids.add(part.getMid());
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }

        }
        return artMids;
    }

    public static boolean canEditDetail(InspectProject detail) {
        // detail must not be null, since it is read without a check. Only its creator, matched
        // case-insensitively, passes.
        String mid = SytevioApplication.getInstance().getLoginUser().getMid();
        return StrUtil.notEmptyOrNull(detail.getMid()) && mid.equalsIgnoreCase(detail.getMid());
    }

}
