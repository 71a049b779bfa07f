/*
 * Builds a full-screen popup showing a project's title and a QR code whose content is fetched from
 * the server. The constructor inflates the layout, fills in the title and starts the request at
 * once, so the code image may arrive before or after showPopView is called. Tapping the llPopView
 * layout dismisses the popup, and once shown, each dismissal is passed to the subclass through
 * GuideOnDismissListener.
 */
package cn.dorbetec.inspect.view;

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

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.quickaction.PopupWindows;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectProject;

/**
 * 二维码弹窗
 */
public abstract class ProjectQrPopView extends PopupWindows {

    private Context ctx;
    private PopupWindow guideView;
    /**
     * Written by the server callback once a QR string arrives.
     */
    private ImageView ivQr;

    public ProjectQrPopView(Context context, InspectProject project) {
        super(context);
        this.ctx = context;
        init(project);
    }


    private void init(InspectProject project) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.inspect_view_pop_qr, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        ivQr = (ImageView) view.findViewById(R.id.ivQr);
        // With a null project no request is made and the title keeps its layout default.
        if (project != null) {
            getPjQrUrl(project.getPjId());
            if (StrUtil.notEmptyOrNull(project.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(project.getTitle());
            } else {
                tvTitle.setVisibility(View.GONE);
            }

        }

        LinearLayout llPopView = (LinearLayout) view.findViewById(R.id.llPopView);
        llPopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideView.dismiss();
            }
        });
        // Width and height match the parent and focusable is true, so the popup covers the screen
        // and takes key input.
        guideView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public abstract void GuideOnDismissListener();

    public void showPopView(View parent) {
        // A non-null background lets the window react to outside touches and the back key on older
        // platform versions.
        guideView.setBackgroundDrawable(new BitmapDrawable());
        guideView.showAtLocation(parent, Gravity.CENTER, 0, 0);
        guideView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Subclasses decide what happens after the popup closes.
                GuideOnDismissListener();
            }
        });
        guideView.update();
    }

    private void getPjQrUrl(String pjId) {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.INSPECT_PJ_QR.order());
        // An empty id is left out of the request rather than rejected.
        if (StrUtil.notEmptyOrNull(pjId)) {
            sp.put("pjId", pjId);
        }
        UserService.getDataFromServer(false, sp, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // On failure or an empty result the image is left as it was.
                if (result.isSuccess()) {
                    String qrString = result.getObject();
                    if (StrUtil.notEmptyOrNull(qrString)) {
                        // The QR bitmap is square, with a side of 150 dp converted to pixels.
                        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qrString, ComponentInitUtil.dip2px(150));
                        ivQr.setImageBitmap(bitmap);
                        ivQr.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
