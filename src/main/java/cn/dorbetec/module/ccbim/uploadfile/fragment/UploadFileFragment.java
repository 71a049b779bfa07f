/*
 * Lists files found under fixed storage folders so the user can tick some for upload, holding the
 * ticked paths in the shared collection returned by UploadFileActivity.getPaths(). The "type"
 * argument picks the folders to scan and the row's source label, and "fileType" picks which
 * extensions may pass. getFils walks each folder depth first through fileFilter and appends
 * matching files to fileList, and initData then sorts them newest first and refreshes the adapter.
 * onCreateView must run initArgs, initAdapter and initData in that order. Each row's checkbox adds
 * or removes its path, capped at the activity's getMaxSelect().
 */
package cn.dorbetec.module.ccbim.uploadfile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.uploadfile.UploadFileActivity;
import cn.dorbetec.module.ccbim.uploadfile.data.FileFormEnum;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class UploadFileFragment extends Fragment {
    RecyclerView.Adapter<ViewHolder> mAdapter;
    RecyclerView recyclerView;
    /**
     * Filled by getFils and never cleared here, so once it holds files, initData returns early and
     * a recreated view shows the earlier scan.
     */
    List<File> fileList = new ArrayList<>();
    /**
     * Set by casting the host activity in onCreateView; the adapter reads getMaxSelect() from it,
     * so the host must be an UploadFileActivity.
     */
    UploadFileActivity context;
    int fileType = FILE_ALL_TYPE;

    /**
     * Keys are the allowed file extensions and the values stay 0; an empty map, as FILE_ALL_TYPE
     * leaves it, makes fileFilter accept every file.
     */
    private Map<String, Integer> canOpenMap = new HashMap<>();
    /**
     * Keys come from the not_show_path array resource, each with value 0.
     */
    private Map<String, Integer> notShowMap = new HashMap<>();
    /**
     * 文件统计
     */
    private Map<String, Integer> fileCount = new HashMap<>();

    public static final int FILE_ONLY_MODEL = 1; // 只显示模型文件
    public static final int FILE_ALL_TYPE = 2; // 显示所有类型
    public static final int FILE_ONLY_CAD = 3; // 只显示CAD文件

    /**
     * Both values go into the arguments Bundle, which initArgs reads back when the view is
     * created.
     */
    public static UploadFileFragment newInstance(int type, int fileType) {
        UploadFileFragment fragment = new UploadFileFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("fileType", fileType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Default only; initArgs replaces it with the "type" argument, which selects the folder set in
     * initData and the source label on each row.
     */
    int type = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_file, container, false);
        context = (UploadFileActivity) getActivity();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // initArgs must come first because fileFilter reads canOpenMap during the scan, and
        // initAdapter must precede initData because initData calls
        // mAdapter.notifyDataSetChanged().
        initArgs();
        initAdapter();
        initData();
        return view;
    }

    private void initArgs() {
        Bundle bundle = getArguments();
        type = bundle.getInt("type", 1);
        // Missing keys fall back to type 1 and FILE_ALL_TYPE.
        fileType = bundle.getInt("fileType", FILE_ALL_TYPE);

        // The size checks fill each map only once per fragment instance, so a second onCreateView
        // does not reload the resource arrays.
        if (canOpenMap.size() == 0) {
            // Only FILE_ONLY_MODEL and FILE_ONLY_CAD load extensions; any other fileType leaves
            // the map empty, which means no extension filtering.
            if (fileType == FILE_ONLY_MODEL) { // 只显示模型文件
                for (String fileName : getResources().getStringArray(R.array.can_open_format)) {
                    canOpenMap.put(fileName, 0);
                }
            } else if (fileType == FILE_ONLY_CAD) { // 只显示CAD文件
                for (String fileName : getResources().getStringArray(R.array.cad_format)) {
                    canOpenMap.put(fileName, 0);
                }
            }
        }

        if (notShowMap.size() == 0) {
            String[] myArray = getResources().getStringArray(R.array.not_show_path);
            for (String fileName : myArray) {
                notShowMap.put(fileName, 0);
            }
        }

    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_loadfile, parent, false);
                ViewHolder holder = new ViewHolder(view);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
                final File file = fileList.get(position);
                holder.tvName.setText(file.getName());
                String length = FileUtil.formetFileSize(file.length());
                holder.tvSize.setText(length);
                String lastDate = getDateFromLong(file.lastModified());
                holder.tvDate.setText(lastDate);

                // Every row shows the same source label, looked up from type, because all files in
                // the list came from one type's folders.
                holder.tvFrom.setText(FileFormEnum.getEnumForType(type).getStrName());

                String path = file.getAbsolutePath();
                int resId = FileMiniUtil.fileRId(file.getName());
                // Files whose icon resource is the image drawable get a thumbnail loaded from
                // their own path; all others show the static icon.
                if (resId == R.drawable.f_img) {
                    SytevioApplication.getInstance().getBitmapUtil().load(holder.ivIcon, FileUtil.getFormatFilePath(path), null);
                } else {
                    holder.ivIcon.setImageResource(resId);
                }
                // Holders are recycled, so both the checked and selected states are reset from the
                // shared path collection on every bind instead of being kept in the view.
                if (UploadFileActivity.getPaths().contains(file.getAbsolutePath())) {
                    holder.select.setChecked(true);
                    holder.select.setSelected(true);
                } else {
                    holder.select.setChecked(false);
                    holder.select.setSelected(false);
                }

                // Once the cap is reached, unselected boxes stop taking clicks, so only
                // deselection is possible; for example, with a maximum of 3 and 3 paths chosen,
                // every unticked row is inert.
                if (UploadFileActivity.getPaths().size() >= context.getMaxSelect()) {
                    if (holder.select.isSelected()) {
                        holder.select.setClickable(true);
                    } else {
                        holder.select.setClickable(false);
                    }
                } else {
                    holder.select.setClickable(true);
                }
                holder.select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selected flag tracks whether the path is in the shared collection;
                        // checked is set by hand after each decision because a CheckBox flips its
                        // own checked state on click.
                        boolean isSelect = holder.select.isSelected();
                        // At the cap, a selected row is toggled off and its path removed, while an
                        // unselected row gets a toast and its checkbox is forced back to
                        // unchecked.
                        if (UploadFileActivity.getPaths().size() >= context.getMaxSelect()) {
                            if (isSelect) {
                                holder.select.setSelected(!holder.select.isSelected());
                                if (!holder.select.isSelected()) {
                                    holder.select.setChecked(false);
                                    UploadFileActivity.getPaths().remove(file.getAbsolutePath());
                                }
                            } else {
                                L.toastShort("最多上传" + context.getMaxSelect() + "个文件！");
                                holder.select.setSelected(false);
                                holder.select.setChecked(false);
                            }
                        } else {
                            // Below the cap the click simply toggles, adding the path when it
                            // becomes selected and removing it otherwise.
                            holder.select.setSelected(!holder.select.isSelected());
                            if (holder.select.isSelected()) {
                                holder.select.setChecked(true);
                                UploadFileActivity.getPaths().add(file.getAbsolutePath());
                            } else if (!holder.select.isSelected()) {
                                holder.select.setChecked(false);
                                UploadFileActivity.getPaths().remove(file.getAbsolutePath());
                            }
                        }

                    }
                });
            }

            @Override
            public int getItemCount() {
                return fileList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // An already filled list is reused, so the folders are scanned at most once per fragment
        // instance.
        if (StrUtil.listNotNull(fileList)) {
            return;
        }
        // Type 0 collects nothing and unknown types leave an empty list; each other type scans its
        // own fixed folders.
        switch (type) {
            case 0:

                break;
            case 1:
                // Each folder is scanned only if it exists, and files from all folders of one type
                // are appended to the same list.
                File tencentFile = new File(PathUtil.getDefaultdiskpath() + "/tencent/MicroMsg/WeiXin");
                if (tencentFile.exists()) {
                    getFils(tencentFile);
                    L.e(tencentFile.getAbsolutePath());
                }
                File tencentDownload = new File(PathUtil.getDefaultdiskpath() + "/Download/WeiXin");

                if (tencentDownload.exists()) {
                    getFils(tencentDownload);
                    L.e(tencentDownload.getAbsolutePath());
                }
                File tencentWxDownload = new File("/sdcard/Android/data/com.tencent.mm/MicroMsg/Download");
                if (tencentWxDownload.exists()) {
                    getFils(tencentWxDownload);
                    L.e(tencentWxDownload.getAbsolutePath());
                }

                File tencentTemp = new File(PathUtil.getDefaultdiskpath() + "/tencent/MicroMsg/Download");
                if (tencentTemp.exists()) {
                    getFils(tencentTemp);
                    L.e(tencentTemp.getAbsolutePath());
                }
                break;
            case 2:
                File tencentRecvFile = new File(PathUtil.getDefaultdiskpath() + "/tencent/QQfile_recv");
                if (tencentRecvFile.exists()) {
                    getFils(tencentRecvFile);
                }
                File tencentRecvTemp = new File(PathUtil.getDefaultdiskpath() + "/tencent/QQ_Images");
                if (tencentRecvTemp.exists()) {
                    getFils(tencentRecvTemp);
                }
                break;
            case 3:
                File tencentAppBrand = new File(PathUtil.getDefaultdiskpath() + "/tencent/WeixinWork");
                if (tencentAppBrand.exists()) {
                    getFils(tencentAppBrand);
                }
                break;
            case 4:
                File dingFiles = new File(PathUtil.getDefaultdiskpath() + "/DingTalk");
                if (dingFiles.exists()) {
                    getFils(dingFiles);
                }
                break;
            default:
                fileList = new ArrayList<>();
                break;
        }
        // Sorting happens once after all folders are scanned, so files from different folders are
        // interleaved by time.
        if (StrUtil.listNotNull(fileList)) {
            Collections.sort(fileList, new FileComparator());
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Directories pass if readable and not hidden (name starting with a dot), so the walk can
     * descend into them; files pass only through the extension check.
     */
    FileFilter fileFilter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {

            if (pathname.isDirectory()) {

                if (!pathname.canRead()) {
                    return false;
                }if(pathname.getName().startsWith(".")) {
                    return false;
                }
                return true;

            } else {
                if (canOpenMap.size() == 0) {
                    return true;
                } else {
                    // The extension is matched exactly against the map keys, so HashMap lookup is
                    // case sensitive.
                    String fileFormat = StrUtil.getFileNameExtensionByPath(pathname.getName());
                    if (canOpenMap.containsKey(fileFormat)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
    };

    /**
     * Orders by lastModified descending: a file modified at 100 compared with one at 200 returns
     * 1, placing the newer file first.
     */
    public class FileComparator implements Comparator<File> {
        public int compare(File file, File newFile) {
            if (file.lastModified() < newFile.lastModified()) {
                return 1;
            } else if (file.lastModified() == newFile.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * Recurses into every accepted subdirectory; listFiles returns null for a folder it cannot
     * list, which is skipped, and no check is made for paths already in fileList.
     */
    public void getFils(File file) {
        if (file.exists()) {
            File[] files = file.listFiles(fileFilter);
            if (files != null && files.length > 0) {
                for (final File f : files) {
                    if (f.isDirectory()) {
                        getFils(f);
                    } else {
                        if (f.exists()) {
                            fileList.add(f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the views of one item_loadfile row, looked up once when the holder is created.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        public CommonImageView ivIcon;
        public TextView tvName, tvFrom, tvDate, tvSize;
        public CheckBox select;

        public ViewHolder(View v) {
            super(v);
            select = v.findViewById(R.id.selectBox);
            ivIcon = v.findViewById(R.id.ivIcon);
            tvName = v.findViewById(R.id.tvName);
            tvFrom = v.findViewById(R.id.tvFrom);
            tvDate = v.findViewById(R.id.tvDate);
            tvSize = v.findViewById(R.id.tvSize);
        }
    }

    /**
     * A new formatter is built on each call and fixed to GMT+8, so the shown times do not follow
     * the device time zone.
     */
    public SimpleDateFormat getFormatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    /**
     * File.lastModified() returns 0 when the time is unknown, which yields an empty string instead
     * of a 1970 date.
     */
    public String getDateFromLong(long t) {
        String cur = "";
        if (t == 0)
            return cur;
        SimpleDateFormat formater = getFormatter("yyyy-MM-dd HH:mm:ss");
        cur = formater.format(t);
        return cur;
    }
}
