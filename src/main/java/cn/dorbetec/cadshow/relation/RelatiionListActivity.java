/*
 * Shows a pull-to-refresh list of relations fetched from the server for the version and node ids
 * passed in the intent, and handles a tapped row. onCreate reads fileTypeId, builds the views and
 * adapter, then calls loadDataFromNet. Refresh resets page to 1 and load-more increments it; both
 * reuse loadDataFromNet, whose callback rebuilds dataList and pushes it into mAdapter. Each row
 * shows a thumbnail, a name, a mark for type 2 and at most three tag labels with a "+N" counter.
 * Tapping a row either posts a RefreshEvent over EventBus, sometimes also closing the screen, or
 * opens the linked file through OpenRelationFileAction.
 */
package cn.dorbetec.cadshow.relation;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dorbetec.cadshow.relation.data.LabelData;
import cn.dorbetec.cadshow.relation.data.LinkFileInfo;
import cn.dorbetec.cadshow.relation.data.RelationData;
import cn.dorbetec.module.ccbim.cadshow.action.OpenRelationFileAction;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.donkingliang.labels.LabelsView;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关联选择
 */
public class RelatiionListActivity extends SharedDetailTitleActivity {
    private SwipeRefreshLayout swipeRefreshLayout;
    private LuRecyclerView mRecycler;
    private RcFastAdapter<RelationData> mAdapter;
    /**
     * Page number sent with each request. Refresh resets it to 1 and load-more increments it; the
     * response callback clears dataList only when it is 1.
     */
    private int page = 1;
    /**
     * Backing list shared by the adapter setup and the network callback. Results are appended here
     * and the whole list is handed to mAdapter with setAll.
     */
    private List<RelationData> dataList = new ArrayList<>();
    /**
     * File type read from the intent, 8 when the extra is absent. It is compared with a row's file
     * type to decide what a tap on a type 1 row does.
     */
    private int fileTypeId;
    RelatiionListActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_list);
        sharedTitleView.initTopBanner("关联列表");
        fileTypeId = getIntent().getIntExtra("fileTypeId", 8);
        // ctx must be assigned before initView, because the layout manager, adapter and listeners
        // use it as their Context.
        ctx = this;
        initView();
        loadDataFromNet();
    }

    private void initView() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        mRecycler = findViewById(R.id.recycler_view);
        mRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        swipeRefreshLayout.setColorSchemeResources(R.color.rc_color1, R.color.rc_color2, R.color.rc_color3, R.color.rc_color4);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes the callback clear dataList before adding results. The
                // spinner is stopped at once, not when the asynchronous request returns.
                page = 1;
                loadDataFromNet();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setFooterViewColor(R.color.rc_colorAccent, R.color.rc_dark, android.R.color.transparent);
        mRecycler.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        mRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Later pages keep page above 1, so their results are appended to dataList instead
                // of replacing it.
                page++;
                loadDataFromNet();
            }
        });
        initAdapter();
        initData();
    }

    private void initAdapter() {
        // Binds one RelationData to a recycled row. Visibility and labels are set in both branches
        // so that nothing from a previous item stays on the row.
        mAdapter = new RcFastAdapter<RelationData>(ctx, R.layout.listview_relation_list) {
            @Override
            public void bindingData(RcBaseViewHolder viewHolder, final RelationData relationData) {
                ImageView iv_relation = (ImageView) viewHolder.findViewById(R.id.iv_relation);
                TextView tv_filename = (TextView) viewHolder.findViewById(R.id.tv_filename);
                CommonImageView iv_more = (CommonImageView) viewHolder.findViewById(R.id.iv_more);
                LabelsView lv_relation = (LabelsView) viewHolder.findViewById(R.id.lv_relation);
                TextView tv_more = (TextView) viewHolder.findViewById(R.id.tv_more);
                ImageView iv_mark = (ImageView) viewHolder.findViewById(R.id.iv_mark);
                lv_relation.setSingleLine(true);
                ctx.getBitmapUtil().load(iv_relation, relationData.getLinkPic(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                tv_filename.setText(relationData.getLinkFileName());
                iv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ctx.startToActivity(RelationDetailActivity.class, relationData);
                    }
                });
                // Only type 2 rows show the mark icon.
                if (relationData.getType() == 2) {
                    iv_mark.setVisibility(View.VISIBLE);
                } else {
                    iv_mark.setVisibility(View.GONE);
                }
                if (StrUtil.notEmptyOrNull(relationData.getTags())) {
                    //显示+
                    List<LabelData> tempList = JSONArray.parseArray(relationData.getTags(), LabelData.class);
                    List<LabelData> showList = new ArrayList<>();
                    if (tempList.size() > 3) {
                        showList.add(tempList.get(0));
                        showList.add(tempList.get(1));
                        showList.add(tempList.get(2));
                        tv_more.setVisibility(View.VISIBLE);
                        tv_more.setText("+" + (tempList.size() - 3));
                    } else {
                        showList.addAll(tempList);
                        tv_more.setVisibility(View.GONE);
                    }
                    // Each label is styled from its own color entry through Color.parseColor,
                    // which throws on a string it cannot parse. Names longer than three characters
                    // are cut to three plus "...", so "Foundation" becomes "Fou...".
                    lv_relation.setLabels(showList, new LabelsView.LabelTextProvider<LabelData>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, LabelData data) {
                            label.setTextColor(Color.parseColor(data.getColor().getTxtColor()));
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setShape(GradientDrawable.RECTANGLE);
                            drawable.setColor(Color.parseColor(data.getColor().getBgColor()));
                            drawable.setStroke(1, Color.parseColor(data.getColor().getBorColor()));
                            drawable.setCornerRadius(8);
                            label.setBackground(drawable);
                            return data.getName().length() > 3 ? data.getName().substring(0, 3) + "..." : data.getName();
                        }
                    });
                } else {
                    // Clears any labels left on a recycled row.
                    lv_relation.setLabels(new ArrayList<>());
                    tv_more.setVisibility(View.GONE);
                }
                viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A type 1 row whose file type equals fileTypeId and is 8 or 2 posts
                        // relationModeData or relationCadData and stays open. Any other type 1 row
                        // opens the linked file. Every other type posts relationdata and closes
                        // this screen.
                        if (relationData.getType() == 1) {
                            if (relationData.getFileTypeId() == fileTypeId&&relationData.getFileTypeId()==8) {
                                EventBus.getDefault().post(new RefreshEvent("relationModeData", relationData));
                            } else if (relationData.getFileTypeId() == fileTypeId&&relationData.getFileTypeId()==2) {
                                EventBus.getDefault().post(new RefreshEvent("relationCadData", relationData));
                            } else {
                                // Without a link URL the tap does nothing.
                                if (StrUtil.isEmptyOrNull(relationData.getLinkFileUrl())) {
                                    return;
                                }
                                // Parameters for OpenRelationFileAction. pjId comes from this
                                // screen's intent and fileTypeId is sent as a decimal string.
                                HashMap<String, String> stringHashMap = new HashMap<>();
                                stringHashMap.put("fileId", relationData.getLinkFileId());
                                stringHashMap.put("fileName", relationData.getLinkFileName());
                                stringHashMap.put("fileSize", relationData.getFileSize());
                                stringHashMap.put("fileTypeId", "" + relationData.getFileTypeId());
                                stringHashMap.put("pjId", getIntent().getStringExtra("pjId"));
                                stringHashMap.put("url", relationData.getLinkFileUrl());
                                stringHashMap.put("fileInfo", relationData.toString());
                                //非 http 地址时按 JSON 解析页码
                                if (StrUtil.notEmptyOrNull(relationData.getLinkFileInfo()) && !relationData.getLinkFileInfo().startsWith("http")) {
                                    LinkFileInfo linkFileInfo = JSON.parseObject(relationData.getLinkFileInfo(), LinkFileInfo.class);
                                    // pageNumber is added only when the parsed object carries one;
                                    // otherwise the key is absent.
                                    if (linkFileInfo != null && linkFileInfo.getPageNumber() != null) {
                                        stringHashMap.put("pageNumber", "" + linkFileInfo.getPageNumber());
                                    }
                                }
                                OpenRelationFileAction.invoke(ctx, stringHashMap);
                            }
                        } else {
                            EventBus.getDefault().post(new RefreshEvent("relationdata", relationData));
                            finish();
                        }
                    }
                });
            }
        };
        // The recycler gets the wrapping LuRecyclerViewAdapter, while data updates go to mAdapter
        // through setAll.
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecycler.setAdapter(lRecyclerViewAdapter);
        // dataList is still empty here, so this only hands the shared list to the adapter before
        // the first response.
        mAdapter.setAll(dataList);
    }

    private void initData() {
    }

    private void loadDataFromNet() {
        // versionId from the intent is sent as fileId. Size 999 asks for up to 999 rows per page.
        ServiceParams sp = new ServiceParams(CCBimRequestType.BIM_RELATION_LIST.order());
        sp.put("fileId", getIntent().getStringExtra("versionId"));
        sp.put("nodeId", getIntent().getStringExtra("nodeId"));
        sp.put("page", page);
        sp.put("size", 999);
        UserService.getDataFromServer(sp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // A failed result is ignored and leaves the list as it was.
                if (result.isSuccess()) {
                    List<RelationData> relationDataList = result.getDataArray(RelationData.class);
                    // Page 1 replaces the list and later pages append to it; a null or empty
                    // response adds nothing.
                    if (page == 1) {
                        dataList.clear();
                    }
                    if (StrUtil.listNotNull(relationDataList)) {
                        dataList.addAll(relationDataList);
                    }
                    mAdapter.setAll(dataList);
                    // Marks the list as having no more pages after every successful load, whatever
                    // the result size.
                    mRecycler.setNoMore(true);
                }
            }
        });
    }

}
