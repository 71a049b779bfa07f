/*
 * Fetches the QR content for the current training note and shows it as a QR code image.
 * onCreateView inflates the layout and calls getQrUrl straight away, and that request's callback
 * encodes the returned string into a bitmap and reveals ivQr.
 */
package com.sytevio.wq.modules.work.safetytraining.ft;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.fragment.BaseFt;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.safetytraining.TrainingSignWayActivity;

public class TrainingQrFt extends BaseFt {
    private TrainingSignWayActivity ctx;
    private ImageView ivQr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ctx = (TrainingSignWayActivity) getActivity();
        view = LayoutInflater.from(ctx).inflate(R.layout.st_signway_qr_activity, null);
        ivQr = (ImageView) view.findViewById(R.id.ivQr);
        getQrUrl();

        return view;
    }

    private void getQrUrl() {
        // Starts as "", so with no training note the request goes out without a noteId parameter.
        String noteId = "";
        if(ctx.trainingNote != null){
            noteId = ctx.trainingNote.getNoteId();
        }
        PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.FIND_TRAINING_NOTE_QR_CODE.order());
        if (StrUtil.notEmptyOrNull(noteId)) {
            params.put("noteId", noteId);
        }
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // Only a successful result with a non-empty string changes the image; otherwise
                // ivQr keeps the state it has in the layout.
                if (result.isSuccess()) {
                    String object = result.getObject();
                    if (StrUtil.notEmptyOrNull(object)) {
                        // The size is 150 dp converted to pixels, e.g. 300 px on a screen with
                        // density 2.
                        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(object, ComponentInitUtil.dip2px(150.0f));
                        ivQr.setImageBitmap(bitmap);
                        ivQr.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


    }

}
