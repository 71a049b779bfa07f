/*
 * Shows a worker group's QR code and lets the user save or share it. The code content comes from
 * the server as a string and is encoded locally into a bitmap. The group and a personType arrive
 * as intent extras. Save and share both snapshot the linQr panel through its drawing cache and
 * store that snapshot in the album; share then also hands the same bitmap to the share utility.
 * The share button is hidden when AppUtils.isPrivate() is true.
 */
package cn.dorbetec.zz.labor.ls.ui;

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
import cn.dorbetec.zz.kt.http.Url;

import com.blankj.utilcode.util.ImageUtils;
import com.umeng.socialize.media.UMImage;
import com.sytevio.utils.AppUtils;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

public class QrCodeActivity extends SharedDetailTitleActivity {

    private TextView tvTitle;
    private ImageView ivQr;
    private LinearLayout linQr;
    private Bundle bundle;
    private WorkerGroup workerGroup;
    /**
     * Defaults to 0 and is appended to the encoded content as a personType query parameter.
     */
    private int personType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_qrcode);
        initView();
    }

    private void initView() {
        pctx = this;
        tvTitle = findViewById(R.id.tvTitle);
        ivQr = findViewById(R.id.ivQr);
        linQr = findViewById(R.id.linQr);
        sharedTitleView.initTopBanner("二维码");
        bundle = getIntent().getExtras();
        if (bundle != null) {
            personType = bundle.getInt("personType", 0);
            // The bundle must carry a WorkerGroup under Constant.DATA, because its name and id are
            // read below without a null check.
            workerGroup = (WorkerGroup) bundle.getSerializable(Constant.DATA);
            CompanyInfoData gCoInfoByCoId = CoUtil.getCoInfoByCoId(SytevioApplication.getgMCoId());
            // The check uses the current company record's name, but the text uses the group's own
            // company name, joined to the group name with a dot.
            if (gCoInfoByCoId != null && StrUtil.notEmptyOrNull(gCoInfoByCoId.getCoName())
                    && StrUtil.notEmptyOrNull(workerGroup.getName())) {
                tvTitle.setText(workerGroup.getCompanyName() + "." + workerGroup.getName());
            }

            //获取班组二维码
            getGroupQrUrl(workerGroup.getgId());
        }
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tvSave, R.id.tvShare);

        if (AppUtils.isPrivate()) {
            ViewUtils.hideViews(this, R.id.tvShare);
        }
    }

    private void getGroupQrUrl(String gId) {
        ServiceParams sp = new ServiceParams(ContactRequestType.QR_URL_WORKERGROUP.order());
        // When the group id is empty, the request goes out without a gId parameter.
        if (StrUtil.notEmptyOrNull(gId)) {
            sp.put("gId", gId);
        }
        UserService.getDataFromServer(false, sp, new ServiceRequester(pctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    String data = result.getObject();
                    if (StrUtil.notEmptyOrNull(data)) {
                        // Content is the formal_group_twodimensional_code format filled with the
                        // base URL and the returned string, then "&personType=" and the type;
                        // personType 2 appends "&personType=2". The side is 150dp converted to
                        // pixels.
                        Bitmap bitmap1 = QRCodeEncoder.syncEncodeQRCode(
                                (String.format(getString(R.string.formal_group_twodimensional_code),
                                        Url.baseUrl(), data) + "&personType=" + personType),
                                ComponentInitUtil.dip2px(150));
                        ivQr.setImageBitmap(bitmap1);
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
            // Only save shows the returned status message; share ignores it.
            L.toastShort(shareAction(false));
        } else if (R.id.tvShare == v.getId()) {
            shareAction(true);
        }
    }

    private String shareAction(boolean isShare) {
        // The drawing cache captures what linQr currently shows, QR image and title included, and
        // is turned off again after saving.
        linQr.setDrawingCacheEnabled(true);
        Bitmap bitmap = linQr.getDrawingCache();
        if (bitmap == null) {
            return "未拿到图片";
        }
        // Sharing also saves the image to the album first, because both paths run through this
        // step.
        boolean saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
        if (isShare) {
            shareImg(bitmap);
        }
        linQr.setDrawingCacheEnabled(false);
        return saved ? "已保存到手机相册" : "保存失败";
    }

    public void shareImg(Bitmap bitmap) {
        // A null bitmap gives a failure toast instead of a share call.
        if (null != bitmap) {
            ShareUtil.getInstance(pctx).share(pctx, null, new UMImage(pctx, bitmap));
        } else {
            L.toastShort("图片未找到,分享失败~");
        }
    }
}
