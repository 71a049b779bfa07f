/*
 * Shows hazard counts by grade I, II and III. A header sums up the totals from the
 * InspectSumCompanyData intent extra, and a list below it shows one row per item fetched from the
 * server. initCustomView reads the launching activity's extras, inflates and fills the header,
 * builds the adapter, and then requests data for the chosen year and month. The isInProject extra
 * decides the header title, the list column label and which name field each row shows. Fetched
 * rows are appended to the shared items list, which is then handed to the adapter.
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
 * 隐患数
 */
public class InspectStatusDangerclassesFt extends RvFt<InspectSatusData> {
    /**
     * Backing list for the adapter. Each successful response is appended to it, so calling
     * getDeatilsData again adds rows rather than replacing them.
     */
    private List<InspectSatusData> items = new ArrayList<InspectSatusData>();

    public RvAdapter<InspectSatusData> adapters;
    /**
     * The period to query starts as the current year and month. It is replaced by the summary's
     * year and month when the summary extra is present.
     */
    private Integer mYear;
    private Integer mMonth;
    private InspectSumCompanyData sumCompanyData;
    private SharedDetailTitleActivity ctx;
    /**
     * Read from the isInProject extra. Bundle.getBoolean gives false when the key is absent, so
     * the company view is the default.
     */
    private boolean isInProject = false;
    /**
     * Stays empty only when the intent has no extras at all. If extras exist but lack the pjid
     * key, getString returns null and the request then leaves pjId out.
     */
    private String pjId = "";
    private String proName = "";


    private TextView tvRectifyTitle;
    private TextView tvRectifyName1;
    private TextView tvRectifyName2;
    private TextView tvRectifyName3;
    private TextView tvRectifyValue1;
    private TextView tvRectifyNalue2;
    private TextView tvRectifyNalue3;
    private TextView tvDanger1;
    private TextView tvDanger2;
    private TextView tvDanger3;
    private TextView tvRectify;

    /**
     * The header views are found and filled before the adapter exists. The request runs last, so
     * adapters is already assigned by the time its callback uses it.
     */
    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();
        mYear = TimeUtils.getCurYear();
        mMonth = TimeUtils.getCurMonth();
        if (ctx.getIntent().getExtras() != null) {
            sumCompanyData = (InspectSumCompanyData) ctx.getIntent().getExtras().getSerializable("InspectSumCompanyData");
            isInProject = ctx.getIntent().getExtras().getBoolean("isInProject");
            pjId = ctx.getIntent().getExtras().getString("pjid");
            proName = ctx.getIntent().getExtras().getString("proname");
            if (sumCompanyData != null) {
                mYear = sumCompanyData.getYear();
                mMonth = sumCompanyData.getMonth();
            }
        }

        // Inflated without a parent, so the view has no layout params of its own. They are set to
        // full width and wrapped height before it is added as the list header.
        View rectifyView = LayoutInflater.from(ctx).inflate(R.layout.inspect_status_rectify, null);
        if (null != rectifyView) {
            initView(rectifyView);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rectifyView.setLayoutParams(lp);
            mRecyclerView.addHeaderView(rectifyView);
        }

        initRecycle();
        getDeatilsData(mYear, mMonth);
    }

    private void initRecycle() {
        // The whole list comes from the single request in getDeatilsData, so paging and
        // pull-to-refresh are switched off.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapters = new RvAdapter<InspectSatusData>(R.layout.inspect_status_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, InspectSatusData data, int position) {
                if (null == data) {
                    return;
                }
                // Project mode titles each row with getmName through plain setText. Company mode
                // uses getpTitle through setTextIfNullSetGone. In both modes the three count
                // columns hold the grade I, II and III hazard counts.
                if (isInProject) {
                    holder.setText(R.id.tv_status_itemname, data.getmName())//名称
                            .setTextIfNullSetGone(R.id.tv_status_itemfinish, data.getFirstDanger())//一级
                            .setTextIfNullSetGone(R.id.tv_status_itemnofinish, data.getSecondDanger())//二级
                            .setTextIfNullSetGone(R.id.tv_status_itemfinishrate, data.getThreeDanger());//三级

                } else {
                    holder.setTextIfNullSetGone(R.id.tv_status_itemname, data.getpTitle())//名称
                            .setTextIfNullSetGone(R.id.tv_status_itemfinish, data.getFirstDanger())//一级
                            .setTextIfNullSetGone(R.id.tv_status_itemnofinish, data.getSecondDanger())//二级
                            .setTextIfNullSetGone(R.id.tv_status_itemfinishrate, data.getThreeDanger());//三级
                }
            }
        };
        setAdapter(adapters);
    }

    /**
     * Binds the header views and fills them once from sumCompanyData. Each count is joined with an
     * empty string, so a count of 4 is shown as "4".
     */
    private void initView(View view) {
        tvRectifyTitle = (TextView) view.findViewById(R.id.tv_rectify_title);
        tvRectifyName1 = (TextView) view.findViewById(R.id.tv_rectify_name1);
        tvRectifyName2 = (TextView) view.findViewById(R.id.tv_rectify_name2);
        tvRectifyName3 = (TextView) view.findViewById(R.id.tv_rectify_name3);
        tvRectifyValue1 = (TextView) view.findViewById(R.id.tv_rectify_value1);
        tvRectifyNalue2 = (TextView) view.findViewById(R.id.tv_rectify_value2);
        tvRectifyNalue3 = (TextView) view.findViewById(R.id.tv_rectify_value3);
        tvDanger1 = (TextView) view.findViewById(R.id.tv_danger1);
        tvDanger2 = (TextView) view.findViewById(R.id.tv_danger2);
        tvDanger3 = (TextView) view.findViewById(R.id.tv_danger3);
        tvRectify = (TextView) view.findViewById(R.id.tv_rectify);

        // The summary labels and the list column headings both use the three hazard grades.
        tvRectifyName1.setText("I级");
        tvRectifyName2.setText("II级");
        tvRectifyName3.setText("III级");

        tvDanger1.setText("I级");
        tvDanger2.setText("II级");
        tvDanger3.setText("III级");

        tvRectifyValue1.setText(sumCompanyData.getFirstDanger() + "");
        tvRectifyNalue2.setText(sumCompanyData.getSecondDanger() + "");
        tvRectifyNalue3.setText(sumCompanyData.getThreeDanger() + "");

        // The company view titles the header with the current company's name and labels the list
        // column 项目. The project view uses the passed project name and labels the column 整改人. In
        // project mode with an empty proname, the title and column label keep whatever the layout
        // set.
        if (!isInProject) {//查自己公司的
            tvRectifyTitle.setText(CompanyInfoData.getCurrentCoName());
            tvRectify.setText("项目");
        } else if (isInProject && StrUtil.notEmptyOrNull(proName)) {
            tvRectifyTitle.setText(proName);
            tvRectify.setText("整改人");
        }
    }

    /**
     * 获取数据
     */
    public void getDeatilsData(Integer year, Integer month) {
        // Builds the INSPECT_COMPANY_DETAILS request. Year and month are sent only when non-null;
        // for example, a summary whose getMonth returns null gives a request with a year but no
        // month.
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
        // The rectification fragment sends this same request type with type "1", so this value is
        // what sets the two requests apart.
        params.put("type", "2");

        // getActivity can return null once the fragment is detached, and then itemType is not
        // sent. Otherwise the sOrQType intent extra is forwarded, defaulting to 1 when absent.
        Activity activity = getActivity();
        if (activity != null) {
            params.put("itemType", activity.getIntent().getIntExtra("sOrQType", 1));
        }

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // Failed results are ignored and the list stays as it was. On success the adapter
                // is given the items even when the response holds no rows.
                if (result.isSuccess()) {
                    List<InspectSatusData> listSatus = result.getDataArray(InspectSatusData.class);
                    if (StrUtil.listNotNull(listSatus)) {
                        items.addAll(listSatus);
                    }
                    adapters.setItems(items);
                }
            }
        });
    }

    /**
     * Row type for the base fragment, matching the class parsed from the server response.
     */
    @Override
    public Class<InspectSatusData> getTClass() {
        return InspectSatusData.class;
    }

    /**
     * Returns no parameters, because this fragment builds and sends its own request in
     * getDeatilsData.
     */
    @Override
    public ServiceParams getParam() {
        return null;
    }
}
