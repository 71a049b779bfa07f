// Stand-in for the app's copy of baiiu DropDownMenu (com.baiiu.filter): grid adapter of the
// "more" panel; section titles (item type 3) and checkable options (item type 5) built in code.
package com.baiiu.filter.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baiiu.filter.entity.MenuItemData;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MulitRecyclerAdapter extends BaseQuickAdapter<MenuItemData, BaseViewHolder> {

    public static final int TYPE_TITLE = 3;
    public static final int TYPE_OPTION = 5;

    public MulitRecyclerAdapter(List<MenuItemData> data) {
        super(0, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int dp8 = UIUtil.dp(parent.getContext(), 8);
        TextView view;
        if (viewType == TYPE_OPTION) {
            FilterCheckedTextView option = new FilterCheckedTextView(parent.getContext());
            option.setGravity(Gravity.CENTER);
            option.setSingleLine(true);
            option.setBackground(optionBackground(dp8 / 2));
            view = option;
        } else {
            view = new TextView(parent.getContext());
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        view.setPadding(dp8, dp8, dp8, dp8);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp8, dp8 / 2, dp8, dp8 / 2);
        view.setLayoutParams(lp);
        return createBaseViewHolder(view);
    }

    private static StateListDrawable optionBackground(int radius) {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_checked}, box(0xFFE8F0FD, 0xFF2467E5, radius));
        d.addState(new int[]{}, box(0xFFF5F5F5, 0xFFF5F5F5, radius));
        return d;
    }

    private static GradientDrawable box(int fill, int stroke, int radius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(fill);
        g.setStroke(1, stroke);
        g.setCornerRadius(radius);
        return g;
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuItemData item) {
        View view = holder.itemView;
        ((TextView) view).setText(item.getLabel());
        if (view instanceof FilterCheckedTextView) {
            ((FilterCheckedTextView) view).setChecked(item.isSelect());
        }
    }
}
