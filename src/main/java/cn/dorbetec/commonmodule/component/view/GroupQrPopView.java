package cn.dorbetec.commonmodule.component.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.quickaction.PopupWindows;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

/**
 * 班组二维码弹窗: the group's name and the QR code of its join link (asked of the server); a tap
 * closes it.
 */
public abstract class GroupQrPopView extends PopupWindows {

    private Context ctx;
    private PopupWindow guideView;
    private ImageView ivQr;

    public GroupQrPopView(Context context, WorkerGroup group) {
        super(context);
        // init uses ctx, so it must be set before init runs.
        this.ctx = context;
        init(group);
    }


    private void init(WorkerGroup group) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.inspect_view_pop_qr, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        ivQr = view.findViewById(R.id.ivQr);
        if (group != null) {
            // The QR image is filled in when the server's answer arrives, which may be after the
            // popup is shown. A null group sends no request.
            getGroupQrUrl(group.getgId());
            if (StrUtil.notEmptyOrNull(group.getName())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(group.getName());
            } else {
                tvTitle.setVisibility(View.GONE);
            }

        }

        LinearLayout llPopView = view.findViewById(R.id.llPopView);
        // A tap anywhere on the root view closes the popup. guideView is assigned below, before
        // any tap can arrive.
        llPopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideView.dismiss();
            }
        });
        // Full screen and focusable, so the popup receives key events such as back.
        guideView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public abstract void GuideOnDismissListener();

    public void showPopView(View parent) {
        // An empty background drawable is set so PopupWindow handles outside-touch and back
        // dismissal on older Android versions.
        guideView.setBackgroundDrawable(new BitmapDrawable());
        guideView.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The listener is replaced on each call, so repeated shows do not call
        // GuideOnDismissListener() more than once per dismissal.
        guideView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                GuideOnDismissListener();
            }
        });
        guideView.update();
    }

    private void getGroupQrUrl(String gId) {
        ServiceParams sp = new ServiceParams(ContactRequestType.QR_URL_WORKERGROUP.order());
        // An empty gId is left out of the parameters, but the request is still sent.
        if (StrUtil.notEmptyOrNull(gId)) {
            sp.put("gId", gId);
        }
        UserService.getDataFromServer(false, sp, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    String qrString = result.getObject();
                    if (StrUtil.notEmptyOrNull(qrString)) {
                        // Encodes synchronously on the callback thread. The side length is 150dp
                        // in pixels, for example 450px at density 3.
                        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qrString, ComponentInitUtil.dip2px(150));
                        ivQr.setImageBitmap(bitmap);
                        ivQr.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
