/*
 * Static helpers that build dialogs and send one join request. The date dialog writes the picked
 * time into a TextView's text and tag, then notifies the single static listener. The join request
 * posts to the server and, on success, touches the local member record. The review and
 * join-project helpers only assemble builder-made dialogs and return them unshown, so callers must
 * show them themselves.
 */
package cn.dorbetec.module.ccbim.global;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.member.data.MemberReqData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

public class DialogUtil {
    /**
     * Shared by every date dialog opened through this class. It stays set until replaced, so a
     * listener registered by one screen also receives picks from dialogs that another screen opens
     * later.
     */
    public static TimeSelectDialogClickListener mClickListener;

    public static void setmClickListener(TimeSelectDialogClickListener mClickListener) {
        DialogUtil.mClickListener = mClickListener;
    }

    public interface TimeSelectDialogClickListener {
        void timeSelectedListener(View view);
    }

    // 选择时间的对话框
    public static void selectDateTimeDialog(final SharedDetailTitleActivity aty,
                                            final Long showDate, final TextView tv, String title) {
        // Defaults: the picked date is shown as text, with no lower bound and no custom warning.
        selectDateTimeDialog(aty, showDate, tv, title, true, null, null);
    }

    public static void selectDateTimeDialog(final SharedDetailTitleActivity aty,
                                            final Long showDate, final TextView tv, String title, boolean isTv,
                                            final Long compareDate, final String tip) {
        SharedDateDialog dialog = new SharedDateDialog(aty, false, showDate,
                title, new SharedDateDialog.onDateChangedListener() {

            @Override
            public void dateChanged(Long time) {
                // A pick is rejected unless it is strictly later than compareDate: with
                // compareDate 1000 and time 1000 the toast shows, and neither the TextView nor its
                // tag changes.
                if (compareDate != null && compareDate >= time) {
                    if (StrUtil.notEmptyOrNull(tip)) {
                        L.toastShort(tip);
                    } else {
                        L.toastShort("选择时间有误！");
                    }
                    return;
                }
                if (isTv) {
                    ViewUtils.setTextView(tv, TimeUtils.getDateYMDFromLong(time));
                }
                // The tag always receives the raw Long value, even when isTv is false and the text
                // is left alone, so callers can read the exact time back from the view.
                tv.setTag(time);
                // Called with the TextView, so a shared listener can tell which field changed.
                if (mClickListener != null) {
                    mClickListener.timeSelectedListener(tv);
                }
            }
        });
        dialog.show();
    }

    public static void joinEnterprise(final String coId, final String requestMessage) {

        ServiceParams sp = new ServiceParams(ContactRequestType.FRIEND_APPLY_FOR.order());
        sp.put("friendMemberId", coId);
        sp.put("joinReason", requestMessage); // 申请内容

        sp.setHasCoId(false);
        UserService.getDataFromServer(sp,  new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Only success is handled, and failures produce no message. On success, if a local
                // MemberReqData with id coId exists, it is saved back as found.
                if (result.isSuccess()) {
                    L.toastShort("申请已经发出");
                    DbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
                    if (dbUtil != null) {
                        MemberReqData member = dbUtil.findById(coId, MemberReqData.class);
                        if (member != null) {
                            dbUtil.save(member);
                        }
                    }
                }
            }
        });
    }

    /**
     * 审核项目的提示窗
     *
     * @param context     上下文
     * @param resId        背景图片
     * @param midTitle     第一条消息
     * @param midCotent    第二条消息
     * @param consentListener 同意接口
     */
    public static Dialog reviewProjectDialog(Context context, Integer resId, String midTitle, String midCotent, View.OnClickListener consentListener) {
        CheckJoinDialog.Builder builder = new CheckJoinDialog.Builder(context);
        builder.setDialogBg(resId);
        builder.setMidTitle(midTitle);
        builder.setMidContent(midCotent);
        builder.setOnClickListener(consentListener);
        return builder.build();
    }

    // 加入项目的提示窗
    public static Dialog joinProjectDialog(final Context context,
                                           final DialogInterface.OnClickListener join) {
        final SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(
                context);
        // etInput is kept only inside this method. The join listener receives just the
        // DialogInterface and the which-button code.
        View etView = LayoutInflater.from(context).inflate(
                R.layout.dialog_et_view, null);
        final EditText etInput = (EditText) etView.findViewById(R.id.etInput);

        builder.setTitle("申请加入");
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setPositiveButton("确定", join);
        // Cancel only dismisses the dialog and sends nothing.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setContentView(etView);
        return builder.create();
    }

}
