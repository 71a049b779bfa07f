/*
 * Lists post categories and opens the post list for the one tapped. Categories come from the local
 * database first. Only when it is empty, or on pull-to-refresh, are they fetched from the server,
 * whose reply replaces the current company's stored rows. categoryDatas is the single list behind
 * the adapter rows, the row styling and the click lookup, so it is replaced before setItems is
 * called.
 */
package com.sytevio.wq.modules.wq.webo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.net.wq.webo.WeBoCategoryData;
import com.sytevio.wq.modules.wq.webo.assist.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeBoCategoryActivity extends SharedDetailTitleActivity implements
        AdapterView.OnItemClickListener {

    private PullToRefreshListView plWebo;
    private ListView lvWebo;
    private CategoryAdapter categoryAdapter;
    private List<WeBoCategoryData> categoryDatas = null;
    private WeBoCategoryActivity ctx;
    /**
     * True shows the title progress bar during a fetch. Pull-to-refresh sets it to false so that
     * only the pull indicator shows, and each fetch resets it to true.
     */
    private boolean bTopProgress = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_webo);
        sharedTitleView.initTopBanner("分类");
        initView();
        initData();

    }


    private void initView() {
        plWebo = (PullToRefreshListView) this
                .findViewById(R.id.webo_list_lv01);
        lvWebo = plWebo.getRefreshableView();
        lvWebo.setOnItemClickListener(this);
        initListView();
    }

    private void initData() {

        // The adapter must exist before setItems is called below or in getCategoryDb.
        initCategoryAdapter();

        categoryDatas = SytevioApplication.getInstance().getDbUtil()
                .findAllByKeyASC(WeBoCategoryData.class);

        // 本地数据库没有数据时，从服务器获取数据
        if (!StrUtil.listNotNull(categoryDatas)) {
            // An empty first read is retried through this screen's own database helper. The server
            // is asked only if that helper is missing or also finds nothing.
            if (!getCategoryDb()) {
                getCategoryDataFromNet();
            }
        } else {
            categoryAdapter.setItems(categoryDatas);
        }

    }

    public void initListView() {

        plWebo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                bTopProgress = false;
                getCategoryDataFromNet();
            }
        });

        plWebo.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
            }

            @Override
            public void onLastItemFast() {
            }

        });
    }

    private boolean getCategoryDb() {

        List<WeBoCategoryData> categoryDb = null;

        SytevioDbUtil db = this.getDbUtil();
        // Without a helper there is no local data, and the caller falls back to the network.
        if (db == null) {
            return false;
        }

        categoryDb = db.findAllByKeyASC(WeBoCategoryData.class);
        if (StrUtil.listNotNull(categoryDb)) {
            // The query result is copied into a new list, which becomes categoryDatas and the
            // adapter's items.
            categoryDatas = new ArrayList<WeBoCategoryData>();
            categoryDatas.addAll(categoryDb);
            categoryAdapter.setItems(categoryDatas);

            return true;
        }
        return false;
    }

    public void initCategoryAdapter() {
        categoryAdapter = new CategoryAdapter(this){

            @Override
            public void setDatas(final int position, ViewHolder viewHolder) {
                WeBoCategoryData category = categoryDatas.get(position);
                if(category == null) return;

                // Row styling depends on position: only the first row gets the top divider, the
                // last row hides its bottom divider, and the rows between alternate. Example with
                // three rows: row 0 shows the top divider and div_center, row 1 shows div_full,
                // and row 2 has no bottom divider.
                if (position == 0) {
                    viewHolder.viewTopDiv.setVisibility(View.VISIBLE);
                    viewHolder.viewTopDiv.setBackgroundResource(R.drawable.div_top);
                } else {
                    viewHolder.viewTopDiv.setVisibility(View.GONE);
                }

                if (position == categoryDatas.size() - 1) {
                    ViewUtils.hideView(viewHolder.viewDiv);
                    viewHolder.viewDiv
                            .setBackgroundResource(R.drawable.div_bottom);
                } else {
                    if (position % 2 == 0) {
                        ViewUtils.showView(viewHolder.viewDiv);
                        viewHolder.viewDiv
                                .setBackgroundResource(R.drawable.div_center);
                    } else {
                        ViewUtils.showView(viewHolder.viewDiv);
                        viewHolder.viewDiv
                                .setBackgroundResource(R.drawable.div_full);
                    }
                }

                // Icons load as very small thumbnails. Rows without an icon use
                // GlobalUtil.getPeopleRes, and the count badge is always cleared and hidden.
                if (StrUtil.notEmptyOrNull(category.getIcon())) {
                    SytevioApplication
                            .getInstance()
                            .getBitmapUtil()
                            .load(viewHolder.pvIcon.getIvIcon(),
                                    category.getIcon(),
                                    ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    viewHolder.pvIcon.setIcon(GlobalUtil.getPeopleRes(ctx));
                }
                viewHolder.pvIcon.setVisibility(View.VISIBLE);
                viewHolder.pvIcon.getTvCount().setText("");
                viewHolder.pvIcon.getTvCount().setVisibility(View.GONE);
                if (StrUtil.notEmptyOrNull(category.getTitle())) {
                    viewHolder.tvTitle.setVisibility(View.VISIBLE);
                    viewHolder.tvTitle.setText(category.getTitle());
                } else {
                    viewHolder.tvTitle.setVisibility(View.GONE);
                }
            }

        };

        lvWebo.setAdapter(categoryAdapter);
    }

    private void updateCategoryData() {
        loadComplete();
        categoryAdapter.setItems(categoryDatas);
    }


    private void getCategoryDataFromNet() {
        // The field is replaced only when the server returns a non-empty list.
        if (bTopProgress) {
            sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        ServiceParams wpm = new ServiceParams(RequestType.WEBO_CATEGORY_LIST.order());

        UserService.getDataFromServer(wpm, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // Only a successful, non-empty reply changes stored data. Rows whose gCoId is the
                // current company id are deleted, the new rows are saved, and then the adapter is
                // refreshed. Any other result just stops the loading indicators.
                if (result.isSuccess()) {
                    List<WeBoCategoryData> categoryDbs = result.getDataArray(WeBoCategoryData.class);
                    // 服务器返回数据时，替换本地数据库中的分类
                    if (StrUtil.listNotNull(categoryDbs)) {
                        SytevioDbUtil dbUtil = getDbUtil();
                        String coId = SytevioApplication.getgMCoId();
                        dbUtil.deleteByWhere(WeBoCategoryData.class,
                                "gCoId = '" + coId + "'");
                        getDbUtil().saveAll(categoryDbs);
                        categoryDatas = new ArrayList<WeBoCategoryData>();
                        categoryDatas.addAll(categoryDbs);

                        updateCategoryData();
                        return;
                    }
                }
                loadComplete();
            }

            @Override
            public void onError(Integer errorType) {
                loadComplete();
            }
        });
    }


    /**
     * Hides the title progress bar and ends the pull-to-refresh state; it runs on every fetch
     * outcome.
     */
    public void loadComplete() {
        sharedTitleView.getPbTitle().setVisibility(View.GONE);
        GlobalUtil.loadComplete(plWebo, ctx, true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
        // Header rows shift the positions, so their count is subtracted. Example: with one header,
        // position 1 maps to categoryDatas index 0.
        int index = position - lvWebo.getHeaderViewsCount();
        WeBoCategoryData category = categoryDatas.get(index);
        if(category == null) return;
        // The list screen receives the category type plus the category's title, its cId and the
        // current company id.
        Intent intent = new Intent(this, WeBoActivity.class);
        intent.putExtra("type", EnumData.WeboListTypeEnum.CATEGORY.value());
        intent.putExtra("title", category.getTitle());
        intent.putExtra("cId", category.getcId());
        intent.putExtra("param_coid", SytevioApplication.getgMCoId());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
