/*
 * Shows one question library's questions under a title bar, with an embedded list fragment doing
 * the loading and editing. The library object comes from the intent extras, and its open status
 * decides whether the right title button appears at all. That button flips the public isEdit flag,
 * which the fragment reads when drawing rows and handling taps. opButtonDo relabels the button and
 * makes the fragment reload, and the fragment also calls it after a successful save.
 */
package cn.dorbetec.zz.wifi.questionlibrary.question;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.zz.wifi.questionlibrary.data.WifiQuestionLibraryData;
import cn.dorbetec.zz.wifi.questionlibrary.data.WifiQuestionLibraryData.enumOpenStatusType;
import cn.dorbetec.zz.wifi.questionlibrary.question.ft.WifiQuestionListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class WifiQuestionListActivity extends SharedDetailTitleActivity  {

    /**
     * Set in onCreate and reused by opButtonDo to push edit-mode changes into the list.
     */
    private WifiQuestionListFt listFt;
    /**
     * The fragment reads the library id from here for its list, delete and save requests, so it
     * must be filled from the extras before the fragment loads.
     */
    public WifiQuestionLibraryData libraryData;
    /**
     * Read by the fragment on every bind and tap: true shows checkboxes and the select bar, false
     * shows status text and opens details on tap.
     */
    public boolean isEdit = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("题目列表", "启用");
        // Reuses a fragment already in the container, such as one the fragment manager restored,
        // so the null check below adds a new one only when none exists.
        listFt = (WifiQuestionListFt) getSupportFragmentManager().findFragmentById(R.id.container);
        if (getIntent() != null &&  getIntent().getExtras() != null) {
            libraryData = (WifiQuestionLibraryData) getIntent().getSerializableExtra("WifiQuestionLibraryData");
            // A library whose status is NONE or ALL gets no right button, so edit mode can't be
            // entered for it.
            if (libraryData.getOpenStatus() == enumOpenStatusType.NONE.value() || libraryData.getOpenStatus() == enumOpenStatusType.ALL.value()) {
                sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
            }
        }
        if (listFt == null) {
            listFt = new WifiQuestionListFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, listFt).commit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            if (isEdit) {
                isEdit = false;
            } else {
                isEdit = true;
            }
            opButtonDo();
        }
    }
    
    /**
     * Keeps the button label in step with isEdit, then has the fragment re-query and show or hide
     * its header and footer.
     */
    public void opButtonDo() {
        if (isEdit) {
            sharedTitleView.getButtonStringRight().setText("取消");
        } else {
            sharedTitleView.getButtonStringRight().setText("启用");
        }
        if (listFt != null) {
            listFt.initData();
        }
    }
}
