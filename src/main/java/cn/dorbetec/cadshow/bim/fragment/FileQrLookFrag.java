/*
 * Shows the landing page for a shared file opened from a QR code, and opens the file when the
 * confirm button is tapped. onCreate takes the host FileQrActivity and its QR data. onCreateView
 * binds the views and calls initView, which fills in the name, sharer and expiry and then calls
 * getData. getData reuses detail data already held by the activity, or requests it by QR code id,
 * and parses its node JSON into projectFileData. onClick needs both detailData and projectFileData
 * to be set, and sends the file either to the BIM viewer or to the attachment opener depending on
 * its file type id.
 */
package cn.dorbetec.cadshow.bim.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.cadshow.bim.FileQrActivity;
import cn.dorbetec.cadshow.bim.data.ProjectFileData;
import cn.dorbetec.cadshow.bim.data.ProjectModeQrData;
import cn.dorbetec.module.ccbim.CCBimHandler;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ModeDetailData;
import cn.dorbetec.module.ccbim.data.QRModeData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PortData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.global.CoConfig;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;

public class FileQrLookFrag extends Fragment implements View.OnClickListener {
    FileQrActivity ctx;
    /**
     * Basic share info read from the activity in onCreate; it supplies the file name, sharer,
     * expiry and header icon shown before any detail data arrives.
     */
    QRModeData qrModeData;
    /**
     * Parsed from detailData's node JSON in getData and null until that succeeds, in which case
     * onClick shows the cannot-open toast.
     */
    ProjectFileData projectFileData;
    ModeDetailData detailData;

    private ImageView iv_header;
    private TextView tv_filename,tv_name,tv_indate,tv_filesize,tv_sure;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be FileQrActivity; any other activity throws
        // ClassCastException here.
        ctx = (FileQrActivity) getActivity();
        qrModeData = ctx.getQrModeData();
    }

    /**
     * Builds the download URL for a file node. A non-empty version id is used only for model
     * nodes, or for common nodes whose file name FileMiniUtil treats as DWG. Every other case,
     * including an empty version id, falls back to the URL built from account type, bucket and
     * key.
     */
    public static String wrapBucketUrlModeData(ProjectFileData pfd) {
        if (StrUtil.notEmptyOrNull(pfd.getVersionId())) {
            if (pfd.getNodeType().intValue() ==  ProjectFileData.NodeType.MODE.value()
                    || (pfd.getNodeType().intValue() == ProjectFileData.NodeType.COMMON.value() && FileMiniUtil.isDwg(pfd.getFileName()))) {
                return GlobalUtil.wrapBucketUrlWithVersionId(pfd.getVersionId());
            } else {
                return GlobalUtil.wrapBucketUrl(null, pfd.getAccountType(), pfd.getFileBucket(), pfd.getFileKey());
            }
        } else {
            return GlobalUtil.wrapBucketUrl(null, pfd.getAccountType(), pfd.getFileBucket(), pfd.getFileKey());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_file_qr_look, container, false);
        iv_header = v.findViewById(R.id.iv_header);
        tv_filename = v.findViewById(R.id.tv_filename);
        tv_name = v.findViewById(R.id.tv_name);
        tv_indate = v.findViewById(R.id.tv_indate);
        tv_filesize = v.findViewById(R.id.tv_filesize);
        tv_sure = v.findViewById(R.id.tv_sure);
        // Confirm taps are handled by this fragment's own onClick.
        tv_sure.setOnClickListener(this);

        // initView must run after the view lookups above, because it writes to those views and
        // starts loading data.
        initView();
        return v;
    }

    private void initView() {
        if (StrUtil.notEmptyOrNull(qrModeData.getFileName())) {
            tv_filename.setText(qrModeData.getFileName());
        }
        if (StrUtil.notEmptyOrNull(qrModeData.getMemberName())) {
            tv_name.setText(String.format("分享者：%s", qrModeData.getMemberName()));
        }
        // An expire type of -1 shows the permanent-validity text; any other value formats the
        // expire timestamp through getTime.
        if (qrModeData.getExpireType() == -1) {
            tv_indate.setText("有效期：永久有效");
        } else {
            tv_indate.setText(String.format("有效期：%s", getTime(qrModeData.getExpire())));
        }
        // The icon is picked from the shared file name through FileMiniUtil; for image files
        // getData may later replace it with a thumbnail from storage.
        int fileId = FileMiniUtil.fileRId(qrModeData.getFileName());
        if (fileId == R.drawable.f_img) {
            iv_header.setImageResource(fileId);
        } else {

            iv_header.setImageResource(fileId);
        }
        getData();
    }

    private void getData() {
        // Detail data is already on the activity when the password page fetched it, so no request
        // is made. Unlike the network path, this path keeps the file name set by initView.
        if (ctx.getDetailData()!=null){
            detailData = ctx.getDetailData();
            projectFileData = JSONObject.parseObject(detailData.getNode(),ProjectFileData.class);
            int fileId = FileMiniUtil.fileRId(qrModeData.getFileName());
            // Only image-type files get a thumbnail loaded from storage, and only when a file key
            // exists; otherwise the generic icon stays.
            if (fileId == R.drawable.f_img) {
                if (StrUtil.notEmptyOrNull(projectFileData.getFileKey())){
                    ctx.getBitmapUtil().load(iv_header, GlobalUtil.wrapBucketUrl(projectFileData.getAccountType(), projectFileData.getFileBucket(), projectFileData.getFileKey()), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                }else {
                    iv_header.setImageResource(fileId);
                }

            } else {
                iv_header.setImageResource(fileId);
            }

            // The stored size is multiplied by 1024 before formatting; for example, a size of 3
            // becomes 3072 and is passed to formetFileSize.
            tv_filesize.setText(String.format("大小：%s", FileUtil.formetFileSize((long) (projectFileData.getFileSize() * 1024))));
        }else {
            // With no cached detail, the fragment fetches it by QR code id using the QR_MODE
            // request, then fills the same fields as the cached path plus the file name.
            ServiceParams sp = new ServiceParams(CCBimRequestType.QR_MODE.order());
            sp.put("qrCodeId", qrModeData.getQrCodeId());
            UserService.getDataFromServer(sp, new ServiceRequester() {
                @Override
                public void onResult( ResultEx result) {
                    // A failed result or a null payload leaves projectFileData null, so a later
                    // tap on confirm shows the cannot-open toast.
                    if (result.isSuccess()) {
                        detailData = result.getDataObject(ModeDetailData.class);
                        if (detailData != null) {
                            projectFileData = JSONObject.parseObject(detailData.getNode(),ProjectFileData.class);
                            if (StrUtil.notEmptyOrNull(projectFileData.getName())) {
                                tv_filename.setText(projectFileData.getName());
                            }

                            int fileId = FileMiniUtil.fileRId(qrModeData.getFileName());
                            if (fileId == R.drawable.f_img) {
                                if (StrUtil.notEmptyOrNull(projectFileData.getFileKey())){
                                    ctx.getBitmapUtil().load(iv_header, GlobalUtil.wrapBucketUrl(projectFileData.getAccountType(), projectFileData.getFileBucket(), projectFileData.getFileKey()), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                                }else {
                                    iv_header.setImageResource(fileId);
                                }

                            } else {
                                iv_header.setImageResource(fileId);
                            }

                            tv_filesize.setText(String.format("大小：%s", FileUtil.formetFileSize((long) (projectFileData.getFileSize() * 1024))));
                        }

                    }

                }

                @Override
                public void onError(Integer reqType) {
                    super.onError(reqType);
                }

                @Override
                public void onErrorMsg(Integer requestType, String msg) {
                    super.onErrorMsg(requestType, msg);
                    // Any error code except -310042 replaces this page with FileQrOverdueFrag
                    // showing the server message; for -310042 only the superclass handling runs.
                    if (requestType != -310042) {
                        Bundle bundle = new Bundle();
                        bundle.putString("error", msg);
                        ctx.replaceFragment(new FileQrOverdueFrag(), bundle);
                    }
                }
            });
        }
    }

    /**
     * Formats epoch milliseconds as year-month-day hour:minute:second in the device's default time
     * zone.
     */
    private String getTime(Long time) {
        String timeString = null;
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        timeString = format.format(time);
        return timeString;
    }

    @Override
    public void onClick( View v) {
        if (v==tv_sure){
            // Taps that come within a second of the previous tap are ignored.
            if (isFastClick()) {
                if (projectFileData!=null){
                    if (detailData != null ) {
                        // File type ids 2, 8, 111 and 101 open in the BIM viewer through
                        // CCBimHandler; any other id, or a null id, takes the attachment path
                        // below.
                        if (projectFileData.getFileTypeId()!=null&&(projectFileData.getFileTypeId() == 2 || projectFileData.getFileTypeId() == 8 || projectFileData.getFileTypeId() == 111 || projectFileData.getFileTypeId() == 101)) {
                            String infoJson = detailData.getInfo();
                            String nodeId = detailData.getNodeId();
                            String type = "" + detailData.getType();//文件类型
                            String isMember = "" + detailData.getIsMember();//是否是项目成员 0 不是 1 是
                            String nodeJson = detailData.getNode();//原始json
                            String versionId = detailData.getVersionId();
                            String cDate = "" + detailData.getcDate();//时间
                            String cId = detailData.getcId();
                            // This local shadows the qrModeData field and holds the node JSON
                            // parsed as ProjectModeQrData.
                            ProjectModeQrData qrModeData = null;
                            if (StrUtil.notEmptyOrNull(nodeJson)) {
                                qrModeData = JSONObject.parseObject(nodeJson, ProjectModeQrData.class);
                            }
                            if (StrUtil.notEmptyOrNull(isMember) && isMember.equals("1")) {
                                qrModeData.setbCanAction(true);
                            } else {
                                qrModeData.setbCanAction(false);
                            }
                            // The project id is stored globally through CoConfig.
                            if (qrModeData!=null){
                                CoConfig.setQrPjId(qrModeData.getPjId());
                            }
                            // The request starts from the info JSON and takes a value from the
                            // detail data only where the info JSON leaves that field empty, so any
                            // value present in the info JSON wins.
                            PortData pd = JSON.parseObject(infoJson, PortData.class);
                            if (pd == null) {
                                pd = new PortData();
                            }
                            if (StrUtil.isEmptyOrNull(pd.getType())) {
                                pd.setType(type);
                            }
                            if (StrUtil.isEmptyOrNull(pd.getcId())) {
                                pd.setcId(cId);
                            }
                            if (StrUtil.isEmptyOrNull(pd.getVersionId())) {
                                pd.setVersionId(versionId);
                            }
                            if (StrUtil.isEmptyOrNull(pd.getNodeId())) {
                                pd.setNodeId(nodeId);
                            }
                            if (StrUtil.isEmptyOrNull(pd.getcDate())) {
                                pd.setcDate(cDate);
                            }
                            // Marks the request as coming from a QR share, then overwrites the
                            // location, naming, project and size fields from the node data when it
                            // parsed.
                            pd.setQr(true);
                            if (qrModeData != null) {
                                pd.setBucket(qrModeData.getFileBucket());
                                pd.setAccountType(qrModeData.getAccountType());
                                pd.setFileName(qrModeData.getFileName());
                                pd.setName(qrModeData.getName());
                                pd.setKey(qrModeData.getFileKey());
                                pd.setModelName(qrModeData.getSuffix());
                                pd.setPjId(qrModeData.getPjId());
                                pd.setFileSize(qrModeData.getFileSize());

                            }
                            // Editing rights are granted only when the membership flag is exactly
                            // the string "1".
                            boolean bCanAction = false;
                            if (StrUtil.notEmptyOrNull(isMember) && isMember.equals("1")) {
                                bCanAction = true;
                            }
                            CCBimHandler.portClick(ctx, pd, "QRScanActivity", bCanAction);
                        }else {
                            // Files outside the viewer types open as an attachment whose URL comes
                            // from wrapBucketUrlModeData.
                            String itemUrl = wrapBucketUrlModeData(projectFileData);
                            AttachmentData data = new AttachmentData();
                            String fileName = "";
                            String suffix = "";
                            // The display name prefers the node's name and appends the suffix
                            // taken from the file name when the name has no dot; for example, name
                            // Floor1 with suffix dwg gives Floor1.dwg. A name that already
                            // contains a dot is used unchanged, and if both are empty the name is
                            // "".
                            if (StrUtil.notEmptyOrNull(projectFileData.getFileName())) {
                                fileName = projectFileData.getFileName();
                                suffix = FileMiniUtil.getFileEnd(fileName);
                            }

                            if (StrUtil.notEmptyOrNull(projectFileData.getName())) {
                                fileName = projectFileData.getName();
                                if (StrUtil.notEmptyOrNull(suffix) && !fileName.contains(".")) {
                                    fileName = fileName + "." + suffix;
                                }
                            } else if (!StrUtil.notEmptyOrNull(fileName)) {
                                fileName = "";
                            }
                            L.e("下载文件的名称: " + fileName);
                            data.setName(fileName);
                            data.setsType(projectFileData.getNodeType());
                            data.setFileSize("" + projectFileData.getFileSize());
                            data.setNodeId(projectFileData.getNodeId());
                            data.setPjId(projectFileData.getPjId());
                            data.setbCanAction(projectFileData.isbCanAction());
                            data.setUrl(itemUrl);
                            AttachUtils.attachCcbimClick(ctx, data, null);
                        }

                    }else {
                        // Reached when no detail data has been loaded but projectFileData is set.
                        L.toastLong("解析数据出错！");
                    }
                }else {
                    L.toastLong("该文件无法打开");
                }


            }
        }

    }

    /**
     * Static, so the click throttle is shared by every instance of this fragment and survives
     * fragment recreation within the same process.
     */
    private static long lastClickTime = 0;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    //防快速点击
    public static boolean isFastClick() {
        // Returns true only when at least MIN_CLICK_DELAY_TIME (1000 ms) has passed since the
        // previous call. The timestamp is updated on every call, including rejected ones, so taps
        // at 0, 600 and 1300 ms give true, false, false.
        boolean isFast = false;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isFast = true;
        }
        lastClickTime = currentTimeMillis;
        return isFast;
    }
}
