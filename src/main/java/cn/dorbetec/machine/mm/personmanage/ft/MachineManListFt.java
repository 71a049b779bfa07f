/*
 * Lists the machine-personnel post types of the current worker project in one unpaged list, with a
 * header total. initCustomView builds the header and the adapter, then calls getData. getData
 * requests the type list for ContactApplicationLogic's project id, parses manTypes, hands the rows
 * to the adapter and saves them through the activity's database helper. Tapping a row opens
 * MachineManDeatailActivity with that post type. Pull-to-refresh repeats getData, and load-more
 * does nothing.
 */
package cn.dorbetec.machine.mm.personmanage.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.personmanage.MachineManDeatailActivity;
import cn.dorbetec.machine.mm.personmanage.data.MachineManSumData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;

import java.util.ArrayList;
import java.util.List;

public class MachineManListFt extends BaseListFragment {

	private SharedDetailTitleActivity ctx;

	public FastAdapter<MachineManClassData> adapter;

	private TextView tvSum;
	private List<MachineManClassData> items = new ArrayList<MachineManClassData>();
	/**
	 * Holds the last successful summary response; getData overwrites it on each success.
	 */
	private MachineManSumData machineManSumData;
	


	@Override
	public void initCustomView() {
		ctx = (SharedDetailTitleActivity) getActivity();
		ctx.getIntent().getExtras();
		initTitle();
		
		View view = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);
		tvSum = (TextView) view.findViewById(R.id.tvSum);

		if (null != view) {
			headerView.setVisibility(View.VISIBLE);
			headerView.addView(view);
		}

		adapter = new FastAdapter<MachineManClassData>(ctx, R.layout.mm_itemlist) {

			@Override
			public void bindingData(BaseAdapterHelper helper, final MachineManClassData item, int position) {

				if (null == item) {
					return;
				}
				LinearLayout llItem = (LinearLayout)helper.getView(R.id.llItem);
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				ImageView arrowImg = (ImageView) helper.getView(R.id.arrowImg);
				ImageView ivCommon = (ImageView) helper.getView(R.id.ivCommon);
				
				ivCommon.setVisibility(View.VISIBLE);
				
				
				String name = item.getName();
				if(StrUtil.notEmptyOrNull(name)){
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(name+"（"+item.getCount()+"）");
				}else{
					tvTitle.setVisibility(View.GONE);
				}
				arrowImg.setVisibility(View.GONE);
				
				llItem.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(ctx, MachineManDeatailActivity.class);
						// putExtra needs MachineManClassData to be Serializable or Parcelable; the
						// detail screen reads it under this key.
						intent.putExtra("machineManClassData", item);
						ctx.startActivity(intent);
					}
				});

			}

		};

		listView.setAdapter(adapter);
		getData();
	}

	/**
	 * items is replaced at once, but the adapter keeps showing its previous list until a response
	 * carrying manTypes arrives.
	 */
	public void getData() {
		items = new ArrayList<MachineManClassData>();
		
		 ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_TYPE_LIST.order());
		 params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {

				loadComplete();

				if (result.isSuccess()) {
					
					machineManSumData  = result.getDataObject(MachineManSumData.class);

					if (null == machineManSumData) {
						return;
					}

					if (StrUtil.notEmptyOrNull(machineManSumData.getManTypes())) {
						// The parsed rows are used directly, with no wrapper, and become both the
						// adapter's list and the saved data.
						items = JSON.parseArray(machineManSumData.getManTypes(), MachineManClassData.class);

						plListView.setmListLoadMore(false);
						adapter.setItems(items);
						// Saves the rows with the activity's database helper each time a response
						// arrives.
						ctx.getDbUtil().saveAll(items);
					}
					
					if (null != machineManSumData.getAllCount()) {
						// Shows a fixed label with the total in full-width parentheses, e.g.
						// allCount 8 ends in "（8）"; if allCount is missing, the header keeps its
						// previous text.
						tvSum.setText("机械设备人员库（"+machineManSumData.getAllCount()+"）");
					}

				}

			}
		});
	}
	

	@Override
    public void onPullMore() {
		getData();
    }

	@Override
    public void onLoadMore() {
    }

	@Override
	public Boolean canAdd() {
		return false;
	}

	public void initTitle(){
		

	}

}
