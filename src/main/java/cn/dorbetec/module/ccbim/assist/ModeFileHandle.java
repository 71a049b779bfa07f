/*
 * Handles file actions in a project-file browser: sharing a link to a model, drawing or folder,
 * opening or downloading a node, renaming, deleting, collecting and creating directories. Most
 * actions send a ServiceParams request through UserService, then react in the callback with
 * EventBus RefreshEvents, local database changes or a toast. Only the link-sharing flow keeps
 * state. shareFileAction resets the option fields of the singleton and getPopWindows shows the
 * bottom panel. The expiry and type sub-panels change those fields and rebuild the panel on
 * dismiss, and getShareHandler reads them to request the link and send it to a social target, the
 * clipboard or a QR screen. Opening splits by node: versioned models go to LoadModeAction, plain
 * files to AttachUtils.attachCcbimClick, and relation files may first fetch conversion output and
 * cache it as BucketFileData before fileOpen or modeOpen.
 */
package cn.dorbetec.module.ccbim.assist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.cadshow.bim.MobileSurfaceActivity;
import cn.dorbetec.module.ccbim.cadshow.ShowDraw;
import cn.dorbetec.module.ccbim.cadshow.action.LoadModeAction;
import cn.dorbetec.module.ccbim.data.BucketFileData;
import cn.dorbetec.module.ccbim.data.CCBimMsgBusinessType;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.LocalFileData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.RecentlyProjectData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.projectfile.activity.ShareFileQrActivity;
import cn.dorbetec.module.ccbim.projectfile.data.ConvertErrorData;
import cn.dorbetec.module.ccbim.projectfile.data.FileNodeType;
import cn.dorbetec.module.ccbim.projectfile.data.ShareData;
import cn.dorbetec.module.ccbim.projectfile.data.ShareEnum;
import cn.dorbetec.platform.PlatformUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sytevio.utils.L;
import com.sytevio.utils.MD5Util;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.utils.http.okserver.download.DownloadInfo;
import com.sytevio.utils.http.okserver.download.DownloadManager;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.FileMd5Util;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.DownloadType;
import com.sytevio.wq.data.enums.ShareTypeEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.file.FileScanActivity;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Combines static helpers that keep no state with instance methods for the share panels. The
 * instance methods share the three PopupWindow fields and the option fields, and each listener
 * they create reads and writes only its own instance's fields. The panels and the options
 * therefore stay in step only when one object, normally the one from getInstance, drives them all.
 */
public class ModeFileHandle {

    /**
     * Expiry sub-panel. Its dismiss listener closes the current share panel and builds a new one,
     * so the labels show the new indateType.
     */
    PopupWindow indatePop;
    /**
     * Main bottom share panel. Each getPopWindows call replaces it with a new PopupWindow, so the
     * sub-panel listeners always act on the latest one.
     */
    PopupWindow sharePop;
    /**
     * Share-type sub-panel (free or password). Dismissing it by any route rebuilds the share
     * panel.
     */
    PopupWindow typePop;

    /**
     * Date picker for a custom expiry day. A new one is built and stored here on each tap of the
     * custom row.
     */
    TimePickerView pickerView;
    /**
     * Read by getPopWindows for the labels, by getIndatePop for the check mark and by
     * getShareHandler to choose between expiredDate and endDate.
     */
    int indateType = 1; //1:7天有效；2：永久有效；3：自定义时间
    /**
     * Drives the labels in getPopWindows and the check marks in getTypePop. getShareHandler does
     * not read it.
     */
    int shareType = 1; //1:自由分享，2：加密分享
    /**
     * Epoch milliseconds of the custom expiry day from the picker. It is null after
     * shareFileAction and is set together with indateType 3. Only under that type is it unboxed in
     * getPopWindows and getShareHandler.
     */
    private Long custemTime;
    /**
     * Plain-text share password from the password dialog. getShareHandler adds its MD5Util.md32
     * form as qrCodePassword whenever it is non-empty.
     */
    private String password = "";

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static ModeFileHandle instance;

    /**
     * Creates the singleton on first call and returns the same object afterwards, so share options
     * carry over between calls unless shareFileAction resets them.
     */
    public static ModeFileHandle getInstance() {
        if (instance == null) {
            instance = new ModeFileHandle();
        }
        return instance;
    }

    /**
     * 分享模型/图纸
     *
     * @param ctx
     * @param nodeId
     * @param nodeType
     * @param pjId
     * @param name
     */
    public static void shareModeFileAction(Activity ctx, final String nodeId, final String pjId,
                                           final int nodeType, final String name) {
        // Asks the server for the node's share link. Only a successful result reaches shareTo; a
        // failed one ends in the callback with nothing shown.
        ServiceParams params = new ServiceParams(CCBimRequestType.BIM_PROJECT_MODE_GET_SHARE.order());
        params.put("nodeId", nodeId);
        params.put("pjId", pjId);
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The result object is used as the link text as it is; shareTo stops with a
                    // log line when it is empty.
                    String data = result.getObject();
                    L.e("获取分享的链接：" + data);
                    shareTo(ctx, data, nodeType, name);
                }
            }
        });
    }

    /**
     * 分享模型/图纸到指定平台
     *
     * @param ctx
     * @param nodeId
     * @param nodeType
     * @param pjId
     * @param name
     */
    public static void shareModeFileAction(Activity ctx, final String nodeId, final String pjId,
                                           final int nodeType, final String name, SHARE_MEDIA shareMedia,
                                           String data) {
        L.e("获取分享的链接：" + data);

        // The title is filled from the share_title_label format with three arguments: login user
        // name, current organization name and a type label picked from the file name.
        String title = "";
        // The checks run in order and the first match wins: FileMiniUtil.isUpload gives 模型
        // (model), FileMiniUtil.isDwg gives 图纸 (drawing), a name without a dot gives 文件夹 (folder),
        // and anything else gives 文件 (file).
        if (FileMiniUtil.isUpload(name)) {
            title = String.format(ctx.getResources().getString(R.string.share_title_label),
                    SytevioApplication.getInstance().getLoginUser().getmName(),
                    SytevioApplication.getInstance().getCurrentOrgName(), "模型");
        } else if (FileMiniUtil.isDwg(name)) {
            title = String.format(ctx.getResources().getString(R.string.share_title_label),
                    SytevioApplication.getInstance().getLoginUser().getmName(),
                    SytevioApplication.getInstance().getCurrentOrgName(), "图纸");
        } else if (!name.contains(".")) {
            // A name such as Docs that neither helper accepts and that has no dot ends up here
            // with the folder label.
            title = String.format(ctx.getResources().getString(R.string.share_title_label),
                    SytevioApplication.getInstance().getLoginUser().getmName(),
                    SytevioApplication.getInstance().getCurrentOrgName(), "文件夹");
        } else {
            title = String.format(ctx.getResources().getString(R.string.share_title_label),
                    SytevioApplication.getInstance().getLoginUser().getmName(),
                    SytevioApplication.getInstance().getCurrentOrgName(), "文件");
        }
        // Passes the chosen platform, the node name, the title and the link to ShareUtil's share
        // action and fires it at once. The other arguments go through unchanged.
        ShareUtil.getInstance(ctx).getShareAction(shareMedia, ctx, name, title, data, null, ShareTypeEnum.OTHER.value()).share();

    }

    public void shareFileAction(Activity ctx, final String versionId, final String nodeId,
                                final String pjId,
                                final int nodeType, final String name) {
        // Resets the options before the panel is built from them, so every share starts with
        // expiry type 1, share type 1, no custom day and no password.
        indateType = 1;
        shareType = 1;
        custemTime = null;
        password = "";
        getPopWindows(ctx, versionId, nodeId, pjId, nodeType, name);
    }

    /**
     * Builds and shows the bottom share panel. It has two horizontal icon rows (social targets,
     * then link copy and QR), two option rows that open the expiry and type sub-panels, and labels
     * that reflect indateType and shareType. Every call inflates a fresh view and replaces
     * sharePop.
     */
    public void getPopWindows(Activity ctx, String versionId, String nodeId, String pjId,
                              int nodeType, String name) {
        // Inflated without a parent because the PopupWindow becomes its container.
        final View contentView = ctx.getLayoutInflater().inflate(R.layout.pwp_file_share, null);
        ((TextView) contentView.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is closed only while it is visible. Closing triggers the dismiss
                // listener below, which restores window alpha for ordinary activities.
                if (sharePop.isShowing()) {
                    sharePop.dismiss();
                }
            }
        });
        // First row: the four social share targets.
        RecyclerView rcShare = contentView.findViewById(R.id.rv_share);
        LinearLayoutManager ms1 = new LinearLayoutManager(ctx);
        // Horizontal orientation lets the items scroll sideways when they are wider than the
        // screen.
        ms1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcShare.setLayoutManager(ms1);

        // Each item carries a ShareEnum id that getShareHandler later matches in its switch. The
        // ids here and cases 1 to 4 there have to agree for a tap to do anything.
        List<ShareData> shareDataList = new ArrayList<>();
        shareDataList.add(new ShareData(ShareEnum.WEIXIN.value(), ShareEnum.WEIXIN.strName(), ShareEnum.WEIXIN.getRes()));
        shareDataList.add(new ShareData(ShareEnum.QQ.value(), ShareEnum.QQ.strName(), ShareEnum.QQ.getRes()));
        shareDataList.add(new ShareData(ShareEnum.PENGYOUQUAN.value(), ShareEnum.PENGYOUQUAN.strName(), ShareEnum.PENGYOUQUAN.getRes()));
        shareDataList.add(new ShareData(ShareEnum.QZONE.value(), ShareEnum.QZONE.strName(), ShareEnum.QZONE.getRes()));
        rcShare.setAdapter(new RecyclerView.Adapter<ShareHolder>() {
            @Override
            public ShareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ctx)
                        .inflate(R.layout.item_file_share, parent, false);
                return new ShareHolder(view);
            }

            @Override
            public void onBindViewHolder(ShareHolder holder, final int position) {
                final ShareData shareData = shareDataList.get(position);
                holder.ivIcon.setImageResource(shareData.getShareRes());
                holder.tvTile.setText(shareData.getShareName());
                // Each item's width is set to the screen width divided by 4.5. For example, on a
                // 1080 px wide screen each item is 1080 / 4.5 = 240 px, so four and a half items
                // fit across.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        (int) (ctx.getResources().getDisplayMetrics().widthPixels / 4.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.itemView.setLayoutParams(params);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A social item goes straight to the link request with its own id. The
                        // current expiry and password options are read at the moment of the tap.
                        getShareHandler(ctx, versionId, nodeId, pjId, nodeType, name, shareData.getShareId());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return shareDataList.size();
            }
        });

        // Second row: copy link and QR code.
        RecyclerView rcQr = contentView.findViewById(R.id.rv_qr);
        LinearLayoutManager ms2 = new LinearLayoutManager(ctx);
        ms2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcQr.setLayoutManager(ms2);

        // These items reuse the item layout and width rule of the social row.
        List<ShareData> qrDataList = new ArrayList<>();
        qrDataList.add(new ShareData(ShareEnum.LIANJIE.value(), ShareEnum.LIANJIE.strName(), ShareEnum.LIANJIE.getRes()));
        qrDataList.add(new ShareData(ShareEnum.QR.value(), ShareEnum.QR.strName(), ShareEnum.QR.getRes()));
        rcQr.setAdapter(new RecyclerView.Adapter<ShareHolder>() {
            @Override
            public ShareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ctx)
                        .inflate(R.layout.item_file_share, parent, false);
                return new ShareHolder(view);
            }

            @Override
            public void onBindViewHolder(ShareHolder holder, final int position) {
                final ShareData shareData = qrDataList.get(position);
                holder.ivIcon.setImageResource(shareData.getShareRes());
                holder.tvTile.setText(shareData.getShareName());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        (int) (ctx.getResources().getDisplayMetrics().widthPixels / 4.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.itemView.setLayoutParams(params);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both cases make the same call. An item whose id is neither 5 nor 6 does
                        // nothing when tapped.
                        switch (shareData.getShareId()) {
                            case 5:
                                getShareHandler(ctx, versionId, nodeId, pjId, nodeType, name, shareData.getShareId());
                                break;
                            case 6:
                                getShareHandler(ctx, versionId, nodeId, pjId, nodeType, name, shareData.getShareId());
                                break;
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return qrDataList.size();
            }
        });


        // Option rows. Tapping one opens a sub-panel, and closing that sub-panel rebuilds this
        // panel with updated labels.
        LinearLayout llDays = contentView.findViewById(R.id.ll_days);
        LinearLayout llType = contentView.findViewById(R.id.ll_type);
        llDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIndatePop(ctx, versionId, nodeId, pjId, nodeType, name);
            }
        });

        llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTypePop(ctx, versionId, nodeId, pjId, nodeType, name);
            }
        });

        TextView tvDays = contentView.findViewById(R.id.tv_days);
        TextView tvDaysTips = contentView.findViewById(R.id.tv_days_tips);
        TextView tvType = contentView.findViewById(R.id.tv_type);
        TextView tvTypeTips = contentView.findViewById(R.id.tv_type_tips);

        // Labels follow indateType. A value outside 1 to 3 leaves whatever text the layout itself
        // holds.
        if (indateType == 1) {
            tvDays.setText("七天内有效");
            tvDaysTips.setText("分享链接将在7天后失效，无法打开查看");
        } else if (indateType == 2) {
            tvDays.setText("永久有效");
            tvDaysTips.setText("在手动取消分享链接之前，分享一直有效");
        } else if (indateType == 3) {
            // The custom label shows the chosen day ending at 23:59:59.
            tvDays.setText(String.format("%s 23:59:59失效", TimeUtils.getDateYMDChineseFromLong(custemTime)));
            // Whole days left, from now to the chosen instant plus one minute, truncated by
            // integer division. For example, a custemTime 2.5 days ahead gives (2.5 days + 60000
            // ms) / 86400000 ms = 2. The division is done in long and cast after; custemTime is
            // non-null here because indateType 3 is only set together with it.
            int indays = (int) ((custemTime + 1 * 60 * 1000 - System.currentTimeMillis()) / (1 * 24 * 3600 * 1000));
            tvDaysTips.setText(String.format("分享链接将在%d天后失效，无法打开查看", indays));
        }
        if (shareType == 1) {
            tvType.setText("自由分享");
            tvTypeTips.setText("查看分享内容，不需要输入密码");
        } else if (shareType == 2) {
            tvType.setText("加密分享");
            tvTypeTips.setText("必须输入正确的密码，才能查看");
        }

        // The panel spans the full width at the bottom.
        sharePop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Outside taps do not close the panel. It closes through the cancel text or when a
        // sub-panel replaces it.
        sharePop.setOutsideTouchable(false);
        sharePop.setFocusable(true);

        // Ordinary activities get their window dimmed to half alpha. MobileSurfaceActivity is left
        // as it is, and the dismiss listener makes the same exception when it restores alpha to 1.
        if (!(ctx instanceof MobileSurfaceActivity)) {
            setBackgroundAlpha(0.5f, ctx);
        }
        sharePop.setBackgroundDrawable(null);
        sharePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!(ctx instanceof MobileSurfaceActivity)) {
                    setBackgroundAlpha(1f, ctx);
                }
            }
        });
        sharePop.setContentView(contentView);
        // The PopupWindow was just created, so it is not yet showing. It is anchored on the decor
        // view at the bottom of the screen.
        if (!sharePop.isShowing()) {
            sharePop.showAtLocation(ctx.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * View holder for one share icon with its label. Both rows use it with the item_file_share
     * layout.
     */
    public class ShareHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tvTile;

        public ShareHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_share_icon);
            tvTile = itemView.findViewById(R.id.tv_share_title);
        }
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha, Context context) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException. The alpha applies to the whole activity window: for example 0.5f
        // while a panel shows and 1f after it closes.
        Activity act = (Activity) context;
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        // FLAG_DIM_BEHIND is only ever added. The restore path changes the alpha value alone back.
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = bgAlpha;
        act.getWindow().setAttributes(lp);
    }

    /**
     * Requests a share record for the version with the current expiry and password options. The
     * returned link is then routed by type: ids 1 to 4 go to social platforms through
     * shareModeFileAction, 5 copies it to the clipboard, and 6 opens ShareFileQrActivity.
     */
    private void getShareHandler(Activity ctx, String versionId, String nodeId, String pjId,
                                 int nodeType, String name, int type) {
        ServiceParams params =
                new ServiceParams(CCBimRequestType.BIM_FILE_SHARE.order());
        params.put("versionId", versionId);
        // The password is added only when non-empty, and in its MD5Util.md32 form, not as plain
        // text.
        if (StrUtil.notEmptyOrNull(password)) {
            params.put("qrCodePassword", MD5Util.md32(password));
        }
        params.put("nodeId", nodeId);
        // At most one expiry field is set: expiredDate as a day count (7, or -1 per the comments),
        // or endDate as epoch milliseconds for a custom day. Any other indateType sends neither.
        if (indateType == 1) {
            params.put("expiredDate", 7); //7天有效
        } else if (indateType == 2) {
            params.put("expiredDate", -1); //永久有效
        } else if (indateType == 3) {
            params.put("endDate", custemTime.longValue()); //自定义到期时间
        }
        // type is always sent as 0 in this request.
        params.put("type", 0);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Failed results end here without feedback. On success, every branch reads the
                // link from getDataObjectStr.
                if (result.isSuccess()) {
                    switch (type) {
                        case 1:
                            shareModeFileAction(ctx, nodeId, pjId, nodeType, name, SHARE_MEDIA.WEIXIN, result.getDataObjectStr());
                            break;
                        case 2:
                            shareModeFileAction(ctx, nodeId, pjId, nodeType, name, SHARE_MEDIA.QQ, result.getDataObjectStr());
                            break;
                        case 3:
                            shareModeFileAction(ctx, nodeId, pjId, nodeType, name, SHARE_MEDIA.WEIXIN_CIRCLE, result.getDataObjectStr());
                            break;
                        case 4:
                            shareModeFileAction(ctx, nodeId, pjId, nodeType, name, SHARE_MEDIA.QZONE, result.getDataObjectStr());
                            break;
                        case 5:
                            ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip label is fixed; only the clip text carries the link.
                            ClipData mClipData = ClipData.newPlainText("Label", result.getDataObjectStr());
                            cmb.setPrimaryClip(mClipData);
                            L.toastLong("复制链接成功");
                            break;
                        case 6:
                            // An empty link opens nothing.
                            if (StrUtil.notEmptyOrNull(result.getDataObjectStr())) {
                                Intent intent = new Intent(ctx, ShareFileQrActivity.class);
                                intent.putExtra("url", result.getDataObjectStr());
                                intent.putExtra("fileName", name);
                                if (indateType == 1) {
                                    // For seven-day shares, the last valid moment shown is today
                                    // plus six days at 23:59:59, so today counts as the first of
                                    // the seven days. 6 * 86400000L is 518400000 ms, computed as a
                                    // long.
                                    intent.putExtra("strIndate", String.format("有效期至%s 23:59:59", TimeUtils.getDateYMDChineseFromLong(System.currentTimeMillis() + 6 * 86400000L)));
                                } else if (indateType == 2) {
                                    intent.putExtra("strIndate", "永久有效");
                                } else if (indateType == 3) {
                                    // A custom expiry shows the chosen day itself, matching the
                                    // label on the share panel.
                                    intent.putExtra("strIndate", String.format("有效期至%s 23:59:59", TimeUtils.getDateYMDChineseFromLong(custemTime)));
                                }
                                ctx.startActivity(intent);
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Shows the expiry sub-panel above the share panel with a check on the current choice. Each
     * choice sets indateType and dismisses the sub-panel. The dismiss listener then closes and
     * rebuilds the share panel, so its labels update. The back icon dismisses too, which rebuilds
     * the panel with the options unchanged.
     */
    private void getIndatePop(Activity ctx, String versionId, String nodeId, String pjId,
                              int nodeType, String name) {
        final View contentView = ctx.getLayoutInflater().inflate(R.layout.pwp_share_indate, null);
        ImageView ivBack = contentView.findViewById(R.id.iv_back);
        LinearLayout llWeek = contentView.findViewById(R.id.ll_week);
        LinearLayout llForever = contentView.findViewById(R.id.ll_forever);
        LinearLayout llCustem = contentView.findViewById(R.id.ll_custem);
        ImageView ivWeek = contentView.findViewById(R.id.iv_week);
        ImageView ivForever = contentView.findViewById(R.id.iv_forever);
        ImageView ivCustem = contentView.findViewById(R.id.iv_custem);
        // Exactly one check mark is visible, the one for the current indateType.
        if (indateType == 1) {
            ivWeek.setVisibility(View.VISIBLE);
            ivForever.setVisibility(View.GONE);
            ivCustem.setVisibility(View.GONE);
        } else if (indateType == 2) {
            ivWeek.setVisibility(View.GONE);
            ivForever.setVisibility(View.VISIBLE);
            ivCustem.setVisibility(View.GONE);
        } else if (indateType == 3) {
            ivWeek.setVisibility(View.GONE);
            ivForever.setVisibility(View.GONE);
            ivCustem.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indatePop.dismiss();
            }
        });

        llWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indateType = 1;
                indatePop.dismiss();
            }
        });

        llForever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indateType = 2;
                indatePop.dismiss();
            }
        });

        llCustem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker callback validates before changing any state. A rejected date leaves
                // indateType and custemTime unchanged and the sub-panel open.
                final TimePickerBuilder timePickerBuilder = new TimePickerBuilder(ctx, (date, view) -> {
                    // Rejects instants earlier than the current time minus the default zone's raw
                    // offset. At a raw offset of +8 h that threshold is 28800000 ms before now.
                    if (date.getTime() < (System.currentTimeMillis() - TimeZone.getDefault().getRawOffset())) {
                        L.toastShort("时间只能选择今天（含今天）之后的日期");
                        return;
                    }
                    // custemTime is stored before indateType becomes 3, and both are set before
                    // dismiss, because the dismiss listener rebuilds the panel and reads them.
                    custemTime = date.getTime();
                    indateType = 3;
                    if (indatePop.isShowing()) {
                        indatePop.dismiss();
                    }
                });
                // Only the year, month and day columns are enabled; hour, minute and second are
                // hidden.
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePickerBuilder.isDialog(false);
                timePickerBuilder.setCancelColor(ctx.getResources().getColor(R.color.main_color));
                timePickerBuilder.setSubmitColor(ctx.getResources().getColor(R.color.main_color));
                timePickerBuilder.setItemVisibleCount(5);
                timePickerBuilder.setLineSpacingMultiplier(2);
                timePickerBuilder.isAlphaGradient(true);
                timePickerBuilder.isDialog(true);
                // A new picker is built on each tap and replaces the previous one in pickerView.
                pickerView = timePickerBuilder.build();
                pickerView.show();
            }
        });

        indatePop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        indatePop.setOutsideTouchable(false);
        indatePop.setFocusable(true);
        indatePop.setBackgroundDrawable(new ColorDrawable(Color.GRAY)); //背景弹出时灰色显示
        // Uses the static bgAlpha, which has the same effect as setBackgroundAlpha, with the same
        // MobileSurfaceActivity exception. The share panel is still open underneath at this point.
        if (!(ctx instanceof MobileSurfaceActivity)) {
            bgAlpha(ctx, 0.5f); //背景弹出时灰色显示
        }
        indatePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the old share panel first runs its listener, which restores alpha to 1
                // for ordinary activities. getPopWindows then builds a new panel and dims the
                // window again.
                if (sharePop.isShowing()) {
                    sharePop.dismiss();
                }
                getPopWindows(ctx, versionId, nodeId, pjId, nodeType, name);
            }
        });
        if (!indatePop.isShowing()) {
            indatePop.showAtLocation(ctx.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Shows the share-type sub-panel. Free share sets shareType 1 and closes. Password share opens
     * a dialog whose confirm button stores the password and shareType 2 before closing. Closing by
     * any route rebuilds the share panel through the dismiss listener.
     */
    private void getTypePop(Activity ctx, String versionId, String nodeId, String pjId,
                            int nodeType, String name) {
        final View contentView = ctx.getLayoutInflater().inflate(R.layout.pwp_share_type, null);
        ImageView ivBack = contentView.findViewById(R.id.iv_back);
        LinearLayout llFree = contentView.findViewById(R.id.ll_free);
        LinearLayout llPassword = contentView.findViewById(R.id.ll_password);
        ImageView ivFree = contentView.findViewById(R.id.iv_free);
        ImageView ivPassword = contentView.findViewById(R.id.iv_password);
        TextView tvPassword = contentView.findViewById(R.id.tv_password);
        if (shareType == 1) {
            ivFree.setVisibility(View.VISIBLE);
            ivPassword.setVisibility(View.GONE);
        } else if (shareType == 2) {
            ivFree.setVisibility(View.GONE);
            ivPassword.setVisibility(View.VISIBLE);
            // When a password is stored, its text replaces the hint line under the password
            // option.
            if (StrUtil.notEmptyOrNull(password)) {
                tvPassword.setText(password);
            } else {
                tvPassword.setText("必须输入正确的密码，才能查看分享内容");
            }
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePop.dismiss();
            }
        });

        llFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 1;
                typePop.dismiss();
            }
        });

        llPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh input layout is inflated on each tap, so the field starts empty.
                View layout = LayoutInflater.from(ctx).inflate(R.layout.view_share_password, null);
                final EditText etPassword = layout.findViewById(R.id.et_password);
                AlertDialog dialog = DialogUtil.initOpenFileDialog(ctx, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                di.dismiss();
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                // An empty entry changes nothing and only shows a toast. shareType
                                // and password change together, and only on non-empty input.
                                if (StrUtil.notEmptyOrNull(etPassword.getText().toString())) {
                                    di.dismiss();
                                    shareType = 2;
                                    // The password is set before typePop.dismiss because the
                                    // dismiss listener rebuilds the share panel from these fields.
                                    password = etPassword.getText().toString();
                                    typePop.dismiss();
                                } else {
                                    L.toastShort("请输入密码");
                                }
                                break;
                        }
                    }
                }, "分享密码", layout);

                dialog.show();
            }
        });

        typePop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        typePop.setOutsideTouchable(false);
        typePop.setFocusable(true);

        typePop.setBackgroundDrawable(null);
        // The window is dimmed before this panel shows. The share panel is closed only after this
        // one is on screen, so one panel is visible throughout the switch.
        if (!(ctx instanceof MobileSurfaceActivity)) {
            setBackgroundAlpha(0.5f, ctx);
        }

        typePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // No sharePop check is needed here: the old panel was closed when this one showed,
                // and getPopWindows makes a new one.
                getPopWindows(ctx, versionId, nodeId, pjId, nodeType, name);
            }
        });
        if (!typePop.isShowing()) {
            typePop.showAtLocation(ctx.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            if (sharePop.isShowing()) {
                sharePop.dismiss();
            }
        }
    }

    /**
     * Static counterpart of setBackgroundAlpha for callers that hold an Activity. It sets the
     * window alpha, for example 0.5f to dim and 1f to restore.
     */
    public static void bgAlpha(Activity context, float bgAlpha) {

        WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 灰色区域
        context.getWindow().setAttributes(lp);
    }

    /**
     * Hands plain text to any app that handles ACTION_SEND. startActivity throws
     * ActivityNotFoundException when no app does.
     */
    private static void sendTo(Context ctx, String msg) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(Intent.EXTRA_TEXT, msg);
        ctx.startActivity(share_intent);
    }

    /**
     * Share path for a link that was already fetched. An empty or null link stops with a log line.
     * Otherwise the organization slot of the title is an empty string and the type label comes
     * from nodeType: MODE gives 模型 (model), COMMON gives 文件 (file), and any other value gives 图纸
     * (drawing).
     */
    public static void shareTo(Activity ctx, String data, int nodeType, String name) {
        if (StrUtil.isEmptyOrNull(data)) {
            L.e("分享链接为空！");
            return;
        }
        String title = "";
        if (nodeType == ProjectModeData.NodeType.MODE.value()) {
            title = String.format(ctx.getResources()
                            .getString(R.string.share_title_label),
                    SytevioApplication.getInstance().getLoginUser().getmName(), "", "模型");
        } else if (nodeType == ProjectModeData.NodeType.COMMON.value()) {
            title = String.format(ctx.getResources()
                            .getString(R.string.share_title_label),
                    SytevioApplication.getInstance().getLoginUser().getmName(), "", "文件");
        } else {
            title = String.format(ctx.getResources()
                            .getString(R.string.share_title_label),
                    SytevioApplication.getInstance().getLoginUser().getmName(), "", "图纸");
        }
        // ShareUtil.share receives the title, the node name and the link; ShareUtil chooses the
        // target.
        ShareUtil.getInstance(ctx).share(ctx, title, name,
                data);
    }

    /**
     * Only the positive button deletes; the dialog closes on either button.
     */
    public static void deleteConfirm(SharedTitleActivity ctx, final ProjectModeData modeData, final Integer position) {
        AlertDialog deleteConfirmDialog = DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteModeFile(modeData, position);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?");
        deleteConfirmDialog.show();
    }

    /**
     * Deletes the node on the server. Only after success does it remove the node's local traces:
     * the ProjectModeData and RecentlyProjectData rows, the matching talk-list entry and the
     * message-center rows. Each removal is followed by its refresh event, and the list event
     * carries the row position.
     */
    public static void deleteModeFile(final ProjectModeData modeData, Integer position) {
        ServiceParams params = new ServiceParams(CCBimRequestType.BIM_PROJECT_FILE_DEL.order());
        params.put("nodeId", modeData.getNodeId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
                    // sqlText doubles single quotes inside the quoted value. For example, nodeId
                    // a'b becomes 'a''b' in the WHERE text.
                    dbUtil.deleteByWhere(ProjectModeData.class, "nodeId = '" + sqlText(modeData.getNodeId()) + "'");
                    dbUtil.deleteByWhere(RecentlyProjectData.class, "nodeId = '" + sqlText(modeData.getNodeId()) + "'");
                    // The talk entry is looked up first, so the delete and the talk-list refresh
                    // event happen only when one exists. business_type is a number and stays
                    // unquoted.
                    TalkListData talkData = dbUtil.findByWhere(TalkListData.class, "pjId = '" + sqlText(modeData.getPjId()) + "' and business_type =" + CCBimMsgBusinessType.MODE_FILE.value()
                            + " and business_id = '" + sqlText(modeData.getNodeId()) + "'");
                    List<MsgCenterData> msgDatas = dbUtil.findAllByKeyWhere(MsgCenterData.class, "pjId = '" + sqlText(modeData.getPjId()) + "' and supId = '" + sqlText(modeData.getNodeId()) + "'");
                    if (talkData != null) {
                        SytevioApplication.getInstance().getDbUtil().deleteByWhere(TalkListData.class, "pjId = '" + sqlText(modeData.getPjId()) + "' and business_type =" + CCBimMsgBusinessType.MODE_FILE.value()
                                + " and business_id = '" + sqlText(modeData.getNodeId()) + "'");
                        EventBus.getDefault().post(new RefreshEvent("upadteTalkList"));
                    }
                    // Message rows are deleted by their own pjId and supId, which match the query.
                    // The unread-count refresh is posted once, after the loop.
                    if (StrUtil.listNotNull(msgDatas)) {
                        for (MsgCenterData msg : msgDatas) {
                            dbUtil.deleteByWhere(MsgCenterData.class, "pjId = '" + sqlText(msg.getPjId()) + "' and supId = '" + sqlText(msg.getSupId()) + "'");
                        }
                        EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.REFRESH_PROJECT_LIST_UNREAD_COUNT));
                    }
                    // The event name tells listeners which kind of list lost the row at position:
                    // MODE nodes use one name, and every other node type uses the other.
                    if (modeData.getNodeType() == ProjectModeData.NodeType.MODE.value()) {
                        EventBus.getDefault().post(new RefreshEvent("MODE_FILE_DELETE", position));
                    } else {
                        EventBus.getDefault().post(new RefreshEvent("COMMON_FILE_DELETE", position));
                    }
                    L.toastShort("删除成功");
                }
            }
        });
    }

    /**
     * Confirmation for removing a collected item, using the collection id stored on the
     * ProjectModeData.
     */
    public static void deleteCllectMode(SharedTitleActivity ctx, final ProjectModeData modeData, final Integer position) {
        AlertDialog cancelCollectDialog = DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteCollecdtModeFile(modeData.getCollectionId(), position);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?");
        cancelCollectDialog.show();
    }

    /**
     * Same flow, taking a raw collection id and showing a cancel-collection prompt.
     */
    public static void deleteCllectMode(SharedTitleActivity ctx, final String collectionId, final Integer position) {
        AlertDialog cancelCollectDialog = DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteCollecdtModeFile(collectionId, position);
                }
                dialog.dismiss();
            }
        }, "确定要取消收藏吗?");
        cancelCollectDialog.show();
    }

    /**
     * Removes the collection on the server. A non-null position targets one list row. A null
     * position posts the plain string event getCollectStatus instead.
     */
    private static void deleteCollecdtModeFile(String collectionId, final Integer position) {
        ServiceParams params = new ServiceParams(CCBimRequestType.BIM_PROJECT_COLLECT_DEL.order());
        params.put("collectionId", collectionId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    if (position != null) {
                        EventBus.getDefault().post(new RefreshEvent("COLLECT_FILE_DELETE", position));
                    } else {
                        EventBus.getDefault().post("getCollectStatus");
                    }
                    L.toastShort("取消收藏成功");
                }
            }
        });
    }

    /**
     * 具体处理文件的预览
     *
     * @param ctx
     * @param clickFileData
     */
    public static void toOpenFile(Activity ctx, ProjectModeData clickFileData) {
        // Directories cannot be previewed, so they stop here before any request is sent.
        if (clickFileData.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
            L.toastShort("此文件暂时无法在线预览");
            return;
        }

        // Recent-file registration is sent whichever open path follows, and its result is not
        // awaited.
        clickRecentFile(clickFileData);
        // A fileTypeId of 8, 101 or 111 takes the model path with the save flag true. A null
        // fileTypeId falls through to the file paths.
        if (clickFileData.getFileTypeId() != null && (clickFileData.getFileTypeId() == 8 ||
                clickFileData.getFileTypeId() == 101 || clickFileData.getFileTypeId() == 111)) {
            toDownModeFileAction(ctx, clickFileData, null, true);
        } else {
            // Common nodes open as files with actions turned off and the save flag true, so the
            // AttachmentData carries project_id. Other nodes open with the save flag false.
            if (clickFileData.getNodeType() == ProjectModeData.NodeType.COMMON.value()) {
                clickFileData.setbCanAction(false);
                toDownFileAction(ctx, clickFileData, null, true);
            } else {
                toDownFileAction(ctx, clickFileData, null);
            }
        }
    }

    /**
     * Builds operIds as a JSON array holding one id by serializing the list, parsing it as a
     * JSONArray and serializing again. For example, nodeId abc gives ["abc"]. The success branch
     * takes no further step.
     */
    public static void clickRecentFile(ProjectModeData data) {
        ServiceParams sp = new ServiceParams(CCBimRequestType.BIM_ADD_RECENT_FILE.order());
        List<String> list = new ArrayList<>();
        list.add(data.getNodeId());
        sp.put("operIds", JSONArray.parseArray(JSON.toJSONString(list)).toJSONString());
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                }
            }
        });
    }

    /**
     * 保存到本地
     *
     * @param ctx
     * @param clickFileData
     * @param isSaveLocalFile
     */
    public static void toOpenFile(Activity ctx, ProjectModeData clickFileData, boolean isSaveLocalFile) {
        if (clickFileData.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
            L.toastShort("此文件暂时无法在线预览");
            return;
        }
        clickRecentFile(clickFileData);
        if (clickFileData.getFileTypeId() != null && (clickFileData.getFileTypeId() == 8 ||
                clickFileData.getFileTypeId() == 101 || clickFileData.getFileTypeId() == 111)) {
            toDownModeFileAction(ctx, clickFileData, null, true);
        } else {
            // Unlike the other overload, this one compares nodeType with FileNodeType.FILE, passes
            // the caller's save flag through, and leaves bCanAction as it is.
            if (clickFileData.getNodeType() == FileNodeType.FILE.value()) {
                toDownFileAction(ctx, clickFileData, null, isSaveLocalFile);
            } else {
                toDownFileAction(ctx, clickFileData, null);
            }
        }
    }

    /**
     * 点击文件预览/下载
     *
     * @param ctx
     * @param clickFileData
     */
    public static void toDownFileAction(final Activity ctx, ProjectModeData clickFileData,
                                        final CommonImageView file_icon) {
        // Defaults the save flag to false.
        toDownFileAction(ctx, clickFileData, file_icon, false);
    }

    /**
     * Records the file as recently opened, then fills an AttachmentData from the node and passes
     * it to AttachUtils.attachCcbimClick together with the optional icon view.
     */
    public static void toDownFileAction(final Activity ctx, ProjectModeData clickFileData,
                                        final CommonImageView file_icon, boolean isSaveLocalFile) {
        if (clickFileData == null) {
            L.e("模型数据有误！");
            return;
        }
        // build may return null, in which case the recent-file save is skipped and opening still
        // goes on.
        RecentlyProjectData recentlyModeData = RecentlyProjectData.build(clickFileData);
        if (recentlyModeData != null) {
            String nodeId = recentlyModeData.getNodeId();
            // Strips the SELECT_TASK marker so the stored row uses the plain id. For example,
            // SELECT_TASK42 becomes 42.
            if (StrUtil.notEmptyOrNull(nodeId) && nodeId.startsWith("SELECT_TASK")) {
                nodeId = nodeId.substring("SELECT_TASK".length());
                recentlyModeData.setNodeId(nodeId);
            }
            if (StrUtil.notEmptyOrNull(clickFileData.getPjId())) {
                recentlyModeData.setPjId(clickFileData.getPjId());
            }
            SytevioApplication.getInstance().getDbUtil().save(recentlyModeData, true);
        }

        //fileKey 本身是 http 地址时直接使用
        String url = StrUtil.notEmptyOrNull(clickFileData.getFileKey()) && clickFileData.getFileKey().contains("http") ? clickFileData.getFileKey() : ProjectUtil.wrapBucketUrlModeData(clickFileData);

        AttachmentData ad = new AttachmentData();
        String fileEnd = "";
        String fileName = "";
        // The extension comes from fileName and the display name from name. The extension is
        // appended only when name has no dot: fileName plan.dwg with name Floor 1 gives Floor
        // 1.dwg, while name v1.2 stays as is. Without a name, fileName is kept; without both, the
        // result is an empty string.
        if (StrUtil.notEmptyOrNull(clickFileData.getFileName())) {
            fileName = clickFileData.getFileName();
            fileEnd = FileMd5Util.getFileEnd(fileName);
        }
        if (StrUtil.notEmptyOrNull(clickFileData.getName())) {
            fileName = clickFileData.getName();
            if (StrUtil.notEmptyOrNull(fileEnd) && !fileName.contains(".")) {
                fileName += "." + fileEnd;
            }
        } else {
            if (!StrUtil.notEmptyOrNull(fileName)) {
                fileName = "";
            }
        }
        L.e("下载文件的名称: " + fileName);
        ad.setName(fileName);
        // A missing nodeType is sent as sType 2.
        if (clickFileData.getNodeType() == null) {
            ad.setsType(2);
        } else {
            ad.setsType(clickFileData.getNodeType());
        }
        ad.setFileSize("" + clickFileData.getFileSize());
        ad.setNodeId(clickFileData.getNodeId());
        ad.setPjId(clickFileData.getPjId());
        ad.setFileInfo(clickFileData.getFileInfo());
        // project_id is set only for save-to-local opens, while pjId is always set. fileOpen uses
        // project_id for its already-saved lookup.
        if (isSaveLocalFile) {
            ad.setProject_id(clickFileData.getPjId());
        }
        ad.setbCanAction(clickFileData.isbCanAction());
        // A null or empty versionId and a null powerCode become empty strings, not null.
        ad.setVersionId(StrUtil.notEmptyOrNull(clickFileData.getVersionId()) ? clickFileData.getVersionId() : "");
        ad.setPowerCode(clickFileData.getPowerCode() != null ? clickFileData.getPowerCode() + "" : "");
        ad.setbLocation(clickFileData.getbLocation());
        ad.setStrLocation((clickFileData.getStrLocation() != null ? clickFileData.getStrLocation() :
                ""));

        // url is the fileKey itself when that key contains http. Otherwise
        // ProjectUtil.wrapBucketUrlModeData builds it from the node.
        ad.setUrl(url);

        AttachUtils.attachCcbimClick(ctx, ad, file_icon);
    }

    public static void toDownModeFileAction(final Activity ctx, ProjectModeData clickFileData,
                                            final CommonImageView file_icon, boolean isSaveLocalFile) {
        if (clickFileData == null) {
            L.e("模型数据有误！");
            return;
        }
        RecentlyProjectData recentlyModeData = RecentlyProjectData.build(clickFileData);
        if (recentlyModeData != null) {
            String nodeId = recentlyModeData.getNodeId();
            if (StrUtil.notEmptyOrNull(nodeId) && nodeId.startsWith("SELECT_TASK")) {
                nodeId = nodeId.substring("SELECT_TASK".length());
                recentlyModeData.setNodeId(nodeId);
            }
            if (StrUtil.notEmptyOrNull(clickFileData.getConvertTime())) {
                recentlyModeData.setConvertTime(clickFileData.getConvertTime());
            }
            if (StrUtil.notEmptyOrNull(clickFileData.getPjId())) {
                recentlyModeData.setPjId(clickFileData.getPjId());
            }
            SytevioApplication.getInstance().getDbUtil().save(recentlyModeData, true);
        }

        String url = ProjectUtil.wrapBucketUrlModeData(clickFileData);

        AttachmentData ad = new AttachmentData();
        String fileEnd = "";
        String fileName = "";
        if (StrUtil.notEmptyOrNull(clickFileData.getFileName())) {
            fileName = clickFileData.getFileName();
            fileEnd = FileMd5Util.getFileEnd(fileName);
        }
        if (StrUtil.notEmptyOrNull(clickFileData.getName())) {
            fileName = clickFileData.getName();
            if (StrUtil.notEmptyOrNull(fileEnd) && !fileName.contains(".")) {
                fileName += "." + fileEnd;
            }
        } else {
            if (!StrUtil.notEmptyOrNull(fileName)) {
                fileName = "";
            }
        }

        L.e("下载文件的名称: " + fileName);
        ad.setName(fileName);
        if (clickFileData.getNodeType() == null) {
            ad.setsType(2);
        } else {
            ad.setsType(clickFileData.getNodeType());
        }
        ad.setFileSize("" + clickFileData.getFileSize());
        ad.setNodeId(clickFileData.getNodeId());
        ad.setPjId(clickFileData.getPjId());
        ad.setSuffix(clickFileData.getSuffix());
        if (clickFileData.getAppId() != null) {
            ad.setAppId(clickFileData.getAppId());
        }
        if (isSaveLocalFile) {
            ad.setProject_id(clickFileData.getPjId());
        }
        ad.setbCanAction(clickFileData.isbCanAction());
        ad.setbLocation(clickFileData.getbLocation());
        ad.setStrLocation((clickFileData.getStrLocation() != null ? clickFileData.getStrLocation() :
                ""));

        // With a version present, the viewer gets its input through the map, not through the
        // AttachmentData.
        if (StrUtil.notEmptyOrNull(clickFileData.getVersionId())) {
            ServiceParams sp = new ServiceParams(CCBimRequestType.CONVERT_URL.order());
            sp.put("versionId", clickFileData.getVersionId());
            List<BucketFileData> bucketFiles = SytevioApplication.getInstance().getDbUtil().findAllByKeyWhere(BucketFileData.class, "versionId = '" + sqlText(clickFileData.getVersionId()) + "'");
            BucketFileData bf = null;
            if (StrUtil.listNotNull(bucketFiles)) {
                bf = bucketFiles.get(0);
            }
            // All map values are strings. Fields joined with empty text become the text null when
            // null, while name, pjId, versionId and convertTime go in as they are.
            HashMap<String, String> data = new HashMap<>();
            data.put("filePath", "");
            data.put("fileName", clickFileData.getName());
            boolean booleanExtra = false;

            String nodeId = clickFileData.getNodeId();
            // Strips a SELECT_TASK or SELECT_DISCUSS prefix and records which one as selectType.
            // For example, SELECT_DISCUSS7 gives nodeId 7 and selectType SELECT_DISCUSS. Both
            // checks run, so the second sees the id left by the first.
            if (StrUtil.notEmptyOrNull(nodeId)) {
                if (nodeId.startsWith("SELECT_TASK")) {
                    nodeId = nodeId.substring("SELECT_TASK".length());
                    data.put("selectType", "SELECT_TASK");
                    booleanExtra = true;
                }
                if (nodeId.startsWith("SELECT_DISCUSS")) {
                    nodeId = nodeId.substring("SELECT_DISCUSS".length());
                    data.put("selectType", "SELECT_DISCUSS");
                    booleanExtra = true;
                }
            }

            L.e("nodeId = " + nodeId);
            data.put("nodeId", nodeId);

            // selectMode is 1 only when one of the prefixes was found.
            if (booleanExtra) {
                data.put("selectMode", "1");
            }
            data.put("nodeType", "" + clickFileData.getNodeType());
            // The action flag is encoded as 1 for allowed and 2 for not allowed.
            data.put("key_can_action", clickFileData.isbCanAction() ? "1" : "2");
            data.put("pjId", clickFileData.getPjId());
            data.put("versionId", clickFileData.getVersionId());
            data.put("convertTime", clickFileData.getConvertTime());
            data.put("fileSize", "" + clickFileData.getFileSize());
            data.put("suffix", "" + clickFileData.getSuffix());
            data.put("appId", "" + clickFileData.getAppId());
            data.put("fileInfo", "" + clickFileData.getFileInfo());
            data.put("powerCode", "" + clickFileData.getPowerCode());
            // A bLocation of -1 leaves isLocation out of the map entirely.
            if (clickFileData.getbLocation() != -1) {
                data.put("isLocation", "" + clickFileData.getbLocation());
            }
            LoadModeAction.invoke(ctx, data);
            return;
        }

        ad.setUrl(url);

        AttachUtils.attachCcbimClick(ctx, ad, file_icon);
    }

    /**
     * Opens a single converted file whose URL is built from the bucket account type, bucket and
     * key. For a save-to-local open, an existing LocalFileData row with the same project id and
     * URL ends with a toast. Any earlier download task for that URL is removed before the click is
     * handed on.
     */
    private static void fileOpen(BucketFileData bf, AttachmentData ad, Activity ctx,
                                 CommonImageView file_icon, boolean isSaveLocalFile) {
        String url = PlatformUtil.wrapBucketUrl(null, bf.getAccountType(),
                bf.getFileBucket(),
                bf.getFileKey());
        ad.setUrl(url);
        if (isSaveLocalFile) {
            // The lookup uses project_id, which the open paths set only when saving locally.
            LocalFileData localFileData = SytevioApplication.getInstance().getDbUtil().findByWhere(LocalFileData.class, "pjId = '" + sqlText(ad.getProject_id()) + "' and url = '" + sqlText(ad.getUrl()) + "'");
            if (localFileData != null) {
                L.toastShort("已下载到本地文件");
                return;
            }

            DownloadInfo info = DownloadManager.getInstance().getDownloadInfo(ad.getUrl());
            if (info != null) {
                DownloadManager.getInstance().removeTask(ad.getUrl());
            }
        }
        AttachUtils.attachCcbimClick(ctx, ad, file_icon);
    }

    /**
     * Opens a model whose conversion produced several files. It prepares the cache directory and
     * turns every conversion result into an AttachmentData. It keeps only those not already fully
     * downloaded, then launches FileScanActivity with the model, the pending list and the total
     * count.
     */
    private static void modeOpen(BucketFileData bf, AttachmentData ad, Activity ctx,
                                 CommonImageView file_icon, boolean isSaveLocalFile) {

        File file;
        // The cache directory is named by MD5Util.md32 of the versionId, or by the attachment name
        // when there is no versionId.
        if (StrUtil.notEmptyOrNull(bf.getVersionId())) {
            file = new File(PathUtil.getFilePath() + "/" + MD5Util.md32(bf.getVersionId()));
        } else {
            file = new File(PathUtil.getFilePath() + "/" + ad.getName());
        }

        if (!file.exists()) {
            // mkdirs also creates missing parent directories; its result is not checked.
            file.mkdirs();
        }
        //本地没有该版本的转换记录时，清除已有的缓存目录
        if (bf.getVersionId() != null && StrUtil.listIsNull(SytevioApplication.getInstance().getDbUtil().findAllByKeyWhere(BucketFileData.class, "versionId = '" + sqlText(bf.getVersionId()) + "'"))) {
            if (file.exists()) {
                deleteFile(file);
            }

        }
        List<AttachmentData> datas = new ArrayList<>();
        List<BucketFileData> bfds = new ArrayList<>();

        // Senior results are added before the ordinary ones, so they come first in the attachment
        // order.
        if (StrUtil.listNotNull(bf.getFileConvertResultsSenior())) {
            for (BucketFileData bfd : bf.getFileConvertResultsSenior()) {
                bfds.add(bfd);
            }
        }
        if (StrUtil.listNotNull(bf.getFileConvertResults())) {
            for (BucketFileData bfd : bf.getFileConvertResults()) {
                bfds.add(bfd);
            }
        }
        for (BucketFileData bfd : bfds) {
            AttachmentData attachment = new AttachmentData();
            attachment.setUrl(PlatformUtil.wrapBucketUrl(null, bf.getAccountType(),
                    bfd.getFileBucket(),
                    bfd.getFileKey()));
            // The display name is the key after its first underscore: key ab12_model.bin gives
            // model.bin. A key without an underscore gives indexOf -1 + 1 = 0 and is kept whole.
            attachment.setName(bfd.getFileKey().substring(bfd.getFileKey().indexOf("_") + 1));
            attachment.setNodeId(ad.getNodeId());
            attachment.setDownloadType(DownloadType.SYTEVIO.value());
            attachment.setFileSize(bfd.getFileSize());
            attachment.setType(AttachType.NONE.value());
            attachment.setModeName(ad.getName());
            attachment.setPjId(ad.getPjId());
            attachment.setVersionId(bf.getVersionId());
            // A known download counts as finished only with a non-empty target path, an existing
            // file and state 4. Otherwise its task and partial file are removed and it is queued
            // again.
            if (DownloadManager.getInstance().isExistDown(attachment.getUrl())) {
                DownloadInfo downInfo = DownloadManager.getInstance()
                        .getDownloadInfo(attachment.getUrl());
                if (StrUtil.notEmptyOrNull(downInfo.getTargetPath()) && new File(downInfo.getTargetPath()).exists() && downInfo.getState() == 4) {
                    // 已下载完成，无需重新下载
                } else {
                    DownloadManager.getInstance().removeTask(attachment.getUrl());
                    if (StrUtil.notEmptyOrNull(downInfo.getTargetPath())) {
                        deleteFile(new File(downInfo.getTargetPath()));
                    }
                    datas.add(attachment);
                }
            } else {
                datas.add(attachment);
            }
        }

        // For a save-to-local open, an empty pending list means every file is already present, so
        // only a toast is shown.
        if (isSaveLocalFile && StrUtil.listIsNull(datas)) {
            L.toastShort("已下载到本地文件");
            return;
        }

        Intent intent = new Intent(ctx, FileScanActivity.class);
        intent.putExtra(FileScanActivity.KEY_ATTACH, ad);
        // The pending list is cast to Serializable for the extra; its runtime type is ArrayList.
        intent.putExtra(FileScanActivity.KEY_ATTACH_LIST, (Serializable) datas);
        intent.putExtra(FileScanActivity.KEY_CAN_DOWN, true);
        // KEY_FILE_NUMS holds the total number of results, while KEY_ATTACH_LIST holds only the
        // pending ones.
        intent.putExtra(FileScanActivity.KEY_FILE_NUMS, bfds.size());
        ctx.startActivity(intent);
    }

    /**
     * Opens a directory through the NavHandler and stores the tapped row position on the entry
     * before the last one in its navigation list. With three entries, index 1 gets the position.
     * With one entry or fewer nothing is stored, and a null handler does nothing.
     */
    public static void toClickFileDirAction(NavHandler navHandler, int position,
                                            ProjectModeData modeData) {
        if (navHandler == null) {
            return;
        }
        // nodeId is passed for both id arguments.
        navHandler.getContentData(modeData.getName(), modeData.getNodeId(), modeData.getNodeId());
        if (StrUtil.listNotNull(navHandler.getNavDatas()) && navHandler.getNavDatas().size() > 1) {
            navHandler.getNavDatas().get(navHandler.getNavDatas().size() - 2).setRcViewPos(position);
        }
    }

    /**
     * Rename dialog built on SharedCommonDialog. The editor shows the name without its last
     * extension. On confirm, files get the lowercased extension attached again, while directories
     * are renamed with the raw input.
     */
    public static void reNameDialog(SharedTitleActivity ctx, final ProjectModeData modeData, final Integer position) {
        String nodeName = modeData.getName();
        String fileEnd = "";
        // Splits at the last dot: Plan.V2.DWG gives base Plan.V2 and extension dwg.
        if (nodeName.contains(".")) {
            fileEnd = nodeName.substring(nodeName.lastIndexOf(".") + 1, nodeName.length()).toLowerCase();
            nodeName = nodeName.substring(0, nodeName.lastIndexOf("."));
        }
        final String finalEnd = fileEnd;

        // Types other than FILE and DIR leave the title empty, and confirming only closes the
        // dialog.
        final int docType = modeData.getType();
        String title = "";
        if (docType == ProjectEnum.ProjectFileType.FILE.value()) {
            title = "修改文件名称";
        } else if (docType == ProjectEnum.ProjectFileType.DIR.value()) {
            title = "修改目录名称";
        }
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        final View view = LayoutInflater.from(ctx).inflate(R.layout.view_new_fold, null);
        final EditText etInput = view.findViewById(R.id.et_Input);
        etInput.setHint("重命名" + "(名称不能包含特殊符号(\\/:*\"<>|?))");
        ProjectUtil.setEditTextInhibitInputSpeChat(etInput);
        if (StrUtil.notEmptyOrNull(nodeName)) {
            etInput.setText(nodeName);
            // Both branches put the cursor at the end of the base name. The try keeps a selection
            // error from stopping the dialog.
            try {
                if (docType == ProjectEnum.ProjectFileType.FILE.value()) {
                    etInput.setSelection(nodeName.length());
                } else {
                    etInput.setSelection(nodeName.length());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The keyboard is requested for the input while the dialog is still being built.
        SoftKeyboardUtil.autoKeyBoardShow(etInput);
        builder.setTitle(title);
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setPositiveButton("修改", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String new_name = etInput.getText().toString().trim();
                if (StrUtil.notEmptyOrNull(new_name)) {
                    if (docType == ProjectEnum.ProjectFileType.FILE.value()) {
                        // Input Plan B with extension dwg becomes Plan B.dwg. A name that had no
                        // dot gets no extension.
                        modeFileRename(StrUtil.notEmptyOrNull(finalEnd) ? new_name + "." + finalEnd : new_name, modeData, position);

                    } else if (docType == ProjectEnum.ProjectFileType.DIR.value()) {
                        modeFileRename(new_name, modeData, position);
                    }
                } else {
                    L.toastShort("请输入新的名称!");
                }
                // The dialog closes even after the empty-name toast, so retrying means reopening
                // it.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setContentView(view);
        SharedCommonDialog shareDialog = builder.create();
        shareDialog.show();
    }

    /**
     * Same rename rules on a plain AlertDialog with a centered custom title and restyled buttons.
     * The position is passed on to modeFileRename.
     */
    public static void reNameFileName(Context ctx, ProjectModeData modeData, int position) {
        String nodeName = modeData.getName();
        String fileEnd = "";
        if (nodeName.contains(".")) {
            fileEnd = nodeName.substring(nodeName.lastIndexOf(".") + 1, nodeName.length()).toLowerCase();
            nodeName = nodeName.substring(0, nodeName.lastIndexOf("."));
        }
        final String finalEnd = fileEnd;

        final int docType = modeData.getType();
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        TextView textView = new TextView(ctx);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ctx.getResources().getColor(R.color.newui_black));
        textView.setTextSize(17f);
        textView.setPadding(10, ComponentInitUtil.dip2px(20f), 10, ComponentInitUtil.dip2px(15f));
        textView.setBackgroundColor(Color.WHITE);
        textView.setText("重命名");
        builder.setCustomTitle(textView);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_tip_edit, null);
        final EditText etInput = view.findViewById(R.id.et_search);
        ProjectUtil.setEditTextInhibitInputSpeChat(etInput);
        ProjectUtil.autoKeyBoardShow(etInput);
        if (StrUtil.notEmptyOrNull(nodeName)) {
            etInput.setText(nodeName);
            try {
                if (docType == ProjectEnum.ProjectFileType.FILE.value()) {
                    etInput.setSelection(nodeName.length());
                } else {
                    etInput.setSelection(nodeName.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        builder.setView(view);
        // A null listener lets the negative button just close the dialog.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String new_name = etInput.getText().toString().trim();
                if (StrUtil.notEmptyOrNull(new_name)) {
                    if (docType == ProjectEnum.ProjectFileType.FILE.value()) {
                        modeFileRename(StrUtil.notEmptyOrNull(finalEnd) ? new_name + "." + finalEnd : new_name, modeData, position);

                    } else if (docType == ProjectEnum.ProjectFileType.DIR.value()) {
                        modeFileRename(new_name, modeData, position);
                    }
                } else {
                    L.toastShort("请输入新的名称!");
                }
                dialog.dismiss();
            }
        });

        // AlertDialog buttons exist only once the dialog is shown, so the styling comes after
        // builder.show().
        AlertDialog dialog = builder.show();
        Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The cast expects the button bar to use LinearLayout.LayoutParams. The same params object
        // with weight 10 goes to both buttons, so they split the width equally.
        LinearLayout.LayoutParams okLl = (LinearLayout.LayoutParams) okButton.getLayoutParams();
        okLl.weight = 10;
        okButton.setLayoutParams(okLl);
        okButton.setTextColor(Color.parseColor("#00B589"));
        okButton.setTextSize(17f);

        Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        cancelButton.setTextColor(Color.parseColor("#333333"));
        cancelButton.setLayoutParams(okLl);
        cancelButton.setTextSize(17f);
    }

    /**
     * Renames the node on the server. On success, when the reply carries the renamed node, the
     * RecentlyProjectData row is updated from it. A COMMON_FILE_DELETE event without a position is
     * then posted.
     */
    public static void modeFileRename(String new_name, final ProjectModeData
            modeData, final Integer position) {
        ServiceParams params = new ServiceParams(CCBimRequestType.BIM_PROJECT_FILE_RENAME.order());
        params.put("name", new_name);
        params.put("nodeId", modeData.getNodeId());
        params.put("pjId", modeData.getPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
                    ProjectModeData rpd = result.getDataObject(ProjectModeData.class);
                    if (rpd != null) {
                        // The update finds the row by the old nodeId from modeData, not by an id
                        // from the reply.
                        dbUtil.update(RecentlyProjectData.build(rpd), "nodeId = '" + sqlText(modeData.getNodeId()) + "'");
                    }

                    EventBus.getDefault().post(new RefreshEvent("COMMON_FILE_DELETE"));
                    L.e("重命名成功 !");
                }
            }
        });
    }

    /**
     * Asks for a directory name and passes the trimmed input to the newFold that sends nodeType.
     * An empty input only shows a toast, and the dialog closes either way.
     */
    public static void newFoldDialog(final SharedTitleActivity ctx, final String pjId, final
    String parentId, final int nodeType) {
        SharedCommonDialog.Builder builder = new
                SharedCommonDialog.Builder(ctx);
        final View view = LayoutInflater.from(ctx).inflate(R.layout.view_new_fold, null);
        final EditText etInput = view.findViewById(R.id.et_Input);
        ProjectUtil.setEditTextInhibitInputSpeChat(etInput);
        etInput.setHint("请输入目录名称" + "(名称不能包含特殊符号(\\/:*\"<>|?)");
        builder.setTitle("新建目录");
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setPositiveButton("创建", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (StrUtil.notEmptyOrNull(etInput.getText().toString().trim())) {
                    newFold(ctx, etInput.getText().toString().trim(), pjId, parentId, nodeType);
                } else {
                    L.toastShort("请输入目录名称!");
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setContentView(view);
        SharedCommonDialog shareDialog = builder.create();
        shareDialog.show();
    }

    /**
     * Same dialog, also passing coId and classification to the seven-argument newFold.
     */
    public static void newFoldDialog(final SharedTitleActivity ctx, final String pjId, final
    String parentId, final int nodeType, final String coId, final Integer classification) {
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        final View view = LayoutInflater.from(ctx).inflate(R.layout.view_new_fold, null);
        final EditText etInput = view.findViewById(R.id.et_Input);
        ProjectUtil.setEditTextInhibitInputSpeChat(etInput);
        etInput.setHint("请输入目录名称" + "(名称不能包含特殊符号(\\/:*\"<>|?)");
        builder.setTitle("新建目录");
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setPositiveButton("创建", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (StrUtil.notEmptyOrNull(etInput.getText().toString().trim())) {
                    newFold(ctx, etInput.getText().toString().trim(), pjId, parentId, nodeType, coId, classification);
                } else {
                    L.toastShort("请输入目录名称!");
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setContentView(view);
        SharedCommonDialog shareDialog = builder.create();
        shareDialog.show();
    }

    /**
     * Optional fields are sent only when present: parentId, pjId and coId when non-empty,
     * classification when non-null. name is always sent.
     */
    private static void newFold(final SharedTitleActivity ctx, String name, String pjId, String
            parentId, int nodeType, String coId, Integer classification) {
        ServiceParams params =
                new ServiceParams(CCBimRequestType.BIM_PROJECT_DIR_NEW.order());
        if (StrUtil.notEmptyOrNull(parentId)) {
            params.put("parentId", parentId);
        }
        if (StrUtil.notEmptyOrNull(pjId)) {
            params.put("pjId", pjId);
        }
        if (StrUtil.notEmptyOrNull(coId)) {
            params.put("coId", coId);
        }
        params.put("name", name);
        if (classification != null) {
            params.put("classification", classification.intValue());
        }
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Posts the same COMMON_FILE_DELETE event used after a rename.
                    EventBus.getDefault().post(new RefreshEvent("COMMON_FILE_DELETE"));
                    L.toastShort("新建目录成功!");
                }
            }
        });
    }

    /**
     * Always sends nodeType, pjId and name, and adds parentId only when non-empty. Unlike the
     * other overload, pjId is put even when empty.
     */
    private static void newFold(final SharedTitleActivity ctx, String name, String pjId, String
            parentId, int nodeType) {
        ServiceParams params =
                new ServiceParams(CCBimRequestType.BIM_PROJECT_DIR_NEW.order());
        if (StrUtil.notEmptyOrNull(parentId)) {
            params.put("parentId", parentId);
        }
        params.put("nodeType", nodeType);
        params.put("pjId", pjId);
        params.put("name", name);
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new RefreshEvent("COMMON_FILE_DELETE"));
                    L.toastShort("新建目录成功!");
                }
            }
        });
    }

    /**
     * Adds the node to the collections. On success it posts the plain string event
     * getCollectStatus, the same one deleteCollecdtModeFile posts when there is no position.
     */
    public static void toCollectModeFile(final ProjectModeData modeData) {
        ServiceParams params = new ServiceParams(CCBimRequestType.BIM_PROJECT_COLLECT_ADD.order());
        params.put("nodeId", modeData.getNodeId());
        params.put("pjId", modeData.getPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post("getCollectStatus");
                    L.toastShort("收藏成功");
                }
            }
        });
    }

    //删除文件或文件夹
    public static void deleteFile(File file) {
        // Depth-first: children are deleted before their directory because File.delete fails on a
        // non-empty directory. The results of delete are not checked.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
            file.delete();
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 创建文件夹
     */
    public static void newDirDialog(final SharedTitleActivity ctx, final String pjId,
                                    final String parentId, final int nodeType) {
        // Folder-creation dialog in the AlertDialog style of reNameFileName. It passes the trimmed
        // name to the five-argument newFold.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        final View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_tip_edit, null);
        final EditText etInput = view.findViewById(R.id.et_search);

        TextView textView = new TextView(ctx);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ctx.getResources().getColor(R.color.black));
        textView.setTextSize(17f);
        textView.setPadding(10, ComponentInitUtil.dip2px(20f), 10, ComponentInitUtil.dip2px(15f));
        textView.setBackgroundColor(Color.WHITE);
        textView.setText("新建文件夹");
        builder.setCustomTitle(textView);
        ProjectUtil.setEditTextInhibitInputSpeChat(etInput);
        ProjectUtil.autoKeyBoardShow(etInput);
        etInput.setHint("文件夹名称");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String new_name = etInput.getText().toString().trim();
                if (StrUtil.notEmptyOrNull(new_name)) {
                    ModeFileHandle.newFold(ctx, new_name, pjId, parentId, nodeType);
                } else {
                    L.toastShort("请输入文件夹名称!");
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setView(view);
        AlertDialog dialog = builder.show();
        // Same button styling as reNameFileName, applied after show for the same reason.
        Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams okLl = (LinearLayout.LayoutParams) okButton.getLayoutParams();
        okLl.weight = 10;
        okButton.setLayoutParams(okLl);
        okButton.setTextColor(Color.parseColor("#00B589"));
        okButton.setTextSize(17f);

        Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        cancelButton.setTextColor(Color.parseColor("#333333"));
        cancelButton.setLayoutParams(okLl);
        cancelButton.setTextSize(17f);
    }

    public static void toOpenRelationFile(Activity ctx, ProjectModeData modeData, CommonImageView iconFile, boolean isSaveLocalFile) {
        if (modeData == null) {
            L.e("模型数据有误！");
            return;
        }

        String url = StrUtil.notEmptyOrNull(modeData.getFileKey()) && modeData.getFileKey().contains("http") ? modeData.getFileKey() : ProjectUtil.wrapBucketUrlModeData(modeData);

        AttachmentData ad = new AttachmentData();
        String fileEnd = "";
        String fileName = "";
        if (StrUtil.notEmptyOrNull(modeData.getFileName())) {
            fileName = modeData.getFileName();
            fileEnd = FileMiniUtil.getFileEnd(fileName);
        }
        if (StrUtil.notEmptyOrNull(modeData.getName())) {
            fileName = modeData.getName();
            if (StrUtil.notEmptyOrNull(fileEnd) && !fileName.contains(".")) {
                fileName += "." + fileEnd;
            }
        } else {
            if (!StrUtil.notEmptyOrNull(fileName)) {
                fileName = "";
            }
        }
        L.e("下载文件的名称: " + fileName);
        ad.setName(fileName);
        ad.setsType(modeData.getNodeType());
        ad.setFileSize("" + modeData.getFileSize());
        ad.setNodeId(modeData.getNodeId());
        ad.setPjId(modeData.getPjId());
        ad.setFileInfo(modeData.getFileInfo());
        if (isSaveLocalFile) {
            ad.setProject_id(modeData.getPjId());
        }
        ad.setbCanAction(modeData.isbCanAction());
        ad.setVersionId(StrUtil.notEmptyOrNull(modeData.getVersionId()) ? modeData.getVersionId() : "");
        // The page number is copied only when set.
        if (modeData.getPageNumber() != null) {
            ad.setPageNumber(modeData.getPageNumber());
        }
        if (StrUtil.notEmptyOrNull(modeData.getVersionId()) && modeData.getFileTypeId() != null && (modeData.getFileTypeId() == 2 || modeData.getFileTypeId() == 8)) {
            ServiceParams params = new ServiceParams(CCBimRequestType.CONVERT_URL.order());
            params.put("versionId", modeData.getVersionId());
            params.put("convertVersion", "1");
            List<BucketFileData> bucketFileDatas = SytevioApplication.getInstance().getDbUtil().findAllByKeyWhere(BucketFileData.class, "versionId = '" + sqlText(modeData.getVersionId()) + "'");
            BucketFileData bf = null;
            if (StrUtil.listNotNull(bucketFileDatas)) {
                bf = bucketFileDatas.get(0);
            }
            // A cached result opens directly with fileOpen unless ShowDraw.isMode accepts the
            // name. Names it accepts always go to the server.
            if (bf != null && !ShowDraw.isMode(fileName)) {
                fileOpen(bf, ad, ctx, iconFile, isSaveLocalFile);
                return;
            }
            UserService.getDataFromServer(true, params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    // A non-empty convertResult is shown as a toast, and handling ends there.
                    BucketFileData bucketFileData = result.getDataObject(BucketFileData.class);
                    if (bucketFileData != null && StrUtil.notEmptyOrNull(bucketFileData.getConvertResult())) {
                        L.toastLong(bucketFileData.getConvertResult());
                        return;
                    }
                    // A single fileKey means one output file: the result is tagged with the
                    // versionId, saved as the cache row and opened with fileOpen.
                    if (bucketFileData != null && StrUtil.notEmptyOrNull(bucketFileData.getFileKey())) {
                        bucketFileData.setVersionId(modeData.getVersionId());
                        SytevioApplication.getInstance().getDbUtil().save(bucketFileData);
                        fileOpen(bucketFileData, ad, ctx, iconFile, isSaveLocalFile);
                    } else if (bucketFileData != null && StrUtil.listNotNull(bucketFileData.getFileConvertResultsSenior())) {
                        bucketFileData.setVersionId(modeData.getVersionId());
                        bucketFileData.setConvertTime(modeData.getConvertTime());
                        bucketFileData.setFileConvertResultsString(bucketFileData.getFileConvertResults() != null ? bucketFileData.getFileConvertResults().toString() : null);
                        bucketFileData.setFileConvertResultsSeniorString(bucketFileData.getFileConvertResultsSenior().toString());
                        SytevioApplication.getInstance().getDbUtil().save(bucketFileData);
                        ad.setVersionId(modeData.getVersionId());
                        modeOpen(bucketFileData, ad, ctx, iconFile, isSaveLocalFile);
                    } else if ((bucketFileData != null) && (bucketFileData.getConvertStatus() != null)) {
                        if (bucketFileData.getConvertStatus() == BucketFileData.BucketFileType.FAIL.value()) {
                        }

                    }
                }

                @Override
                public void onError(Integer errorCode) {
                    super.onError(errorCode);

                }

                @Override
                public void onErrorMsg(Integer errorCode, String errorMsg) {
                    super.onErrorMsg(errorCode, errorMsg);
                    // Error text that parses as JSON is read as ConvertErrorData. Its errorInfo
                    // and suggest are joined with a newline when errorInfo is present: info X with
                    // suggest Y gives X, a newline, then Y.
                    if (isJson(errorMsg)) {
                        ConvertErrorData convertErrorData = JSON.parseObject(errorMsg, ConvertErrorData.class);
                        // Reconversion is offered only when the error data allows it, and
                        // confirming calls resetConvert for this version.
                        if (convertErrorData.isCanReConvert()) {
                            DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        resetConvert(modeData.getVersionId());
                                    }
                                    dialog.dismiss();
                                }
                            }, (StrUtil.notEmptyOrNull(convertErrorData.getErrorInfo()) ? convertErrorData.getErrorInfo() + "\n" : "")
                                    + (StrUtil.notEmptyOrNull(convertErrorData.getSuggest()) ? convertErrorData.getSuggest() : ""), "文件转换失败", "重新转换", "取消").show();
                        } else {
                            DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, (StrUtil.notEmptyOrNull(convertErrorData.getErrorInfo()) ? convertErrorData.getErrorInfo() + "\n" : "")
                                    + (StrUtil.notEmptyOrNull(convertErrorData.getSuggest()) ? convertErrorData.getSuggest() : ""), "文件转换失败", "知道了", "").show();
                        }
                    } else {
                        // Plain-text errors: the first two codes show an information dialog whose
                        // title depends on the code, the next code offers reconversion, and any
                        // other message becomes a toast.
                        if (errorCode == -310044 || errorCode == -310045) {
                            DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, errorMsg, errorCode == -310044 ? "文件等待转换中" : "文件转换中", "知道了", "").show();
                        } else if (errorCode == -310036) { //转换失败，可重新转换
                            DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        resetConvert(modeData.getVersionId());
                                    }
                                    dialog.dismiss();
                                }
                            }, errorMsg, "文件转换失败", "重新转换", "取消").show();
                        } else {
                            L.toastLong(errorMsg);
                        }
                    }
                }
            });

            return;
        }
        ad.setUrl(url);
        AttachUtils.attachCcbimClick(ctx, ad, iconFile);
    }

    /**
     * Makes a value fit inside a single-quoted SQL literal by doubling its quotes, so a'b becomes
     * a''b. String.valueOf turns null into the text null.
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Any exception from JSON.parseObject counts as not JSON; there is no separate null or empty
     * check.
     */
    public static boolean isJson(String errorMsg) {
        try {
            JSON.parseObject(errorMsg);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Asks the server to convert the version again. The result is not acted on.
     */
    public static void resetConvert(String versionId) {
        ServiceParams params = new ServiceParams(CCBimRequestType.BIM_FILE_RESET_CONVERT.order());
        params.put("versionId", versionId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                }
            }
        });
    }
}
