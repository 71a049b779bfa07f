/*
 * Provides a month-scoped search list that shows either workers or groups, chosen through a search
 * header. State is shared across callbacks: the search type, search text, year and month are
 * stored in fields. The search view and date popup write these fields, getParam reads them to
 * build the request, and the adapter reads the type to pick which row layout to fill. In worker
 * mode a tapped row opens a behavioral-details screen for the chosen month.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar.search.ft;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralDetailsActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.search.SafetystarSearchActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.search.data.SafetyStarParams;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.GroupData;
import com.sytevio.wq.modules.work.data.GroupData.SearchTypeEnums;
import com.sytevio.wq.modules.work.view.PiSearchView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class SafetystarSearchFt extends RvFt<GroupData> {

    public CalMonthView calMonthView;
	private SafetystarSearchActivity ctx;
	protected PiSearchView searchView;
	private Integer mYear,mMonth;
	private SearchTypeEnums mEenums;
    private String mSearchText = "";
    public RvAdapter<GroupData> adapter;

	
	@Override
	public void initCustomView() {

		// Assumes the host activity is SafetystarSearchActivity; its shared title view is used
		// below for the banner and date button.
		ctx = (SafetystarSearchActivity)getActivity();
		
        if (getArguments() != null) {
            mYear = getArguments().getInt("year");
            mMonth = getArguments().getInt("month");
        }else {
			mYear = TimeUtils.getCurYear();
			mMonth = TimeUtils.getCurMonth();
		}
        ctx.sharedTitleView.initTopBanner("搜索", "日期");
		ctx.sharedTitleView.getButtonStringRight().setText(mYear + "年" + mMonth + "月");

		// Both init calls must run after ctx is set, because they build views from it.
		initGetDate();
		initSearch();
		adapter = new RvAdapter<GroupData>(R.layout.pi_safety_search_item){
			@Override
			public void bindingData(RvBaseViewHolder holder, GroupData item, int position) {
				if (item == null) {
					return;
				}
				LinearLayout llworker = (LinearLayout) holder.getView(R.id.llWorker);
				LinearLayout llgroup = (LinearLayout) holder.getView(R.id.llGroup);
				
				// Rows can be bound before any search sets a type, so worker mode is the default.
				if(mEenums == null)
				{
					mEenums = SearchTypeEnums.SEARCH_WORKER;
				}
				// value 1 is the worker search, anything else lists groups
				if(mEenums.value() == 1){
					workerListView(holder, item, llworker, llgroup);
				}
				else {
					groupsListView(holder, item, llworker, llgroup);
				}
		
			}
		};
		
        setAdapter(adapter);
		setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
			@Override
			public void onItemClick(Object t) {
				// Only worker rows react to taps; group rows do nothing.
				if(mEenums.value() == 1){
					GroupData getData = (GroupData) t;
					if (getData == null) {
						return;
					}
					Intent intent = new Intent(ctx,BehavioralDetailsActivity.class);
					intent.putExtra("BehavioralRecordData",new BehavioralRecordData(getData));
					intent.putExtra("mYear",mYear);
					intent.putExtra("mMonth",mMonth);
					// The details screen is always opened with the positive status, whatever the
					// row holds.
					intent.putExtra("status",BehavioralRecordData.enumStatusType.POSITIVE.value());
					startActivity(intent);
					
				}
			}
		});
		
		// Pull-to-refresh is turned off because loading is driven by the search and date controls;
		// loadComplete turns it off again after each load.
		mRecyclerView.setPullRefreshEnabled(false);
	}
	
	private void groupsListView(RvBaseViewHolder holder, GroupData item, LinearLayout llworker, LinearLayout llgroup) {
		llworker.setVisibility(View.GONE);
		llgroup.setVisibility(View.VISIBLE);
		
		// Null values hide their view, so prefixed labels are built only from non-null fields;
		// both percent views always show text, since getPercent gives "0%" for empty input.
		holder.setTextIfNullSetGone(R.id.tvGroupName, item.getGroupName())
		.setTextIfNullSetGone(R.id.tvGroupCompany, item.getUnitName() == null ? null : "（"+item.getUnitName()+"）")
		.setTextIfNullSetGone(R.id.tvGroupTotalNum, item.getGroupMan() == null ? null : "总人数  "+item.getGroupMan())
		.setTextIfNullSetGone(R.id.tvGroupTicketNumber, item.getTicketMan() == null ? null : "获点券人数 "+item.getTicketMan())
		.setTextIfNullSetGone(R.id.tvGroupScoreNumber, item.getScoreMan() == null ? null : "扣分人数 "+item.getScoreMan())
		.setTextIfNullSetGone(R.id.tvGroupScorePercent, getPercent(item.getScorePercent(),"0"))
		.setTextIfNullSetGone(R.id.tvGroupTicketPercent, getPercent(item.getTicketPercent(),"0"));
		
		TextView tvGroupName = (TextView) holder.getView(R.id.tvGroupName); 
		String groupname = item.getGroupName();
		// Names longer than eight characters overwrite the text set above with the first eight
		// plus an ellipsis, e.g. "ABCDEFGHIJ" becomes "ABCDEFGH...".
		if(StrUtil.notEmptyOrNull(groupname) && groupname.length()>8) {
			groupname = groupname.substring(0, 8);
			tvGroupName.setText(groupname+"...");
        }
        else {
        	tvGroupName.setText(groupname);
		}
	}


	/**
	 * Formats a numeric string with the given DecimalFormat pattern and adds "%"; with pattern
	 * "0", "12.6" gives "13%". Empty or null gives "0%", and text that is not a number throws
	 * NumberFormatException from parseDouble.
	 */
	public static String getPercent(String scorepercent,String style) {
		if (StrUtil.isEmptyOrNull(scorepercent)) {
			return "0%";
		}
		double a = Double.parseDouble(scorepercent);
		DecimalFormat df = new DecimalFormat(style);
		return df.format(a) + "%";
	}
    
	/**
	 * Returns "0" for null or empty input, so labels built from it never show "null".
	 */
	public static String getValue (String value) {
		if (StrUtil.isEmptyOrNull(value)) {
			return "0";
		}
		return value;
	}
    
	private void workerListView(RvBaseViewHolder holder,GroupData item, LinearLayout llworker, LinearLayout llgroup) {
		
		llworker.setVisibility(View.VISIBLE);
		llgroup.setVisibility(View.GONE);
		
		holder.setImageUriHead(R.id.ivSafeHead, item.getWorkerPhoto())
		.setTextIfNullSetGone(R.id.tvSafeName, item.getWorkerName())
		.setTextIfNullSetGone(R.id.tvSafeGroups, item.getGroupName())
		.setTextIfNullSetGone(R.id.tvSafeScoreNumber, "已扣"+getValue(item.getScoreNumber())+"分")
		.setTextIfNullSetGone(R.id.tvSafeCompany, item.getUnitName())
		.setTextIfNullSetGone(R.id.tvSafeTickerNumber, getValue(item.getTicketNumber())+"点券");
		
	}

	protected void initSearch() {
        // Maps each search type's value to its description, so the search view can offer both
        // worker and group searches.
        Map<Integer, String> searchMap = new HashMap<Integer, String>();
        searchMap.put(SearchTypeEnums.SEARCH_WORKER.value(), SearchTypeEnums.SEARCH_WORKER.description());
        searchMap.put(SearchTypeEnums.SEARCH_GROUPS.value(), SearchTypeEnums.SEARCH_GROUPS.description());
		searchView = new PiSearchView(ctx,searchMap,new PiSearchView.SafetystarTypeSearchListener() {
			@Override
			public void clearSearch() {
				mSearchText = "";
                // Clearing the text also empties the list, so results from an old query do not
                // stay on screen.
                adapter.setItems(null);
			}

			@Override
			public void search(int mReportType, String value) {
				// An unknown type value falls back to worker search before the refresh, because
				// getParam builds its request from this field and the text.
				mEenums  = SearchTypeEnums.valueOf(mReportType);
				if(mEenums == null)
				{
					mEenums = SearchTypeEnums.SEARCH_WORKER;
				}
				mSearchText = value;
				onRefresh();
			}

			@Override
			public void changeSearchType(int type) {
				mEenums  = SearchTypeEnums.valueOf(type);
				// The list is emptied on a type change because its rows were bound with the other
				// layout.
				searchView.getEtReused().setHint(mEenums.key());
				adapter.setItems(null);
			}
		});
		searchView.getEtReused().setHint(SearchTypeEnums.SEARCH_WORKER.key());
		headerView.addView(searchView);
		headerView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void loadComplete() {
		super.loadComplete();
		mRecyclerView.setPullRefreshEnabled(false);
	}

	@Override
	public ServiceParams getParam() {
		
		SafetyStarParams starParams;
    	// A null type counts as a group search here, while the adapter treats null as a worker
    	// search.
    	if(mEenums != null && mEenums.value() == 1) {
    		starParams = new SafetyStarParams(ConstructionRequestType.PI_SAFE_LIST.order());
    		if(StrUtil.notEmptyOrNull(mSearchText)) {
                starParams.setName(mSearchText);
    		}
    	}
    	else {
    		starParams = new SafetyStarParams(ConstructionRequestType.PI_SAFE_GROUPS.order());
    		if(StrUtil.notEmptyOrNull(mSearchText)) {
    			starParams.setGroupName(mSearchText);
    			// The positive status type goes with a group name filter only when search text is
    			// given.
    			starParams.setType(BehavioralRecordData.enumStatusType.POSITIVE.value()+"");
    		}
		}
    	
    	// Year and month are sent as plain decimal strings, e.g. month 7 becomes "7".
    	if (mYear != null) {
			starParams.setYear(String.valueOf(mYear));
		}
		if (mMonth != null) {
			starParams.setMonth(String.valueOf(mMonth));
		}
		
        return starParams;
	}

	@Override
	public Class<GroupData> getTClass() {
		return GroupData.class;
	}
	
	private void initGetDate() {
        calMonthView = new CalMonthView(ctx) {

            @Override
            public void YearPopWindowOnDismissListener() {
            }

            @Override
            public void MonthPopWindowOnDismissListener() {

                // Only closing the month popup takes the date; closing the year popup does
                // nothing.
                mYear = calMonthView.year;
                mMonth = calMonthView.month;

                ctx.sharedTitleView.getButtonStringRight().setText(
                        String.valueOf(mYear) + "年" + String.valueOf(mMonth) + "月");
                // Picking a date with no search text only updates the title button and does not
                // reload.
                if (StrUtil.isEmptyOrNull(mSearchText)) {
                    return;
                }

                onRefresh();
            }
        };
        calMonthView.isShowBotom(false);

        // The date picker opens from the title's right-hand text button and is anchored under the
        // banner.
        TextView dateChageView = (TextView) (ctx
                .findViewById(R.id.topbanner_button_string_right));
        dateChageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonthView.showPopView(ctx.sharedTitleView.getRlBanner());
            }
        });
    }

}
