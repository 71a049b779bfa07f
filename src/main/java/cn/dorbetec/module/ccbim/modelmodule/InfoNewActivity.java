/*
 * Screen for adding or editing model information. onCreate copies the intent extras into public
 * fields, sets the title for the mode, and hosts one InfoNewFt in R.id.container. The right title
 * button passes submission to the fragment's sendInfo. Back and the left button clear the shared
 * image selection and finish. Media picker results are routed to the fragment's picture view.
 */
package cn.dorbetec.module.ccbim.modelmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.modelmodule.mode_message.fragment.InfoNewFt;

import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;

/**
 * 添加信息
 */
public class InfoNewActivity extends SharedDetailTitleActivity {
    public String floorName; // 楼层

    public String name; // 层级

    public String type; // 分类 信息选项

    public String info; // 专业

    public String viewInfo;


    /**
     * Starts as "0" and is not read from the intent here.
     */
    public String bType = "0"; // 信息来自

    public String floorId;

    public String nodeId;

    public String handle; // 修改参数

    public String componentId; // 构件Id

    public String mpId;

    private InfoNewFt infoNewFt;

    public boolean isEdit = false; // 是否为编辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);

        // A missing extra leaves its field null.
        if (null != getIntent()) {
            floorName = getIntent().getStringExtra("floorName");
            floorId = getIntent().getStringExtra("floorId");
            name = getIntent().getStringExtra("name");
            type = getIntent().getStringExtra("type");
            info = getIntent().getStringExtra("info");
            viewInfo = getIntent().getStringExtra("viewInfo");
            nodeId = getIntent().getStringExtra("nodeId");
            handle = getIntent().getStringExtra("handle");
            componentId = getIntent().getStringExtra("componentId");
            mpId = getIntent().getStringExtra("mpId");
            // Edit mode is on only when acptype is exactly "editinfo"; a missing extra or any
            // other value means add mode.
            if (getIntent().hasExtra("acptype")) {
                String acptype = getIntent().getStringExtra("acptype");
                if ("editinfo".equals(acptype)) {
                    isEdit = true;
                } else {
                    isEdit = false;
                }
            } else {
                isEdit = false;
            }
        }
        // Both modes use "确定" as the right button; only the caption changes.
        if (!isEdit) {
            sharedTitleView.initTopBanner("添加信息", "确定");
        } else {
            sharedTitleView.initTopBanner("编辑信息", "确定");
        }

        // After recreation the framework restores the fragment itself, so it is looked up first;
        // adding one unconditionally would stack a second InfoNewFt in the container.
        if (savedInstanceState != null) {
            infoNewFt = (InfoNewFt) this.getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (infoNewFt == null) {
            infoNewFt = new InfoNewFt();
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, infoNewFt)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        backDo();
    }

    public void backDo() {
        // Clears both image lists in the SelectArrUtil singleton so that selections made here are
        // not carried into the next screen that uses it.
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        this.finish();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            // The fragment performs the submission; the activity only relays the click.
            infoNewFt.sendInfo();
        } else if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Media picker results go to the fragment's picture view. infoNewFt is set in
        // onCreate, so it is set by the time results arrive.
        SelectMediaUtils.onMediaResult(this, infoNewFt.pictrueView , requestCode, resultCode, data);
    }
}
