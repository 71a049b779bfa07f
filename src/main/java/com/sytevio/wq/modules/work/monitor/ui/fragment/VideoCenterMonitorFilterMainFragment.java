/*
 * Hosts the camera list screen: a header with area and type pickers above an embedded
 * VideoCenterMonitorFilterFragment. initView reads the arguments, colours the header by type and
 * builds both pickers, whose rows come from the argument lists until the view model's area and
 * type LiveData replace them. initData settles the project id, creates the embedded list and only
 * then registers the shared-data observer. A pick updates the stored filter and header, publishes
 * it when shared data exists and reloads the embedded list through paramChange. selectedChange
 * does the same without publishing, while shared data received later is copied back into the
 * header without a reload.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.VideoCenterMonitorFilterFragmentBinding;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaData;
import com.sytevio.wq.modules.work.monitor.data.VideoShareData;
import com.sytevio.wq.modules.work.monitor.data.VideoTypeEntity;
import com.sytevio.wq.modules.work.monitor.viewmodel.ShareViewMode;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

//摄像头首界面
public class VideoCenterMonitorFilterMainFragment extends BaseFragment<VideoCenterMonitorFilterFragmentBinding, VideoViewModel> {

    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.tv_type)
    TextView tvType;
    /**
     * Empty until the arguments or, in project mode, initData fill it; outside project mode an
     * empty id stops initData before the list fragment is created.
     */
    String pjId = "";
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    ViewPagerTabLayoutAdapter mAdapter;
    boolean isLoad = false;

    /**
     * Display style, 3 by default: 3 gives dark text on white, and any other value gives white
     * text on translucent black.
     */
    int type = 3;

    /**
     * Created in initData; the picker callbacks and selectedChange call paramChange on it, so they
     * need initData to have got past its project id check.
     */
    private VideoCenterMonitorFilterFragment mVideoCenterMonitorFilterFragment;
    private String areaId;
    private int cameraFunctionCode;
    private int onlineStatus = -2;
    /**
     * Start as the lists passed in the arguments and are replaced by the view model's area and
     * type LiveData; picker indexes refer to whichever list was last set.
     */
    private List<VideoAreaData> areaList;
    private List<VideoTypeEntity> typeList;
    private OptionsPickerView<VideoAreaData> areaOptions;
    private OptionsPickerView<VideoTypeEntity> typeOptions;
    private int platformId;
    private ShareViewMode eventViewModel;
    private String cameraUuid;
    /**
     * Null until the shared LiveData delivers a value; until then, picks reload the list but
     * publish nothing.
     */
    private VideoShareData shareData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.video_center_monitor_filter_fragment;
    }

    /**
     * Bundles the filter values, plus the area and type lists as parcelable lists, under the keys
     * initView reads.
     */
    public static VideoCenterMonitorFilterMainFragment getInstance(String pjId, int type, String areaId, int cameraFunctionCode,
                                                                   int onlineStatus, int platformId, String cameraUuid,
                                                                   ArrayList<VideoAreaData> areaList,
                                                                   ArrayList<VideoTypeEntity> typeList) {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putInt(Constant.TYPE, type);
        bundle.putString(Constant.KEY, areaId);
        bundle.putString("cameraUuid", cameraUuid);
        bundle.putInt("cameraFunctionCode", cameraFunctionCode);
        bundle.putInt("onlineStatus", onlineStatus);
        bundle.putInt("platformId", platformId);
        bundle.putParcelableArrayList("areaDatas", areaList);
        bundle.putParcelableArrayList("typeDatas", typeList);

        VideoCenterMonitorFilterMainFragment eventFragment = new VideoCenterMonitorFilterMainFragment();
        eventFragment.setArguments(bundle);
        return eventFragment;
    }

    @Override
    public void initView(Bundle state, View parentView) {
        super.initView(state, parentView);
        tvName.setText("摄像头列表");
        // Activity-scoped, so it is the same ShareViewMode the embedded list fragment uses.
        eventViewModel = new ViewModelProvider(_mActivity).get(ShareViewMode.class);

        // Passes null to loadCameraArea, where a tap in the list fragment passes the tapped
        // device.
        parentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            mViewModel.loadCameraArea(null);
        });

        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            type = bundle.getInt(Constant.TYPE);
            areaId = bundle.getString(Constant.KEY);
            // Same byte cast as in the list fragment: codes from -128 to 127 are kept unchanged.
            cameraFunctionCode = (byte) bundle.getInt("cameraFunctionCode");
            onlineStatus = (byte) bundle.getInt("onlineStatus");
            platformId = bundle.getInt("platformId");
            cameraUuid = bundle.getString("cameraUuid");
            areaList = bundle.getParcelableArrayList("areaDatas");
            typeList = bundle.getParcelableArrayList("typeDatas");
        }

        if (type == 3) {
            tvName.setTextColor(getResources().getColor(R.color.color_383838));
            tvName.setBackgroundColor(getResources().getColor(R.color.white));
            llContainer.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            tvName.setTextColor(getResources().getColor(R.color.white));
            tvName.setBackgroundColor(getResources().getColor(R.color.translucent_black));
            llContainer.setBackgroundColor(getResources().getColor(R.color.translucent_black));
        }


        // options1 indexes areaList, which matches the list last given to setPicker because the
        // observer changes both together; e.g. picking the second row takes the name and id of
        // areaList.get(1).
        areaOptions = PickerUtils.getList(_mActivity, "选择区域", (options1, options2, options3, v) -> {
            tvArea.setText(areaList.get(options1).getPickerViewText());
            areaId = areaList.get(options1).getAreaId();

            // Republishing also updates this fragment's own header through registerObserver.
            if (shareData != null) {
                shareData.setAreaId(areaId);
                shareData.setAreaName(tvArea.getText().toString());

                eventViewModel.setShareData(shareData);
            }
            mVideoCenterMonitorFilterFragment.paramChange(areaId, cameraFunctionCode);
        });
        typeOptions = PickerUtils.getList(_mActivity, "选择类型", (options1, options2, options3, v) -> {
            tvType.setText(typeList.get(options1).getPickerViewText());

            // The type's company function code becomes the camera function code sent with list
            // requests.
            cameraFunctionCode = typeList.get(options1).getCompanyFunctionCode();

            if (shareData != null) {
                shareData.setCameraFunctionCode(cameraFunctionCode);
                shareData.setTypeName(tvType.getText().toString());

                eventViewModel.setShareData(shareData);
            }

            mVideoCenterMonitorFilterFragment.paramChange(areaId, cameraFunctionCode);
        });

        // Uses the argument lists until the view model delivers fresh ones.
        areaOptions.setPicker(areaList);
        typeOptions.setPicker(typeList);


        /**
         * 加载区域
         */
        mViewModel.getmVideoAreaDataV2().observe(this, areaDatas -> {
            // Keeps the last area whose id equals areaId, defaulting to 0; e.g. ids A, B, C with
            // areaId B selects index 1, and no match shows the first area. The list needs at least
            // one entry, since index 0 is read when nothing matches.
            areaList = areaDatas;

            int areaIndex = 0;
            for (int i = 0; i < areaList.size(); i++) {
                if (StrUtil.equals(areaList.get(i).getAreaId(), areaId)) {
                    areaIndex = i;
                }
            }

            tvArea.setText(areaList.get(areaIndex).getAreaName());

            areaOptions.setPicker(areaList);
            areaOptions.setSelectOptions(areaIndex);
        });

        /**
         * 加载类型
         */
        mViewModel.getmVideoTypeDataV2().observe(this, videoTypeEntities -> {
            // Same search by function code; e.g. codes 1, 2, 3 with cameraFunctionCode 3 selects
            // index 2.
            typeList = videoTypeEntities;

            int typeIndex = 0;
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getCompanyFunctionCode() == cameraFunctionCode) {
                    typeIndex = i;
                }
            }

            tvType.setText(typeList.get(typeIndex).getCompanyFunctionName());

            typeOptions.setPicker(typeList);
            typeOptions.setSelectOptions(typeIndex);
        });


        tvArea.setOnClickListener(v -> areaOptions.show());
        tvType.setOnClickListener(v -> typeOptions.show());
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Outside project mode an empty project id ends here, with no list fragment and no shared
        // observer; in project mode it falls back to the worker's project id.
        if (!ContactApplicationLogic.isProjectMode()) {
            if (StrUtil.isEmptyOrNull(pjId)) {
                return;
            }
        } else {
            if (StrUtil.isEmptyOrNull(pjId)) {
                pjId = ContactApplicationLogic.gWorkerPjId();
            }
        }

        // Type 2 makes the embedded list a two-column grid on translucent black.
        mVideoCenterMonitorFilterFragment = VideoCenterMonitorFilterFragment.getInstance(2,
                pjId, areaId, cameraFunctionCode, onlineStatus, platformId, cameraUuid);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, mVideoCenterMonitorFilterFragment).commit();

        // Registered after the child is created; until initData runs, this header ignores shared
        // changes.
        registerObserver();
    }

    private void registerObserver() {
        // Mirrors each filter field of the shared data into this fragment and its header, so a
        // pick published by any holder of the shared model shows here too; nothing is reloaded.
        eventViewModel.getShareDataUnPeekLiveData().observe(this, shareData -> {
            this.shareData = shareData;

            this.areaId = shareData.getAreaId();
            tvArea.setText(shareData.getAreaName());

            this.cameraFunctionCode = shareData.getCameraFunctionCode();
            tvType.setText(shareData.getTypeName());

            this.platformId = shareData.getPlatformId();

            this.cameraUuid = shareData.getCameraUuid();
        });
    }

    /**
     * Only stores the values: unlike selectedChange, it changes no header text, picker or list.
     */
    public void changeParameter(String areaId, byte cameraFunctionCode) {
        this.areaId = areaId;
        this.cameraFunctionCode = cameraFunctionCode;
    }

    public void selectedChange(String areaId, int cameraFunctionCode) {
        this.areaId = areaId;
        this.cameraFunctionCode = cameraFunctionCode;

        // Before any area list exists, only the fields change; the header and list stay as they
        // were.
        if (areaList == null) {
            return;
        }

        int areaIndex = 0;
        for (int i = 0; i < areaList.size(); i++) {
            if (StrUtil.equals(areaList.get(i).getAreaId(), areaId)) {
                areaIndex = i;
            }
        }

        tvArea.setText(areaList.get(areaIndex).getAreaName());

        areaOptions.setPicker(areaList);
        areaOptions.setSelectOptions(areaIndex);

        // Without a type list, the area header is updated but the list fragment is not reloaded.
        if (typeList == null) {
            return;
        }

        int typeIndex = 0;
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getCompanyFunctionCode() == cameraFunctionCode) {
                typeIndex = i;
            }
        }

        tvType.setText(typeList.get(typeIndex).getCompanyFunctionName());

        typeOptions.setPicker(typeList);
        typeOptions.setSelectOptions(typeIndex);

        // Reloads the embedded list once both pickers show the new selection.
        mVideoCenterMonitorFilterFragment.paramChange(areaId, cameraFunctionCode);
    }

}
