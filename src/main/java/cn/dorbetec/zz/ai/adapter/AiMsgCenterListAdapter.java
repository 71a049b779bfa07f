/*
 * Binds message-center rows of two kinds. Type 1 is an AI message showing its alarm text,
 * algorithm name and logo. Every other type is a daily alarm statistics entry with a fixed title
 * and icon.
 */
package cn.dorbetec.zz.ai.adapter;

import android.widget.ImageView;

import cn.dorbetec.zz.ai.data.AiEyePushData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class AiMsgCenterListAdapter extends XBaseQuickAdapter<AiEyePushData, BaseViewHolder> {

    public AiMsgCenterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiEyePushData item) {
        String msg;
        String title;
        if(item.getType()==1) {  //ai消息
            msg = item.getAlarmMsg();
            title = item.getAlgTypeName();
        } else {  //告警统计
            // Statistics rows show the company name when there is no project id, and the project
            // name otherwise.
            if(StrUtil.isEmptyOrNull(item.getProjectId())) {
                msg =   item.getCompanyName();
            } else {
                msg =   item.getPname();
            }
            title = "今日告警记录统计";
        }
        // inputDate is appended to an empty string before formatting, and tvCount is shown only
        // when read equals 1.
        helper.setText(R.id.tvTitle,title)
                .setText(R.id.tvMsg,msg)
                .setText(R.id.tvDate,TimeUtils.getChineseShow(item.getInputDate()+"",false))
                .setVisible(R.id.tvCount,item.getRead()==1);
        // An empty logo URL clears the image, so a recycled row does not keep another message's
        // logo.
        if(item.getType()==1) {
            if(StrUtil.notEmptyOrNull(item.getLogoUrlForCell())) {
                ImageView imageView = helper.getView(R.id.ivIcon);
                SytevioApplication.getInstance().getBitmapUtil().load(imageView,item.getLogoUrlForCell(),null);
            } else {
                helper.setImageDrawable(R.id.ivIcon, null);
            }
        } else {
            SytevioApplication.getInstance().getBitmapUtil().
                    load(getContext(),(ImageView) helper.getView(R.id.ivIcon), R.drawable.icon_jrgjjltj);
        }
    }
}
