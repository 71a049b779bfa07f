/*
 * Shows a paged list of inspection records that a four-column drop-down menu filters, with reply
 * and comment rows that load under a record only when it is expanded. initData fetches the check
 * items and builds the menu, onFilterDone stores each choice in fields, and getRemoteData turns
 * those fields into request parameters. Row clicks open reply, detail or contact screens, and
 * onActivityResult relies on itemData, position and adapterPosition having been set at click time.
 * With an area id in the arguments the menu is hidden and only that area is queried. Event bus
 * messages change the tab filters or clear stored values after a record is added.
 */
package cn.dorbetec.inspect.ft;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.activity.ContactDetailActivity;
import cn.dorbetec.inspect.InspectRecordDetailActivity;
import cn.dorbetec.inspect.InspectReplyActivity;
import cn.dorbetec.inspect.adapter.InspectDropMenuAdapter;
import cn.dorbetec.inspect.adapter.InspectRecordsAdapter;
import cn.dorbetec.inspect.api.InspectApi;
import cn.dorbetec.inspect.data.InspectCheckData;
import cn.dorbetec.inspect.data.InspectReplyData;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.entity.FilterItem;
import com.baiiu.filter.entity.MenuItemData;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.PlayerManager;
import com.sytevio.wq.component.api.ApiService;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.send.InspectUtilsPaths;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectRecordsData;
import com.sytevio.wq.modules.work.data.InspectReply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnFilterDoneListener because the menu adapter built in initData receives this
 * fragment as its listener and reports each selection through onFilterDone.
 */
public class InspectRecordsFt extends BaseListFragment implements OnFilterDoneListener {

    /**
     * Item type read from WPfCommon under inspectSafetypeOrQuality, with a default of 1. It is
     * sent as itemType, and the danger level column is shown only when it is 1.
     */
    private int type;
    private InspectRecordsAdapter adapter;
    /**
     * adapterPosition is set when a record row is clicked and is read for the detail screen
     * result. position is set by reply and comment clicks and by the expand callback, and is read
     * for the reply screen result.
     */
    private int adapterPosition, position;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Filter ids, where 0 means no filter. getId returns -1 when it cannot parse an entry, and -1
     * is also treated as unset because each of these is sent only when it is greater than 0.
     */
    private int inspectType, inspectStatus, dangerClasses;
    /**
     * Raw parts of the 更多 column selection, copied from the first two semicolon-separated fields
     * of the chosen item's ids.
     */
    private String inspectTypes, projectItems;
    private int orderByDate;
    /**
     * Request codes that let onActivityResult tell a return from the comment screen apart from a
     * return from the reply or rectify screen.
     */
    private final int CONSTANT_COMMENT = 1000;
    private final int CONSTANT_REPLAY = 1001;
    /**
     * Index i is the title of menu column i. It is shown again when entry 0 of that column is
     * chosen or when an event resets the column.
     */
    private String[] titleList = new String[]{"全部记录", "整改状态", "危险等级", "更多"};
    private boolean isZjxj = false;//是否开启专家险检
    /**
     * Project used for the menu and list requests only when project mode is off. Set through
     * initData(String).
     */
    private String projectId = null;
    /**
     * Assigned in getContentViewLayoutID from the arguments. A non-empty value selects the plain
     * list layout, hides the menu, skips menu loading and limits the list query to measureAreaId.
     */
    private String areaId;
    /**
     * Copy of type taken after each successful list load, so the detail screen receives the type
     * that the visible list was loaded with, even if onSupportVisible has changed type since then.
     */
    private int realType;
    /**
     * Becomes true once the menu adapter is set. Event and visibility handlers refresh the list
     * only after this point.
     */
    private boolean loadMenu;
    /**
     * The animation for the row that played last; one field serves every row, so only the latest
     * one is stopped later.
     */
    private AnimationDrawable animationVoice;
    /**
     * The row that was clicked last, through either click path. onActivityResult reads it, so it
     * must still refer to the row that launched the screen.
     */
    private GroupLevelData itemData;


    /**
     * Creates the fragment with the area id stored under Constant.KEY, which
     * getContentViewLayoutID reads back.
     */
    public static InspectRecordsFt instance(String areaId) {
        InspectRecordsFt instance = new InspectRecordsFt();
        Bundle extras = new Bundle();
        extras.putString(Constant.KEY, areaId);
        instance.setArguments(extras);
        return instance;
    }

    @Override
    protected int getContentViewLayoutID() {
        // Without arguments there is no area id, so the layout that contains the drop-down menu is
        // used.
        if (null == bundle) {
            return R.layout.ft_inspect_records_list;
        }
        // areaId is assigned only here, so the area checks in initView, initData and getRemoteData
        // depend on this method having run first.
        areaId = bundle.getString(Constant.KEY);
        return StrUtil.notEmptyOrNull(areaId) ? R.layout.refresh_recyclerview_without_toolbar : R.layout.ft_inspect_records_list;
    }


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        type = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        realType = type;
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.requestFocus();
        // In area mode the menu is hidden. The null check covers the case where no view was bound
        // to dropDownMenu.
        if (StrUtil.notEmptyOrNull(areaId) && null != dropDownMenu) {
            dropDownMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Lets a caller choose the project. projectId is stored before the menu and list requests read
     * it, and it is used only when project mode is off.
     */
    public void initData(String projectId) {
        this.projectId = projectId;
        initData();
        getRemoteData();
    }

    @Override
    public void initData() {
        super.initData();
        // The menu is built only when no area id is set.
        if (StrUtil.isEmptyOrNull(areaId)) {
            String pjId = ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : projectId;
            RetrofitUtils.getInstance()
                    .create(InspectApi.class)
                    .getInspectCheck(ConstructionRequestType.INSPECT_ITEMS.order(), pjId)
                    .compose(RxSchedulers.io_main())
                    .as(RxLifecycleUtils.bindLifecycle(this))
                    .subscribe(new RxSubscriber<BaseResult<InspectCheckData>>() {
                        @Override
                        public void onSuccess(BaseResult<InspectCheckData> result) {
                            // Read from WPf, which is a different store from the WPfCommon one
                            // used for type. The value is refreshed only when the menu is rebuilt,
                            // and it picks the danger level array in onFilterDone.
                            isZjxj = WPf.getInstance().get(ConstructionHks.inspectIsZjxj, Boolean.class, false);
                            // The 更多 column gets three groups in a fixed order. Each group is a
                            // header entry followed by its options, and the numeric arguments are
                            // interpreted by MenuItemData.
                            List<MenuItemData> data = new ArrayList<>();
                            data.add(new MenuItemData(3, 12, "检查类别"));
                            for (String typeName : getResources().getStringArray(R.array.menu_inspect_check_type)) {
                                data.add(new MenuItemData(5, 3, typeName, 1, false));
                            }
                            data.add(new MenuItemData(3, 12, "检查项目"));
                            for (InspectCheckData inspectCheckData : result.getList()) {
                                // The name and item id are packed into one string, for example
                                // name A with id 7 gives "A,7".
                                data.add(new MenuItemData(5, 4, String.format("%s,%s", inspectCheckData.getName(), inspectCheckData.getItemId()), 2, false));
                            }
                            data.add(new MenuItemData(3, 12, "排序方式"));
                            for (String orderby : getResources().getStringArray(R.array.menu_orderby)) {
                                data.add(new MenuItemData(5, 6, orderby, 3, true));
                            }
                            if (null != dropDownMenu) {
                                // The previous menu is cleared first because initData can run
                                // again through initData(String).
                                dropDownMenu.clearView();
                                dropDownMenu.setMenuAdapter(new InspectDropMenuAdapter(_mActivity, isZjxj, titleList, data, InspectRecordsFt.this));
                                // Column 2, the danger level, is shown only when type is 1.
                                dropDownMenu.hideShowTitle(2, type == 1);
                                // Restores filters that were set before the menu existed, such as
                                // by an INSPECT_TAB_CHANGE event. The stored id also serves as the
                                // array position that is passed to getValue.
                                if (inspectType > 0) {
                                    dropDownMenu.setPositionIndicatorText(0, inspectType, getValue(R.array.menu_records, inspectType));
                                }
                                if (inspectStatus > 0) {
                                    dropDownMenu.setPositionIndicatorText(1, inspectStatus, getValue(R.array.menu_rectify_state, inspectStatus));
                                }
                                // Set only when the menu view exists, so without a menu the event
                                // and visibility refreshes never run.
                                loadMenu = true;
                            }
                        }
                    });
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new InspectRecordsAdapter(_mActivity, new ArrayList<>());
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        // When a record is expanded, its replies are fetched. position is overwritten here as
        // well.
        adapter.setOnExpandMoreChildGroup((node, position) -> {
            this.position = position;
            getReplyList(node, ((InspectRecordsData) node.getData()).getInspectId());
        });
        return adapter;
    }

    //列表子控件点击
    OnItemChildClickListener onItemChildClickListener;

    {
        // An instance initializer runs during construction, so the listener is assigned before
        // createAdapter passes it to the adapter.
        onItemChildClickListener = (adapter, view, position) -> {
            int viewId = view.getId();
            // Assigned for every child click, whatever the view, before the row type is checked.
            itemData = (GroupLevelData) adapter.getItem(position);
            // Type 1 rows hold InspectRecordsData (created in getRemoteData), and type 2 rows hold
            // InspectReplyData (created in getReplyList).
            if (itemData.getItemType() == 1) {
                InspectRecordsData inspectRecordsData = (InspectRecordsData) ((GroupLevelData) adapter.getItem(position)).getData();
                this.position = position;
                if (viewId == R.id.tv_reply) {
                    Bundle fBundle = new Bundle();
                    // A status of 1 opens the screen as type 3 (reply). Any other status opens it
                    // as type 4 (rectify).
                    fBundle.putInt("TYPE", inspectRecordsData.getStatus() == 1 ? 3 : 4);//回复 || 整改
                    fBundle.putSerializable("InspectReply", new InspectReply(String.valueOf(inspectRecordsData.getInspectId()),
                            String.valueOf(inspectRecordsData.getPjId()), false));
                    startToActivity(InspectReplyActivity.class, fBundle, CONSTANT_REPLAY);
                } else if (viewId == R.id.tv_comment) {
                    Bundle fBundle = new Bundle();
                    fBundle.putInt("TYPE", 1);
                    fBundle.putSerializable("InspectReply", new InspectReply(String.valueOf(inspectRecordsData.getInspectId()),
                            String.valueOf(inspectRecordsData.getPjId()), false));
                    startToActivity(InspectReplyActivity.class, fBundle, CONSTANT_COMMENT);//评论
                } else if (viewId == R.id.rl_voice) {
                    // The audio URL comes from the clicked view's tag.
                    String url = String.valueOf(view.getTag());
                    if (StrUtil.isEmptyOrNull(url))
                        return;

                    // A tap while the animation runs stops the animation and the player and does not
                    // start a new playback.
                    if (null != animationVoice && animationVoice.isRunning()) {
                        animationVoice.stop();
                        PlayerManager.getManager(_mActivity).stop();
                        return;
                    }
                    // Playback that is still running for another row is stopped before the new
                    // clip starts.
                    if (PlayerManager.getManager(_mActivity).isPlaying()) {
                        PlayerManager.getManager(_mActivity).stop();
                    }
                    ImageView iv_image = view.findViewById(R.id.iv_image);
                    // A new animation drawable is set on this row's icon and then kept in
                    // animationVoice.
                    iv_image.setImageResource(cn.dorbetec.contactmodule.R.drawable.voice_animation_left);
                    animationVoice = (AnimationDrawable) iv_image.getDrawable();
                    // The callbacks read animationVoice when they run, so they act on whichever
                    // animation was stored last, not necessarily the one for this clip.
                    PlayerManager.getManager(_mActivity).play(url, new PlayerManager.PlayCallback() {
                        @Override
                        public void onPlaying() {
                            animationVoice.start();
                        }

                        @Override
                        public void onPlayError() {
                            animationVoice.stop();
                        }

                        @Override
                        public void onPlayEnd() {
                            animationVoice.stop();
                        }
                    });
                } else if (viewId == R.id.iv_photo || viewId == R.id.tv_name
                        || viewId == R.id.tv_check_member || viewId == R.id.tv_cooperator_member) {
                    // The avatar or name gives the creator, the check member gives memberId, and
                    // the cooperator gives the first entry of the cooperator list, which is
                    // skipped when the list is empty.
                    String mid = "";
                    if (viewId == R.id.iv_photo || viewId == R.id.tv_name) {
                        mid = inspectRecordsData.getCreateId();
                    } else if (viewId == R.id.tv_check_member) {
                        mid = inspectRecordsData.getMemberId();
                    } else if (viewId == R.id.tv_cooperator_member) {
                        if (StrUtil.listIsNull(inspectRecordsData.getCooperatorList())) {
                            return;
                        }
                        mid = inspectRecordsData.getCooperatorList().get(0).getMemberId();
                    }
                    // An empty member id opens no contact screen.
                    if (StrUtil.isEmptyOrNull(mid)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.ID, mid);
                    startToActivity(ContactDetailActivity.class, bundle);
                }
            } else if (itemData.getItemType() == 2) {
                // Reply rows react only to the avatar and name.
                if (viewId == R.id.iv_photo || viewId == R.id.tv_name) {
                    InspectReplyData data = (InspectReplyData) ((GroupLevelData) adapter.getItem(position)).getData();
                    String mid = data.getMid();
                    if (StrUtil.isEmptyOrNull(mid)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.ID, mid);
                    startToActivity(ContactDetailActivity.class, bundle);
                }
            }
        };
    }

    /**
     * 获取评论及回复列表
     */
    private void getReplyList(GroupLevelData node, int inspectId) {
        // The loading dialog is hidden in onComplete.
        showLoadingDialog("");
        RetrofitUtils.getInstance()
                .create(InspectApi.class)
                .getInspectReplyList(inspectId)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<InspectReplyData>>() {

                    @Override
                    public void onSuccess(BaseResult<InspectReplyData> result) {
                        // Old children are cleared and a new list is set, so reloading after a
                        // comment replaces the replies and does not append to them.
                        if (StrUtil.listNotNull(node.getChildNode())) {
                            node.getChildNode().clear();
                        }
                        List<BaseNode> list = new ArrayList<>();
                        for (InspectReplyData datum : result.getList()) {
                            list.add(new GroupLevelData(2, 2, datum));
                        }
                        node.setChildNode(list);
                        // Marks the children as loaded. onActivityResult checks this flag to
                        // decide whether to fetch the replies again after a comment.
                        node.setDataLoad(true);
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void getRemoteData() {
        Map<String, Object> map = new HashMap<>();
        // Area mode sends only measureAreaId, with no filters and no page.
        if (StrUtil.isNotEmpty(areaId)) {
            map.put("measureAreaId", areaId);
        } else {
            String pjId = ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : projectId;
            map.put("pjId", pjId);
            // Unset filters are put as null, for example inspectType 0 or -1 becomes null, and the
            // map goes through BaseRepository.filterMap before it is sent.
            map.put("type", inspectType > 0 ? inspectType : null);
            map.put("inspectStatus", inspectStatus > 0 ? inspectStatus : null);
            map.put("dangerClasses", dangerClasses > 0 ? dangerClasses : null);
            map.put("inspectTypes", StrUtil.isNotEmpty(inspectTypes) ? inspectTypes : null);
            map.put("projectItems", StrUtil.isNotEmpty(projectItems) ? projectItems : null);
            map.put("orderByDate", orderByDate > 0 ? orderByDate : null);
            map.put("itemType", type);
            map.put("page", page);
        }
        RetrofitUtils.getInstance()
                .create(InspectApi.class)
                .getInspectRecordsList(BaseRepository.filterMap(map))
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<InspectRecordsData>>() {
                    @Override
                    public void onSuccess(BaseResult<InspectRecordsData> result) {
                        List<BaseNode> list = new ArrayList<>();
                        for (InspectRecordsData datum : result.getList()) {
                            list.add(new GroupLevelData(1, 1, datum));
                        }
                        setData(list);
                        // realType follows type only after a successful load.
                        realType = type;
                    }
                });
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        itemData = (GroupLevelData) adapter.getItem(position);
        // A click on a reply row opens the reply screen aimed at that reply, with the text
        // prefilled as "回复:" plus the replier's name. No request code is passed, so
        // onActivityResult does nothing for it.
        if (itemData.getItemType() == 2) {
            InspectReplyData data = (InspectReplyData) itemData.getData();
            // The project id here is always the worker project id, whatever the mode.
            InspectReply item = new InspectReply(String.valueOf(data.getInspectId()), ContactApplicationLogic.gWorkerPjId(), false);
            item.setReplyId(data.getReplyId() + "");
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            bundle.putString(Constant.DATA, String.format("回复:%s", data.getRpName()));
            bundle.putSerializable("InspectReply", item);
            startToActivity(InspectReplyActivity.class, bundle);
        } else {
            // A record click keeps the row index for the detail result and passes realType to the
            // detail screen.
            adapterPosition = position;
            InspectRecordsData item = (InspectRecordsData) itemData.getData();
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, item.getInspectId());
            bundle.putInt(Constant.TYPE, realType);
            startToActivity(InspectRecordDetailActivity.class, bundle, Constant.REQUEST_CODE);
        }
    }

    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, final int position) {
        super.OnItemLongClickListenered(adapter, view, position);
        GroupLevelData item = (GroupLevelData) adapter.getItem(position);
        // Only reply rows whose type is 1 can be deleted. The confirmation appears only when the
        // permission check reports true; otherwise the long press does nothing.
        if (item.getItemType() == 2) {
            final InspectReplyData data = (InspectReplyData) item.getData();
            if (data.getType() == 1) {
                //判断当前登录人是否有巡检管理权限
                JurisdictionUtil.isJurisdiction(ContactApplicationLogic.isProjectMode() ? JurisdictionEnum.PJ_INSPECT_MANAGE.value() : JurisdictionEnum.CP_INSPECT_MANAGE.value(),
                        new DataCallBack<Boolean>() {
                            @Override
                            public void onSuccess(Boolean hasPermission) {
                                if (hasPermission) {
                                    MaterDialogUtils.comfirmDialog(_mActivity, "确认删除?", new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            deleteComment(position, data.getReplyId());
                                        }
                                    }).show();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Sends the delete through the generic submit endpoint. On success it removes the row at the
     * position captured at the long press, without reloading the list.
     */
    void deleteComment(final int position, int replyId) {
        Map<String, Object> map = new HashMap();
        map.put("inspectReplyId", replyId);
        showLoadingDialog("");
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .submit(map, ConstructionRequestType.INSPECT_REPLY_DELETE.order())
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        L.toastLong("删除成功");
                        adapter.remove(position);
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void onFilterDone(int position, int positionTitle, String urlValue, FilterItem item) {
        switch (position) {
            //全部记录
            case 0:
                // getId turns the entry index into the id stored in the array entry, for example
                // an entry "A,5" gives 5.
                inspectType = getId(R.array.menu_records, positionTitle);
                break;
            //整改状态
            case 1:
                inspectStatus = getId(R.array.menu_rectify_state, positionTitle);
                break;
            //危险等级
            case 2:
                //是否开通专家险检
                if (!isZjxj) {
                    dangerClasses = getId(R.array.menu_danger_level, positionTitle);
                } else {
                    dangerClasses = getId(R.array.menu_danger_level_zjxj, positionTitle);
                }
                break;
            case 3:
                // The fields are reset first, so a selection whose ids have fewer than three parts
                // clears all three filters.
                inspectTypes = "";
                projectItems = "";
                orderByDate = 0;
                // The limit of -1 keeps trailing empty parts, for example "1,2;;" splits into
                // ["1,2", "", ""], which has length 3 and passes the check.
                String[] split = item.ids.split(";", -1);
                if (split.length >= 3) {
                    inspectTypes = split[0];
                    projectItems = split[1];
                    orderByDate = CommonXUtil.toInt(split[2]);
                }
                break;
        }
        // Only columns 0 to 2 get indicator text, and entry 0 shows the column title.
        if (position != 3) {
            dropDownMenu.setPositionIndicatorText(position, positionTitle, positionTitle == 0 ? titleList[position] : urlValue);
        }
        dropDownMenu.close();
        // The menu is closed and the list reloads with the updated fields.
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns change nothing.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == Constant.REQUEST_CODE) {
            // From the detail screen, KEY equal to 1 removes the row. Any other value clears the
            // record's revert flag and redraws the row.
            if (data.getIntExtra(Constant.KEY, 0) == 1) {
                adapter.remove(adapterPosition);
            } else {
                InspectRecordsData data1 = (InspectRecordsData) itemData.getData();
                data1.setRevert(false);
                adapter.notifyItemChanged(adapterPosition);
            }
        } else if (requestCode == CONSTANT_COMMENT) {
            // After a comment, replies are fetched again only if they had been loaded before.
            if (itemData.isDataLoad()) {
                itemData.isExpanded();
                InspectRecordsData data1 = (InspectRecordsData) itemData.getData();
                getReplyList(itemData, data1.getInspectId());
            }
        } else if (requestCode == CONSTANT_REPLAY) {
            //刷新列表的整改状态
            InspectRecordsData data1 = (InspectRecordsData) itemData.getData();
            // After a reply or rectify, the row is redrawn only when the record's status is 4,
            // using the position saved at click time.
            if (data1.getStatus() == 4) {
                data1.setRevert(false);
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Without a menu view every event is ignored, including INSPECT_ADD.
        if (null == dropDownMenu) {
            return;
        }
        // INSPECT_TAB_CHANGE is matched on punchType, but INSPECT_ADD is matched on type.
        if (event.punchType == ConstructionRefreshEnum.INSPECT_TAB_CHANGE) {//巡检记录列表的点击跳转,type=1 全部记录进入,type=2整改状态进入
            // Type 1 sets the record filter from obj and clears the status filter. If the menu is
            // not loaded yet, the value waits in inspectType until initData restores it.
            if (event.type == 1) {
                inspectType = CommonXUtil.toInt(event.obj);
                inspectStatus = 0;
                if (inspectType > 0 && loadMenu) {
                    dropDownMenu.setPositionIndicatorText(0, inspectType, getValue(R.array.menu_records, inspectType));
                    onRefresh();
                }
                inspectStatus = 0;
                dropDownMenu.setPositionIndicatorText(1, 0, titleList[1]);
            } else if (event.type == 2) {
                // Mirrors the type 1 case: it sets the status filter and clears the record filter
                // and its indicator.
                inspectStatus = CommonXUtil.toInt(event.obj);
                inspectType = 0;
                if (inspectStatus > 0 && loadMenu) {
                    dropDownMenu.setPositionIndicatorText(1, inspectStatus, getValue(R.array.menu_rectify_state, inspectStatus));
                    onRefresh();
                }
                inspectType = 0;
                dropDownMenu.setPositionIndicatorText(0, 0, titleList[0]);
            }
        } else if (event.type == ConstructionRefreshEnum.INSPECT_ADD) {
            // After a record is added, the list refreshes once the menu is loaded, and each stored
            // path is passed to InspectUtilsPaths before the list is emptied.
            if (loadMenu) {
                onRefresh();
            }
            List<String> pathList = WPfCommon.getInstance().getList("pathlist", String.class);
            if (StrUtil.listNotNull(pathList)) {
                for (int i = 0; i < pathList.size(); i++) {
                    InspectUtilsPaths.updateFileFromDatabase(_mActivity, pathList.get(i));
                }
                WPfCommon.getInstance().put("pathlist", new ArrayList<String>());
            }
            // Stored strings are reset to empty so the next addition starts without the previous
            // values.
            if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("address_shuiyin"))) {
                MmkvUtils.getInstance().getCommon().encode("address_shuiyin", "");
            }
            if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("typekey", String.class))) {
                WPfCommon.getInstance().put("typekey", "");
            }
            if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("projectname_shuiyin", String.class))) {
                WPfCommon.getInstance().put("projectname_shuiyin", "");
            }
            if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("inspectname_shuiyin", String.class))) {
                WPfCommon.getInstance().put("inspectname_shuiyin", "");
            }
        }
    }

    /**
     * Entries have the form "label,id". An entry "A,3" returns 3, while an entry "A" without a
     * comma, or a position past the end, returns -1.
     */
    private int getId(int resId, int position) {
        String[] items = getResources().getStringArray(resId);
        if (items.length > position) {
            String[] split = items[position].split(",");
            if (split.length >= 2) {
                return CommonXUtil.toInt(split[1]);
            }
        }
        return -1;
    }

    /**
     * Returns the label before the first comma, or "" when the position is past the end.
     */
    private String getValue(int resId, int position) {
        String[] items = getResources().getStringArray(resId);
        if (items.length > position) {
            String[] split = items[position].split(",");
            return split[0];
        }
        return "";
    }


    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // When the fragment becomes visible again, the stored item type is read again. A change
        // resets the danger filter unless the new type is 1, and the column visibility and the
        // list refresh only if the menu has loaded.
        int itemType = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        if (type != itemType) {
            type = itemType;
            if (type != 1) {
                dangerClasses = 0;
            }
            if (!loadMenu) {
                return;
            }
            if (null != dropDownMenu) {
                dropDownMenu.hideShowTitle(2, type == 1);
            }
            onRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the animation stops here. The player is stopped in onDestroy.
        if (null != animationVoice && animationVoice.isRunning()) {
            animationVoice.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerManager.getManager(_mActivity).stop();
        if (null != animationVoice && animationVoice.isRunning()) {
            animationVoice.stop();
        }
    }
}
