/*
 * Shows a single-choice list of record types for RecordNewActivity, each row labelled with the
 * item's dict value. Tapping a row clears the selected flag on every item, sets it on the tapped
 * one and redraws all rows. During binding, the selected row passes its dict id back to the
 * activity through setTypeIndex. The activity therefore learns the choice when that row is bound,
 * not directly from the tap.
 */
package cn.dorbetec.module.ccbim.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.RecordTypeData;

import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class RecordTypeListAdapter extends RecyclerView.Adapter {
    /**
     * The empty list is replaced by the constructor's argument; the caller's list object is kept,
     * so selection flags changed here show in that list too.
     */
    private List<RecordTypeData> typeDataList = new ArrayList<>();
    private RecordNewActivity ctx;

    public RecordTypeListAdapter(List<RecordTypeData> cycleNodeReplyDatas, RecordNewActivity ctx) {
        this.ctx = ctx;
        this.typeDataList = cycleNodeReplyDatas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_record_note_type,
                        viewGroup, false);
        return new RecordTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecordTypeViewHolder typeHolder = (RecordTypeViewHolder) holder;
        final RecordTypeData item = typeDataList.get(position);
        typeHolder.tvType.setText(item.getDictValue());

        if (item.isSelected()) {
            // setTypeIndex runs on every bind of the selected row, including the redraw that
            // follows each tap.
            ctx.setTypeIndex(item.getDictId());
            typeHolder.tvType.setSelected(true);
            typeHolder.tvType.setTextColor(ctx.getResources().getColor(R.color.main_color));
        } else {
            typeHolder.tvType.setSelected(false);
            typeHolder.tvType.setTextColor(ctx.getResources().getColor(R.color.black));
        }

        typeHolder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing all flags before setting the tapped one leaves exactly one item
                // selected after any tap.
                for (int i = 0; i < typeDataList.size(); i++) {
                    typeDataList.get(i).setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setAll(List<RecordTypeData> list) {
        this.typeDataList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return typeDataList.size();
    }

    public class RecordTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView tvType;

        public RecordTypeViewHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
