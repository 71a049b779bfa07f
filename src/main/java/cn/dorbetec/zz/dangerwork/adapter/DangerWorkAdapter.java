/*
 * Shows the danger-work categories fetched from the server when the adapter is created, one row
 * per category with its work name and an icon picked by work type. The constructor stores the
 * activity and then calls getPlug, so the request always has a context. On success with a
 * non-empty list, getPlug replaces the adapter data through setList, which leads to convert and
 * bindData for each row. A failed request or an empty result leaves the current list untouched.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.dangerwork.entity.DWMainType;
import cn.dorbetec.zz.dangerwork.livedata.DwHomeData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.List;

/**
 * 危险作业适配器
 */
public class DangerWorkAdapter extends XBaseQuickAdapter<DwHomeData, BaseViewHolder> {

    /**
     * Activity handed to the ServiceRequester in getPlug; it must be assigned before getPlug runs,
     * which is why the constructor sets it first.
     */
    private Activity ctx;

    public DangerWorkAdapter(Activity ctx) {
        super(R.layout.item_dangerwork_maintab);
        this.ctx = ctx;
        getPlug();
    }

    private void getPlug() {
        // The request type is the WXZY_PLUG order value wrapped in a project-id parameter.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.WXZY_PLUG.order());
        UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<DwHomeData> datas = result.getDataArray(DwHomeData.class);
                    // Only a non-empty list replaces the rows, so a successful but empty answer
                    // keeps whatever was shown before.
                    if (StrUtil.listNotNull(datas)){
                        DangerWorkAdapter.this.setList(datas);
                    }
                }
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DwHomeData item) {
        bindData(helper, item);
    }

    /**
     * Looks up the icon and description views in the row and fills them from the item.
     */
    private void bindData(BaseViewHolder helper, DwHomeData item) {

        ImageView icon = helper.getView(R.id.icon);
        TextView desc = helper.getView(R.id.descri);

        desc.setText(item.getWorkName());

        // getWorkType is unboxed with intValue, so a null work type throws here. A type matching
        // none of the branches sets no image, and a recycled row then keeps the icon from its
        // previous bind.
        if (item.getWorkType().intValue() == DWMainType.DONGHUO.getId()) {
            icon.setImageResource(DWMainType.DONGHUO.getIcon());
        } else if (item.getWorkType().intValue() == DWMainType.GOUJIAN.getId()) {
            icon.setImageResource(DWMainType.GOUJIAN.getIcon());
        } else if (item.getWorkType().intValue() == DWMainType.QIZHONG.getId()) {
            icon.setImageResource(DWMainType.QIZHONG.getIcon());
        } else if (item.getWorkType().intValue() == DWMainType.SHOUXIAN.getId()) {
            icon.setImageResource(DWMainType.SHOUXIAN.getIcon());
        } else if (item.getWorkType().intValue() == DWMainType.FANGHU.getId()) {
            icon.setImageResource(DWMainType.FANGHU.getIcon());
        } else if (item.getWorkType().intValue() == 9) {
            icon.setImageResource(DWMainType.DONGHUO.getIcon());
        }
    }

}
