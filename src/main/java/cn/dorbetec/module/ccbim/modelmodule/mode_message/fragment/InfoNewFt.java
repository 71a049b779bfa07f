/*
 * Lets the user create or edit an info record inside InfoNewActivity, with a description, pictures
 * in a PictureGridView and one of five category chips shown by RecordTypeListAdapter. initView
 * builds the category list. When the launching intent carries a "hisData" extra, init then
 * restores that existing record into the views. sendInfo checks the input and builds an
 * AddInfoParam from the form and from fields held on the activity. It then saves pending-send rows
 * locally, hands the work to AttachService and leaves the screen.
 */
package cn.dorbetec.module.ccbim.modelmodule.mode_message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.modelmodule.InfoNewActivity;
import cn.dorbetec.module.ccbim.modelmodule.data.AddInfoParam;
import cn.dorbetec.module.ccbim.modelmodule.data.HisData;
import cn.dorbetec.module.ccbim.modelmodule.data.HisPicData;
import cn.dorbetec.module.ccbim.modelmodule.data.TaskTypeData;
import cn.dorbetec.module.ccbim.modelmodule.mode_message.handle.RecordTypeListAdapter;
import cn.dorbetec.platform.PlatformUtil;

import com.sytevio.component.rcmode.recyclerView.ItemDecoration.GridSpacingItemDecoration;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 建立Info文件
 */
public class InfoNewFt extends BaseMainFt {

    public PictureGridView pictrueView;
    private LinearLayout llPic;
    private EditText etDescribe;
    private RecyclerView rcNoteType;

    private RecordTypeListAdapter adapter;
    /**
     * Host activity, cast in initView, so this fragment fails with ClassCastException anywhere
     * else; sendInfo reads floor, node, component and type fields from it, and the adapter writes
     * bType into it.
     */
    private InfoNewActivity ctx;
    /**
     * Shared by reference with the adapter; init maps a saved position id to an index in this
     * list, so its order matters.
     */
    private List<TaskTypeData> typeDataList = new ArrayList<>();
    /**
     * Set only by init; stays null for a new record.
     */
    private HisData hisData = null;

    @Override
    protected int getConentLayoutId() {
        return R.layout.fragment_quality_view;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        ctx = (InfoNewActivity) getActivity();
        llPic = rootView.findViewById(R.id.add_more_file);

        pictrueView = new PictureGridView(ctx, 8);
        pictrueView.setSingleAdd(false);
        llPic.addView(pictrueView);

        etDescribe = rootView.findViewById(R.id.et_describe_name);
        // Index to id: 0→"1", 1→"0", 2→"2", 3→"4", 4→"3", with the first entry starting selected;
        // init's if-chain mirrors this order, so reordering here needs the same change there.
        typeDataList.add(new TaskTypeData("1","质量",true ));
        typeDataList.add(new TaskTypeData("0","安全",false ));
        typeDataList.add(new TaskTypeData("2","进度",false ));
        typeDataList.add(new TaskTypeData("4","图纸模型",false ));
        typeDataList.add(new TaskTypeData("3","其他",false ));
        // Must run before init, which calls setSeleted on the adapter created here.
        initNoteType();
        if (ctx.getIntent() != null) {
            if (ctx.getIntent().hasExtra("hisData")) {
                init();
            }
        }
    }

    /**
     * 打开已建立的info的时候，初始化页面
     */
    private void init() {
        hisData = (HisData) ctx.getIntent().getSerializableExtra("hisData");
        etDescribe.setText(hisData.getDescription());
        // Maps the saved position id back to a chip index, e.g. "4" selects index 3; an unknown id
        // leaves the default first chip selected.
        if ("1".equals(hisData.getPosition())){
            adapter.setSeleted(0);
        }else if ("0".equals(hisData.getPosition())){
            adapter.setSeleted(1);
        }else if ("2".equals(hisData.getPosition())){
            adapter.setSeleted(2);
        }else if ("4".equals(hisData.getPosition())){
            adapter.setSeleted(3);
        }else if ("3".equals(hisData.getPosition())){
            adapter.setSeleted(4);
        }

        SelectArrUtil.getInstance().clearImage();
        if (StrUtil.listNotNull(hisData.getPics())) {
            List<AttachmentData> list = new ArrayList<>();
            for (HisPicData data : hisData.getPics()) {
                // Pictures lacking a key or bucket are skipped, since both are needed to build the
                // URL.
                if (data != null && StrUtil.notEmptyOrNull(data.getKey()) && StrUtil.notEmptyOrNull(data.getBucket())) {
                    AttachmentData attachmentData = new AttachmentData();
                    attachmentData.setUrl(wrapBucketUrlModeData(data));
                    attachmentData.setType(AttachType.PICTURE.value());
                    list.add(attachmentData);
                }
            }
            PictureGridViewUtil.setFileView(list, pictrueView);
        }
    }

    /**
     * 图片模型BucketUrl包装
     */
    public static String wrapBucketUrlModeData(HisPicData data) {
        // Logs the record, then builds the URL from bucket and key through PlatformUtil; a null
        // data throws NullPointerException at getBucket.
        L.i("wrapBucketUrlModeData:" + data);
        return PlatformUtil.wrapBucketUrl(null, 2, data.getBucket(), data.getKey());
    }

    /**
     * 初始化任务类别数据
     */
    private void initNoteType() {
        rcNoteType = rootView.findViewById(R.id.rc_note);
        // Five columns, so the five hardcoded categories sit in one row, spaced by 10dp converted
        // to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(ctx, 5);
        rcNoteType.setLayoutManager(layoutManager);
        rcNoteType.addItemDecoration(new GridSpacingItemDecoration(5, ComponentInitUtil.dip2px(10), false));
        rcNoteType.setHasFixedSize(true);
        adapter = new RecordTypeListAdapter(typeDataList, ctx);
        rcNoteType.setAdapter(adapter);
        adapter.setAll(typeDataList);
    }

    /**
     * 发布info
     */
    public void sendInfo() {
        ArrayList<String> paths = pictrueView.getAddedPaths();
        boolean picNotNull = StrUtil.listNotNull(paths);
        String content = etDescribe.getText().toString();
        boolean needToast = false;
        // Stops only when the description is empty and no picture was added, e.g. empty text with
        // one picture passes.
        if (StrUtil.notEmptyOrNull(content)) {
            needToast = false;
        } else if (!picNotNull) {
            needToast = true;
        }
        if (needToast) {
            L.toastShort("图片、描述至少一项不为空~");
            return;
        }
        AddInfoParam param;
        // When isEdit is set on the activity, UPDATE_INFO is used, and it needs hisData from init
        // for the source and mp ids.
        if (!ctx.isEdit) {
            param = new AddInfoParam(CCBimRequestType.ADD_INFO.order());
        } else {
            param = new AddInfoParam(CCBimRequestType.UPDATE_INFO.order());
            param.put("miId",hisData.getSourceId());
            param.setMpId(hisData.getMpId());
        }
        if (StrUtil.notEmptyOrNull(ctx.floorName)) {
            param.setFloorName(ctx.floorName);
        }
        if (StrUtil.notEmptyOrNull(ctx.floorId)) {
            param.setFloorId(ctx.floorId);
        }
        // Only type "2" copies the handle; an empty type or type "1" adds nothing here.
        if (!StrUtil.notEmptyOrNull(ctx.type)) {
        } else if (ctx.type.equals("1")) {
        } else if (ctx.type.equals("2")) {
            if (StrUtil.notEmptyOrNull(ctx.handle)) {
                param.setHandle(ctx.handle);
            }
        }
        if (StrUtil.notEmptyOrNull(ctx.info)) {
            param.setInfo(ctx.info);
        }
        if (StrUtil.notEmptyOrNull(ctx.viewInfo)) {
            param.setViewInfo(ctx.viewInfo);
        }
        if (StrUtil.notEmptyOrNull(ctx.nodeId)) {
            param.setNodeId(ctx.nodeId);
        }
        if (StrUtil.notEmptyOrNull(ctx.componentId)) {
            param.setComponentId(ctx.componentId);
        }
        // bType is the dictId of the selected chip, written by the adapter when it binds the
        // selected row.
        param.setType(ctx.bType);
        if (StrUtil.notEmptyOrNull(content)) {
            param.setDescription(content);
        }
        // selType is set only when a chip is tapped, so a category restored by init or left at its
        // default is sent without a position.
        if (StrUtil.notEmptyOrNull(adapter.selType)) {
            param.setPosition(adapter.selType);
        }

        // This row always uses the ADD_INFO order, even when editing, while the second row below
        // uses the param's own itype; both carry param.toString().
        WaitSendData waitSendData = new WaitSendData(CCBimRequestType.ADD_INFO.order(), param.getDescription(), TimeUtils.getLongTime(),
                param.toString(), SytevioApplication.getgMCoId());
        // 先存两条待发送数据
        try {
            // Wrapped so that a failure saving this second row still lets the primary row be
            // saved; setRealContent is applied to the primary row.
            WaitSendData waitContent = new WaitSendData(param.getItype(), param.getDescription(), TimeUtils.getLongTime(),
                    param.toString(), SytevioApplication.getgMCoId());
            waitSendData.setRealContent(param.getDescription());
            ctx.getDbUtil().save(waitContent, false);
        } catch (Exception e) {

        }
        ctx.getDbUtil().save(waitSendData, false);
        // findTop supplies the row that the picture files are attached to and that AttachService
        // receives; if it is null, no files are saved and the null is still passed to the service.
        WaitSendData top = ctx.getDbUtil().findTop(WaitSendData.class);
        if (StrUtil.listNotNull(paths) && top != null) {
            SelectMediaUtils.saveSendFile(top, paths, ctx);
        }
        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, top);
        intent.putExtra(AttachService.KEY_PARAMS, param);
        // Sending continues in AttachService; backDo runs at once without waiting for the result.
        ctx.startService(intent);
        ctx.backDo();
    }


    /**
     * 获取任务类别数据
     */
    public void getTaskSafeTypeData(List<TaskTypeData> dataList, final RecordTypeListAdapter adapter) {
        // Whenever a database is available, the dataList argument is replaced by the cached rows,
        // so the caller's list counts only when getDbUtil returns null. The first entry is marked
        // selected before it reaches the adapter. Request 749 is made only when no list is found,
        // and a failed or empty response leaves the adapter unchanged.
        DbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil != null) {
            dataList = dbUtil.findAll(TaskTypeData.class);
        }
        if (StrUtil.listNotNull(dataList)) {
            dataList.get(0).setSelected(true);
            adapter.setAll(dataList);
        } else {
            UserService.getDataFromServer(new ServiceParams(749), new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        List<TaskTypeData> data = result.getDataArray(TaskTypeData.class);
                        if (StrUtil.listNotNull(data)) {
                            data.get(0).setSelected(true);
                            adapter.setAll(data);
                            saveNoteTypeData(data);
                        }
                    }
                }
            });
        }
    }

    /**
     * 本地缓存
     */
    private void saveNoteTypeData(List<TaskTypeData> dataList) {
        // Replaces the whole cached table; the non-empty check keeps an empty list from wiping it.
        DbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil != null && StrUtil.listNotNull(dataList)) {
            dbUtil.clear(TaskTypeData.class);
            dbUtil.saveAll(dataList);
        }
    }
}
