/*
 * Runs one file-browsing list on the host upload activity. onCreateView reads the arguments, fills
 * the activity's shared filter maps, builds the adapter and registers a back callback, and then
 * calls openDir. openDir rebuilds fileList in place and turns back handling on or off. The adapter
 * draws fileList and reads and writes the static UploadFileActivity.getPaths() list. The adapter
 * must exist before the first openDir call, because openDir ends by notifying it.
 */
package cn.dorbetec.module.ccbim.uploadfile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.uploadfile.UploadFileActivity;

import com.sytevio.utils.L;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * The "全部" tab: browses the device storage from its root, folder by folder, so the user can pick
 * files to upload. Folders open on a tap and back returns to the parent folder; files are picked
 * into UploadFileActivity.getPaths(), the list shared with the other tabs. Which files show is
 * decided by the activity's file filter, whose extension map is filled here from fileType.
 */
public class RootUploadFileFragment extends Fragment {
    /**
     * Created in initAdapter; openDir calls notifyDataSetChanged on it, so it must be set before
     * any folder is opened.
     */
    RecyclerView.Adapter<ViewHolder> mAdapter;
    RecyclerView recyclerView;
    /**
     * The adapter's backing list; openDir clears and refills this same instance rather than
     * replacing it, so the adapter keeps seeing the current folder.
     */
    List<File> fileList = new ArrayList<>();
    /**
     * The host activity, cast in onCreateView; hosting this fragment in any other activity type
     * throws ClassCastException there.
     */
    UploadFileActivity context;
    int type = 0;
    /**
     * Chooses which extension list initArgs copies into the activity's canOpenMap; defaults to
     * FILE_ALL_TYPE when no argument is given.
     */
    int fileType = UploadFileFragment.FILE_ALL_TYPE;
    /**
     * The storage root; back navigation stops here, and not_show_path hides folders only directly
     * under it.
     */
    private File rootDir;
    /**
     * The folder now listed; it lives on the fragment instance, so a view recreated for the same
     * instance reopens this folder instead of the root.
     */
    private File currentDir;
    /**
     * Enabled by openDir only below the root, so a back press at the root falls through to the
     * activity's normal back handling.
     */
    private OnBackPressedCallback backCallback;

    /**
     * The bundle keys "type" and "fileType" are the ones initArgs reads back.
     */
    public static RootUploadFileFragment newInstance(int type, int fileType) {
        RootUploadFileFragment fragment = new RootUploadFileFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("fileType", fileType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_file, container, false);
        // Assigned before initArgs, which writes into this activity's maps.
        context = (UploadFileActivity) getActivity();
        recyclerView = view.findViewById(R.id.recyclerview);
        initArgs();
        initAdapter();
        // Starts disabled; the first openDir call sets its real state, so a press is never
        // intercepted before a folder is listed.
        backCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                // If it is enabled but the current folder has no parent, the press is consumed and
                // nothing changes.
                if (currentDir != null && !currentDir.equals(rootDir) && currentDir.getParentFile() != null) {
                    openDir(currentDir.getParentFile());
                }
            }
        };
        // Tied to the view's lifecycle owner, so the callback is removed when the view is
        // destroyed and re-added with a new view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        rootDir = new File(PathUtil.getDefaultdiskpath());
        // Reopens the remembered folder if there is one; otherwise starts at the storage root.
        openDir(currentDir != null ? currentDir : rootDir);
        return view;
    }

    private void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            fileType = bundle.getInt("fileType", UploadFileFragment.FILE_ALL_TYPE);
        }
        // For FILE_ALL_TYPE the map stays empty, which the activity's filter takes as "accept
        // every file".
        if (context.getCanOpenMap().size() == 0) {
            // The maps belong to the activity and are filled only while empty, so the first
            // fragment to run decides the extension list for every tab that shares them.
            if (fileType == UploadFileFragment.FILE_ONLY_MODEL) { // 只显示模型文件
                for (String fileName : getResources().getStringArray(R.array.can_open_format)) {
                    context.getCanOpenMap().put(fileName, 0);
                }
            } else if (fileType == UploadFileFragment.FILE_ONLY_CAD) { // 只显示CAD文件
                for (String fileName : getResources().getStringArray(R.array.cad_format)) {
                    context.getCanOpenMap().put(fileName, 0);
                }
            }
        }
        // Filled once for the activity; only the keys matter, because openDir checks the names
        // with containsKey.
        if (context.getNotShowMap().size() == 0) {
            for (String fileName : getResources().getStringArray(R.array.not_show_path)) {
                context.getNotShowMap().put(fileName, 0);
            }
        }
    }

    /**
     * Lists dir: folders first, then files, each newest first. Folders named in not_show_path are
     * left out at the storage root.
     */
    private void openDir(File dir) {
        // Set first so that the back callback and a recreated view both see the folder being
        // opened.
        currentDir = dir;
        fileList.clear();
        // listFiles returns null when dir cannot be listed; fileList then stays empty and the
        // adapter still refreshes, so an empty list is shown.
        File[] files = dir.listFiles(context.getFileFilter());
        if (files != null) {
            List<File> dirs = new ArrayList<>();
            List<File> plain = new ArrayList<>();
            for (File f : files) {
                if (f.isDirectory()) {
                    // The name check applies only at the root; a folder of the same name deeper in
                    // the tree is still listed.
                    if (dir.equals(rootDir) && context.getNotShowMap().containsKey(f.getName())) {
                        continue;
                    }
                    dirs.add(f);
                } else {
                    plain.add(f);
                }
            }
            // Sorts descending by modification time; for example, times 200 and 100 are ordered
            // 200, then 100. Long.compare avoids the overflow that subtracting two longs could
            // cause.
            Comparator<File> newestFirst = new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            };
            Collections.sort(dirs, newestFirst);
            Collections.sort(plain, newestFirst);
            fileList.addAll(dirs);
            fileList.addAll(plain);
        }
        L.e(dir.getAbsolutePath());
        // Back handling is on only when dir is not the root.
        if (backCallback != null) {
            backCallback.setEnabled(!dir.equals(rootDir));
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_loadfile, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
                final File file = fileList.get(position);
                holder.tvName.setText(file.getName());
                holder.tvDate.setText(getDateFromLong(file.lastModified()));
                // The source column is not used by this list, so it is blanked to clear text left
                // by a recycled row.
                holder.tvFrom.setText("");
                if (file.isDirectory()) {
                    holder.ivIcon.setImageResource(R.drawable.icon_wenjianjia);
                    holder.tvSize.setText("");
                    // Folders cannot be picked; a tap on a folder row opens it instead.
                    holder.select.setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openDir(file);
                        }
                    });
                    return;
                }
                // Rows are recycled, so a file row has to drop the click listener a folder row may
                // have left behind, or tapping it would open that old folder.
                holder.itemView.setOnClickListener(null);
                holder.ivIcon.setImageResource(FileMiniUtil.fileRId(file.getName()));
                holder.tvSize.setText(FileUtil.formetFileSize(file.length()));
                holder.select.setVisibility(View.VISIBLE);
                final String path = file.getAbsolutePath();
                // The checked state comes from the shared list, not from the recycled view, so a
                // box never shows a pick that belongs to another row.
                holder.select.setChecked(UploadFileActivity.getPaths().contains(path));
                holder.select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The CheckBox has already toggled itself before this runs, so each branch
                        // sets the state explicitly; for example, with a limit of 9 and 9 paths
                        // picked, a tenth tap shows the toast and unchecks the box again.
                        if (UploadFileActivity.getPaths().contains(path)) {
                            UploadFileActivity.getPaths().remove(path);
                            holder.select.setChecked(false);
                        } else if (UploadFileActivity.getPaths().size() >= context.getMaxSelect()) {
                            L.toastShort("最多上传" + context.getMaxSelect() + "个文件！");
                            holder.select.setChecked(false);
                        } else {
                            UploadFileActivity.getPaths().add(path);
                            holder.select.setChecked(true);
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

    /**
     * Returns "" for 0, which File.lastModified returns when the time is unavailable. Otherwise it
     * formats in fixed GMT+8 whatever the device zone; for example, 1000 gives "1970-01-01
     * 08:00:01".
     */
    private String getDateFromLong(long t) {
        if (t == 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(t);
    }

    /**
     * Looks up its six child views once at creation, so binding does no findViewById calls.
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
}
