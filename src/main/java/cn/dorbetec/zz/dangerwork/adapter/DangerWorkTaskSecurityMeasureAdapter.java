/*
 * Binds each DWSecurityMeasure into a row that shows its content and its comment.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import android.text.SpannableString;
import android.widget.TextView;

import cn.dorbetec.zz.dangerwork.entity.DWSecurityMeasure;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.modules.work.R;

public class DangerWorkTaskSecurityMeasureAdapter extends XBaseQuickAdapter<DWSecurityMeasure, BaseViewHolder> {

    public DangerWorkTaskSecurityMeasureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DWSecurityMeasure item) {
        helper.setText(R.id.tv_content, item.getContent());
        TextView view = helper.getView(R.id.tv_comment);
        // A null or empty comment sets an empty string, so a recycled view never keeps the comment
        // of a previously bound measure.
        view.setText(StrUtil.notEmptyOrNull(item.getComment()) ? item.getComment() : "");
    }

    private SpannableString setText(String text1, String text2) {
        String text = String.format("%s\r\n%s", text1, text2);
        return SpannableUtil.setFontSizeColor(text, 0, text1.length(), 15, getContext().getResources().getColor(R.color.color_333333));
    }
}
