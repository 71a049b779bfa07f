/*
 * Entry screen for a scanned file-share QR code. It takes the QRScanData handed to the activity,
 * parses its info JSON into QRModeData, and uses the file name as the title when one is present.
 * It then puts one of three fragments into the qr_fragment container: the expired notice, the
 * password prompt, or the file view. The public accessors let other code read or replace the scan,
 * mode, file and detail objects held here.
 */
package cn.dorbetec.cadshow.bim;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dorbetec.cadshow.bim.data.ProjectFileData;
import cn.dorbetec.cadshow.bim.fragment.FileQrLookFrag;
import cn.dorbetec.cadshow.bim.fragment.FileQrOverdueFrag;
import cn.dorbetec.cadshow.bim.fragment.FileQrPasswordFrag;
import cn.dorbetec.module.ccbim.data.ModeDetailData;
import cn.dorbetec.module.ccbim.data.QRModeData;

import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.qr.QRScanData;
import com.sytevio.wq.modules.work.R;

/**
 * 扫描文件分享二维码的入口界面
 */
public class FileQrActivity extends SharedDetailTitleActivity {
    QRScanData qrScanData;
    QRModeData qrModeData;
    ProjectFileData projectFileData;
    ModeDetailData detailData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_qr);
        //获取传递过来的内容
        qrScanData = (QRScanData)getDataParam();
        // Requires info to hold QRModeData JSON, since every later step reads the parsed object.
        qrModeData = JSONObject.parseObject(qrScanData.getInfo(), QRModeData.class);

        if (StrUtil.notEmptyOrNull(qrModeData.getFileName())){
            sharedTitleView.initTopBanner(qrModeData.getFileName());
        }
        // Expiry is checked first, so an expired link never shows the password prompt. Only the
        // value 1 counts as expired or as needing a password; any other value falls through.
        if (qrModeData.getExpired() ==1){
            Bundle bundle = new Bundle();
            bundle.putString("error", "文件分享链接已过期");
            replaceFragment(new FileQrOverdueFrag(), bundle);
        }else{
            if (qrModeData.getNeedPassword() ==1){
                replaceFragment(new FileQrPasswordFrag(), null);
            }else{
                replaceFragment(new FileQrLookFrag(), null);
            }
        }
    }

    /**
     * args may be null, as in both non-expired branches. The arguments must be set before the
     * transaction runs, and commit() schedules the replacement rather than applying it
     * immediately.
     */
    public void replaceFragment(Fragment fragment, Bundle args){
        FragmentManager fragmentManager = getSupportFragmentManager();

        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //向Fragment传递一个参数
        fragment.setArguments(args);

        // 替换掉Activity布局中的fragment
        transaction.replace(R.id.qr_fragment, fragment);

        // 提交事务
        transaction.commit();
    }

    public QRScanData getQrScanData() {
        return qrScanData;
    }

    public void setQrScanData(QRScanData qrScanData) {
        this.qrScanData = qrScanData;
    }

    public QRModeData getQrModeData() {
        return qrModeData;
    }

    public void setQrModeData(QRModeData qrModeData) {
        this.qrModeData = qrModeData;
    }

    public ProjectFileData getProjectFileData() {
        return projectFileData;
    }

    public void setProjectFileData(ProjectFileData projectFileData) {
        this.projectFileData = projectFileData;
    }

    public ModeDetailData getDetailData() {
        return detailData;
    }

    public void setDetailData(ModeDetailData detailData) {
        this.detailData = detailData;
    }
}
