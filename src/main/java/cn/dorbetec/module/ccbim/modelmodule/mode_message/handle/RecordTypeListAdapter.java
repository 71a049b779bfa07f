/*
 * Shows the category chips in a RecyclerView and tracks the choice through each TaskTypeData's
 * selected flag. A tap or setSeleted leaves at most one item selected. The list is held by
 * reference, so flags changed here are seen by the fragment that supplied it. Binding writes the
 * selected item's dictId into the activity's bType, while a tap also records it in selType.
 */
package cn.dorbetec.module.ccbim.modelmodule.mode_message.handle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.modelmodule.InfoNewActivity;
import cn.dorbetec.module.ccbim.modelmodule.data.TaskTypeData;

import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录类别适配器
 */
public class RecordTypeListAdapter extends RecyclerView.Adapter {

    private InfoNewActivity ctx;
    private List<TaskTypeData> typeDataList = new ArrayList<>();
    /**
     * Empty until the first tap; only onClick sets it.
     */
    public String selType = "";

    public RecordTypeListAdapter(List<TaskTypeData> dataList, InfoNewActivity ctx) {
        this.ctx = ctx;
        typeDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_record_note_type, parent, false);
        return new RecordTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecordTypeViewHolder recordHolder = (RecordTypeViewHolder) holder;
        final TaskTypeData data = typeDataList.get(position);
        recordHolder.tvType.setText(data.getDictValue());
        // Each bind of a selected row overwrites ctx.bType, so bType follows whichever selected
        // item was bound last.
        if (data.isSelected()) {
            // 保存记录类别
            ctx.bType = data.getDictId();
            recordHolder.tvType.setSelected(true);
            recordHolder.tvType.setTextColor(ctx.getResources().getColor(R.color.main_color));
        }else {
            recordHolder.tvType.setSelected(false);
            recordHolder.tvType.setTextColor(ctx.getResources().getColor(R.color.black));
        }
        recordHolder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every flag and selects the tapped item, then notifyDataSetChanged rebinds
                // all rows so that colors and bType update together.
                for (int i = 0; i < typeDataList.size(); i++) {
                    typeDataList.get(i).setSelected(false);
                }
                data.setSelected(true);
                // 保存记录类别
                selType = typeDataList.get(position).getDictId();
                notifyDataSetChanged();
            }
        });
    }

    public void setAll(List<TaskTypeData> dataList) {
        // Keeps the reference rather than copying, so later changes to the caller's list show
        // through.
        typeDataList = dataList;
        notifyDataSetChanged();
    }
    public void setSeleted(int index) {
        // Does not notify; an index outside the list, e.g. -1 or 5 with five items, deselects
        // everything.
        for (int i = 0; i < typeDataList.size(); i++) {
            if (index == i) {
                typeDataList.get(i).setSelected(true);
            }else{
                typeDataList.get(i).setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return typeDataList.size();
    }

    public class RecordTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView tvType;

        public RecordTypeViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }
}
