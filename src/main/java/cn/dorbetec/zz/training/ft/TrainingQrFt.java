/*
 * Shows the sign-in QR code for the host activity's training note. onCreateView inflates the
 * layout and at once requests the code content from the server; when a non-empty string comes back
 * it is encoded locally into a bitmap and shown in ivQr.
 */
package cn.dorbetec.zz.training.ft;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.dorbetec.zz.training.TrainingSignWayActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.fragment.BaseFt;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class TrainingQrFt extends BaseFt {

    private TrainingSignWayActivity ctx;
    private ImageView ivQr;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host has to be TrainingSignWayActivity, or the cast throws; getQrUrl reads its
        // trainingNote.
        ctx = (TrainingSignWayActivity)getActivity();
        view = LayoutInflater.from(ctx).inflate(
                R.layout.st_signway_qr_activity, null);
        ivQr = view.findViewById(R.id.ivQr);
        getQrUrl();
        return view;
    }

    private void getQrUrl() {

        // With no note or an empty id, the request is still sent, just without a noteId.
        String noteId="";

        if (null != ctx.trainingNote){
            noteId=ctx.trainingNote.getNoteId();
        }

        PjIdBaseParam pidParam = new PjIdBaseParam(ConstructionRequestType.FIND_TRAINING_NOTE_QR_CODE.order());
        if (StrUtil.notEmptyOrNull(noteId)) {
            pidParam.put("noteId", noteId);
        }

        UserService.getDataFromServer(false,pidParam, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The result object is the text to encode; a null or empty value leaves the
                    // image unchanged.
                    String qrUrl = result.getObject();
                    if (StrUtil.notEmptyOrNull(qrUrl)) {
                       // The side is 150 dp converted to pixels, so the code keeps the same
                       // physical size across screen densities.
                       Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qrUrl, ComponentInitUtil.dip2px(150.0F));
                       ivQr.setImageBitmap(bitmap);
                       // Visibility is set only here, after a bitmap has been assigned.
                       ivQr.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


}
