/*
 * Shows a QR code for a worker group passed in the extras, together with an optional personType.
 * It asks the server for a URL fragment, then builds the full link either from a stored base URL
 * plus a string resource, when the private-IP flag is set, or from the formal string resource. The
 * link is encoded into a bitmap 150dp on each side. Save and share both capture the linQr layout
 * into a timestamped PNG, and share then sends a thumbnail of that file through ShareUtil.
 * Analytics pause and resume calls follow the lifecycle.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.bitmap.ImageUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import java.io.File;

/**
 * 劳务-二维码
 */
public class QrCodeActivity extends SharedDetailTitleActivity {

    private LinearLayout linQr;

    private TextView tvTitle;

    private ImageView ivQr;

    private WorkerGroup workerGroup;

    /**
     * Defaults to 0 and is appended to the QR link as the personType query parameter.
     */
    private int personType = 0;

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_qrcode);
        this.initView();
    }

    private void initView() {
        pctx = this;
        tvTitle = ((TextView) findViewById(R.id.tvTitle));
        ivQr = ((ImageView) findViewById(R.id.ivQr));
        linQr = ((LinearLayout) findViewById(R.id.linQr));
        sharedTitleView.initTopBanner("二维码");
        bundle = getIntent().getExtras();
        // Without extras, no title is set and no QR code is requested.
        if (bundle != null) {
            personType = bundle.getInt("personType", 0);
            workerGroup = (WorkerGroup) bundle.getSerializable(Constant.DATA);
            CompanyInfoData companyInfo = CoUtil.getCoInfoByCoId(SytevioApplication.getgMCoId());
            // The title is set only when company info is found with a non-empty name and the group
            // name is non-empty. It shows the group's company name and the group name joined by a
            // dot.
            if (companyInfo != null && StrUtil.notEmptyOrNull(companyInfo.getCoName()) && StrUtil.notEmptyOrNull(workerGroup.getName())) {
                tvTitle.setText(workerGroup.getCompanyName() + "." + workerGroup.getName());
            }
            getGroupQrUrl(workerGroup.getgId());
        }
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvSave, R.id.tvShare);
    }

    private void getGroupQrUrl(String groupId) {
        ServiceParams param = new ServiceParams(ContactRequestType.QR_URL_WORKERGROUP.order());
        // The group id is sent only when it is non-empty.
        if (StrUtil.notEmptyOrNull(groupId)) {
            param.put("gId", groupId);
        }
        UserService.getDataFromServer(false,param, new ServiceRequester(pctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    String url = result.getObject();
                    if (StrUtil.notEmptyOrNull(url)) {
                        String baseUrl;
                        baseUrl = WPfCommon.getInstance().get("qr_code_baseurl", String.class);
                        // The private-IP flag defaults to false, which selects the formal link
                        // resource.
                        boolean isPrivateIp = WPfCommon.getInstance().get("is_private_ip", Boolean.class, false);
                        // The fragment and personType are appended to the chosen prefix. For
                        // example, fragment "x" with personType 1 ends in "x&personType=1".
                        baseUrl = isPrivateIp ? baseUrl + QrCodeActivity.this.getCtx().getString(R.string.group_twodimensional_code) + url + "&personType=" + personType
                                : QrCodeActivity.this.pctx.getString(cn.dorbetec.contactmodule.R.string.formal_group_twodimensional_code) + url + "&personType=" + personType;
                        // Encodes the link synchronously into a square bitmap whose side is 150dp
                        // converted to pixels.
                        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(baseUrl, ComponentInitUtil.dip2px(150));
                        ivQr.setImageBitmap(qr);
                        ivQr.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (R.id.tvSave == v.getId()) {
            // Save shows the result message in a toast, while share ignores the returned message.
            String msg = shareAction(false);
            L.toastShort(msg);
        } else if (R.id.tvShare == v.getId()) {
            shareAction(true);
        }
    }

    private String shareAction(boolean share) {
        // The drawing cache is turned on so that getDrawingCache can capture the layout, and it is
        // turned off again before returning.
        linQr.setDrawingCacheEnabled(true);
        Bitmap bitmap = linQr.getDrawingCache();
        if (bitmap == null) {
            return "未拿到图片";
        }
        // The file name comes from the current save time, so each save writes a new PNG under the
        // app path.
        String qrFilePath = PathUtil.getWQPath() + File.separator + TimeUtils.getFileSaveTime() + ".png";
        Bitmap smallBmp = null;
        boolean saved = false;
        try {
            ImageUtil.saveMyBitmap(bitmap, qrFilePath);
            // saved is set only when saveMyBitmap does not throw, so a later thumbnail failure
            // still reports the image as saved.
            saved = true;
            smallBmp = ImageUtil.getImageThumbnail(qrFilePath, linQr.getMeasuredWidth(),
                    linQr.getMeasuredHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the thumbnail is null because an exception occurred, shareImg shows a failure toast
        // instead of sharing.
        if (share) {
            this.shareImg(smallBmp);
        }
        linQr.setDrawingCacheEnabled(false);
        return saved ? "已保存到手机相册" : "保存失败";
    }

    public void shareImg(Bitmap bitmap) {
        if (bitmap != null) {
            ShareUtil shareUtil = ShareUtil.getInstance(pctx);
            UMImage umImage = new UMImage(pctx, bitmap);
            shareUtil.share(pctx, null, umImage);
        } else {
            L.toastShort("图片未找到,分享失败~");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
