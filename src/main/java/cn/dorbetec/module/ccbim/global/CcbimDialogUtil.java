/*
 * Static helpers that build and style the module's dialogs and send one join request. The date
 * picker writes the chosen time into a TextView's tag and, optionally, its text, then notifies the
 * single static listener in mClickListener, so every date dialog opened through this class shares
 * that listener. The two message dialogs build and show an AlertDialog right away.
 * reviewProjectDialog and joinProjectDialog only build their dialog and leave showing it to the
 * caller. joinEnterprise posts a request through UserService and touches the local database only
 * when the request succeeds.
 */
package cn.dorbetec.module.ccbim.global;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

/**
 * 对话框工具类
 */
public class CcbimDialogUtil {

    /**
     * Static, so one registration covers every later date dialog until it is replaced or set back
     * to null; it is read when a date is accepted, not when the dialog opens.
     */
    public static TimeSelectDialogClickListener mClickListener;

    public interface TimeSelectDialogClickListener {
        void timeSelectedListener(View view);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public static void setmClickListener(TimeSelectDialogClickListener listener) {
        mClickListener = listener;
    }

    /**
     * 选择时间 dialog
     *
     * @param activityContext
     * @param date
     * @param showTvDate      显示的控件
     * @param title           标题
     */
    public static void selectDateTimeDialog(final SharedDetailTitleActivity activityContext, Long date, final TextView showTvDate, String title) {
        // Defaults: the text is updated, there is no lower bound on the time, and the generic
        // error toast applies.
        selectDateTimeDialog(activityContext, date, showTvDate, title, true, null, null);
    }

    /**
     * 选择时间 dialog
     *
     * @param activityContext
     * @param date
     * @param showTvDate      显示的控件
     * @param title           标题
     * @param showTimeToTv    选择时间之后显示在textView 上面
     * @param compareTime     需要比较的时间
     * @param toastMsg        提示信息
     */
    public static void selectDateTimeDialog(final SharedDetailTitleActivity activityContext, Long date, final TextView showTvDate, String title, final boolean showTimeToTv, final Long compareTime, final String toastMsg) {
        SharedDateDialog sharedDateDialog = new SharedDateDialog(activityContext, false, date, title, new SharedDateDialog.onDateChangedListener() {

            @Override
            public void dateChanged(Long time) {
                // A chosen time must be strictly later than compareTime. With compareTime 1000 and
                // time 1000 the choice is rejected, the TextView is left unchanged and the
                // listener is not called.
                if (compareTime != null && compareTime >= time) {
                    if (StrUtil.notEmptyOrNull(toastMsg)) {
                        L.toastShort(toastMsg);
                    } else {
                        // Fallback toast used when toastMsg is null or empty.
                        L.toastShort("选择时间有误！");
                    }
                    return;
                }

                if (showTimeToTv) {
                    ViewUtils.setTextView(showTvDate, TimeUtils.getDateYMDFromLong(time));
                }
                // The raw Long value goes into the tag even when showTimeToTv is false, so callers
                // can read the selected time from the tag without parsing the text.
                showTvDate.setTag(time);
                // Passes the TextView itself so one listener can tell which field was set.
                if (mClickListener != null) {
                    mClickListener.timeSelectedListener(showTvDate);
                }
            }
        });
        sharedDateDialog.show();
    }


    /**
     * 发送请求加入
     *
     * @param memberId
     * @param msg
     */
    public static void joinEnterprise(final String memberId, String msg) {
        // The request type comes from ContactRequestType.FRIEND_APPLY_FOR; the target member and
        // the reason text are sent as friendMemberId and joinReason.
        ServiceParams myParams = new ServiceParams(ContactRequestType.FRIEND_APPLY_FOR.order());
        myParams.put("friendMemberId", memberId);
        myParams.put("joinReason", msg);
        myParams.setHasCoId(false);

        UserService.getDataFromServer(myParams, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {

                // On failure nothing is shown or stored. On success a toast appears, then any
                // cached MemberReqData for memberId is saved through DbUtil when the application
                // provides one.
                if (result.isSuccess()) {
                    L.toastShort("申请已经发出");
                    MemberReqData item = null;

                    DbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
                    if (dbUtil != null) {
                        item = dbUtil.findById(memberId, MemberReqData.class);

                        if (item != null) {
                            dbUtil.save(item);
                        }
                    }
                }

            }
        });
    }


    /**
     * 新的提示对话框
     */
    public static Dialog reviewProjectDialog(Context mContext, Integer dialogBgResID ,String MidTitle,
                                             String MidContent, android.view.View.OnClickListener onClickListener) {

        // Builds the dialog without showing it. A null background id keeps the layout's default,
        // and CheckJoinDialog.Builder attaches the listener to the bottom message view.
        CheckJoinDialog.Builder builder = new CheckJoinDialog.Builder(mContext);
        builder.setDialogBg(dialogBgResID);
        builder.setMidTitle(MidTitle);
        builder.setMidContent(MidContent);
        builder.setOnClickListener(onClickListener);
        CheckJoinDialog checkJoinDialog = builder.build();
        return checkJoinDialog;
    }
    /**
     * 申请加入项目的dialog
     */
    public static Dialog joinProjectDialog(Context mContext, DialogInterface.OnClickListener onClickListener) {

        // Returned unshown; the caller's listener handles the confirm button, while cancel only
        // dismisses.
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(mContext);

        View diaLogV = LayoutInflater.from(mContext).inflate(R.layout.dialog_et_view, null);
        EditText etInputContent = (EditText) diaLogV.findViewById(R.id.etInput);
        builder.setTitle("申请加入");
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setPositiveButton("确定",
                onClickListener);
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setContentView(diaLogV);
        SharedCommonDialog commonDialog = builder.create();
        return commonDialog;
    }

    /**
     * 通用提示框
     *
     * @param context
     * @param title
     * @param msg
     * @param dealClickListener 确定事件
     */
    public static void commonMessageDialog(Context context, String title, String msg, DialogInterface.OnClickListener dealClickListener) {
        // Both buttons share dealClickListener, so the listener tells them apart by the which
        // argument, BUTTON_POSITIVE or BUTTON_NEGATIVE.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        TextView tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(17);
        // Top padding is converted from 20 dp; the other three sides are raw pixels.
        tvTitle.setPadding(10, ComponentInitUtil.dip2px(20), 10, 10);
        tvTitle.setBackgroundColor(Color.WHITE);
        if (StrUtil.notEmptyOrNull(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        dialog.setCustomTitle(tvTitle);
        dialog.setMessage(msg);
        dialog.setNegativeButton("取消", dealClickListener);
        dialog.setPositiveButton("确定", dealClickListener);
        // show() must run before getButton, because AlertDialog creates its buttons only then and
        // getButton returns null before that.
        AlertDialog sdialog = dialog.show();
        Button button = sdialog.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        // The same params object, with weight 10, is then given to the negative button too, so
        // both buttons have equal weight and split the bar evenly.
        params.weight = 10;
        button.setLayoutParams(params);

        button.setTextColor(Color.parseColor("#00B589"));
        button.setTextSize(17);
        Button buttonNe = sdialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        buttonNe.setTextColor(Color.parseColor("#333333"));
        buttonNe.setLayoutParams(params);
        buttonNe.setTextSize(17);
    }

    /**
     * 通用提示框
     *
     * @param context
     * @param title
     * @param msg
     * @param dealClickListener 确定事件
     */
    public static void commonMessageKnowDialog(Context context, String title, String msg, DialogInterface.OnClickListener dealClickListener) {
        // Same layout as commonMessageDialog, but with a bold title and a single visible button
        // labelled 我知道了; the cancel button is still created and then hidden.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        TextView tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(17);
        tvTitle.setPadding(10, ComponentInitUtil.dip2px(20), 10, 10);
        tvTitle.setBackgroundColor(Color.WHITE);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (StrUtil.notEmptyOrNull(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("提示");
        }
        dialog.setCustomTitle(tvTitle);
        dialog.setMessage(msg);
        dialog.setNegativeButton("取消", dealClickListener);
        dialog.setPositiveButton("我知道了", dealClickListener);
        AlertDialog sdialog = dialog.show();
        Button button = sdialog.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        params.weight = 10;
        button.setLayoutParams(params);

        button.setTextColor(Color.parseColor("#00B589"));
        button.setTextSize(17);
        Button buttonNe = sdialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        buttonNe.setTextColor(Color.parseColor("#333333"));
        buttonNe.setLayoutParams(params);
        buttonNe.setTextSize(17);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the bar.
        buttonNe.setVisibility(View.GONE);
    }

}
