/*
 * Lists violation reasons fetched page by page from the server inside a
 * ViolationReasonListActivity, and returns the one the user taps to the calling screen. getData
 * sends mid, page and coId, then appends each successful page to items and hands the whole list to
 * the adapter. onResume and pull-to-refresh both restart at page 1, while onLoadMore advances the
 * page only after something has loaded. A tap puts the chosen reason in the "reason" extra, sets
 * RESULT_OK and finishes the host activity.
 */
package cn.dorbetec.machine.mm.assistant.violation.ft;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.violation.ViolationReasonListActivity;
import cn.dorbetec.machine.mm.assistant.violation.data.ViolationReason;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class ViolationReasonListFt extends BaseListFragment {

    public FastAdapter<ViolationReason> adapter;
    private ViolationReasonListActivity ctx;
    /**
     * One-based page number sent as "page"; onError steps it back so a failed load-more retries
     * the same page.
     */
    private int pageIndex = 1;
    /**
     * getData sets this back to true after reading it, so a false value hides the title progress
     * bar for only the next request.
     */
    private boolean bTopProgress = true; // 是否显示标题栏进度条
    /**
     * Rows collected across pages; page 1 replaces it with a fresh list so a refresh never
     * duplicates rows.
     */
    private List<ViolationReason> items = new ArrayList<>();

    public void initTitle() {
        ctx.sharedTitleView.initTopBanner("违章原因", R.drawable.title_btn_add);
    }

    @Override
    public void initCustomView() {
        // Casting here means the fragment only works when its host is a
        // ViolationReasonListActivity; any other host throws ClassCastException.
        ctx = (ViolationReasonListActivity) this.getActivity();
        initTitle();
        adapter = new FastAdapter<ViolationReason>(ctx, R.layout.violation_reused_item) {
            @Override
            public void bindingData(BaseAdapterHelper helper, ViolationReason object, int position) {
                if (object == null) {
                    return;
                }
                final TextView tvReason = (TextView) helper.getView(R.id.tv_violation_reason);
                // A reason with empty text hides its TextView instead of showing an empty row.
                if (StrUtil.notEmptyOrNull(object.getReason())) {
                    tvReason.setVisibility(View.VISIBLE);
                    ViewUtils.setTextView(tvReason, object.getReason());
                } else {
                    tvReason.setVisibility(View.GONE);
                }
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter indexes exclude list headers; with one header, a tap at 0 becomes -1 and
                // is ignored, while a tap at 3 selects item 2.
                position = position - listView.getHeaderViewsCount();
                if (position < 0) {
                    return;
                }
                ViolationReason violationReason = adapter.getItem(position);
                if (violationReason != null) {
                    Intent it = new Intent();
                    it.putExtra("reason", violationReason);
                    ctx.setResult(Activity.RESULT_OK, it);
                    ctx.finish();
                }
            }

        });
    }

    public void getData() {
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        // Each request is scoped to the host's mid and the logged-in user's company.
        ServiceParams p = new ServiceParams(ConstructionRequestType.VIOLATION_REASON_LIST.order());
        p.put("mid", ctx.getMid());
        p.put("page", pageIndex);
        p.put("coId", SytevioApplication.getInstance().getLoginUser().getCoId());
        UserService.getDataFromServer(p, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // The pull/load indicator and the title spinner are stopped before the success
                // check, so they also stop on an unsuccessful result.
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    if (pageIndex == 1) {
                        items = new ArrayList<ViolationReason>();
                    }
                    List<ViolationReason> reasonList = result
                            .getDataArray(ViolationReason.class);
                    // 判断数据集是否够本页
                    if (StrUtil.listNotNull(reasonList)) {
                        // A full page of 15 means more may follow, so load-more stays on; 9 rows
                        // turn it off. A last page of exactly 15 allows one extra load, which
                        // returns nothing and turns load-more off in the else branch.
                        if (reasonList.size() == 15) {
                            plListView.setmListLoadMore(true);
                        } else {
                            plListView.setmListLoadMore(false);
                        }
                        items.addAll(reasonList);
                    } else {
                        plListView.setmListLoadMore(false);
                    }
                    // Runs even when the page was empty, so a refresh that returns nothing clears
                    // the old rows.
                    adapter.setItems(items);

                }

            }

            @Override
            public void onError(Integer errEx) {
                super.onError(errEx);
                // Page 1 is never decremented, so pageIndex stays at least 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public Boolean canAdd() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 every time the fragment resumes.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onPullMore() {
        // Pull-to-refresh reloads from the first page, and the success branch discards earlier
        // rows.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // With nothing loaded yet, load-more does nothing instead of asking for page 2.
        if (StrUtil.listNotNull(items)) {
            pageIndex++;
            getData();
        }
    }
}
