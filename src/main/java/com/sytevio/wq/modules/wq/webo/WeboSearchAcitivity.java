/*
 * Turns the post list screen inherited from WeBoActivity into a keyword search. It hides the title
 * bar, shows the search bar and installs its own cell adapter. The search button, pull-to-refresh
 * and reaching the last row all go through doSerach. A fresh search passes no ids, while paging
 * passes the last result's dynamicId as nextId. Results build up in centerDatas, which feeds the
 * adapter and is indexed by the click and long-click handlers. The bTopProgress flag is cleared
 * before refresh and paging requests and set again by doSerach, so only searches started another
 * way show the title progress bar. getData is left empty; loading here goes only through doSerach.
 */
package com.sytevio.wq.modules.wq.webo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.dorbetec.commonmodule.component.webolist.DynamicProtocal;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewAdapter;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.activity.assist.SharedSearchHolder;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.DataStatusEnum;
import com.sytevio.wq.data.net.wq.webo.WeBoData;
import com.sytevio.wq.modules.file.AttachActivity;

import java.util.ArrayList;
import java.util.List;

public class WeboSearchAcitivity extends WeBoActivity implements
        View.OnClickListener {

    public EditText etSearch;
    private InputMethodManager imm;
    private CommonImageView ivClear;
    private RelativeLayout titleLayout, serachLayout;
    private List<DynamicProtocal> centerDatas = new ArrayList<DynamicProtocal>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, because window features must be requested before any
        // content view is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        titleLayout = (RelativeLayout) findViewById(R.id.webo_list_layout);
        serachLayout = (RelativeLayout) findViewById(R.id.weibo_ser);
        imm = (InputMethodManager) getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Swaps the normal title layout for the search bar.
        ViewUtils.hideView(titleLayout);
        ViewUtils.showView(serachLayout);
        initView();
    }

    @Override
    protected boolean wantShowHead() {
        return false;
    }

    @Override
    protected void initAdapter() {
        // Each cell is filled from one WeBoData: header, text content (given the current search
        // text), link, attachments and pictures, map, and the time and public flag.
        lvAdapter = new MsgListViewAdapter<WeBoData>(ctx,
                R.layout.cell_webo_serach) {

            @Override
            public void setDatas(WeBoData dynamicData, MsgListViewHolder holder) {
                setHeadView(dynamicData, holder);
                lvAdapter.setMContentView(ctx, holder.tvContent,
                        holder.tvMore, dynamicData.getContent(),
                        dynamicData.getDynamicId(), etSearch.getText()
                                .toString(), 3);
                // --共用UI--
                MsgListViewUtils.setLinkView(ctx, holder, dynamicData.getLink());
                // --共用圖片-
                setCellMedia(ctx, holder, dynamicData.getAttach(),
                        dynamicData.getPics());
                // --共用地图---
                MsgListViewUtils.setMapView(ctx, holder,
                        dynamicData.getAdName(), dynamicData.getAddr(),
                        dynamicData.getPx(), dynamicData.getPy());
                // --共用底部信息---
                MsgListViewUtils.setSmallView(dynamicData.getTime(),
                        dynamicData.getIsPublic(), holder);
            }
        };
        lvWebo.setAdapter(lvAdapter);
    }

    private void initView() {
        etSearch = (EditText) findViewById(R.id.et_search);
        ivClear = (CommonImageView) findViewById(R.id.search_bar_btn_iv_clear);
        if (ivClear != null)
            ivClear.setOnClickListener(this);
        ViewUtils.bindClickListenerOnViews(this, this, R.id.iv_search_back,
                R.id.btnSearch);
    }

    /**
     * Fills the media area of a search cell. A non-empty attachment list shows its count, and
     * tapping opens AttachActivity with the list's string form. With more than four pictures, only
     * the first four are shown, along with a square label of the total; seven pictures show four
     * plus "共7张". Four or fewer are all shown, and the label is hidden. picNumber is reset before
     * either branch sets it.
     */
    private void setCellMedia(final SharedTitleActivity ctx,
                              SharedSearchHolder holder, final List<AttachmentData> attachs,
                              List<AttachmentData> pics) {
        ViewUtils.hideView(holder.picNumber);
        holder.picNumber.setText("");
        if (StrUtil.listNotNull(attachs)) {
            holder.rlAttach.setVisibility(View.VISIBLE);
            holder.tvAttachCount.setText(String.valueOf(attachs.size()));
            holder.ivAttach.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, AttachActivity.class);
                    intent.putExtra(AttachActivity.KEY_ATTACH, attachs.toString());
                    ctx.startActivity(intent);
                }
            });
        } else {
            holder.rlAttach.setVisibility(View.GONE);
        }
        if (StrUtil.listNotNull(pics)) {
            ViewUtils.showView(holder.gvPicture);
            List<AttachmentData> picRessend = new ArrayList<AttachmentData>();
            if (pics.size() > 4) {
                ViewUtils.showView(holder.picNumber);
                LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(
                        PictureUtil.SERACH_SINGLE_WIDTH,
                        PictureUtil.SERACH_SINGLE_WIDTH);
                // Margins in pixels that place the total label beside the four thumbnails.
                topParams.topMargin = 12;
                topParams.leftMargin = 4;
                holder.picNumber.setLayoutParams(topParams);
                holder.picNumber.setText("共" + pics.size() + "张");
                for (int j = 0; j < 4; j++) {
                    picRessend.add(pics.get(j));
                }
                PictureUtil.setPicView(ctx, holder.gvPicture, picRessend);
            } else {
                ViewUtils.hideView(holder.picNumber);
                holder.picNumber.setText("");
                PictureUtil.setPicView(ctx, holder.gvPicture, pics, true);
            }
        } else {
            ViewUtils.hideView(holder.gvPicture);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            final long l) {
        // The clicked row's position is shifted down by one to index centerDatas; the chosen post
        // opens in WeBoActivity with its id, company id and a detail title.
        DynamicProtocal dynamicData = centerDatas.get(position - 1);
        Intent intent = new Intent(ctx, WeBoActivity.class);
        intent.putExtra("msId", dynamicData.getDynamicId());
        intent.putExtra("param_coid", getCoIdParam());
        intent.putExtra("title", "同事圈详情");
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int rowPosition,
                                   long id) {
        // Subtracts the list's header rows. A tap on a header gives a negative position and is
        // ignored. Posts whose send status is not SEND_SUCCESS get no dialog; every other entry,
        // including a null one, gets the long-click dialog. Returns true in every case so the long
        // click is consumed.
        int position = rowPosition - lvWebo.getHeaderViewsCount();
        if (position >= 0) {
            DynamicProtocal data = centerDatas.get(position);
            boolean isSend = (data != null && data.getSendStatus() != DataStatusEnum.SEND_SUCCESS
                    .value());
            if (isSend) {
            } else {
                super.showLongClickDlg(data);
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_search_back) {
            // Clears the keyword before backDo and finish.
            etSearch.setText("");
            backDo();
            finish();
        } else if (v.getId() == R.id.btnSearch) {
            // The check is on the untrimmed text, so a keyword of only spaces still searches. Old
            // results are cleared and the keyboard hidden before a fresh search.
            if (StrUtil.notEmptyOrNull(etSearch.getText().toString())) {
                centerDatas.clear();
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                doSerach(null, null);
            } else {
                L.toastShort("请输入搜索关键字");
            }
        } else if (v.getId() == R.id.search_bar_btn_iv_clear) {
            // Clearing the keyword also empties the shown list and ends any loading indicator.
            etSearch.setText("");
            centerDatas.clear();
            lvAdapter.setItems(centerDatas);
            loadComplete();
        }
    }

    @Override
    public void initListView() {
        plWebo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-to-refresh clears bTopProgress so the title progress bar stays hidden for
                // this request, then reloads the first page.
                bTopProgress = false;
                centerDatas.clear();
                doSerach(null, null);
            }
        });
        plWebo.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemFast() {
            }

            @Override
            public void onLastItemVisible() {
                bTopProgress = false;
                // Pages from the last loaded post: nextId is its dynamicId, which must parse as an
                // int. With nothing loaded there is no next page, so loading just ends.
                if (StrUtil.listNotNull(centerDatas)) {
                    doSerach(null,
                            Integer.parseInt(centerDatas.get(
                                    centerDatas.size() - 1).getDynamicId()));
                } else {
                    loadComplete();
                }
            }
        });
    }

    /**
     * @param prevId
     * @param nextId
     * @Description:搜索时候的请求
     */
    public void doSerach(final Integer prevId, final Integer nextId) {
        // Builds a GET_WEBO_LIST request of W_PAGE items filtered by the keyword in etSearch and
        // the current company id, with prevId and nextId choosing the page.
        final ServiceParams params = new ServiceParams(
                RequestType.GET_WEBO_LIST.order());
        // Shows the title progress bar unless the caller cleared the flag, then sets it again for
        // the next call.
        if (bTopProgress) {
            sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        params.setPrevId(prevId);
        params.setNextId(nextId);
        params.setSize(W_PAGE);
        params.put("keyword", etSearch.getText().toString());
        params.put("mCoId", SytevioApplication.getgMCoId());
        params.setHasCoId(true);
        UserService.getDataFromServer(false, params, new ServiceRequester(this,
                params.toString()) {

            public void onResult(ResultEx result) {
                loadComplete();
                if (result.isSuccess()) {
                    // When both ids are null the request is a fresh search, so earlier results are
                    // dropped. An empty fresh search shows a no-results dialog, while an empty
                    // later page adds nothing. On a failed result only the first loadComplete
                    // runs, and the list is left unchanged.
                    if (prevId == null && nextId == null) {
                        centerDatas.clear();
                    }
                    List<WeBoData> DynamicDatas = result.getDataArray(WeBoData.class);
                    if (StrUtil.listNotNull(DynamicDatas)) {
                        centerDatas.addAll(DynamicDatas);
                    } else {
                        if (prevId == null && nextId == null) {
                            DialogUtil.commonShowDialog(
                                    WeboSearchAcitivity.this, "抱歉，无相关动态").show();
                            centerDatas.clear();
                        }
                    }
                    lvAdapter.setItems(centerDatas);
                    loadComplete();
                }
            }

            // A request error ends loading and shows a general error dialog without touching the
            // list.
            public void onError(Integer what) {
                loadComplete();
                DialogUtil.commonShowDialog(WeboSearchAcitivity.this,
                        "抱歉，系统出现异常").show();
            }
        });
    }

    @Override
    protected void getData(Integer prevId, Integer nextId) {

    }
}
