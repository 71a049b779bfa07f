/*
 * Lists a task's attachment files, each with the uploader's avatar, the file name, a readable size
 * and the uploader name, and opens a file when its row is tapped. Files come from initData, which
 * must run before view setup because initAdapter reads files only once. Later initData calls do
 * not change the shown rows. A tap turns the row into an AttachmentData and passes it to
 * AttachUtils.attachClick.
 */
package cn.dorbetec.zz.progress.ft;

import cn.dorbetec.zz.progress.data.ProgressDetailsFileData;

import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class ProgressDetails2Ft extends RvFt<ProgressDetailsFileData> {
    private RvAdapter<ProgressDetailsFileData> adapter;

    public List<ProgressDetailsFileData> files;

    @Override
    public void initCustomView() {
        super.initCustomView();
        initAdapter();
    }

    public void initData(List<ProgressDetailsFileData> files) {
        this.files = files;
    }

    private void initAdapter() {
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapter = new RvAdapter<ProgressDetailsFileData>(R.layout.item_progress_details_file) {
            @Override
            public void bindingData(RvBaseViewHolder helper, ProgressDetailsFileData item, int position) {
                if (item == null) {
                    return;
                }
                helper.setImageUriHead(R.id.iconImageView, item.getMemberPic())
                        .setTextIfNullSetGone(R.id.titleTextView, item.getName())
                        .setTextIfNullSetGone(R.id.contentTextView, getPreciseSize(item.getFileSize()) + " 来自" + item.getCreateName());

            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is looked up from the adapter by the clicked position, and null rows are
            // ignored.
            ProgressDetailsFileData progressDetailsFileData = (ProgressDetailsFileData) adapter.getItem(position);
            if (progressDetailsFileData == null) {
                return;
            }
            AttachmentData pd = new AttachmentData();
            pd.setUrl(progressDetailsFileData.getFileUuid());
            pd.setName(progressDetailsFileData.getName());
            pd.setType(progressDetailsFileData.getFileType());
            // The size is passed on as a string built from the numeric file size.
            pd.setFileSize(String.valueOf(progressDetailsFileData.getFileSize()));
            pd.setPathRoot(PathUtil.getFilePath());
            AttachUtils.attachClick(getActivity(), pd, view);
        });
        mRecyclerView.setAdapter(adapter);
        // Uses files as set by initData before this point. A null value gives the adapter no rows.
        adapter.setItems(files);
    }

    /**
     * 转换为最精确的文件大小
     */
    private String getPreciseSize(double pSize) {
        // 1024 * 1024 * 1024 is 1073741824, which still fits in an int before the comparison with
        // the double.
        if (pSize >= 1024 * 1024 * 1024) {
            return String.format("%.2f G", (pSize / 1024 / 1024 / 1024));
        } else if (pSize >= 1024 * 1024) {
            return String.format("%.2f MB", (pSize / 1024 / 1024));
        } else if (pSize >= 1024) {
            return String.format("%.2f KB", (pSize / 1024));
        } else if (pSize < 1024) {
            return String.format("%.2f B", pSize);
        }
        return "未知大小";
    }

    @Override
    public ServiceParams getParam() {
        return null;
    }

    @Override
    public Class<ProgressDetailsFileData> getTClass() {
        return null;
    }
}
