/*
 * Shows the files under one project folder node by hosting a BimProjectFileFt. It adds a title-bar
 * menu for making a folder or uploading a file, image or video, a sort popup, and a way into
 * FileSearchActivity. The intent extras title, fileType, powerCode, nodeId and classification
 * decide which buttons appear and what goes into the fragment's arguments and into each upload.
 * Picked paths reach upFile, upPic or upVideo, either from picker callbacks or from
 * onActivityResult, and each of these ends in upLoadFile. upLoadFile fills one shared
 * ModeUpParams, queues a WaitSendData row in the local database and starts AttachService. Sort
 * choices change sortType here and then ask the fragment to refresh.
 */
package cn.dorbetec.module.ccbim.companyfile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.companyfile.data.SortData;
import cn.dorbetec.module.ccbim.companyfile.fragment.BimProjectFileFt;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ModeUpParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.platform.PlatformApplication;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.utils.glide.model.GlideEngine;
import com.sytevio.utils.listener.onPictureSelectorCallBackListener;
import com.sytevio.utils.pictureselector.MeOnPermissionDescriptionListener;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.imageselect.file.FmActivity;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BimProjectFileActivity extends SharedDetailTitleActivity {
    private Dialog attachDlg;
    protected TitlePopup titlePopup;
    private PopupWindow sortPpw;
    private BimProjectFileActivity ctx;
    private BimProjectFileFt bimProjectFileFt;
    private TextView tvSearch;
    private List<SortData> sortList=new ArrayList<>();
    /**
     * Current sort code, read through getSortType. It starts at -1, the same code as the 按时间
     * entry, and the ascending and descending entries in showSortPpw flip its sign.
     */
    private int sortType=-1;
    private String nodeId;
    /**
     * Defaults to 1 and is replaced in onCreate by the fileType extra. A value of 2 hides the add
     * button, passes the company id to new folders, and adds classification and searchType to
     * searches.
     */
    private int fileType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment_with_search);
        ctx=this;
        sharedTitleView.initTopBanner(getIntent().getStringExtra("title"));
        // The add button is shown only when ProjectUtil.canAdd accepts the fileType/powerCode pair
        // (defaults 1 and 2). It is then turned back off when fileType is 2.
        if(ProjectUtil.canAdd(getIntent().getIntExtra("fileType",1),getIntent().getIntExtra("powerCode",2))){
            sharedTitleView.getButtonRight().setImageResource(R.drawable.icon_btn_add);
            sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
            if(getIntent().getIntExtra("fileType",1) == 2){
                sharedTitleView.getButtonRight().setVisibility(View.GONE);
            }
        }
        sharedTitleView.getButtonRight2().setImageResource(R.drawable.icon_sort);
        ViewUtils.showView(sharedTitleView.getButtonRight2());
        bimProjectFileFt=new BimProjectFileFt();
        nodeId = getIntent().getStringExtra("nodeId");
        fileType = getIntent().getIntExtra("fileType",1);
        // The fragment's arguments carry the project id from PlatformApplication, the folder
        // nodeId and the classification. They are set before the add transaction, so they are in
        // place when the fragment is created.
        Bundle bundle=new Bundle();
        bundle.putString("pjId", PlatformApplication.gCCBimPjId());
        bundle.putString("nodeId", nodeId);
        // The classification field's initializer at its declaration runs before onCreate, so the
        // value stored here is the one newFileDir, toSeatchAction and upLoadFile use later.
        classification = getIntent().getIntExtra("classification", 0);
        bundle.putInt("classification", classification);
        bimProjectFileFt.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container,bimProjectFileFt).commit();
        tvSearch = findViewById(R.id.tvSearch);
        tvSearch.setOnClickListener(this);
        initData();
    }

    /**
     * Fills the five sort entries in a fixed order that showSortPpw relies on. Positions 0 to 2
     * are fields whose codes (-5, -1, -4) are copied into sortType. Positions 3 and 4 only flip
     * the sign, so their codes 6 and 7 are never stored. Clearing first keeps the list at five
     * entries if this runs again.
     */
    private void initData() {
        sortList.clear();
        sortList.add(new SortData(R.drawable.sort_name, "按名称", -5));
        sortList.add(new SortData(R.drawable.sort_time, "按时间", -1));
        sortList.add(new SortData(R.drawable.sort_kb, "按大小", -4));
        sortList.add(new SortData(R.drawable.sort_asc, "升序", 6));
        sortList.add(new SortData(R.drawable.sort_desc, "降序", 7));
    }

    @Override
    protected void onClickDo(View view) {
        super.onClickDo(view);
        if (view == sharedTitleView.getIvSer()){
            toSeatchAction();
        }
        else if (view == sharedTitleView.getButtonRight()) {
            initTitlePopData(view);
        } else if (view == sharedTitleView.getButtonRight2()) {
            showSortPpw(view);
        } else if(view == tvSearch){
            toSeatchAction();
        }
    }

    /**
     * Builds a new TitlePopup on each tap with two actions, new folder and upload. Upload opens a
     * three-choice dialog in which tag 0 picks a local file, 1 opens the image gallery and 2 opens
     * the video gallery.
     */
    private void initTitlePopData(View v) {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.cleanAction();
        titlePopup.addAction(new TitleItem(this, ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.value(), ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.strName(), R.drawable.icon_xjwjj));
        titlePopup.addAction(new TitleItem(this, ProjectEnum.TitlePopQuickEnum.UP_FILE.value(), String.format(ProjectEnum.TitlePopQuickEnum.UP_FILE.strName(),"文件"), R.drawable.icon_shangchuan));
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(TitleItem item, int position) {
               if(item.id ==ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.value().intValue()){
                  newFileDir();
                }else if(item.id ==ProjectEnum.TitlePopQuickEnum.UP_FILE.value().intValue()){
                    View.OnClickListener dialogClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before any picker opens.
                            attachDlg.dismiss();
                            switch ( (int)v.getTag()) {
                                case  0:
                                    upLocalFile();
                                    break;
                                case  1:
                                    // The image gallery limits each file to 500 × 1024 × 1024 =
                                    // 524,288,000 bytes and sets no selection count here. Each
                                    // chosen image is wrapped in an Intent under FILE-PATH and
                                    // passed to upFile with a null nodeId, so it is uploaded with
                                    // the FILE type rather than PICTURE.
                                    PictureSelector.create(ctx)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setFilterMaxFileSize(500L * 1024 * 1024)
                                            .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                                            .forResult(new onPictureSelectorCallBackListener() {
                                                @Override
                                                public void onSuccess(ArrayList<LocalMedia> result) {
                                                    for (LocalMedia media : result) {
                                                        Intent intent = new Intent();
                                                        intent.putExtra("FILE-PATH",  media.getAvailablePath());
                                                        upFile(intent, null);
                                                    }

                                                }
                                            });
                                    break;
                                case  2:
                                    // Video picking uses the same size filter but allows one item.
                                    // The result also goes through upFile rather than upVideo,
                                    // because upVideo reads the video_path key instead of
                                    // FILE-PATH.
                                    PictureSelector.create(ctx)
                                            .openGallery(SelectMimeType.ofVideo())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setFilterMaxFileSize(500L * 1024 * 1024)
                                            .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                                            .setMaxSelectNum(1)
                                            .forResult(new onPictureSelectorCallBackListener() {
                                                @Override
                                                public void onSuccess(ArrayList<LocalMedia> result) {
                                                    for (LocalMedia media : result) {
                                                        Intent intent = new Intent();
                                                        intent.putExtra("FILE-PATH",  media.getAvailablePath());
                                                        upFile(intent, null);
                                                    }
                                                }
                                            });
                                    break;
                            }
                        }
                    };
                    // The listener reads the attachDlg field when clicked, so it must be assigned
                    // here before any item can be tapped.
                    attachDlg = DialogUtil.initLongClickDialog(ctx, null,
                            new String[] { "文件","图片","视频" }, dialogClickListener);
                    attachDlg.show();
                }
            }
        });
        titlePopup.show(v);
    }

    /**
     * 新建文件夹
     */
    protected void newFileDir() {
        // The parent comes from the original nodeId extra, not the nodeId field, so setNodeId does
        // not change where folders are created. coId is the company id only for fileType 2 and an
        // empty string otherwise, and a classification of 0 is passed as null.
        String pjId = PlatformApplication.gCCBimPjId();
        String parentId = getIntent().getStringExtra("nodeId");
        String coId = fileType == 2 ? SytevioApplication.getgMCoId() : "";
        ModeFileHandle.newFoldDialog(this, pjId, parentId,2, coId, classification== 0 ? null: classification);
    }
    private int classification = 0;
    /**
     * 上传文件
     */
    protected void upLocalFile() {
        SelectMediaUtils.addLocalFile(this);
    }

    /**
     * Opens FileSearchActivity with nodeType COMMON, the project id and the current nodeId field.
     * For fileType 2 it also adds the classification and search type 4.
     */
    private void toSeatchAction() {
        Intent intent = new Intent(this, FileSearchActivity.class);
        intent.putExtra("nodeType", ProjectModeData.NodeType.COMMON.value());
        intent.putExtra("pjId",PlatformApplication.gCCBimPjId());//项目id
        intent.putExtra("nodeId",nodeId);//文件夹id
        if(fileType == 2){
            intent.putExtra("classification", classification);
            intent.putExtra("searchType", 4);
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent Data) {
        super.onActivityResult(requestCode, resultCode, Data);
        // The share SDK is handed every result before the RESULT_OK check, so it also sees
        // cancelled ones.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, Data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Codes 201 and 311 map to video and picture uploads. REQUEST_FILE uploads with no node
        // id, while REQUEST_FILE_ANY uploads into the node the fragment reports from
        // getUpDateNodeId.
        switch (requestCode) {
            case 201:
                upVideo(Data,null);
                break;
            case SelectMediaUtils.REQUEST_FILE:
                upFile(Data,null);
                break;
            case 311:
                upPic(Data,null);
                break;
            case SelectMediaUtils.REQUEST_FILE_ANY:
                upFile(Data, bimProjectFileFt.getUpDateNodeId());

        }
    }

    /**
     * Uploads each path in FmActivity's shared list that exists, is non-empty and is below the
     * byte limit checked here, and shows a toast for each one that fails. The list is cleared
     * afterwards so the same paths are not queued again on the next call.
     */
    private void upFileDo(String mObjId) {
        for (int i = 0; i < FmActivity.getFmActPath().size(); i++) {
            File file = new File(FmActivity.getFmActPath().get(i));
            if (file.exists() && file.length() > 0) {
                if (file.length() < 1392508928) {
                    upLoadFile(FmActivity.getFmActPath().get(i), AttachType.FILE.value(),mObjId);
                } else L.toastShort("文件大小不能超过30000MB!");
            } else L.toastShort("文件不存在!");
        }
        FmActivity.getFmActPath().clear();
    }

    /**
     * Queues one upload. It fills the shared ModeUpParams, saves a WaitSendData row whose payload
     * is the params' string form, reads the top WaitSendData row back, attaches the file path to
     * it and starts AttachService with that row and the params. Any exception goes to
     * CheckedExceptionHandler, and the 上传中 toast is then skipped.
     */
    protected void upLoadFile(String filePath, int type, String nodeId) {
        try {
            SytevioApplication.getInstance().getDbUtil();
            // Because mUpParams is reused across uploads, each setter overwrites the previous
            // value. nodeId is null when called from the picker callbacks, and parentId always
            // comes from the launching intent.
            getmUpParams().setNodeType("2");
            getmUpParams().setNodeId(nodeId);
            getmUpParams().setPjId(PlatformApplication.gCCBimPjId());
            String nodeIdFather = getIntent().getStringExtra("nodeId");
            getmUpParams().setParentId(nodeIdFather);
            // coId is added only when the fragment reports fileType 2. This condition reads the
            // fragment, not this activity's fileType field.
            if(bimProjectFileFt.getFileType() == 2){
                getmUpParams().put("coId", SytevioApplication.getgMCoId());
            }
            // The check reads the intent extra, but the value written is the classification field,
            // which onCreate copied from that same extra.
            if(getIntent().getIntExtra("classification", 0) != 0){
                getmUpParams().put("classification", classification);
            }
            ArrayList<String> filePaths = new ArrayList<String>();
            filePaths.add(filePath);
            // The row's payload is the params' string as it stands at this point, which is why
            // every setter and put runs first.
            WaitSendData wait = new WaitSendData(CCBimRequestType.BIM_PROJECT_MODE_UPLOAD.order(), "文件上传",
                    TimeUtils.getLongTime(), getmUpParams().toString(), SytevioApplication.getgMCoId());
            ctx.getDbUtil().save(wait, false);
            // The row passed to the service is whatever findTop returns after the save. If it is
            // null, no file paths are attached, but the service is still started.
            wait = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(filePaths) && wait != null) {
                SelectMediaUtils.saveSendFile(wait, filePaths, type,ctx);
            }
            Intent intent = new Intent(this, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, wait);
            intent.putExtra(AttachService.KEY_PARAMS, getmUpParams());
            startService(intent);
            L.toastShort("上传中，请稍候...");
        } catch (Exception e) {
            CheckedExceptionHandler.handleException(e);
        }
    }
    /**
     * Uploads the single path in the FILE-PATH extra, if there is one, under nodeId. It then
     * flushes any paths waiting in FmActivity's shared list through upFileDo.
     */
    private void upFile(Intent Data, String nodeId) {
        if (Data != null) {
            String filePath = Data.getStringExtra("FILE-PATH");
            L.e("上传的本地模型文件路径：" +filePath);
            if (StrUtil.notEmptyOrNull(filePath)) {
                    upLoadFile(filePath, AttachType.FILE.value(),nodeId);
            }
        }
        if (StrUtil.listNotNull(FmActivity.getFmActPath())) {
            for (int i = 0; i < FmActivity.getFmActPath().size(); i++) {
                upFileDo(nodeId);
            }
            FmActivity.getFmActPath().clear();
        }
    }

    /**
     * Picture counterpart of upFile: the FILE-PATH extra and SelectArrUtil's selected images are
     * uploaded with the PICTURE type.
     */
    private void upPic(Intent Data, String nodeId) {
        if (Data != null) {
            String filePath = Data.getStringExtra("FILE-PATH");
            L.e("上传的本地模型文件路径：" +filePath);
            if (StrUtil.notEmptyOrNull(filePath)) {
                    upLoadFile(filePath, AttachType.PICTURE.value(),nodeId);
            }
        }
        if (StrUtil.listNotNull(SelectArrUtil.getInstance().getSelectedImgs())) {
            for (int i = 0; i < SelectArrUtil.getInstance().getSelectedImgs().size(); i++) {
                upPicDo(nodeId);
            }
            SelectArrUtil.getInstance().getSelectedImgs().clear();
        }
    }
    /**
     * Applies the same existence, non-empty and size checks as upFileDo to SelectArrUtil's
     * selected images, then clears them.
     */
    private void upPicDo(String mObjId) {
        for (int i = 0; i < SelectArrUtil.getInstance().getSelectedImgs().size(); i++) {
            File file = new File(SelectArrUtil.getInstance().getSelectedImgs().get(i));
            if (file.exists() && file.length() > 0) {
                if (file.length() < 1392508928) {
                    upLoadFile(SelectArrUtil.getInstance().getSelectedImgs().get(i), AttachType.PICTURE.value(),mObjId);
                } else L.toastShort("文件大小不能超过30000MB!");
            } else L.toastShort("文件不存在!");
        }
        SelectArrUtil.getInstance().getSelectedImgs().clear();
    }

    /**
     * Video results carry their path under video_path rather than FILE-PATH, and no shared list is
     * flushed.
     */
    private void upVideo(Intent Data, String nodeId) {
        if (Data != null) {
            String filePath = Data.getStringExtra("video_path");
            L.e("上传的本地模型文件路径：" +filePath);
            if (StrUtil.notEmptyOrNull(filePath)) {
                    upLoadFile(filePath, AttachType.VIDEO.value(),nodeId);
            }
        }

    }

    private ModeUpParams mUpParams;
    /**
     * Created once with the upload request type and then shared by every upLoadFile call, so
     * values put for one upload stay in place for the next.
     */
    private ModeUpParams getmUpParams(){
        if(null == mUpParams){
            mUpParams = new ModeUpParams(CCBimRequestType.BIM_PROJECT_MODE_UPLOAD.order());
        }
        return mUpParams;
    }


    /**
     * Inflates a new popup and adapter on each tap, listing sortList entries in order.
     */
    private void showSortPpw(View view){
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View popupView = inflater.inflate(R.layout.ppw_showdraw_list, null, false);

        RecyclerView recyclerView = popupView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_showdraw_recycler, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                SortData data = sortList.get(position);
                holder.icon.setImageResource(data.getResId());
                holder.content.setText(data.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Positions 0 to 2 copy the entry's code. Positions 3 and 4 start from the
                        // absolute value, so 3 leaves it positive and 4 makes it negative.
                        // Example: 按名称 sets -5, then 升序 gives 5 and 降序 gives -5; from the starting
                        // -1, 升序 gives 1.
                        if(position>=0 && position <=2){
                            sortType = sortList.get(position).getCode();
                        }else{
                            sortType = Math.abs(sortType);
                            if(position == 3){//升序

                            }else if(position == 4){//降序
                                sortType = -sortType;
                            }
                        }
                        // The fragment is refreshed after sortType changes, and then the popup is
                        // closed.
                        bimProjectFileFt.onRefresh();
                        if (sortPpw != null && sortPpw.isShowing()) {
                            sortPpw.dismiss();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
               return sortList.size();
            }
        });
        // The popup is focusable and outside-touchable with a transparent background drawable, so
        // a tap outside closes it. It drops below the sort button, aligned to the right.
        sortPpw = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPpw.setTouchable(true);
        sortPpw.setFocusable(true);
        sortPpw.setOutsideTouchable(true);
        sortPpw.setBackgroundDrawable(this.getResources().getDrawable(android.R.color.transparent));
        sortPpw.showAsDropDown(view, 0, 0, Gravity.RIGHT);
    }

    /**
     * The sign follows the last ascending or descending choice. Picking a field alone leaves the
     * value negative.
     */
    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * Holds the icon and label views of one sort entry, so the item layout must contain iv_icon
     * and tv_content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView content;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            content = view.findViewById(R.id.tv_content);
        }
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
