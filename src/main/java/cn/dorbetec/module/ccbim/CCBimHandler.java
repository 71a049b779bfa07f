/*
 * Static helpers that open a CCBim port reference (PortData) either as a plain file or as a model.
 * portClick first checks the caller: from MobileSurfaceActivity it just returns the port's
 * viewInfo. Otherwise it builds an AttachmentData and looks up a cached BucketFileData by version
 * id in the activity's local database. A cached file key opens it as a file via fileOpen, cached
 * senior convert results open it as a model via modeOpen, and anything else asks the server for
 * the convert result, caching a keyed reply before opening it. modeOpen packs port fields into a
 * string map for LoadModeAction, and putExtra copies such a map into an Intent.
 */
package cn.dorbetec.module.ccbim;

import android.app.Activity;
import android.content.Intent;

import cn.dorbetec.module.ccbim.cadshow.action.LoadModeAction;
import cn.dorbetec.module.ccbim.data.BucketFileData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.platform.PlatformUtil;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.FileMd5Util;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PortData;
import com.sytevio.wq.modules.file.assist.AttachUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CCBimHandler {

    /*
		 * 获取月份
		 */
    public static String getDateMonthMM(long date) {
        // Formats an epoch-millisecond time with the MM pattern, so a time in March gives "03".
        return TimeUtils.getFormatter("MM").format(date);
    }

    // 这是传递参数的方法
    public static void putExtra(HashMap<String, String> map, Intent intent) {
        // 参数不为空的时候
        if (map != null && intent != null) {
            // Each entry becomes a String extra under its own key.
            Set<String> keys = map.keySet();
            for (String key : keys) {
                intent.putExtra(key, map.get(key));
            }
        } else {
            // Nothing is copied when either argument is null; only an error is logged.
            L.e("没有需要赋值action的对象，---");
        }

    }

    public static void portClick(SharedTitleActivity ctx, PortData portData,
                                 String fromActivity, boolean bCanAction) {

        if (StrUtil.notEmptyOrNull(fromActivity)
                && fromActivity.equals("MobileSurfaceActivity")) {
            Intent intent = new Intent();
            intent.putExtra("viewInfo", portData.getViewInfo());
            ctx.setResult(Activity.RESULT_OK, intent);
            ctx.finish();
        } else {// 不是编辑页面的附件
            if (portData != null) {
                // 得到附件对象
                AttachmentData attachmentData = new AttachmentData();
                String portName = "";
                String format = "";
                // The file name wins over the model name; the model name only supplies a suffix.
                // If getFileEnd gives "rvt" for the model name and the file name is "plan", the
                // name becomes "plan.rvt"; a file name with any dot is kept as is.
                if (StrUtil.notEmptyOrNull(portData.getModelName())) {
                    portName = portData.getModelName();
                    format = FileMd5Util.getFileEnd(portName);
                }
                if (StrUtil.notEmptyOrNull(portData.getFileName())) {
                    portName = portData.getFileName();
                    if (StrUtil.notEmptyOrNull(format)
                            && !portName.contains(".")) {
                        portName = portName + "." + format;
                    }
                } else if (!StrUtil.notEmptyOrNull(portName)) {
                    portName = "";
                }
                L.e("下载文件的名称: " + portName);
                attachmentData.setsType(1);// 传入的附件固定为1
                attachmentData.setName(portName);
                if (portData.getFileSize() != null) {
                    // The size is divided by 1024 as a double and turned into text, so 2048
                    // becomes "2.0".
                    attachmentData.setFileSize(portData.getFileSize() / 1024d
                            + "");
                }
                attachmentData.setNodeId(portData.getNodeId());
                // 传入的是版本id
                attachmentData.setUrl(portData.getVersionId());
                attachmentData.setVideoPrew(portData.toString());
                attachmentData.setbCanAction(bCanAction);
                if (StrUtil.notEmptyOrNull(portData.getVersionId())) {
                    attachmentData.setVersionId(portData.getVersionId());
                }
                // The attachment is filled first, but without a version id nothing is opened and
                // no request is sent.
                if (StrUtil.isEmptyOrNull(portData.getVersionId())) {
                    L.toastShort("没有文件版本ID，直接返回");
                    return;
                }
                CcbimServiceParams sParams = new CcbimServiceParams(
                        CCBimRequestType.CONVERT_URL.order());
                sParams.put("versionId", portData.getVersionId());
                sParams.put("convertVersion", "1");

                // 转义单引号，避免拼接进查询条件时出错
                List<BucketFileData> fileDatas = ctx
                        .getDbUtil()
                        .findAllByKeyWhere(
                                BucketFileData.class,
                                "versionId = '" + portData.getVersionId().replace("'", "''") + "'");
                BucketFileData fileData = null;
                // Only the first cached row for the version id is used.
                if (StrUtil.listNotNull(fileDatas)) {
                    fileData = fileDatas.get(0);
                }
                // A file key is checked before convert results, so a record with both opens as a
                // file; the server reply below is handled in the same order.
                if (fileData != null && StrUtil.notEmptyOrNull(fileData.getFileKey())) {
                    fileOpen(fileData, attachmentData, ctx);

                } else if (fileData != null && StrUtil.listNotNull(fileData.getFileConvertResultsSenior())) {
                    modeOpen(ctx, portData, bCanAction);
                } else {
                    UserService.getDataFromServer(true, sParams,
                            new ServiceRequester() {
                                @Override
                                public void onResult(ResultEx result) {
                                    BucketFileData getData = result.getDataObject(BucketFileData.class);
                                    if (getData != null && StrUtil.notEmptyOrNull(getData.getFileKey())) {
                                        // The version id is set before saving so that the next
                                        // local lookup by versionId finds this row; only replies
                                        // with a file key are cached.
                                        getData.setVersionId(portData.getVersionId());
                                        ctx.getDbUtil().save(getData);
                                        fileOpen(getData, attachmentData, ctx);
                                    } else if (getData != null && StrUtil.listNotNull(getData.getFileConvertResultsSenior())) {
                                        modeOpen(ctx, portData, bCanAction);
                                    } else {
                                        L.toastShort("模型还没有转换完成，请稍候查看！");
                                        cleanQR();
                                    }

                                }

                                @Override
                                public void onError(Integer statusCode) {
                                    // A failed request ends like an unconverted model: the same
                                    // toast and no opening.
                                    cleanQR();
                                    L.toastShort("模型还没有转换完成，请稍候查看！");
                                }

                            });
                }
            } else {
                cleanQR();
                L.e("文件出错，portData为空");
            }
        }
    }

    // 开启模型
    public static void modeOpen(Activity sctx, PortData portData,
                                boolean bCanAction) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("filePath", "");
        map.put("fileName", portData.getFileName());
        String nodeId = portData.getNodeId();
        boolean isSelect = false;
        if (StrUtil.notEmptyOrNull(nodeId)) {
            // "SELECT_TASK" is 11 characters and "SELECT_DISCUSS" 14, so "SELECT_TASK123" leaves
            // nodeId "123" with selectType SELECT_TASK. The second check runs on the already
            // stripped value.
            if (nodeId.startsWith("SELECT_TASK")) {
                nodeId = nodeId.substring(11);
                map.put("selectType", "SELECT_TASK");
                isSelect = true;
            }
            if (nodeId.startsWith("SELECT_DISCUSS")) {
                nodeId = nodeId.substring(14);
                map.put("selectType", "SELECT_DISCUSS");
                isSelect = true;
            }
        }
        L.e("nodeId = " + nodeId);

        map.put("nodeId", nodeId);
        // selectMode is only present for node ids that carried one of the two prefixes.
        if(isSelect)map.put("selectMode", "1");
        map.put("portInfo", portData.toString());
        map.put("nodeType", "1");
        // "1" when actions are allowed, "2" otherwise.
        map.put("key_can_action", bCanAction ? "1" : "2");
        map.put("versionId", portData.getVersionId());// 版本id
        map.put("isLocation", portData.getType());

        LoadModeAction.invoke(sctx, map);
    }

    // 去打开文件
    private static void fileOpen(BucketFileData getData,
                                 AttachmentData attachmentData, SharedTitleActivity ctx) {
        // The bucket URL is built from the record's account type, bucket and key, with null as the
        // first argument.
        attachmentData.setUrl(PlatformUtil.wrapBucketUrl(null,
                getData.getAccountType(), getData.getFileBucket(),
                getData.getFileKey()));
        AttachUtils.attachCcbimClick(ctx, attachmentData, null);
    }

    private static void cleanQR() {
    }

}
