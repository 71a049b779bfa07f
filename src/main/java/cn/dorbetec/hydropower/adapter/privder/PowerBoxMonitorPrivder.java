/*
 * Draws one row type of the distribution-box monitor list: type-1 headers with a status badge,
 * type-3 temperature cells, and type-5 footers carrying a device button. A tap on a row toggles
 * expansion at its position, and a click on the button is passed to the listener. Status codes 0,
 * 1 and 2 index statusName and statusBg together.
 */
package cn.dorbetec.hydropower.adapter.privder;

import android.graphics.Color;
import android.view.View;

import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.hydropower.data.PowerBoxData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.modules.work.R;

public class PowerBoxMonitorPrivder extends BaseNodeProvider {

    /**
     * Labels for normal, alarm and offline; statusBg holds the matching colour at each same index.
     */
    String[] statusName = {"正常","报警","离线"};
    int[] statusBg = {R.color.main_color,R.color.color_F05454,R.color.color_DCDCDC};

    private int type;
    OnNodeItemClickListener mOnNodeItemClickListener;

    public PowerBoxMonitorPrivder(int type, OnNodeItemClickListener mOnNodeItemClickListener) {
        super();
        this.type = type;
        this.mOnNodeItemClickListener = mOnNodeItemClickListener;
        // Registering the button id is what routes its taps to onChildClick.
        addChildClickViewIds(R.id.btn_device);
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        switch (type){
            case 1:
                return R.layout.power_box_monitor_list_head;
            case 3:
                return R.layout.power_box_monitor_list_content;
            case 5:
                return R.layout.power_box_monitor_list_bottom;
        }
        // Types other than 1, 3 and 5 have no layout and return 0.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode node) {
        ExpandItem item = (ExpandItem) node;
        switch (helper.getItemViewType()) {
            case 1: //head
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_status, statusName[(int) item.getData()]);
                helper.getView(R.id.iv_narrow).setSelected(item.isExpanded());
                CornerTextView tv_status = helper.getView(R.id.tv_status);
                tv_status.setBackgroundColor(getContext().getResources().getColor(statusBg[(int) item.getData()]));
                break;
            case 3: //data
                PowerBoxData.DistributionBoxStatusLiveDataWithStatusVoEntity.TemperatureOfBoxEntity entity = (PowerBoxData.DistributionBoxStatusLiveDataWithStatusVoEntity.TemperatureOfBoxEntity) item.getData();
                CornerTextView view = helper.getView(R.id.tv_content);
                view.setText(String.format("%s\n%s",entity.getValue() == null? "":entity.getValue(), entity.getName() != null? entity.getName() : ""));
                // A cell with neither a value nor a name is painted white as a blank; when only
                // one of the two is missing, it prints as empty text instead of null.
                if(entity.getValue() == null && entity.getName() == null) {
                    view.setBackgroundColor(Color.WHITE);
                }else {
                    // Non-blank cells take their colour from the entity's status, which must also
                    // be 0 to 2.
                    view.setBackgroundColor(getContext().getResources().getColor(statusBg[entity.getStatus()]));
                }
                break;
            case 5: //footer
                helper.setText(R.id.btn_device, item.getTitle());
                break;
        }
    }

    //一级点击
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onChildClick(helper, view, data, position);
        // The listener receives the clicked child view, here the device button, rather than the
        // whole row.
        if(null != mOnNodeItemClickListener){
            mOnNodeItemClickListener.onClick(data, view, position);
        }
    }
}
