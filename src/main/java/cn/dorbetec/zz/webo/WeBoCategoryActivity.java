/*
 * Shows feed categories in a pull-to-refresh list and opens a category's post list when one is
 * tapped. On create it binds the adapter, then reads categories from the local database and asks
 * the server only when none are stored. Pull-down always asks the server. A non-empty reply
 * replaces the stored categories for the current company and the list, while an empty or failed
 * reply only ends the loading state. The categoryDatas field is the shared source for the
 * adapter's row binding and for item clicks.
 */
package cn.dorbetec.zz.webo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.adapter.CategoryAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.net.wq.webo.WeBoCategoryData;

import java.util.ArrayList;
import java.util.List;

public class WeBoCategoryActivity extends SharedDetailTitleActivity
        implements AdapterView.OnItemClickListener {
    private PullToRefreshListView plWebo;
    /**
     * Rows shown in the list. setDatas and onItemClick index into this field directly, so it must
     * be replaced together with the adapter's items, as initData, getCategoryDb and
     * updateCategoryData do.
     */
    private List<WeBoCategoryData> categoryDatas = null;
    private ListView lvWebo;
    private CategoryAdapter categoryAdapter;
    /**
     * This activity, kept for use inside the anonymous classes below.
     */
    private WeBoCategoryActivity ctx;
    /**
     * When false, the next server load skips the title-bar spinner. A pull-down sets it to false,
     * and each load resets it to true.
     */
    private boolean bTopProgress = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_webo);
        sharedTitleView.initTopBanner("分类");
        // initView must run first, because initCategoryAdapter inside initData sets the adapter on
        // lvWebo.
        initView();
        initData();
    }

    private void initView() {
        plWebo = (PullToRefreshListView) findViewById(R.id.webo_list_lv01);
        lvWebo = plWebo.getRefreshableView();
        lvWebo.setOnItemClickListener(this);

        initListView();
    }

    private void initData() {
        initCategoryAdapter();
        categoryDatas = SytevioApplication.getInstance().getDbUtil()
                .findAllByKeyASC(WeBoCategoryData.class);
        // When the first query returns nothing, getCategoryDb repeats it through the activity's
        // own database helper before the server is asked.
        if (!StrUtil.listNotNull(categoryDatas)) {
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
        // Both callbacks are empty, so reaching the end of the list loads nothing more.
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
        SytevioDbUtil dbUtil = this.getDbUtil();
        if (dbUtil != null) {
            List<WeBoCategoryData> dbCategoryList = dbUtil.findAllByKeyASC(WeBoCategoryData.class);
            if (StrUtil.listNotNull(dbCategoryList)) {
                // Copies the rows into a new list, which becomes both categoryDatas and the
                // adapter's items.
                categoryDatas = new ArrayList<>();
                categoryDatas.addAll(dbCategoryList);
                categoryAdapter.setItems(categoryDatas);
                return true;
            }
        }
        return false;
    }

    public void initCategoryAdapter() {
        categoryAdapter = new CategoryAdapter(this) {
            @Override
            public void setDatas(int position, CategoryAdapter.ViewHolder holder) {
                WeBoCategoryData category = categoryDatas.get(position);
                if (category == null) {
                    return;
                }
                // Dividers depend on position. The first row shows a top divider and the last row
                // hides its bottom divider; other rows use div_center on even positions and
                // div_full on odd ones. With three rows, row 0 gets the top divider plus
                // div_center, row 1 gets div_full, and row 2 gets none.
                if (position == 0) {
                    holder.viewTopDiv.setVisibility(View.VISIBLE);
                    holder.viewTopDiv.setBackgroundResource(R.drawable.div_top);
                } else {
                    holder.viewTopDiv.setVisibility(View.GONE);
                }
                if (position == categoryDatas.size() - 1) {
                    ViewUtils.hideView(holder.viewDiv);
                    holder.viewDiv.setBackgroundResource(R.drawable.div_bottom);
                } else if (position % 2 == 0) {
                    ViewUtils.showView(holder.viewDiv);
                    holder.viewDiv.setBackgroundResource(R.drawable.div_center);
                } else {
                    ViewUtils.showView(holder.viewDiv);
                    holder.viewDiv.setBackgroundResource(R.drawable.div_full);
                }
                // Rows with an icon URL load a very small thumbnail, and the rest fall back to the
                // default people image.
                if (StrUtil.notEmptyOrNull(category.getIcon())) {
                    SytevioApplication
                            .getInstance()
                            .getBitmapUtil()
                            .load(holder.pvIcon.getIvIcon(), category.getIcon(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    holder.pvIcon
                            .setIcon(GlobalUtil.getPeopleRes(ctx));
                }
                holder.pvIcon.setVisibility(View.VISIBLE);
                // The count badge is cleared and hidden on every row, because ViewHolder rows are
                // reused for other positions.
                holder.pvIcon.getTvCount().setText("");
                holder.pvIcon.getTvCount().setVisibility(View.GONE);
                if (StrUtil.notEmptyOrNull(category.getTitle())) {
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(category.getTitle());
                } else {
                    holder.tvTitle.setVisibility(View.GONE);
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
        // Shows the title spinner unless this load came from a pull-down, then resets the flag for
        // the next call.
        if (bTopProgress)
            sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        bTopProgress = true;
        ServiceParams params = new ServiceParams(RequestType.WEBO_CATEGORY_LIST.order());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<WeBoCategoryData> webos = result
                            .getDataArray(WeBoCategoryData.class);
                    // Stored categories for the current company are deleted before the new ones
                    // are saved, so the table holds only the latest reply. An empty reply skips
                    // this step and keeps the old data.
                    if (StrUtil.listNotNull(webos)) {
                        WeBoCategoryActivity.this.getDbUtil().deleteByWhere(
                                WeBoCategoryData.class,
                                "gCoId = '" + SytevioApplication.getgMCoId() + "'");
                        WeBoCategoryActivity.this.getDbUtil().saveAll(webos);
                        categoryDatas = new ArrayList<WeBoCategoryData>();
                        categoryDatas.addAll(webos);
                        updateCategoryData();
                        return;
                    }
                }
                // Failures and empty lists only end the loading state and leave the current rows
                // in place.
                loadComplete();
            }

            @Override
            public void onError(Integer err) {
                loadComplete();
            }
        });
    }

    public void loadComplete() {
        sharedTitleView.getPbTitle().setVisibility(View.GONE);
        // Pull-down stays enabled after each load, unlike the AT and ATTENTION feed lists.
        GlobalUtil.loadComplete(plWebo, ctx, true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The list position counts header views, so it is shifted to index into categoryDatas.
        // With one header, a tap at position 3 reads index 2.
        int pos = position - lvWebo.getHeaderViewsCount();
        WeBoCategoryData category = categoryDatas.get(pos);

        if (category == null) {
            return;
        }

        Intent intent = new Intent(this, WeBoActivity.class);
        intent.putExtra("type", EnumData.WeboListTypeEnum.CATEGORY.value());
        intent.putExtra("title", category.getTitle());
        intent.putExtra("cId", category.getcId());
        // The new screen opens in CATEGORY mode, where its title bar offers an add button and new
        // posts carry this cId.
        intent.putExtra("param_coid",  SytevioApplication.getgMCoId());
        startActivity(intent);
    }

}
