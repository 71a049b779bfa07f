/*
 * Hosts two fragments for one project's cameras, a live monitor view and a time-lapse view, behind
 * a two-tab strip. initView copies the launch bundle into fields. initData then builds both
 * fragments from those fields and loads them, showing the one at index. Tab clicks show one
 * fragment and hide the other, but the time-lapse tab switches only after an asynchronous
 * permission check. Landscape hides the toolbar and tab strip, the back key is passed to both
 * fragments, and outside project mode a menu item opens VideoCenterMainActivity.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaData;
import com.sytevio.wq.modules.work.monitor.data.VideoTypeEntity;
import com.sytevio.wq.modules.work.monitor.ui.fragment.VideoCenterMoitorFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.VideoCenterPhotographyFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class VideoCenterModuleActivity extends BaseActivity implements View.OnClickListener {

    private ArrayList<VideoAreaData> dataList;
    private ArrayList<VideoTypeEntity> typeList;
    /**
     * Tab shown at start, where 0 is the monitor fragment and 1 the time-lapse fragment; it sets
     * the tab selection and is the show position passed to loadMultipleRootFragment.
     */
    int index;
    /**
     * Same object as mFragments[FIRST], held with its concrete type so other code can reach it
     * without a cast.
     */
    public VideoCenterMoitorFragment mFragment;

    private String pjId,pjName;
    private String areaId, cameraId, platformType, capability, typeName, areaName;
    private byte cameraFunctionCode, onlineStatus;
    private int planId, platformId, ptzControl, ptzSpeek;
    private TextView tvTabMoitor, tvTabPhotography;
    private LinearLayout linTab;
    private View vTab;

    /**
     * Positions in mFragments; they match the order the fragments are passed to
     * loadMultipleRootFragment, so index picks the intended one.
     */
    private final int FIRST = 0;
    private final int SECOND = 1;
    private SupportFragment[] mFragments = new SupportFragment[2];


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_videocenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // With no bundle every field keeps its Java default (null or 0); with a bundle, absent
        // type and area names fall back to the Chinese defaults given here.
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            areaId = bundle.getString(Constant.KEY);
            cameraId = bundle.getString(Constant.DATA);
            index = bundle.getInt("INDEX");
            pjName = bundle.getString("TITLE");
            planId = bundle.getInt("planId");
            platformId = bundle.getInt("platformId");
            // These codes arrive as ints and are narrowed to byte, so only the low 8 bits are
            // kept.
            cameraFunctionCode = (byte) bundle.getInt("cameraFunctionCode");
            onlineStatus = (byte) bundle.getInt("onlineStatus");
            platformType = bundle.getString("platformTypeStr");
            ptzSpeek = bundle.getInt("PtzSpeek");
            capability = bundle.getString("Capability");
            dataList = bundle.getParcelableArrayList("areaDatas");
            typeList = bundle.getParcelableArrayList("typeDatas");
            ptzControl = bundle.getInt("PtzControl");
            typeName = bundle.getString(VideoCenterMoitorFragment.TYPE_NAME, "全部类型");
            areaName = bundle.getString(VideoCenterMoitorFragment.AREA_NAME, "全部区域");
        }
        tvTabMoitor = (TextView) findViewById(R.id.tvTabMoitor);
        tvTabPhotography = (TextView) findViewById(R.id.tvTabPhotography);
        linTab = (LinearLayout) findViewById(R.id.linTab);
        vTab = findViewById(R.id.vTab);
        // Any index other than 0 or 1 leaves both tabs unselected.
        tvTabMoitor.setSelected(index == 0);
        tvTabPhotography.setSelected(index == 1);
        tvTabMoitor.setOnClickListener(this);
        tvTabPhotography.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // The stored project title is used only when no title was passed in; if the lookup returns
        // null, the passed value stays.
        WorkerProject tempProjectData= ContactUtil.getProjectInfoByPjId(pjId);
        if(null!=tempProjectData&& StrUtil.isEmptyOrNull(pjName)){
            pjName=tempProjectData.getTitle();
        }

        tvTitle.setText(String.format("%s-视频监控",pjName));
        // Both fragments are created up front from the bundle values, so a tab switch only shows
        // and hides existing instances rather than recreating them.
        mFragments[FIRST] = VideoCenterMoitorFragment.getInstance(pjId, areaId, cameraId, cameraFunctionCode,
                onlineStatus, platformId, platformType, ptzSpeek, capability, dataList, typeList, ptzControl, typeName, areaName);
        mFragments[SECOND] = VideoCenterPhotographyFragment.getInstance(pjId, cameraId,planId);
        mFragment = (VideoCenterMoitorFragment) mFragments[FIRST];
        loadMultipleRootFragment(R.id.fl_container, index, mFragments[FIRST], mFragments[SECOND]);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvTabMoitor) {
            tvTabMoitor.setSelected(true);
            tvTabPhotography.setSelected(false);
            // Rebuilds the options menu, which runs onPrepareOptionsMenu again.
            invalidateOptionsMenu();
            tvTitle.setText(String.format("%s-视频监控",pjName));
            showHideFragment(mFragments[FIRST],mFragments[SECOND]);
        } else if (id == R.id.tvTabPhotography) {
            // The time-lapse tab does not switch here; getTimeLapseStatus switches only when the
            // permission callback reports true.
            getTimeLapseStatus();
        }
    }

    // 横屏时隐藏标题栏和标签栏
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is read from the current resources; landscape maps to GONE for the toolbar,
        // tab strip and divider, and portrait makes them visible again.
        int isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
        int visibility = isLandscape != 0 ? View.GONE : View.VISIBLE;
        mToolbar.setVisibility(visibility);
        linTab.setVisibility(visibility);
        vTab.setVisibility(visibility);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to both fragments whichever one is visible, and super is not called for
            // this key.
            findFragment(VideoCenterMoitorFragment.class).onKeyDown(keyCode, event);
            findFragment(VideoCenterPhotographyFragment.class).onKeyDown(keyCode, event);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 校验延时摄影权限，有权限时切换到延时摄影
     */
    private void getTimeLapseStatus(){

        // Project mode and company mode check different permission keys for the same time-lapse
        // feature.
        String jurKey = ContactApplicationLogic.isProjectMode() ? JurisdictionEnum.P_SPZX_DELAYVIDEO.value() : JurisdictionEnum.C_SPZX_DELAYVIDEO.value();

        JurisdictionUtil.isJurisdiction(jurKey,new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean flag) {
                // true switches title, tab selection and fragment; false only shows a
                // no-permission toast.
                if(flag){
                    tvTitle.setText(String.format("%s-延时摄影",pjName));
                    tvTabMoitor.setSelected(false);
                    tvTabPhotography.setSelected(true);
                    invalidateOptionsMenu();
                    showHideFragment(mFragments[SECOND],mFragments[FIRST]);
                }else{
                    L.toastShort("无权限");
                }
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The more-menu item is inflated only outside project mode, so in project mode the menu
        // stays empty.
        if(!ContactApplicationLogic.isProjectMode())
            getMenuInflater().inflate(R.menu.menu_img, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem searchItem = menu.findItem(R.id.menu_img);
        // findItem returns null when the item was never inflated, which is the project-mode case.
        if (searchItem != null) {
            int id = R.drawable.icon_more_gray;
            searchItem.setIcon(id);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens VideoCenterMainActivity with KEY set to VIDEO_MORE, then still returns the result
        // of super.
        if (id == R.id.menu_img) {
            Bundle bundle = new Bundle();
            bundle.putString(Constant.KEY, "VIDEO_MORE");
            startToActivity(VideoCenterMainActivity.class, bundle);
        }
        return super.onOptionsItemSelected(item);
    }

}
