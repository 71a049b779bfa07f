/*
 * Binds a flat list of MultiItemData rows to three layouts picked by item type: 3 for a head row,
 * 5 for one record and 10 for a bottom row. FullSpanUtil keeps head rows full width. It is hooked
 * in twice, once when the adapter attaches and again when each view attaches. Content rows unpack
 * a RebarRecordData.DataListBean and show its photo, count, time and a set of spec fields chosen
 * by its type description. Bottom rows get no binding in convert, so they show their layout as
 * inflated.
 */
package cn.dorbetec.zz.rebar.adapter;

import android.text.SpannableString;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.rebar.data.RebarRecordData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseMultiItemQuickAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.R;

import java.util.Date;
import java.util.List;

public class RebarRecordListAdapter extends XBaseMultiItemQuickAdapter<MultiItemData, BaseViewHolder> {

    /**
     * Ten density-independent pixels, converted to pixels once at construction.
     */
    int dp_10;
    public RebarRecordListAdapter(List<MultiItemData> data) {
        super(data);
        // item types: 3 = head, 5 = content, 10 = bottom
        addItemType(3, R.layout.rebar_list_head_item);
        addItemType(5, R.layout.rebar_list_content_item);
        addItemType(10, R.layout.rebar_list_bottom_item);
        dp_10 = ComponentInitUtil.dip2px(10);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Makes type-3 head rows take every column when the layout manager is a grid.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 3);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Applies the full-span rule again for each view, which covers staggered grids, where the
        // span is set on each view's own layout params.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 3);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemData item) {
        switch (helper.getItemViewType()) {
            case 3:
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                // For head rows, getData() holds the count itself, which is printed through %s, so
                // a value of 12 reads "12 根".
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_count, getSpan(item.getData(), "根"));
                break;
            case 5:
                // Type-5 rows must carry a DataListBean, because any other data object fails this
                // cast.
                RebarRecordData.DataListBean data = (RebarRecordData.DataListBean) item.getData();
                BitmapUtil.getInstance().load(((ImageView) helper.getView(R.id.iv_photo)), data.getReadPicUuid(), null);
                // gmtCreate is handed to Date as epoch milliseconds. The type label is hidden when
                // its text is null or empty.
                helper.setText(R.id.tv_title, getSpan(data.getReadCnt(), "根"))
                        .setText(R.id.tv_time, TimeUtils.getTime(new Date(data.getGmtCreate())))
                        .setText(R.id.tv_type, data.getRebarTypeDesc())
                        .setGone(R.id.tv_type, StrUtil.isEmptyOrNull(data.getRebarTypeDesc()));
                // Every branch below sets the visibility of all five spec views, not just the ones
                // it fills. Holders are recycled, so a view shown by one record's branch would
                // otherwise stay visible for the next record.
                String rebarTypeDesc = data.getRebarTypeDesc();
                /*（方木）方木规格NxN 方木重量N/条
                （钢管）钢管长度N米 。
                （其它）钢筋名称：直径Nmm N级螺纹钢 钢筋长度N米 重量 N吨*/
                if ("方木".equals(rebarTypeDesc)) {
                    // The 方木 branch shows only size and weight.
                    helper.setText(R.id.tv_lwh, data.getRebarLwh())
                            .setText(R.id.tv_weight, data.getRebarWeight())
                            .setGone(R.id.tv_lwh, StrUtil.isEmptyOrNull(data.getRebarLwh()))
                            .setGone(R.id.tv_weight, StrUtil.isEmptyOrNull(data.getRebarWeight()))
                            .setGone(R.id.tv_lenght, true)
                            .setGone(R.id.tv_spec, true)
                            .setGone(R.id.tv_level, true);
                } else if ("钢管".equals(rebarTypeDesc)) {
                    // The 钢管 branch shows only length.
                    helper.setText(R.id.tv_lenght, data.getRebarLength())
                            .setGone(R.id.tv_lenght, StrUtil.isEmptyOrNull(data.getRebarLength()))
                            .setGone(R.id.tv_lwh, true)
                            .setGone(R.id.tv_weight, true)
                            .setGone(R.id.tv_spec, true)
                            .setGone(R.id.tv_level, true);
                } else {
                    // Any other type, including a null description, shows spec, level, length and
                    // weight, each hidden when its text is empty.
                    helper.setText(R.id.tv_spec, data.getRebarSpecDesc())
                            .setText(R.id.tv_level, data.getRebarLevelDesc())
                            .setText(R.id.tv_lenght, data.getRebarLength())
                            .setText(R.id.tv_weight, data.getRebarWeight())
                            .setGone(R.id.tv_lenght, StrUtil.isEmptyOrNull(data.getRebarLength()))
                            .setGone(R.id.tv_weight, StrUtil.isEmptyOrNull(data.getRebarWeight()))
                            .setGone(R.id.tv_spec, StrUtil.isEmptyOrNull(data.getRebarSpecDesc()))
                            .setGone(R.id.tv_level, StrUtil.isEmptyOrNull(data.getRebarLevelDesc()))
                            .setGone(R.id.tv_lwh, true);
                }
                break;
        }
    }

    /**
     * Builds "front behind" with the trailing unit greyed and set to size 15. For front 12 and
     * behind 根, the text is "12 根" with length 4, so both spans cover index 3 to 4. A null front
     * prints as "null".
     */
    private SpannableString getSpan(Object front, String behind) {
        String textStr = String.format("%s %s", front, behind);
        return SpannableUtil.setFontSize(SpannableUtil.setColor(textStr, textStr.length() - behind.length(), textStr.length(), getContext().getResources().getColor(R.color.color_737373)), textStr.length() - behind.length(), textStr.length(), 15);
    }
}
