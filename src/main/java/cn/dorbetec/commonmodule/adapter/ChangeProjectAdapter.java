package cn.dorbetec.commonmodule.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

/**
 * The projects to switch to: logo (iv_logo), name (tv_title), unread count (tv_count), and the
 * details button (iv_pro, a child click).
 */
public class ChangeProjectAdapter extends BaseQuickAdapter<WorkerProject, BaseViewHolder> {

    public ChangeProjectAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_pro);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkerProject item) {
        TextView title = helper.getViewOrNull(R.id.tv_title);
        if (title != null) {
            title.setText(item.getTitle());
        }
        TextView count = helper.getViewOrNull(R.id.tv_count);
        if (count != null) {
            count.setText(item.getMsgCount() > 99 ? "99+" : String.valueOf(item.getMsgCount()));
            count.setVisibility(item.getMsgCount() > 0 ? TextView.VISIBLE : TextView.GONE);
        }
        ImageView logo = helper.getViewOrNull(R.id.iv_logo);
        if (logo != null && StrUtil.notEmptyOrNull(item.getProjectLogo())
                && SytevioApplication.getInstance().getBitmapUtil() != null) {
            SytevioApplication.getInstance().getBitmapUtil().load(logo, item.getProjectLogo());
        }
    }
}
