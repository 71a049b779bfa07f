/*
 * Builds a two-grid single-choice filter panel. The constructor inflates the layout and wires the
 * confirm button. The chained setters store the option lists and the listener, and build() then
 * gives each grid an adapter and a click handler. Taps write topSelected or bottomSelected, the
 * only state that the grid handlers and clickDone share. Set the data before build(): a setter
 * called later replaces the field, but the adapters already made keep the old list reference.
 */
package cn.dorbetec.machine.mm.assistant.special.view.doubleGrid;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.entity.FilterItem;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.GridViewInScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 双Grid 筛选 on two grids (merge_filter_third, bound by DoubleGridView_ViewBinding): at most one
 * option chosen in each grid, a second tap clears it. Confirm hands the menu at position 3 a
 * FilterItem whose ids is "top,bottom", each the chosen index or empty when none.
 */
public class DoubleGridView extends LinearLayout {

    GridViewInScrollView mTopGrid;
    GridViewInScrollView mBottomGrid;
    Button bt_confirm;

    private List<String> mTopGridData = new ArrayList<>();
    private List<String> mBottomGridList = new ArrayList<>();
    private OnFilterDoneListener mOnFilterDoneListener;
    /**
     * -1 means nothing is chosen in that grid; any other value is the adapter position of the
     * checked cell.
     */
    private int topSelected = -1;
    private int bottomSelected = -1;

    public DoubleGridView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Inflating with this as root adds the layout's children straight into this vertical
        // LinearLayout. ButterKnife.bind must come next, because bt_confirm is used right after
        // and the grids are used in build().
        inflate(context, R.layout.merge_filter_third, this);
        ButterKnife.bind(this);
        bt_confirm.setText("确定");
        bt_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDone();
            }
        });
    }

    public DoubleGridView setmTopGridData(List<String> mTopGridData) {
        // A null list becomes an empty one, so setUpGrid never passes null to the adapter.
        this.mTopGridData = mTopGridData == null ? new ArrayList<String>() : mTopGridData;
        return this;
    }

    public DoubleGridView setmBottomGridList(List<String> mBottomGridList) {
        this.mBottomGridList = mBottomGridList == null ? new ArrayList<String>() : mBottomGridList;
        return this;
    }

    public DoubleGridView setOnFilterDoneListener(OnFilterDoneListener listener) {
        this.mOnFilterDoneListener = listener;
        return this;
    }

    /**
     * Call once, after the setters. Each call creates fresh adapters and listeners, but
     * topSelected and bottomSelected keep their values.
     */
    public DoubleGridView build() {
        setUpGrid(mTopGrid, mTopGridData, true);
        setUpGrid(mBottomGrid, mBottomGridList, false);
        return this;
    }

    /**
     * top picks which of the two selection fields this grid reads and writes, so one handler body
     * serves both grids.
     */
    private void setUpGrid(final GridViewInScrollView grid, List<String> data, final boolean top) {
        grid.setNumColumns(2);
        grid.setChoiceMode(GridViewInScrollView.CHOICE_MODE_SINGLE);
        grid.setAdapter(new SimpleTextAdapter<String>(data, getContext()) {
            @Override
            public String provideText(String s) {
                return s;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                // 10dp converted to pixels for the current display, used as padding on all four
                // sides of each cell.
                int pad = UIUtil.dp(getContext(), 10);
                checkedTextView.setPadding(pad, pad, pad, pad);
                checkedTextView.setGravity(Gravity.CENTER);
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Trace: with topSelected 2, tapping position 2 gives -1 and clears the grid;
                // tapping position 4 gives 4 and checks that cell.
                int selected = top ? topSelected : bottomSelected;
                selected = selected == position ? -1 : position;
                if (selected < 0) {
                    // requestLayout follows so the grid lays out its cells again after the check
                    // state is dropped.
                    grid.clearChoices();
                    grid.requestLayout();
                } else {
                    // In single-choice mode, checking this position unchecks whichever other cell
                    // was checked in the same grid.
                    grid.setItemChecked(selected, true);
                }
                if (top) {
                    topSelected = selected;
                } else {
                    bottomSelected = selected;
                }
            }
        });
    }

    private void clickDone() {
        FilterItem filterItem = new FilterItem();
        // Example: top 1 with no bottom gives "1,"; nothing chosen in either grid gives ",". The
        // comma is always present.
        filterItem.ids = (topSelected < 0 ? "" : String.valueOf(topSelected)) + ","
                + (bottomSelected < 0 ? "" : String.valueOf(bottomSelected));
        if (mOnFilterDoneListener != null) {
            // With no listener set, tapping confirm does nothing. The other arguments are a fixed
            // 0 and an empty string.
            mOnFilterDoneListener.onFilterDone(3, 0, "", filterItem);
        }
    }
}
