/*
 * Builds a filter panel of two option groups in one two-column grid, with a confirm button under
 * it. The setters take the option lists and the listener and return the view for chaining. build
 * must run after them, because it fixes where the bottom group starts from the size of the top
 * list. The adapter maps each position to a group and an index, and taps update topSelected or
 * bottomSelected, which clickDone turns into the ids text for the listener.
 */
package cn.dorbetec.machine.mm.assistant.special.view.betterDoubleGrid;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baiiu.filter.entity.FilterItem;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.sytevio.wq.modules.work.databinding.MergeFilterDoubleGridBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 双Grid 筛选: two groups of options (top and bottom, two per row), at most one chosen in each; a
 * second tap clears the choice. Confirm hands the menu at position 3 a FilterItem whose ids is
 * "top,bottom", each the index of the chosen option in its group or empty when none, e.g. "0,"
 * or ",1".
 */
public class BetterDoubleGridView extends LinearLayout {

    private static final int COLUMNS = 2;

    private final MergeFilterDoubleGridBinding binding;
    private List<String> mTopGridData = new ArrayList<>();
    private List<String> mBottomGridList = new ArrayList<>();
    private OnFilterDoneListener mOnFilterDoneListener;
    /**
     * -1 means nothing is chosen; the values are indexes into their own group's list and are never
     * reset when the lists change.
     */
    private int topSelected = -1;
    private int bottomSelected = -1;

    public BetterDoubleGridView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Inflated into this view, which becomes the parent of the merged layout.
        binding = MergeFilterDoubleGridBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btConfirm.setText("确定");
        binding.btConfirm.setOnClickListener(v -> clickDone());
    }

    public BetterDoubleGridView setmTopGridData(List<String> mTopGridData) {
        // A null list becomes an empty one, so the adapter can call size() without a check.
        this.mTopGridData = mTopGridData == null ? new ArrayList<>() : mTopGridData;
        return this;
    }

    public BetterDoubleGridView setmBottomGridList(List<String> mBottomGridList) {
        this.mBottomGridList = mBottomGridList == null ? new ArrayList<>() : mBottomGridList;
        return this;
    }

    public BetterDoubleGridView setOnFilterDoneListener(OnFilterDoneListener listener) {
        this.mOnFilterDoneListener = listener;
        return this;
    }

    /**
     * Call this after setting the lists; a top list changed later would not move the bottom
     * group's start.
     */
    public BetterDoubleGridView build() {
        // The bottom group starts on a new row, so a top group of odd size leaves its last row
        // short.
        final int topRows = (mTopGridData.size() + COLUMNS - 1) / COLUMNS;
        // For example, 3 top options give 2 top rows, so the bottom group starts at position 4 and
        // position 3 is a blank filler.
        GridLayoutManager manager = new GridLayoutManager(getContext(), COLUMNS);
        binding.recyclerView.setLayoutManager(manager);
        // The bottom group starts at the first position after the top group's padded rows.
        binding.recyclerView.setAdapter(new GridAdapter(topRows * COLUMNS));
        return this;
    }

    /** The chosen index of each group, "" where nothing is chosen. */
    private void clickDone() {
        FilterItem filterItem = new FilterItem();
        // For example, top index 0 chosen and bottom none gives "0,", and both unchosen gives ",".
        filterItem.ids = (topSelected < 0 ? "" : String.valueOf(topSelected)) + ","
                + (bottomSelected < 0 ? "" : String.valueOf(bottomSelected));
        if (mOnFilterDoneListener != null) {
            // Reports menu position 3 with position 0 and empty text, and carries the choice only
            // in ids.
            mOnFilterDoneListener.onFilterDone(3, 0, "", filterItem);
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /** Adapter position where the bottom group starts. */
        private final int bottomStart;

        GridAdapter(int bottomStart) {
            this.bottomStart = bottomStart;
        }

        @Override
        public int getItemCount() {
            // Counts the top rows with their filler plus every bottom option.
            return bottomStart + mBottomGridList.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is created in code, filling the column width, with 10dp padding on every
            // side.
            FilterCheckedTextView tv = new FilterCheckedTextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            int pad = UIUtil.dp(parent.getContext(), 10);
            tv.setPadding(pad, pad, pad, pad);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FilterCheckedTextView tv = (FilterCheckedTextView) holder.itemView;
            final boolean top = position < bottomStart;
            // A bottom position is shifted back by bottomStart, e.g. with bottomStart 4, position
            // 5 is bottom index 1.
            final int index = top ? position : position - bottomStart;
            if (top && index >= mTopGridData.size()) {
                // Filler cell closing the top group's last row.
                tv.setText("");
                tv.setChecked(false);
                tv.setOnClickListener(null);
                return;
            }
            tv.setText(top ? mTopGridData.get(index) : mBottomGridList.get(index));
            // Checked only when this cell's index is the one chosen in its own group.
            tv.setChecked(index == (top ? topSelected : bottomSelected));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (top) {
                        // Tapping the chosen option clears it, and tapping another option moves
                        // the choice there.
                        topSelected = topSelected == index ? -1 : index;
                    } else {
                        bottomSelected = bottomSelected == index ? -1 : index;
                    }
                    // Rebinds every cell so that the previously chosen cell unchecks as well.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
