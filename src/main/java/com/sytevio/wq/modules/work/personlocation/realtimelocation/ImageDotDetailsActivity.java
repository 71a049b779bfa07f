/*
 * Shows one area's picture with a dot for each gateway device on it. onCreate reads the area id
 * and name from the intent extras and registers with EventBus. getData fetches the area picture,
 * turns each device's picture coordinates into screen coordinates, and hands the image and dot
 * list to ImageDotLayout. getData runs on every onResume and on each PERSON_LOCATION_REF
 * RefreshEvent, which arrives on the main thread. The EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.AreaPictureData;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.AreaPictureDataGatwayDeviceDtoList;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.ImageDotLayout;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.data.ImageDotInfo;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.data.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageDotDetailsActivity extends SharedDetailTitleActivity {

    private ImageDotLayout mImageDotLayout;
    /**
     * Rebuilt as a new list on each successful response, so dots from an earlier load never carry
     * over.
     */
    private ArrayList<ImageDotInfo> dotInfos;
    /**
     * Holds the last non-null area picture response; its width and height are the picture's
     * coordinate space for the dots.
     */
    private AreaPictureData areaPicture;
    /**
     * Taken once from the intent extras; when empty, getData sends no request.
     */
    private String areaId;
    private String areaName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonXUtil.fullScreen(this);
        setContentView(R.layout.pl_imagedottest);
        mImageDotLayout = (ImageDotLayout) findViewById(R.id.mImageDotLayout);
        sharedTitleView.getButtonLeft().setBackgroundDrawable(null);
        sharedTitleView.getRlBanner().setBackground(null);
        ViewUtils.hideViews(this,R.id.divBanner);
        if (getIntent().getExtras() != null) {
            areaId = getIntent().getExtras().getString("areaId");//二级目录id
            areaName = getIntent().getExtras().getString("areaName");
            // The banner title changes only for a non-empty name; otherwise the title view keeps
            // its default text.
            if (StrUtil.notEmptyOrNull(areaName)) {
                sharedTitleView.initTopBanner(areaName);
            }
        }

        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
    }


    /**
     * Asks the server for the picture of areaId and rebuilds the dot overlay from the answer; a
     * failed result or a null payload leaves the current overlay untouched.
     */
    public void getData() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.PERSONLOCATION_AREAPICTURE.order());
        // The param object is built before this check, but nothing is sent when the area id is
        // missing.
        if(StrUtil.isEmptyOrNull(areaId)){
            return;
        }
        param.put("areaId",areaId);
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    areaPicture = result.getDataObject(AreaPictureData.class);
                    if (areaPicture == null) {
                        return;
                    }
                    dotInfos = new ArrayList<ImageDotInfo>();
                    ImageDotInfo dotInfo;
                    // The device list arrives as a JSON string inside the response, so it is
                    // parsed on its own into typed entries.
                    List<AreaPictureDataGatwayDeviceDtoList> list = JSON.parseArray(areaPicture.getGatwayDeviceDtoList(), AreaPictureDataGatwayDeviceDtoList.class);
                    if (StrUtil.listNotNull(list)) {
                        int width = DeviceUtil.getDeviceWidth();//设备宽度
                        int deviceHeight = DeviceUtil.getDeviceHeight();//设备高度
                        for (AreaPictureDataGatwayDeviceDtoList dotData : list) {
                            // Scales from picture width to device width, e.g. xCoord 500 on a
                            // picture 1000 wide with a 1080-pixel screen gives dotX 540.
                            float dotX = (float) (dotData.getxCoord() * 1.0f * width / areaPicture.getWide());//x坐标占比
                            // Scales against the full device height rather than the picture's
                            // aspect ratio, e.g. yCoord 300 on a picture 600 high with a
                            // 1920-pixel screen gives dotY 960.
                            float dotY = (float) (dotData.getyCoord() * 1.0f * deviceHeight / areaPicture.getHeight());//y坐标占比
                            dotInfo = new ImageDotInfo(dotData.getDeviceMac(), dotData.getPosition(), dotX, dotY, dotData.getCount());
                            dotInfos.add(dotInfo);
                        }
                    }
                    // Runs even when the parsed list was empty, so the layout gets an empty but
                    // non-null list.
                    ImageDotInfo.sumDotSizeType(dotInfos);
                    // The picture's width and height are cast to int, which drops any fractional
                    // part.
                    ImageInfo imageInfo = new ImageInfo((int) areaPicture.getWide(), (int) areaPicture.getHeight(), areaPicture.getFileUuid());
                    mImageDotLayout.setImageBg(imageInfo);
                    mImageDotLayout.setDotInfos(dotInfos);
                }
            }
        });
    }


    /**
     * Delivered on the main thread, so getData and the view updates it triggers run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            case ConstructionRefreshEnum.PERSON_LOCATION_REF:
                getData();
                break;
        }
    }

    /**
     * Reloads every time the screen comes to the front, including the first time right after
     * onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
