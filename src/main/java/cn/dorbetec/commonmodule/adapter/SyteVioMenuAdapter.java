/*
 * Binds each CompanyPlugData to a menu cell. It forces the cell width, sets the plug name, and
 * loads the plug logo through the application's bitmap loader, or clears the icon when no logo or
 * loader exists.
 */
package cn.dorbetec.commonmodule.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.CompanyPlugData;

import cn.dorbetec.contactmodule.R;

/**
 * The quick menu of the message tab: one cell per plug (icon iv_icon, name tv_name), four to a
 * screen width.
 */
public class SyteVioMenuAdapter extends BaseQuickAdapter<CompanyPlugData, BaseViewHolder> {

    private static final int PER_SCREEN = 4;
    private final int itemWidth;

    public SyteVioMenuAdapter(int layoutResId, int screenWidth) {
        super(layoutResId);
        // Integer division: a screen width of 1080 gives 270 per cell, and a width under 4 gives
        // 0, in which case convert keeps the width set by the layout.
        this.itemWidth = screenWidth / PER_SCREEN;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompanyPlugData item) {
        // When the item view has no layout params yet, the width is not forced.
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        if (lp != null && itemWidth > 0) {
            lp.width = itemWidth;
            helper.itemView.setLayoutParams(lp);
        }
        // Views are looked up with getViewOrNull, so a layout without tv_name or iv_icon still
        // binds.
        TextView name = helper.getViewOrNull(R.id.tv_name);
        if (name != null) {
            name.setText(item.getPlugName());
        }
        ImageView icon = helper.getViewOrNull(R.id.iv_icon);
        if (icon != null && StrUtil.notEmptyOrNull(item.getPlugLogo())
                && SytevioApplication.getInstance().getBitmapUtil() != null) {
            SytevioApplication.getInstance().getBitmapUtil().load(icon, item.getPlugLogo());
        } else if (icon != null) {
            icon.setImageDrawable(null);
        }
    }
}
