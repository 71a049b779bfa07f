/*
 * Binds project rows for the AI project filter, each showing a logo, title and manager name, with
 * right-hand text chosen by offlineType.
 */
package cn.dorbetec.zz.ai.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.ai.data.AiProjectListItemData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class AiProjectFilterAdapter extends XBaseQuickAdapter<AiProjectListItemData, BaseViewHolder> {

    /**
     * Pixel value of 12dp, worked out once in the constructor rather than on every bind.
     */
    private int dp_12=0;

    public AiProjectFilterAdapter(int layoutResId) {
        super(layoutResId);
        dp_12= ComponentInitUtil.dip2px(12);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiProjectListItemData item) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Only the first row gets a top margin, which leaves a gap above the list.
        params.setMargins(0,  helper.getAdapterPosition() == 0 ? dp_12    : 0, 0, 0);

        String rightTop;
        String rightBottom;
        ZSuperTextView superTextView = helper.getView(R.id.tvProject);
        // "offline" shows the camera total and online ratio: cameraTotal 3 and onlineRadio 75 give
        // "3台设备离线" and "Ai在线率:75%". "notai" shows "无AI监控" and "--".
        if(StrUtil.equals(item.getOfflineType(),"offline")) {
            rightTop = String.format("%s台设备离线",item.getCameraTotal());
            rightBottom =  "Ai在线率:"+item.getOnlineRadio()+"%";
        } else if (StrUtil.equals(item.getOfflineType(),"notai")){
            rightTop = "无AI监控";
            rightBottom = "--";
        }else {
            rightTop = "";
            rightBottom = "";
        }
        SytevioApplication.getInstance().getBitmapUtil().load((ImageView) helper.getView(R.id.ivPhoto),item.getProjectLogo(), R.drawable.icon_mrlogo);
        superTextView.setLeftTopString(item.getProjectTitle())
                .setLeftBottomString(String.format("项目负责人:%s",item.getMemberName()))
                .setRightTopString(rightTop)
                .setRightBottomString(rightBottom);
    }
}
