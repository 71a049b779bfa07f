/*
 * Shows the read state of an inspection for each person it was sent to. onCreate takes inspectId
 * from the intent, builds the views, then requests the cooperator list; this order matters because
 * the server callback writes into the views and adapter that initView creates. On success the
 * first entry fills the header views and the whole list feeds CustomAdapter. The adapter hides row
 * 0 so that the header entry is not shown a second time.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.dorbetec.inspect.data.InspectReadStateData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.view.Mylistview;

import java.util.ArrayList;
import java.util.List;

public class InspectReadStateActivity extends SharedDetailTitleActivity {

	private Mylistview helpMylistview;
	/**
	 * Starts empty so getCount returns 0 until the response arrives; a successful result replaces
	 * the whole list.
	 */
	private List<InspectReadStateData> inspectLists = new ArrayList<InspectReadStateData>();
	private TextView tvRecityName, tvRecityTime, tvRecityState, tvHelpTitle;
	private ImageView ivRecityHead;
	private LinearLayout lltvHelpMan;
	private CustomAdapter adapter;
	private String inspectId;
	private ScrollView nScroll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inspect_read_state_activity);
		if (getIntent() != null && getIntent().getExtras() != null) {
			// If inspectId stays null or empty, the request is sent without an inspectId
			// parameter.
			inspectId = getIntent().getExtras().getString("inspectId");
		}
		sharedTitleView.initTopBanner("阅读状态");
		initView();
		getCooperatorList();
	}

	private void initView() {
		ivRecityHead = (ImageView) findViewById(R.id.ivRecityHead);
		tvRecityName = (TextView) findViewById(R.id.tvRecityName);
		tvRecityTime = (TextView) findViewById(R.id.tvRecityTime);
		tvRecityState = (TextView) findViewById(R.id.tvRecityState);
		lltvHelpMan = (LinearLayout) findViewById(R.id.lltvHelpMan);
		tvHelpTitle = (TextView) findViewById(R.id.tvHelpTitle);
		helpMylistview = (Mylistview) findViewById(R.id.helpMylistview);
		helpMylistview.setFocusable(false);
		nScroll=(ScrollView) findViewById(R.id.nScrolls);
		
		adapter = new CustomAdapter();
		helpMylistview.setAdapter(adapter);
	}

	private void getCooperatorList() {
		PjIdBaseParam pjParams = new PjIdBaseParam(ConstructionRequestType.INSPECT_COOPERATOR_LIST.order());
		if (StrUtil.notEmptyOrNull(inspectId)) {
			pjParams.put("inspectId", inspectId);
		}
		UserService.getDataFromServer(true, pjParams, new ServiceRequester(this) {
			
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					// The adapter reads this field directly, so assigning it and then calling
					// notifyDataSetChanged refreshes the list.
					inspectLists  = result.getDataArray(InspectReadStateData.class);
					// A null or empty result leaves the header unchanged and does not refresh the
					// list.
					if(StrUtil.listNotNull(inspectLists)){
						InspectReadStateData inspdata =inspectLists.get(0);
						if (StrUtil.notEmptyOrNull(inspdata.getMemberName())) {
							tvRecityName.setText(inspdata.getMemberName());
						}
						 if(inspdata.getReadTime()!=null){
							tvRecityTime.setText(TimeUtils.getDateYMDHM(inspdata.getReadTime())); 
						 }
						
						// Only an isRead value of exactly "1" counts as read and is shown in grey;
						// null, empty or any other value is shown as unread in the main colour.
						if (StrUtil.notEmptyOrNull(inspdata.getIsRead()) && inspdata.getIsRead().equals("1")) {
							tvRecityState.setText("已读");
							tvRecityState.setTextColor(getResources().getColor(R.color.grey));
						}else{
							tvRecityState.setText("未读");
							tvRecityState.setTextColor(getResources().getColor(R.color.main_color));
						}
						// Without a picture URL, the default people drawable is shown.
						if (StrUtil.notEmptyOrNull(inspdata.getMemberPic())) {
							getBitmapUtil().load(ivRecityHead, inspdata.getMemberPic(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
						}else {
							ivRecityHead.setImageResource(R.drawable.people);
						}
						adapter.notifyDataSetChanged();
						// Scrolls the ScrollView back to the top after the list has grown inside
						// it.
						nScroll.smoothScrollTo(0, 0);
						
					}
					
				}
			}
		});
	}

	/**
	 * Builds one row per entry of inspectLists, including entry 0, which getView then hides.
	 */
	private class CustomAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return inspectLists.size();
		}

		@Override
		public String getItem(int i) {
			// Returns the entry's string form rather than the entry object itself.
			return String.valueOf(inspectLists.get(i));
		}

		@Override
		public long getItemId(int i) {
			// Row ids come from the entry's hashCode, so two equal-hashing entries share an id.
			return inspectLists.get(i).hashCode();
		}

		@Override
		public View getView(int i, View v, ViewGroup vg) {
			// A fresh row is inflated on every call and the recycled view v is not reused.
			View contentView = getLayoutInflater().inflate(R.layout.inspect_read_item, vg, false);
			LinearLayout llRead = (LinearLayout) contentView.findViewById(R.id.llRead);
			ImageView ivRecityHead = (ImageView) contentView.findViewById(R.id.ivRecityHead);
			TextView tvRecityName = (TextView) contentView.findViewById(R.id.tvRecityName);
			TextView tvRecityTime = (TextView) contentView.findViewById(R.id.tvRecityTime);
			TextView tvRecityState = (TextView) contentView.findViewById(R.id.tvRecityState);
			
			InspectReadStateData inspdata = inspectLists.get(i);
			if (inspdata != null) {
				if (StrUtil.notEmptyOrNull(inspdata.getMemberName())) {
					tvRecityName.setText(inspdata.getMemberName());
				}
				 if(inspdata.getReadTime()!=null){
					tvRecityTime.setText(TimeUtils.getDateYMDHM(inspdata.getReadTime())); 
				 }
				
				if (StrUtil.notEmptyOrNull(inspdata.getIsRead()) && inspdata.getIsRead().equals("1")) {
					tvRecityState.setText("已读");
					tvRecityState.setTextColor(getResources().getColor(R.color.grey));
				}else{
					tvRecityState.setText("未读");
					tvRecityState.setTextColor(getResources().getColor(R.color.main_color));
				}
				
				if (StrUtil.notEmptyOrNull(inspdata.getMemberPic())) {
					getBitmapUtil().load(ivRecityHead, inspdata.getMemberPic(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
				}else {
					ivRecityHead.setImageResource(R.drawable.people);
				}
				
			}
			// Measuring with 0, 0 (unspecified) gives the row its natural height before it is laid
			// out.
			contentView.measure(0, 0);
			int height = contentView.getMeasuredHeight();
			if (i == 0) {
				// 把第一项隐藏，高度设为负数，布局就不会显示出来
				llRead.setVisibility(View.GONE);
				// For example, a row measuring 80 px gets a top padding of -80, which cancels its
				// space; entry 0 is already shown in the header.
				llRead.setPadding(0, -height, 0, 0);
			} else {
				// Rows other than row 0 are set visible explicitly.
				llRead.setVisibility(View.VISIBLE);
			}
			return contentView;
		}
	}
}
