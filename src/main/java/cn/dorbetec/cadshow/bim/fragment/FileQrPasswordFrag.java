/*
 * Asks for the password of a protected QR share and, on success, hands the returned detail data to
 * FileQrLookFrag. onCreate takes the host FileQrActivity and its QR data, and onCreateView binds
 * the views and shows the sharer's name and picture. onClick sends the QR code id together with a
 * hash of the trimmed password. A valid result is stored on the activity before the page is
 * replaced, which lets FileQrLookFrag skip its own request.
 */
package cn.dorbetec.cadshow.bim.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.cadshow.bim.FileQrActivity;
import cn.dorbetec.module.ccbim.data.ModeDetailData;
import cn.dorbetec.module.ccbim.data.QRModeData;

import com.sytevio.utils.L;
import com.sytevio.utils.MD5Util;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;

public class FileQrPasswordFrag extends Fragment implements View.OnClickListener {
    FileQrActivity ctx;
    QRModeData qrModeData;

    private ImageView iv_header;
    private TextView tv_name,tv_tips,tv_sure;
    private EditText et_password;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be FileQrActivity, otherwise this cast throws.
        ctx = (FileQrActivity) getActivity();
        qrModeData = ctx.getQrModeData();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_file_qr_password, container, false);
        iv_header = v.findViewById(R.id.iv_header);
        tv_name = v.findViewById(R.id.tv_name);
        tv_tips = v.findViewById(R.id.tv_tips);
        tv_sure = v.findViewById(R.id.tv_sure);
        et_password = v.findViewById(R.id.et_password);
        tv_sure.setOnClickListener(this);
        initView();
        return v;
    }

    private void initView() {
        if (StrUtil.notEmptyOrNull(qrModeData.getMemberName())){
            tv_name.setText(qrModeData.getMemberName());
        }
        // The sharer's picture is loaded as a very small thumbnail; without one the generic image
        // icon is shown.
        if (StrUtil.notEmptyOrNull(qrModeData.getPic())){
            ctx.getBitmapUtil().load(iv_header,qrModeData.getPic(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        }else {
            iv_header.setImageResource(R.drawable.f_img);
        }
    }

    @Override
    public void onClick( View v) {
        if (v == tv_sure) {
            // An empty entry shows a toast and the tips line without contacting the server.
            if (StrUtil.isEmptyOrNull(et_password.getText().toString())) {
                L.toastShort("请输入密码");
                tv_tips.setVisibility(View.VISIBLE);
            } else {
                // 带密码的二维码文件请求
                ServiceParams sp = new ServiceParams(Integer.valueOf(3616));
                sp.put("qrCodeId", qrModeData.getQrCodeId());
                // The password field is sent as the MD5Util.md32 result of the trimmed text rather
                // than the text itself.
                sp.put("qrCodePassword", MD5Util.md32(et_password.getText().toString().trim()));
                UserService.getDataFromServer(sp, new ServiceRequester() {
                    @Override
                    public void onResult( ResultEx result) {
                        if (result.isSuccess() ) {
                            ModeDetailData detailData = result.getDataObject(ModeDetailData.class);
                            // The detail must be set on the activity before the page is replaced,
                            // because FileQrLookFrag reads it in getData to skip its own request.
                            // A success with no payload leaves this page as it is.
                            if (detailData != null) {
                                ctx.setDetailData(detailData);
                                ctx.replaceFragment(new FileQrLookFrag(), null);
                            }

                        }
                    }
                    @Override
                    public void onError(Integer reqType) {
                        super.onError(reqType);
                        // A failed request shows the tips line and keeps the user on this page.
                        tv_tips.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onErrorMsg(Integer requestType, String msg) {
                        super.onErrorMsg(requestType, msg);
                        // Any error code except -310042 switches to FileQrOverdueFrag with the
                        // server message; -310042 gets only the superclass handling.
                        if (requestType != -310042){
                            Bundle bundle = new Bundle();
                            bundle.putString("error",msg);
                            ctx.replaceFragment(new FileQrOverdueFrag(),bundle);
                        }
                    }
                });
            }
        }
    }
}
