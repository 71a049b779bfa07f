/*
 * Shows a list of file attachments handed over in the launching intent, under a title taken from
 * the "title" extra or a fixed fallback text. onCreate reads the serialized "fileList" extra and
 * swaps in an empty list when it is absent. Only then does it call initAdapter, whose adapter
 * reads that same list field for row count and row data. Each bound row shows name, add time and
 * size. It also builds a ProjectModeData from the FileData, which drives both the row icon and the
 * file opened when the row is tapped.
 */
package cn.dorbetec.module.ccbim.safeprogram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.FileData;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SafeProgramFileListActivity extends SharedDetailTitleActivity {

    private RecyclerView recyclerView;
    /**
     * Shared by onCreate and the adapter; it must be non-null before initAdapter runs, because
     * getItemCount calls size() on it.
     */
    private List<FileData> list;
    private SafeProgramFileListActivity ctx;
    private String title = "";
    private String createTime;
    private RecyclerView.Adapter<ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safeprogram_file_list);
        ctx = this;

        title = getIntent().getStringExtra("title");
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "附件列表");

        recyclerView = findViewById(R.id.rc_safeprogram_file);

        Bundle bundle = getIntent().getExtras();
        list = (List<FileData>) bundle.getSerializable("fileList");
        createTime = bundle.getString("createTime", "");
        // A missing "fileList" extra becomes an empty list, so the screen shows no rows instead of
        // failing when the adapter asks for its size.
        if (list == null) {
            list = new ArrayList<>();
        }

        // Runs last because the adapter needs both recyclerView and list to be assigned.
        initAdapter();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(SafeProgramFileListActivity.this).inflate(R.layout.activity_safeprogram_file_listitem, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                FileData fileData = list.get(position);
                holder.tvName.setText(fileData.getFileName());
                // addTime holds epoch milliseconds as text; null or empty shows a blank date, and
                // a non-numeric value makes Long.parseLong throw during binding.
                holder.tvDate.setText(StrUtil.notEmptyOrNull(fileData.getAddTime()) ? getDateYMDHMSChineseFromLong(Long.parseLong(fileData.getAddTime())) : "");
                holder.tvSize.setText(FileUtil.formetFileSize(fileData.getFileSize()));
                ProjectModeData modeData = new ProjectModeData();
                // Key and version id both get the file uuid, so the opener and icon lookup see one
                // identifier for both.
                modeData.setFileKey(fileData.getFileUuid());
                modeData.setVersionId(fileData.getFileUuid());
                // An empty or null type id leaves the field null instead of parsing; otherwise the
                // string must hold an integer or Integer.valueOf throws.
                modeData.setFileTypeId(StrUtil.notEmptyOrNull(fileData.getFileTypeId()) ? Integer.valueOf(fileData.getFileTypeId()) : null);
                modeData.setName(fileData.getFileName());
                modeData.setFileName(fileData.getFileName());
                // Size is divided by 1024.00, e.g. 2048 becomes 2.0; a null size stays null rather
                // than being treated as zero.
                modeData.setFileSize(fileData.getFileSize() != null ? Double.valueOf(fileData.getFileSize() / 1024.00) : null);
                modeData.setNodeType(ProjectModeData.NodeType.COMMON.value());
                // The suffix is given the full file name, not a cut-off extension.
                modeData.setSuffix(fileData.getFileName());
                modeData.setbLocation(8);
                modeData.setPowerCode(-1);
                ProjectUtil.setModeIcon(ctx, modeData, holder.ivIcon);
                // The lambda captures this row's own modeData, so a tap opens the file bound at
                // this position; rebinding a recycled row replaces the listener.
                holder.itemView.setOnClickListener(v -> ModeFileHandle.toOpenFile(ctx, modeData));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * 时间转换
     */
    public static String getDateYMDHMSChineseFromLong(long lTime) {
        // A new formatter is built on each call. The long is boxed, and DateFormat.format(Object)
        // treats a Number as epoch milliseconds, rendered in the device's default time zone.
        String strTemp = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(strTemp);
        return sdf.format(lTime);
    }

    /**
     * Looks up the four row views once per inflated item, so onBindViewHolder only sets their
     * contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CommonImageView ivIcon;
        TextView tvName;
        TextView tvDate;
        TextView tvSize;

        public ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvName = view.findViewById(R.id.tvName);
            tvDate = view.findViewById(R.id.tvDate);
            tvSize = view.findViewById(R.id.tvSize);
        }
    }

}
