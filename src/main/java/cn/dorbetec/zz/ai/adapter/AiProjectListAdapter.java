/*
 * Binds project rows with the title, the manager name after a fixed label, and the project logo.
 */
package cn.dorbetec.zz.ai.adapter;

import android.widget.ImageView;

import cn.dorbetec.zz.ai.data.AiProjectListItemData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class AiProjectListAdapter extends XBaseQuickAdapter<AiProjectListItemData, BaseViewHolder> {


    public AiProjectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiProjectListItemData item) {
        helper.setText(R.id.tvName, item.getProjectTitle())
                .setText(R.id.tvDesc, String.format("项目负责人:%s", item.getMemberName() == null ? "" : item.getMemberName()));
        SytevioApplication.getInstance().getBitmapUtil().load((ImageView) helper.getView(R.id.ivPhoto),item.getProjectLogo(), R.drawable.icon_mrlogo);

    }
}
