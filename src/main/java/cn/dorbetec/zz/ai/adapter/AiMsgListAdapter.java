/*
 * Binds AI alarm push rows showing the algorithm name, capture time, camera and project text, a
 * logo and a snapshot photo. Taps on the photo and on the emergency button are registered as child
 * clicks for the host to handle. The emergency button appears only when setRes(true) has been
 * called and the algorithm type is "3", "7" or "9".
 */
package cn.dorbetec.zz.ai.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.ai.data.AiEyePushData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

import java.util.Date;

public class AiMsgListAdapter extends XBaseQuickAdapter<AiEyePushData, BaseViewHolder> {
    private boolean isRes;
    private boolean showPjName;

    public void setRes(boolean res) {
        isRes = res;
    }

    public boolean isShowPjName() {
        return showPjName;
    }

    public void setShowPjName(boolean showPjName) {
        this.showPjName = showPjName;
    }

    public AiMsgListAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.ivPhoto, R.id.tvEmergency);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiEyePushData item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Every row except the first gets a 12dp top margin, which spaces the cards while keeping
        // the list flush at the top.
        layoutParams.setMargins(0, helper.getLayoutPosition() > 0 ? ComponentInitUtil.dip2px(12) : 0, 0, 0);

        helper.setText(R.id.tvTitle, item.getAlgTypeName())
                .setText(R.id.tvDate, TimeUtils.getTimeYMDHM(new Date(item.getCapTime())));
        // The project name is added as "camera | project" only when one exists and the app is not
        // in project mode, giving for example "Gate | Site A".
        if(StrUtil.isEmptyOrNull(item.getPname())||ContactApplicationLogic.isProjectMode()){
            helper.setText(R.id.tvMsg,item.getCameraName());
        }else{
            helper.setText(R.id.tvMsg, String.format("%s | %s",item.getCameraName(),item.getPname()));
        }

        if (StrUtil.notEmptyOrNull(item.getLogoUrlForCell())) {
            ImageView imageView = helper.getView(R.id.ivIcon);
            SytevioApplication.getInstance().getBitmapUtil().load(imageView, item.getLogoUrlForCell(), null);
        }
        if (StrUtil.notEmptyOrNull(item.getPicUrl())) {
            ImageView picView = helper.getView(R.id.ivPhoto);
            SytevioApplication.getInstance().getBitmapUtil().load(picView, item.getPicUrl(), null);
        }
        // setGone(..., false) shows the button. Type "7" shows it when isRes is true and hides it
        // when isRes is false.
        if ((StrUtil.equals(item.getAlgType(), "3") ||
                StrUtil.equals(item.getAlgType(), "7") ||
                StrUtil.equals(item.getAlgType(), "9")) && isRes) {
            helper.setGone(R.id.tvEmergency, false);
        } else {
            helper.setGone(R.id.tvEmergency, true);
        }
    }
}
