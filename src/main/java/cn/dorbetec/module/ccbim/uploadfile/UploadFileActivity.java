/*
 * Shows a five-tab pager of file-picking fragments and, when the upload text is tapped, sends the
 * chosen files back through the shared static callback. The first tab is a RootUploadFileFragment
 * and the other four are UploadFileFragment pages; each is given its tab index and the file type
 * read from the intent. The picked paths live in the static paths list, which the upload tap turns
 * into FileUploadData entries in selectFiles. Those entries are wrapped in a UniMessageData tagged
 * "selectFileAndroid", passed to UniAppHandle.unicallback after a delay, and the activity then
 * finishes with RESULT_OK.
 */
package cn.dorbetec.module.ccbim.uploadfile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.module.ccbim.impl.UniAppHandle;
import cn.dorbetec.module.ccbim.uploadfile.data.FileUploadData;
import cn.dorbetec.module.ccbim.uploadfile.data.UniMessageData;
import cn.dorbetec.module.ccbim.uploadfile.fragment.RootUploadFileFragment;
import cn.dorbetec.module.ccbim.uploadfile.fragment.UploadFileFragment;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadFileActivity extends SharedDetailTitleActivity {
    // 文件类型
    public static final int FILE_ONLY_MODEL = 1;
    public static final int FILE_ALL_TYPE = 2;
    public static final int FILE_ONLY_CAD = 3;
    public static final String FILE_TYPE_KEY = "FILE_TYPE_KEY";
    /**
     * Static, so it outlives any one activity instance and can be read or replaced through
     * getPaths and setPaths without a reference to the activity; onCreate clears whatever list it
     * currently refers to.
     */
    public static List<String> paths = new ArrayList<>();
    /**
     * Static like paths and cleared with it in onCreate; rebuilt only when paths holds entries, so
     * an upload with nothing picked sends an empty list.
     */
    public static List<FileUploadData> selectFiles = new ArrayList<>();


    /**
     * Kept so the delayed Runnable in onClickDo can set the result on this activity and finish it.
     */
    UploadFileActivity ctx;
    TabLayout tabLayout;
    ViewPager viewPager;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    TextView tvUpload;

    /**
     * Falls back to FILE_ALL_TYPE when the intent carries no FILE_TYPE_KEY extra, and is passed
     * unchanged to every fragment.
     */
    private int fileType = FILE_ALL_TYPE;
    /**
     * Boxed from the int intent extra, so it is 9 unless the caller put "maxSelect".
     */
    private Integer maxSelect;//选择文件数量最大限制
    /**
     * Only the keys are read, by fileFilter; an empty map means every file passes.
     */
    private Map<String, Integer> canOpenMap = new HashMap<>();
    private Map<String, Integer> notShowMap = new HashMap<>();
    private Map<String, Integer> fileCount = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_file);
        ctx = this;
        fileType = getIntent().getIntExtra(FILE_TYPE_KEY, FILE_ALL_TYPE);
        maxSelect = getIntent().getIntExtra("maxSelect", 9);
        sharedTitleView.initTopBanner("选择文件");
        // Cleared here because the static lists would otherwise carry picks over from an earlier
        // opening.
        paths.clear();
        selectFiles.clear();

        tabLayout = findViewById(R.id.tl_tabs);
        viewPager = findViewById(R.id.vp_content);
        tvUpload = findViewById(R.id.tv_upload);
        tvUpload.setOnClickListener(this);
        // Position 0 is the root fragment and positions 1 to 4 use the other fragment class; this
        // order must match the order of titles below.
        fragments.add(RootUploadFileFragment.newInstance(0, fileType));
        fragments.add(UploadFileFragment.newInstance(1, fileType));
        fragments.add(UploadFileFragment.newInstance(2, fileType));
        fragments.add(UploadFileFragment.newInstance(3, fileType));
        fragments.add(UploadFileFragment.newInstance(4, fileType));
        titles.add("全部");
        titles.add("微信");
        titles.add("QQ");
        titles.add("企业微信");
        titles.add("钉钉");
        // getItem hands out the instances built above instead of creating new ones, so the pager
        // shows the same five fragments for the whole life of the activity.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The tab labels come from getPageTitle, so titles must hold one entry per fragment or the
        // tab setup fails on a missing index.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Directories are accepted only when they are readable and their name does not start with a
     * dot; regular files are checked against canOpenMap.
     */
    FileFilter fileFilter = new FileFilter() {
        public boolean accept(File file) {
            if (file.isDirectory()) {
                if (!file.canRead()) {
                    return false;
                }

                String name = file.getName();
                if (name.startsWith(".")) {
                    return false;
                }
                return true;
            }

            if (canOpenMap.size() == 0) {
                return true;
            }

            // The extension string that StrUtil derives from the bare file name is the lookup key,
            // so a file is shown only when that exact string is a key of canOpenMap.
            String fileName = StrUtil.getFileNameExtensionByPath(file.getName());
            if (canOpenMap.containsKey(fileName)) {
                return true;
            }

            return false;
        }
    };

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == tvUpload) {
            // The list is rebuilt only when StrUtil.listNotNull reports entries; otherwise
            // selectFiles keeps what it held, which after onCreate is an empty list.
            if (StrUtil.listNotNull(paths)) {
                selectFiles.clear();
                for (String filePath : paths) {
                    File file = new File(filePath);
                    FileUploadData uploadData = new FileUploadData();
                    uploadData.setFullPath(filePath);
                    // The length is stored as a decimal string, e.g. "2048" for a 2048-byte file;
                    // File.length gives 0 for a path that no longer exists.
                    uploadData.setLength(file.length() + "");
                    selectFiles.add(uploadData);
                }
            }

            UniMessageData messageData = new UniMessageData();
            messageData.setPaths(selectFiles);
            messageData.setMessage("selectFileAndroid");
            // The Handler binds to this thread's looper; after 500 ms the result is sent and the
            // activity finishes even when no callback is set. The screen that asked for the
            // files reads the picked paths (getPaths) on RESULT_OK.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Logs the callback reference and the message before sending, so a null
                    // callback shows in the log.
                    L.e(String.valueOf(UniAppHandle.unicallback));
                    L.e(messageData.toString());
                    if (UniAppHandle.unicallback != null) {
                        UniAppHandle.unicallback.invoke(JSON.toJSON(messageData));
                    }
                    ctx.setResult(RESULT_OK, new Intent());
                    ctx.finish();
                }
            }, 500);
        }
    }

    public static List<String> getPaths() {
        return paths;
    }

    /**
     * Replaces the shared reference itself, so later clears in onCreate and reads in onClickDo act
     * on the new list.
     */
    public static void setPaths(List<String> paths) {
        UploadFileActivity.paths = paths;
    }

    public Integer getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(Integer maxSelect) {
        this.maxSelect = maxSelect;
    }

    public Map<String, Integer> getCanOpenMap() {
        return canOpenMap;
    }

    public void setCanOpenMap(Map<String, Integer> canOpenMap) {
        this.canOpenMap = canOpenMap;
    }

    public Map<String, Integer> getNotShowMap() {
        return notShowMap;
    }

    public void setNotShowMap(Map<String, Integer> notShowMap) {
        this.notShowMap = notShowMap;
    }

    public Map<String, Integer> getFileCount() {
        return fileCount;
    }

    public void setFileCount(Map<String, Integer> fileCount) {
        this.fileCount = fileCount;
    }

    public FileFilter getFileFilter() {
        return fileFilter;
    }

    public void setFileFilter(FileFilter fileFilter) {
        this.fileFilter = fileFilter;
    }
}
