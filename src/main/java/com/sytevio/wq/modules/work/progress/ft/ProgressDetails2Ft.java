/*
 * Lists the files attached to a task progress entry. The caller hands the files over through
 * initData, and initCustomView then builds the adapter from whatever that field holds at that
 * moment. Each row shows the uploader's avatar, the file name, and a readable size followed by the
 * uploader's name. Tapping a row copies the file into an AttachmentData and passes it to
 * AttachUtils.attachClick. Pull-to-refresh and load-more are switched off, so rows come only from
 * the files list.
 */
package com.sytevio.wq.modules.work.progress.ft;

import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.progress.data.ProgressDetailsFileData;

import java.util.List;

public class ProgressDetails2Ft extends RvFt<ProgressDetailsFileData> {

    private RvAdapter<ProgressDetailsFileData> adapter;
    public List<ProgressDetailsFileData> files;

    @Override
    public ServiceParams getParams() {
        return null;
    }

    @Override
    public Class<ProgressDetailsFileData> getTClass() {
        return null;
    }

    @Override
    public void initCustomView() {
        super.initCustomView();
        initAdapter();
    }

    /**
     * Only stores the list. The adapter reads the field when initAdapter runs, so this must be
     * called before initCustomView for the rows to appear.
     */
    public void initData(List<ProgressDetailsFileData> files) {
        this.files = files;
    }

    private void initAdapter() {
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapter = new RvAdapter<ProgressDetailsFileData>(R.layout.item_progress_details_file) {
            @Override
            public void bindingData(RvBaseViewHolder holder, ProgressDetailsFileData file, int pos) {
                if (file==null) return ;
                holder.setImageUriHead(R.id.iconImageView,file.getMemberPic())
                        .setTextIfNullSetGone(R.id.titleTextView,file.getName())
                        .setTextIfNullSetGone(R.id.contentTextView, getPreciseSize(file.getFileSize())+" 来自"+file.getCreateName());
            }
        };
        adapter.setOnItemClickListener((adt,view,pos)->{
            ProgressDetailsFileData item = adt.getItem(pos);
            if (item==null) return ;

            // The file's uuid goes into the url field and the numeric size is stored as its string
            // form, with files kept under the PathUtil file path.
            AttachmentData data = new AttachmentData();
            data.setUrl(item.getFileUuid());
            data.setName(item.getName());
            data.setType(item.getFileType());
            data.setFileSize(String.valueOf(item.getFileSize()));
            data.setPathRoot(PathUtil.getFilePath());

            AttachUtils.attachClick(getActivity(),data,view);
        });
        mRecyclerView.setAdapter(adapter);
        adapter.setItems(files);
    }
    /**
     * Picks the largest unit the size reaches, divides by that power of 1024 and keeps two
     * decimals: 1536 gives "1.50 KB", 5242880 gives "5.00 MB" and 500 gives "500.00 B". Formatting
     * follows the device's default locale, so the decimal separator may be a comma.
     */
    private String getPreciseSize(double fileSize){
        if (fileSize >= 1024 * 1024 * 1024) {
            return String.format("%.2f G", fileSize / (1024 * 1024 * 1024));
        }
        if (fileSize >= 1024 * 1024) {
            return String.format("%.2f MB", fileSize / (1024 * 1024));
        }
        if (fileSize >= 1024) {
            return String.format("%.2f KB", fileSize / 1024);
        }
        // Every real number below 1024 lands here, so the fallback string after it is reached only
        // for NaN.
        if (fileSize < 1024) {
            return String.format("%.2f B", fileSize);
        }
        return "未知大小";
    }
}
