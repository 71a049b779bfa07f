/*
 * Shows a list of device-status rows, one per row returned by a device-status request, each with
 * an icon, a title and an online/total count. initCustomView stores the host activity, then builds
 * the adapter, then sends the request. The request must come after the adapter so the callback can
 * fill it through setAll. The callback picks an icon and a Chinese title for each row from its
 * device type. Tapping a row opens RealtimeListActivity with that title and the device type as a
 * string.
 */
package cn.dorbetec.module.ccbim.realtime.fragment;

import android.view.View;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.realtime.activity.RealtimeDataActivity;
import cn.dorbetec.module.ccbim.realtime.activity.RealtimeListActivity;
import cn.dorbetec.module.ccbim.realtime.data.RealtimeData;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.RoundImageView;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class RealtimeDataFt extends RcBaseListFragment<RealtimeData> {

    /**
     * Host activity, cast in initCustomView; the adapter and the row click handler use it to
     * inflate rows and launch screens.
     */
    private RealtimeDataActivity ctx;
    private RcFastAdapter<RealtimeData> mAdapter;

    /**
     * Each successful response replaces this list, so rows from an earlier response are not kept.
     */
    public List<RealtimeData> fileDataList = new ArrayList<RealtimeData>();

    @Override
    public void initCustomView() {
        super.initCustomView();
        // Must run before initView, because the adapter constructor receives ctx.
        ctx = (RealtimeDataActivity) getActivity();
        initView();
        initData();
    }

    private void initView() {
        // The adapter is kept in mAdapter and handed to the base list in one expression.
        setAdapter(mAdapter = new RcFastAdapter<RealtimeData>(ctx, R.layout.item_realtime_data) {
            @Override
            public void bindingData(RcBaseViewHolder rcBaseViewHolder, RealtimeData realtimeData) {
                RoundImageView icon = (RoundImageView) rcBaseViewHolder.getItemView().findViewById(R.id.ivIcon);
                TextView tvTitle = (TextView) rcBaseViewHolder.getItemView().findViewById(R.id.tv_realtime_title);
                TextView tvDevice = (TextView) rcBaseViewHolder.getItemView().findViewById(R.id.tv_realtime_device);

                icon.setImageResource(realtimeData.getResId());
                tvTitle.setText(realtimeData.getTitle());
                // With cnt 3 and amount 10 this shows "在线数/设备总数：3/10".
                tvDevice.setText(String.format("在线数/设备总数：%d/%d", realtimeData.getCnt(), realtimeData.getAmount()));

                // The listener is set again on each bind, so a recycled row view opens the data it
                // currently shows.
                rcBaseViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Appending "" turns the numeric device type into the String argument.
                        ctx.startToActivity(RealtimeListActivity.class, realtimeData.getTitle(),
                                realtimeData.getDeviceType() + "");
                    }
                });
            }
        });
    }

    private void initData() {

        // 获取在线数量
        ServiceParams params = new ServiceParams(CCBimRequestType.GET_DEVICE_STARTUS.order());
        // Only a successful result changes the list; on failure the rows already shown stay as
        // they are.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    fileDataList = result.getDataArray(RealtimeData.class);
                    if (StrUtil.listNotNull(fileDataList)) {
                        for (RealtimeData data : fileDataList) {

                            // Types other than 1, 2 and 3 keep whatever icon id and title the
                            // parsed data already had.
                            if (data.getDeviceType() == 1) {
                                data.setResId(R.drawable.icon_bim_video);
                                data.setTitle("监控视频");
                            } else if (data.getDeviceType() == 2) {
                                data.setResId(R.drawable.icon_sensor);
                                data.setTitle("温湿烟雾综合传感器");
                            } else if (data.getDeviceType() == 3) {
                                data.setResId(R.drawable.icon_shake);
                                data.setTitle("震动传感器");
                            }
                        }
                    }
                    // Called even when the list has no rows, so the base list receives the parsed
                    // result as it is.
                    setAll(fileDataList);
                }
            }
        });
    }

    @Override
    protected String getFiterText(RealtimeData data) {
        // No filter text is derived from a row.
        return null;
    }

    @Override
    public void loadMore() {
    }

}
