/*
 * Shows the rectification status of inspection items. A header sums up finished and unfinished
 * counts, and a list shows one row per item fetched from the server. initCustomView reads the
 * launching activity's extras, inflates the header and keeps its views, starts the data request,
 * and then fills the header and builds the adapter. The isInProject extra switches between two
 * views: the company view shows finished, unfinished and a completion rate, while the project view
 * shows the finished count and company rank and hides the third summary row. Fetched rows are
 * appended to the shared items list, which is then handed to the adapter.
 */
package cn.dorbetec.inspect.ft;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.inspect.data.InspectSatusData;
import cn.dorbetec.inspect.data.InspectSumCompanyData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改情况
 */
public class InspectStatusRectifyFt extends RvFt<InspectSatusData> {
    /**
     * Backing list for the adapter. Each successful response is appended to it, so repeated calls
     * to getDeatilsData add rows instead of replacing them.
     */
    private List<InspectSatusData> items = new ArrayList<InspectSatusData>();
    public RvAdapter<InspectSatusData> adapter;
    private Integer mYear;
    private Integer mMonth;
    private InspectSumCompanyData sumCompanyData;
    private SharedDetailTitleActivity ctx;
    private boolean isInProject = false;
    private String pjId = "";
    private String proName = "";
    /**
     * Rank and finished count from the summary, held as text; a rank of 5 becomes "5". Each stays
     * null when its source value is null, and initView then shows "0" in its place.
     */
    private String mRank;
    private String mFinish;

    private TextView tvRectifyTitle;
    private TextView tvRectifyName1;
    private TextView tvRectifyName2;
    private TextView tvRectifyName3;
    private TextView tvRectifyValue1;
    private TextView tvRectifyNalue2;
    private TextView tvRectifyNalue3;
    private LinearLayout llRectifyLast;//完成率那一行

    private TextView tvDanger1;
    private TextView tvDanger2;
    private TextView tvDanger3;
    private TextView tvRectify;
    /**
     * Looked up with the id tv_danger2, so it is the same view as tvDanger2. initView shows it in
     * project mode and hides it in company mode.
     */
    private TextView tvRectifyGone;

    /**
     * The header views must be found before initView fills them. getDeatilsData is called before
     * initRecycle creates adapter, the field its result callback uses.
     */
    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();
        mYear = TimeUtils.getCurYear();
        mMonth = TimeUtils.getCurMonth();
        // Year and month default to the current ones and are replaced by the summary's values when
        // the summary extra is present. For missing keys, getBoolean gives false and getString
        // gives null.
        if (ctx.getIntent().getExtras() != null) {
            sumCompanyData = (InspectSumCompanyData) ctx.getIntent().getExtras().getSerializable("InspectSumCompanyData");
            isInProject = ctx.getIntent().getExtras().getBoolean("isInProject");
            pjId = ctx.getIntent().getExtras().getString("pjid");
            proName = ctx.getIntent().getExtras().getString("proname");
            if (sumCompanyData != null) {
                mYear = sumCompanyData.getYear();
                mMonth = sumCompanyData.getMonth();
                if (sumCompanyData.getRank() != null) {
                    mRank = sumCompanyData.getRank() + "";
                }
                if (sumCompanyData.getFinishCount() != null) {
                    mFinish = sumCompanyData.getFinishCount() + "";
                }
            }
        }
        // Inflated without a parent, so full-width, wrap-height layout params are set explicitly
        // before the view is added as the list header.
        View rectifyView = LayoutInflater.from(ctx).inflate(R.layout.inspect_status_rectify, null);
        if (null != rectifyView) {
            tvRectifyTitle = (TextView) rectifyView.findViewById(R.id.tv_rectify_title);
            tvRectifyName1 = (TextView) rectifyView.findViewById(R.id.tv_rectify_name1);
            tvRectifyName2 = (TextView) rectifyView.findViewById(R.id.tv_rectify_name2);
            tvRectifyName3 = (TextView) rectifyView.findViewById(R.id.tv_rectify_name3);
            tvRectifyValue1 = (TextView) rectifyView.findViewById(R.id.tv_rectify_value1);
            tvRectifyNalue2 = (TextView) rectifyView.findViewById(R.id.tv_rectify_value2);
            tvRectifyNalue3 = (TextView) rectifyView.findViewById(R.id.tv_rectify_value3);
            tvDanger1 = (TextView) rectifyView.findViewById(R.id.tv_danger1);
            tvDanger2 = (TextView) rectifyView.findViewById(R.id.tv_danger2);
            tvDanger3 = (TextView) rectifyView.findViewById(R.id.tv_danger3);
            llRectifyLast = (LinearLayout) rectifyView.findViewById(R.id.ll_rectify_last);
            tvRectify = (TextView) rectifyView.findViewById(R.id.tv_rectify);
            tvRectifyGone = (TextView) rectifyView.findViewById(R.id.tv_danger2);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rectifyView.setLayoutParams(lp);
            mRecyclerView.addHeaderView(rectifyView);
        }
        getDeatilsData(mYear, mMonth);
        initView();
        initRecycle();
    }

    /**
     * Fills the header labels and values once. The three list column headings are the same in both
     * modes: finished, unfinished and completion rate (%).
     */
    private void initView() {
        tvDanger1.setText("完成整改");
        tvDanger2.setText("未完成整改");
        tvDanger3.setText("完成率(%)");
        // In the project view the third summary row is hidden, the first two rows show the
        // finished count and company rank, and the list column is labelled 整改人. The title is set
        // only when proname is non-empty.
        if (isInProject) {
            if (StrUtil.notEmptyOrNull(proName)) {
                tvRectifyTitle.setText(proName);
            }
            llRectifyLast.setVisibility(View.GONE);
            tvRectifyGone.setVisibility(View.VISIBLE);
            tvRectifyName1.setText("完成整改(项)");
            tvRectifyName2.setText("公司排名(名)");
            tvRectify.setText("整改人");
            // A missing finished count or rank is shown as "0" rather than leaving the layout's
            // text in place.
            if (StrUtil.notEmptyOrNull(mFinish)) {
                tvRectifyValue1.setText(mFinish);
            }else{
                tvRectifyValue1.setText("0");
            }
            if (StrUtil.notEmptyOrNull(mRank)) {
                tvRectifyNalue2.setText(mRank);
            }else{
                tvRectifyNalue2.setText("0");
            }
        } else {
            // The company view uses the current company's name and fills all three summary rows
            // from sumCompanyData.
            tvRectifyTitle.setText(CompanyInfoData.getCurrentCoName());
            llRectifyLast.setVisibility(View.VISIBLE);
            tvRectifyGone.setVisibility(View.GONE);
            tvRectifyName1.setText("完成(项)");
            tvRectifyName2.setText("未完成(项)");
            tvRectifyName3.setText("完成率");
            tvRectify.setText("项目");
            tvRectifyValue1.setText(sumCompanyData.getFinishCount() + "");
            tvRectifyNalue2.setText(sumCompanyData.getNormalCount() + "");
            // The completion rate is computed from the finished count and the total of finished
            // plus unfinished. With 3 finished and 1 unfinished, the call is accuracy(3, 4, 0).
            tvRectifyNalue3.setText(CommonXUtil.accuracy(sumCompanyData.getFinishCount(), sumCompanyData.getNormalCount() + sumCompanyData.getFinishCount(), 0) + "");
        }
    }

    private void initRecycle() {
        // The whole list comes from the single request in getDeatilsData, so paging and
        // pull-to-refresh are switched off.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapter = new RvAdapter<InspectSatusData>(R.layout.inspect_status_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, InspectSatusData data, int position) {
                if (null == data) {
                    return;
                }
                // Project rows show getmName through plain setText, plus the finished, unfinished
                // and rate columns. Company rows show getpTitle and pass an empty string for the
                // unfinished column, so only the finished and rate columns carry data.
                if (isInProject) {
                    holder.setText(R.id.tv_status_itemname, data.getmName())//名称
                            .setTextIfNullSetGone(R.id.tv_status_itemfinish, data.getFinishCount())//完成
                            .setTextIfNullSetGone(R.id.tv_status_itemnofinish, data.getNormalCount())//未完成
                            .setTextIfNullSetGone(R.id.tv_status_itemfinishrate, data.getFinishPercen());//完成率

                } else {
                    holder.setTextIfNullSetGone(R.id.tv_status_itemname, data.getpTitle())//名称
                            .setTextIfNullSetGone(R.id.tv_status_itemfinish, data.getFinishCount())//完成
                            .setTextIfNullSetGone(R.id.tv_status_itemnofinish, "")
                            .setTextIfNullSetGone(R.id.tv_status_itemfinishrate, data.getFinishPercen());//完成率
                }
            }
        };
        setAdapter(adapter);
    }

    /**
     * 获取数据
     */
    public void getDeatilsData(Integer year, Integer month) {
        // Same request type as the hazard fragment, but this one sends type "1". Year, month and
        // pjId are sent only when non-null, and pjId is null when the extras exist without a pjid
        // key.
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_COMPANY_DETAILS.order());
        if (year != null) {
            params.put("year", String.valueOf(year));
        }
        if (month != null) {
            params.put("month", String.valueOf(month));
        }
        if (pjId != null) {
            params.put("pjId", pjId);
        }
        params.put("type", "1");

        // No itemType is sent once the fragment is detached. Otherwise the sOrQType extra is
        // forwarded, defaulting to 1 when absent.
        Activity activity = getActivity();
        if (activity != null) {
            params.put("itemType", activity.getIntent().getIntExtra("sOrQType", 1));
        }

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // Failures leave the list untouched. On success the adapter is given the items
                // even when no new rows arrived.
                if (result.isSuccess()) {
                    List<InspectSatusData> listSatus = result.getDataArray(InspectSatusData.class);
                    if (StrUtil.listNotNull(listSatus)) {
                        items.addAll(listSatus);
                    }
                    adapter.setItems(items);
                }
            }
        });
    }

    /**
     * Row type for the base fragment, the same class that getDataArray parses from the response.
     */
    @Override
    public Class<InspectSatusData> getTClass() {
        return InspectSatusData.class;
    }

    /**
     * Returns no parameters, because the request is built and sent in getDeatilsData instead.
     */
    @Override
    public ServiceParams getParam() {
        return null;
    }
}
