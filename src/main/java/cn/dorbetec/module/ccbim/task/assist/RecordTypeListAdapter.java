/*
 * Shows task types as tappable labels and keeps one of them marked. A tap clears the selected flag
 * on every item, sets it on the tapped one, records its dict id in selType and rebinds the whole
 * list. Binding a selected item also passes its dict id to the activity through setTypeIndex, so
 * the activity sees the choice whenever that row is drawn.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.modelmodule.data.TaskTypeData;
import cn.dorbetec.module.ccbim.task.CCBimTaskVoiceNewActivity;

import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class RecordTypeListAdapter extends RecyclerView.Adapter {

    private List<TaskTypeData> typeDataList;
    private List<TaskTypeData> selectList = new ArrayList<>();
    private CCBimTaskVoiceNewActivity ctx;
    /**
     * Dict id of the last tapped type; stays empty until the first tap.
     */
    public String selType = "";

    public RecordTypeListAdapter(List<TaskTypeData> typeList, CCBimTaskVoiceNewActivity ctx) {
        this.ctx = ctx;
        this.typeDataList = typeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_record_note_type,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecordTypeViewHolder typeHolder = (RecordTypeViewHolder) holder;
        final TaskTypeData item = typeDataList.get(position);
        typeHolder.tvType.setText(item.getDictValue());
        if (item.isSelected()){
            // Runs on every bind of a selected row, scroll rebinds included, so setTypeIndex can
            // be called repeatedly with the same id.
            ctx.setTypeIndex(item.getDictId());
            typeHolder.tvType.setSelected(true);
            typeHolder.tvType.setTextColor(ctx.getResources().getColor(R.color.main_color));
        }else {
            typeHolder.tvType.setSelected(false);
            typeHolder.tvType.setTextColor(ctx.getResources().getColor(R.color.black));
        }

        typeHolder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared first so that after the refresh only the tapped item is
                // selected.
                for (int i = 0; i < typeDataList.size(); i++) {
                    typeDataList.get(i).setSelected(false);
                }
                item.setSelected(true);
                // position is the one captured when this row was bound; the refresh below rebinds
                // every row with fresh positions.
                selType = typeDataList.get(position).getDictId();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeDataList.size();
    }

    /**
     * Replaces the list reference and redraws; which type shows as selected comes from the new
     * items' own flags.
     */
    public void setAll(List<TaskTypeData> typeDataList) {
        this.typeDataList = typeDataList;
        notifyDataSetChanged();
    }

    public class RecordTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView tvType;
        public RecordTypeViewHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
