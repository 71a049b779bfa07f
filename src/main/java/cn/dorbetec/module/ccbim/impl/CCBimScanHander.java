/*
 * Acts on a scanned QR code according to its type. A model code is parsed as JSON; file type 1
 * opens the file screen with the whole scan data and closes the current screen, while any other
 * file type goes to the common scan handling with cbid. A component code returns its raw info
 * string as the screen's result.
 */
package cn.dorbetec.module.ccbim.impl;

import android.app.Activity;
import android.content.Intent;

import cn.dorbetec.cadshow.bim.FileQrActivity;
import cn.dorbetec.module.ccbim.data.QRModeData;
import cn.dorbetec.module.ccbim.data.enums.CCBimQrType;

import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.qr.QRScanActivity;
import com.sytevio.wq.modules.qr.QRScanData;

/**
 *  扫码处理逻辑
 */
public class CCBimScanHander {

    /**
     *  静态内部类持有单例
     */
    private static class CCBimScanHanderHolder {
        private static final CCBimScanHander INSTANCE = new CCBimScanHander();
    }

    private CCBimScanHander() {
    }

    public static CCBimScanHander getInstance() {
        return CCBimScanHanderHolder.INSTANCE;
    }

    /**
     * Returns true whenever a model or component code is handled. This includes a model code with
     * empty info, where nothing happens. Any other scan type returns null.
     */
    public Boolean qrReturnResult(SharedDetailTitleActivity context, QRScanData scanData, String cbid) {
        Boolean bRet = true;
        if (scanData.getsType()  == CCBimQrType.MODE.value()) {
            if (StrUtil.isEmptyOrNull(scanData.getInfo())) {
                return bRet;
            }
            // The info string must be JSON that fastjson can map onto QRModeData.
            QRModeData qrModeData = JSONObject.parseObject(scanData.getInfo(), QRModeData.class);
            if (qrModeData.getFileType() == 1) {
                context.startToActivity(FileQrActivity.class, scanData);
                context.finish();
            } else {
                QRScanActivity.toCommon(context, cbid);
            }
        } else if (scanData.getsType() == CCBimQrType.COMPONENT.value()) {
            // 把构件信息作为结果返回
            Intent intent = new Intent();
            // The caller reads the unparsed info from the "component" extra after RESULT_OK.
            intent.putExtra("component", scanData.getInfo());
            context.setResult(Activity.RESULT_OK, intent);
            context.finish();
        } else {
            bRet = null;
        }
        return bRet;
    }


}
