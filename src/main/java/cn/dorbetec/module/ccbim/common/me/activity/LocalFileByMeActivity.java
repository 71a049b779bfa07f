/*
 * Hosts the local-file list fragment and turns the title bar's right button into a two-state
 * manage control. Pressing 管理 sets bSelected, relabels the button 删除, shows a 取消 text and rebinds
 * the rows. LocalFileFt reads bSelected while binding to choose between checkboxes and the operate
 * icon. Pressing 删除 deletes the checked entries after a confirmation, and both 取消 and a confirmed
 * delete return to normal mode.
 */
package cn.dorbetec.module.ccbim.common.me.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.common.me.fragment.LocalFileFt;
import cn.dorbetec.module.ccbim.data.LocalFileData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.util.List;

/**
 * 本地文件
 */
public class LocalFileByMeActivity extends SharedDetailTitleActivity {

    private LocalFileFt localFt;
    //管理（多选删除）模式标记
    public boolean bSelected = false;
    private String pjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);
        sharedTitleView.initTopBanner("本地文件");

        ViewUtils.showView(sharedTitleView.getButtonStringRight());
        sharedTitleView.getButtonStringRight().setText("管理");
        ViewUtils.bindClickListenerOnViews(this, sharedTitleView.getTvRight());

        // The project id comes from this activity's own parameters; the fragment falls back to the
        // worker's project only when it is empty.
        pjId = getCoIdParam();
        localFt = new LocalFileFt();
        Bundle bundle = new Bundle();
        bundle.putString("pjId", this.pjId);
        localFt.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, localFt).commit();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            // The button label is the mode state: 管理 means normal mode and any other text means
            // manage mode, so label and bSelected must change together.
            if (sharedTitleView.getButtonStringRight().getText().equals("管理")) {
                bSelected = true;
                sharedTitleView.getButtonStringRight().setText("删除");
                ViewUtils.showView(sharedTitleView.getTvRight());
                sharedTitleView.getTvRight().setText("取消");
                // Rebinds the rows from the fragment's cached list so they switch to checkboxes,
                // without a new database query.
                localFt.onRefresh();
            } else {
                // With nothing checked the press does nothing and no dialog opens.
                if (localFt != null && StrUtil.listNotNull(localFt.selectDataList)) {
                    deleteConfirm(localFt.selectDataList);
                }
            }
        } else if (v == sharedTitleView.getTvRight()) {
            bSelected = false;
            sharedTitleView.getButtonStringRight().setText("管理");
            ViewUtils.hideView(sharedTitleView.getTvRight());
            localFt.onRefresh();
        }
    }

    /**
     * On the positive button it leaves manage mode, then for each entry deletes its database row
     * and, when a local path is set and the file exists, the file itself. Finally getData reloads
     * from the database so the removed rows disappear. Any other button only closes the dialog.
     */
    private void deleteConfirm(final List<LocalFileData> dataList) {
        DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    bSelected = false;
                    sharedTitleView.getButtonStringRight().setText("管理");
                    ViewUtils.hideView(sharedTitleView.getTvRight());
                    for (LocalFileData item : dataList) {
                        getDbUtil().delete(item);
                        String localUrl = item.getLoaclUrl();
                        if (StrUtil.notEmptyOrNull(localUrl)) {
                            File file = new File(localUrl);
                            if (file.exists()) {
                                ModeFileHandle.deleteFile(file);
                            }
                        }
                    }
                    localFt.getData();
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }
}
