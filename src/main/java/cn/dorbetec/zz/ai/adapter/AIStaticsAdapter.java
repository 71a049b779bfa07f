/*
 * Lists AI products, each row showing the product name above a non-scrolling grid of its
 * algorithms, which the inner AlgAdapter binds. Each algorithm cell shows its common name, a count
 * with a unit, and an icon. Types -1 and -2 get a local drawable and the unit "人"; other types get
 * a web icon and "次".
 */
package cn.dorbetec.zz.ai.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.ai.data.AIProductList;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class AIStaticsAdapter extends XBaseQuickAdapter<AIProductList, BaseViewHolder> {

    public AIStaticsAdapter() {
        super(R.layout.ai_statics_overcrowded);
    }

    @Override
    protected void convert(BaseViewHolder helper, AIProductList item) {
        helper.setText(R.id.tv_topic, item.getName());
        RecyclerView view = helper.getView(R.id.recycle);
        List<AIProductList.ProductAlgDto> algDtos = item.getAlgList();
        // Row views are reused, so clearing the adapter keeps a previous product's algorithms from
        // showing under a product that has none.
        if (algDtos == null || algDtos.size() == 0) {
            view.setAdapter(null);
            return;
        }
        int size = algDtos.size();
        // Columns are capped at four: 3 algorithms give 3 columns, while 6 give 4 columns over two
        // rows.
        if (size > 4) {
            size = 4;
        }
        final int spanCount = size;
        view.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        AlgAdapter adapter = new AlgAdapter();
        view.setAdapter(adapter);
        adapter.setList(algDtos);
    }

    public SpannableString getSpan(String info, int top) {
        // Styles the range from index top to length minus one with size 20 and #333333. For label
        // "AB" and count 5 the text "AB\n5次" has length 5, so the range is 2 to 4 and starts at
        // the newline after the label.
        return SpannableUtil.setFontSizeColor(info, top, info.length() - 1, 20,
                Color.parseColor("#333333"));
    }


    public class AlgAdapter extends XBaseQuickAdapter<AIProductList.ProductAlgDto,
            BaseViewHolder> {

        public AlgAdapter() {
            super(R.layout.item_ai_statics);
        }

        @Override
        protected void convert(BaseViewHolder holder, AIProductList.ProductAlgDto item) {
            String typeName = item.getCommonName();
            // typeName becomes part of the format string; %s is replaced by the count, or by "--"
            // when the algorithm is not open.
            String format = String.format(typeName + "\n%s" + (item.getAlgType() == -2 || item.getAlgType() == -1 ?
                            "人" : "次"),
                    item.isOpen() ? item.getNumber() : "--");
            holder.setText(R.id.tv_type, getSpan(format, typeName.length()));
            ImageView view = holder.getView(R.id.iv_icon);
            if (item.getAlgType() == -2 || item.getAlgType() == -1) {
                if (item.getAlgType() == -2) {
                    view.setImageResource(R.drawable.icon_rebar_out);
                } else {
                    view.setImageResource(R.drawable.icon_rebar_entrance);
                }
            } else {
                SytevioApplication.getInstance().getBitmapUtil().load(view, item.getWebIcon());
            }
        }
    }
}
