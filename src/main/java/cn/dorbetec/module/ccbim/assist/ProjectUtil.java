/*
 * Static helpers for the project-file screens: input filtering, a notification-permission check
 * and prompt, date and dp conversions, comma-list parsing, icon selection for project nodes, local
 * database reads and writes, and building operation-menu lists from a permission level. The icon
 * methods may first swap a ProjectModeData for its stored copy, found by pjId and nodeId, and then
 * choose between a folder icon, a suffix-based resource and a remote thumbnail. The
 * permission-list methods compare one integer level against the thresholds 4, 8, 16 and 32. A flag
 * (bPj or bAdmin, depending on the method) raises the level to 999 so that every threshold passes.
 * The database helpers take the application's db util and skip the work when it is null. There is
 * no mutable state.
 */
package cn.dorbetec.module.ccbim.assist;

import android.app.AppOpsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectFileType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.RecordTypeData;
import cn.dorbetec.module.ccbim.data.enums.BimModeTypeEnum;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.projectfile.data.PowerOperateData;
import cn.dorbetec.platform.PlatformUtil;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.GlideUtil;
import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProjectUtil {

    /**
     * Names of the AppOpsManager constant and method that isNotificationEnabled looks up by
     * reflection.
     */
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

    /**
     * 限制输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // Each insertion is checked as a whole: if the inserted text holds any of / : * . < > | ?
        // the whole chunk is dropped, so pasting "a.b" inserts nothing. Returning null keeps the
        // text as typed.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                Pattern p = Pattern.compile("[\\/:*.<>|?]");
                Matcher m = p.matcher(source.toString());
                if (m.find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the view's whole filter array, so any filters set earlier, such as a
        // length limit, are removed.
        editText.setFilters(new InputFilter[]{filter});
    }


    /**
     * 获取通知权限判断
     *
     * @param context 上下文
     * @return true: 已开启通知, false: 未开启或未知(大部分是未开启)
     */
    public static boolean isNotificationEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        boolean isOpen = false;
        try {
            // AppOpsManager.checkOpNoThrow and OP_POST_NOTIFICATION are reached by reflection
            // rather than by direct calls. Any reflection failure is caught below and leaves
            // isOpen false, so failure reads as "not enabled".
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the object passed to get is ignored and the constant's value
            // is returned.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; every other mode returns false.
            isOpen = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    /**
     * 检测是否当前是否开启消息通知权限-并进行提示
     *
     * @param context 上下文环境
     */
    public static void checkNotifyPermission(Context context) {
        // isNotificationEnabled runs twice here, once for the log and once for the decision.
        L.e("当前手机是否拥有通知权限：" + isNotificationEnabled(context));
        if (!isNotificationEnabled(context)) {
            DialogUtil.initCommonDialog(context, (dialog, which) -> {
                // Only the positive button opens the system settings screen. Any button closes the
                // dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    context.startActivity(intent);
                }
                dialog.dismiss();
            }, "当前应用未获取消息通知权限，请前往手机管理界面授权！").show();
        }
    }

    /**
     * 时间戳自动当前年的第一天
     */
    public static Long getDateOfYear() {
        // Uses the default time zone, so the result is local midnight at the start of the current
        // year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static void toShowQr(ImageView imageView, String pjId) {
        ServiceParams sp = new ServiceParams(CCBimRequestType.BIM_PROJECT_GET_QR.order());
        sp.put("pjId", pjId);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                if (data.isSuccess()) {
                    StrUtil.notEmptyOrNull(data.getObject());
                }
            }
        });
    }

    /**
     * 显示图标
     */
    public static void setModeIcon(SharedTitleActivity act, ProjectModeData da, CommonImageView imageView) {
        if (da == null) {
            L.e("数据出错了，找问题");
            return;
        }
        if (da.getNodeType() == null) {
            // The stored row replaces da only when one is found; otherwise the caller's object is
            // used unchanged.
            ProjectModeData temp = SytevioApplication.getInstance().getDbUtil()
                    .findByWhere(ProjectModeData.class, "pjId = '"
                            + escapeSql(da.getPjId()) + "' and nodeId = '" + escapeSql(da.getNodeId()) + "'");
            if (temp != null) {
                da = temp;
            }
        }
        if (da.getNodeType() == null) {
            int resId = FileMiniUtil.fileRId(da.getSuffix());
            if (resId == R.drawable.f_img) {
                if (StrUtil.notEmptyOrNull(da.getFileKey())) {
                    String url = PlatformUtil.wrapBucketUrl(da.getAccountType(),da.getFileBucket(), da.getFileKey());
                    act.getBitmapUtil().load(imageView, url, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    imageView.setImageResource(resId);
                }
            } else {
                act.getBitmapUtil().load(act, imageView, resId);
            }
        }
        // This runs after the branch above as well and may replace its icon. getType must be
        // non-null, since it is unboxed; a non-directory with no nodeType keeps the icon set
        // above.
        if (da.getType().intValue() == ProjectFileType.DIR.value()) {
            imageView.setImageResource(R.drawable.icon_wenjianjia);
        } else if (da.getNodeType() != null) {
            if (da.getNodeType().intValue() == ProjectModeData.NodeType.MODE.value()) {
                if (da.getAppId() != null && da.getAppId() != 230) {
                    BimModeTypeEnum en = BimModeTypeEnum.valeOf(da.getAppId());
                    imageView.setImageResource(en.getResId());
                } else {
                    if (StrUtil.notEmptyOrNull(da.getImageKey())) {
                        String url = PlatformUtil.wrapBucketUrl(da.getAccountType(),da.getFileBucket(), da.getImageKey());
                        act.getBitmapUtil().load(imageView, url, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                    } else {
                        imageView.setImageResource(FileMiniUtil.fileRId(da.getSuffix()));
                    }
                }
            } else {
                int resId = FileMiniUtil.fileRId(da.getSuffix());
                if (resId == R.drawable.f_img) {
                    if (StrUtil.notEmptyOrNull(da.getFileKey())) {
                        GlideUtil.load(act, StrUtil.notEmptyOrNull(da.getThumbUrl()) ? da.getThumbUrl() : da.getDownloadUrl(), imageView);
                    } else {
                        imageView.setImageResource(resId);
                    }
                } else {
                    act.getBitmapUtil().load(SytevioApplication.getInstance(), imageView, resId);
                }
            }
        }
    }

    /**
     * 显示图标
     */
    public static void setModeIconNew(SharedTitleActivity act, ProjectModeData da, CommonImageView imageView) {
        if (da == null) {
            L.e("数据出错了，找问题");
            return;
        }
        if (da.getNodeType() == null) {
            ProjectModeData temp = SytevioApplication.getInstance().getDbUtil()
                    .findByWhere(ProjectModeData.class, "pjId = '"
                            + escapeSql(da.getPjId()) + "' and nodeId = '" + escapeSql(da.getNodeId()) + "'");
            if (temp != null) {
                da = temp;
            }
        }
        if (da.getNodeType() == null) {
            int resId = FileMiniUtil.fileRId(da.getSuffix());
            if (resId == R.drawable.f_img) {
                if (StrUtil.notEmptyOrNull(da.getFileKey())) {
                    String url = PlatformUtil.wrapBucketUrl(da.getAccountType(),da.getFileBucket(), da.getFileKey());
                    act.getBitmapUtil().load(imageView, url, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    imageView.setImageResource(resId);
                }
            } else {
                act.getBitmapUtil().load(act, imageView, resId);
            }
        }
        if (da.getType().intValue() == ProjectFileType.DIR.value()) {
            imageView.setImageResource(R.drawable.icon_wenjianjia);
        } else {
            int resId = FileMiniUtil.fileRId(da.getSuffix());
            if (resId == R.drawable.f_img) {
                if (StrUtil.notEmptyOrNull(da.getFileKey())) {
                    GlideUtil.load(act, StrUtil.notEmptyOrNull(da.getThumbUrl()) ? da.getThumbUrl() : da.getDownloadUrl(), imageView);
                } else {
                    imageView.setImageResource(resId);
                }
            } else {
                act.getBitmapUtil().load(SytevioApplication.getInstance(), imageView, resId);
            }
        }
    }

    /**
     * 将url转换成附件
     */
    public static List<AttachmentData> getAttachmentList(String ls) {
        List<AttachmentData> attas = new ArrayList<AttachmentData>();
        if (StrUtil.isEmptyOrNull(ls))
            return null;

        if (ls.contains(",")) {
            String[] uls = ls.split(",");
            for (String url : uls) {
                if (StrUtil.notEmptyOrNull(url)) {
                    AttachmentData ad = new AttachmentData(url);
                    ad.setLoaclUrl(url);
                    ad.setType(AttachType.PICTURE.value());
                    attas.add(ad);
                }
            }
        } else {
            AttachmentData ad = new AttachmentData(ls);
            ad.setLoaclUrl(ls);
            ad.setType(AttachType.PICTURE.value());
            attas.add(ad);
        }
        return attas;
    }

    /**
     * Same splitting rules as getAttachmentList, but returns the plain strings. Empty or null
     * input gives null.
     */
    public static List<String> getFileList(String ls) {
        List<String> attas = new ArrayList<String>();
        if (StrUtil.isEmptyOrNull(ls))
            return null;

        if (ls.contains(",")) {
            String[] uls = ls.split(",");
            for (String url : uls) {
                if (StrUtil.notEmptyOrNull(url)) {
                    attas.add(url);
                }
            }
        } else {
            attas.add(ls);
        }
        return attas;
    }

    /**
     * Parses the pattern yyyy/MM/dd HH:mm:ss. Empty, null or unparsable input falls back to the
     * current time and never returns null.
     */
    public static Date dateFromString(String dateTime) {
        if (StrUtil.isEmptyOrNull(dateTime)) {
            return new Date(System.currentTimeMillis());
        }
        DateFormat formatter = TimeUtils.getFormatter("yyyy/MM/dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date(System.currentTimeMillis());
        }
        return date;
    }

    /**
     * 自动弹出键盘
     */
    public static void autoKeyBoardShow(final EditText editText) {
        // The Handler is bound to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread. The request is delayed by 100 ms instead of
        // being made at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 100);
    }

    /**
     * 获取最小的RecordId减一，无记录时为0
     */
    public static Long getMinpxRecordId() {
        Long minRecordId = 0l;
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (db != null) {
            // noteId+0 makes the comparison numeric. With a smallest noteId of 5 the result is 4,
            // and with no rows ifnull gives 0. If the database is unavailable the result is also
            // 0.
            minRecordId = db.findDbModelBySQL("select  ifnull(min(noteId+0) -1,0) as minpxNoteId from record_data")
                    .getLong("minpxNoteId");
        }
        return minRecordId;
    }

    /**
     * 解析模型数据获取最新的路径
     */
    public static String wrapBucketUrlModeData(ProjectModeData projectModeData) {
        String thumUrl;
        if (StrUtil.notEmptyOrNull(projectModeData.getVersionId())
                && (projectModeData.getNodeType() == ProjectModeData.NodeType.MODE.value()
                || projectModeData.getNodeType() == ProjectModeData.NodeType.CAD.value()
                || (projectModeData.getNodeType() == ProjectModeData.NodeType.COMMON.value() && FileMiniUtil.isDwg(projectModeData.getFileName())))) {
            thumUrl = PlatformUtil.wrapBucketUrlWithVersionId(projectModeData.getVersionId());
        } else {
            thumUrl = PlatformUtil.wrapBucketUrl(null, projectModeData.getAccountType(),projectModeData.getFileBucket(), projectModeData.getFileKey());
        }
        return thumUrl;
    }

    /**
     * Fetches the record note types and replaces the local RecordTypeData table. The clear runs
     * only when the response succeeds and holds a non-empty list, so a failed or empty response
     * keeps the cached rows.
     */
    public static void getTaskSafeTypeData() {
        UserService.getDataFromServer(new ServiceParams(CCBimRequestType.GET_RECORD_NOTE_TYPE_DATA.order()),new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                if (data.isSuccess()) {
                    List<RecordTypeData> dataList = data.getDataArray(RecordTypeData.class);
                    DbUtil db = SytevioApplication.getInstance().getDbUtil();
                    if (db != null && StrUtil.listNotNull(dataList)) {
                            db.clear(RecordTypeData.class);
                        db.saveAll(dataList);
                    }
                }
            }
        });
    }

    /**
     * 检查数据 是否在列表中
     */
    public static boolean getBCheck(String lsStr, String modeName) {
        if (StrUtil.isEmptyOrNull(lsStr))
            return false;

        boolean bCheck = false;
        if (lsStr.contains("[") || lsStr.contains("]")) {
            lsStr = lsStr.substring(1, lsStr.length() - 1);
        }
        if (lsStr.contains(",")) {

            String[] mns = lsStr.split(",");
            for (int i = 0; i < mns.length; i++) {
                if (modeName.equalsIgnoreCase(mns[i].trim())) {
                    bCheck = true;
                    break;
                }
            }

        } else {
            bCheck = lsStr.equalsIgnoreCase(modeName);
        }
        return bCheck;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. At density
        // 2.0, 10.3 dp gives 21.1, which becomes 21.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Joins the items with commas and no spaces. A null or empty list yields an empty buffer.
     */
    public static StringBuffer getBufferParams(List<String> ls) {
        StringBuffer sf = new StringBuffer();
        if (StrUtil.listNotNull(ls)) {
            for (String str : ls) {
                if (sf.length() == 0) {
                    sf.append(str);
                } else {
                    sf.append(",").append(str);
                }
            }
        }
        return sf;
    }

    /**
     * 转义SQL字符串中的单引号
     */
    private static String escapeSql(String value) {
        // Doubling each single quote keeps a value like O'Neil inside its quoted SQL literal as
        // O''Neil. Null is returned unchanged and then appears as the text null inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public static void topPjList(String pjId, boolean top) {
        try {
            SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
            if (dbUtil != null) {
                if(top){
                    // Moves the project above the others by giving it one more than the largest
                    // numeric sort_number, ignoring rows whose sort_number is 10000. With a
                    // maximum of 7 it becomes '8'. Unpinning sets '0'. Values are stored as quoted
                    // text.
                    dbUtil.updateBySql(WorkerProject.class, "sort_number = '"+(dbUtil.findDbModelBySQL("select max(sort_number+0) as max_sort  from bim_project_list_data where sort_number <> 10000").getInt("max_sort")+1) +"' where pjId = '"+escapeSql(pjId)+"'");
                }else{
                    dbUtil.updateBySql(WorkerProject.class, "sort_number = '0' where pjId = '"+escapeSql(pjId)+"'");
                }
            }
        } catch (Exception e) {
            // Any exception from the lookup or the update is passed to the shared handler rather
            // than thrown to the caller.
            CheckedExceptionHandler.handleException(e);
        }
    }

    public static int getMonthValueFromMillis(long millis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.MONTH is zero-based, so January returns 0, and the month is read in the default
        // time zone.
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Non-admins always get 历史版本 and gain entries as the level passes 4 and 8. Rename and delete
     * need 16 and 32 for everyone. For example, a non-admin at level 8 gets 历史版本, 下载, 分享 and 更新.
     * The list order is the order the entries are added.
     */
    public static List<String> getPowerList(boolean bAdmin, boolean bPj, int isHasOrder){
        int id = isHasOrder;
        if(bPj){
            id = 999;
        }
        List<String> listStrings = new ArrayList<>();
        if(!bAdmin){
            listStrings.add("历史版本");
            if(id >= 4){
                listStrings.add("下载");
                listStrings.add("分享");
            }
            if(id >= 8){
                listStrings.add("更新");
            }
        }
        if(id >= 16){
            listStrings.add("重命名");
        }
        if(id >= 32){
            listStrings.add("删除");
        }
        return listStrings;
    }

    /**
     * Delete comes first when the level reaches 32. Directories can get only rename (16) and share
     * (4). Files always get 历史版本, then rename (16), update (8), and share plus download (4).
     */
    public static List<PowerOperateData> getPowerDataList(boolean isDir, boolean bPj, int isHasOrder){
        int id = isHasOrder;
        if(bPj){
            id = 999;
        }
        List<PowerOperateData> listData = new ArrayList<>();
        if(id >= 32){
            listData.add(new PowerOperateData("删除", R.drawable.icon_power_delete));
        }
        if(isDir){
            if(id >= 16){
                listData.add(new PowerOperateData("重命名", R.drawable.icon_power_rename));
            }
            if(id >= 4){
                listData.add(new PowerOperateData("分享", R.drawable.icon_power_share));
            }
        }else{
            listData.add(new PowerOperateData("历史版本", R.drawable.icon_power_history));
            if(id >= 16){
                listData.add(new PowerOperateData("重命名", R.drawable.icon_power_rename));
            }
            if(id >= 8){
                listData.add(new PowerOperateData("更新", R.drawable.icon_power_update));
            }
            if(id >= 4){
                listData.add(new PowerOperateData("分享", R.drawable.icon_power_share));
                listData.add(new PowerOperateData("下载", R.drawable.icon_power_download));
            }
        }
        return listData;
    }

    /**
     *检查权限生成 用于列表中 8代表新增了
     */
    public static List<String> getPowerList(boolean bAdmin, boolean bPj, int isHasOrder, int bFav){
        int id = isHasOrder;
        if(bPj){
            id = 999;
        }
        List<String> listStrings = new ArrayList<>();
        if(!bAdmin){
            listStrings.add("历史版本");
            listStrings.add("收藏");

            if (id >= 4) {
                listStrings.add("下载");
                listStrings.add("分享");
            }
            if (id >= 8 && bFav == 1) {
                listStrings.add("更新");
            }
        }
        if(id >= 16){
            listStrings.add("重命名");
        }
        if(id >= 32){
            listStrings.add("删除");
        }
        return listStrings;
    }

    /**
     * 检查权限按钮生成 只用于文件夹
     */
    public static List<String> getDirPowerList(boolean bAdmin, int isHasOrder){
        int id = isHasOrder;
        // Here bAdmin, not a project flag, raises the level to 999, so admins get both rename and
        // delete.
        if(bAdmin){
            id = 999;
        }
        List<String> listStrings = new ArrayList<>();
        if(id >= 16){
            listStrings.add("重命名");
        }
        if(id >= 32){
            listStrings.add("删除");
        }
        return listStrings;
    }


    public static boolean canAdd(int bftName, int isHasOrder) {
        boolean bAdmin = false;
        // bftName 1 accepts a manager of the current worker project or a super admin. 2 accepts
        // only a super admin. Any other value skips the admin check. Without admin rights, a level
        // of 8 or more still allows adding.
        if(bftName == 1){
            bAdmin = ContactDataUtil.judgeMangerMan(ContactApplicationLogic.gWorkerPjId()) || ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId());
        }else if(bftName == 2){
            bAdmin = ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId());
        }
        if(bAdmin){
            return true;
        }
        if (isHasOrder >= 8) {
            return true;
        }
        return false;
    }

    /**
     * 设置文件图标
     */
    public static void setFileHeadIcon(SharedTitleActivity act, ProjectModeData da, CommonImageView imageView) {
        if (da == null) {
            L.e("数据出错了，找问题");
            return;
        }
        // Uses ProjectEnum's file type and maps the icon from the file name rather than the
        // suffix. Only image files with a fileKey load a remote thumbnail.
        if (da.getType().intValue() == ProjectEnum.ProjectFileType.DIR.value()) {
            imageView.setImageResource(R.drawable.icon_wenjianjia);
        } else {
            int resId = FileMiniUtil.fileRId(da.getFileName());
            if (resId == R.drawable.f_img) {
                if (StrUtil.notEmptyOrNull(da.getFileKey())) {
                    String url = PlatformUtil.wrapBucketUrl(da.getAccountType(),da.getFileBucket(), da.getFileKey());
                    act.getBitmapUtil().load(imageView, url, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    imageView.setImageResource(resId);
                }
            } else {
                act.getBitmapUtil().load(SytevioApplication.getInstance(), imageView, resId);
            }
        }
    }


    /**
     * 设置文件图标
     */
    public static void setFileIcon(SharedTitleActivity act, ProjectModeData da, CommonImageView imageView) {
        if (da == null) {
            L.e("数据出错了，找问题");
            return;
        }
        // Sets only local resources: the folder icon or the icon mapped from the file name, with
        // no remote load.
        if (da.getType().intValue() == ProjectEnum.ProjectFileType.DIR.value()) {
            imageView.setImageResource(R.drawable.icon_wenjianjia);
        } else {
            imageView.setImageResource(FileMiniUtil.fileRId(da.getFileName()));
        }
    }


    public static void CopyToClipboard(Context mContext, String content) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the android.content ClipboardManager, which sets plain text and replaces the
        // current clip.
        cmb.setText(content);
    }

    /**
     * double 去掉小数点0
     */
    public static String trimZero(String mydouble){
        // indexOf > 0 skips both whole numbers and strings that start with the dot, such as ".50".
        // The first regex strips every trailing zero, so "1.500" becomes "1.5" and "2.000" becomes
        // "2.". The second regex removes a dot left at the end, giving "2".
        if (mydouble.indexOf(".") > 0) {//判断是否有小数位
            //去掉多余的0
            mydouble = mydouble.replaceAll("0+?$", "");
            mydouble = mydouble.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return mydouble;
    }

    public static boolean canDown(boolean bAdmin, int isHasOrder){
        int id = isHasOrder;
        if(bAdmin){
            id = 999;
        }
        // Admins always pass; others need a level of at least 4.
        return id >= 4 ? true : false;
    }

}
