/*
 * Lists the attachments passed in the "contractFile" intent extra in a vertical RecyclerView. Each
 * row shows the file name and an icon chosen from the name, and a tap hands the attachment to
 * AttachUtils.attachClick.
 */
package cn.dorbetec.module.ccbim.contract.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ContractFileListActivity extends SharedDetailTitleActivity {

   private RecyclerView recyclerView;

    private RecyclerView.Adapter<ContractViewHolder> adapter;
    /**
     * A self-reference set in onCreate, used by setIcon to reach getBitmapUtil().
     */
    private ContractFileListActivity ctx;

    private List<AttachmentData> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_file);
        ctx = this;
        sharedTitleView.initTopBanner("合同附件");
        // Replaces the empty default list with the passed list. The adapter reads dataList
        // directly, so the extra is expected to be present.
        dataList = (List<AttachmentData>) getIntent().getSerializableExtra("contractFile");
        recyclerView = findViewById(R.id.recyclerview);
        initAdapter();
    }

    private void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<ContractViewHolder>() {
            @NonNull
            @Override
            public ContractViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_contract_file, viewGroup, false);
                return new ContractViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ContractViewHolder viewHolder, int i) {
                // Held in a local so the click listener below opens the attachment bound to this
                // row.
                AttachmentData data = dataList.get(i);
                viewHolder.tvFileName.setText(data.getName() );
                setIcon(data, viewHolder.ivIcon);

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AttachUtils.attachClick(ContractFileListActivity.this, data, v);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void setIcon(AttachmentData data,CommonImageView ivIcon) {
        // Picks an icon resource from the file name. Image files load a very small thumbnail from
        // the url, or the generic image icon when the url is empty. Every other type loads its
        // type icon.
        int fileRId = FileMiniUtil.fileRId(data.getName());
        if (R.drawable.f_img == fileRId) {
            if (StrUtil.notEmptyOrNull(data.getUrl()))
                ctx.getBitmapUtil().load(ivIcon, data.getUrl(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            else
                ivIcon.setImageResource(fileRId);
        } else {
            ctx.getBitmapUtil().load(this, ivIcon, fileRId);
        }
    }

    public static class ContractViewHolder extends RecyclerView.ViewHolder {

        public TextView tvFileName;
        private CommonImageView ivIcon;

        public ContractViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tv_contract_file_name);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }
    }

}
