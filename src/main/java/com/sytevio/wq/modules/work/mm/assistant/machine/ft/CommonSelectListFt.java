/*
 * Reusable single-choice list hosted by CommonSelectListActivity, which supplies the request type,
 * title, extra parameters and result class through its commonData and tClass. getData fetches
 * records for that type, and the adapter shows one text label per row, read from the field that
 * suits the type. A tap returns the chosen record to the caller as the activity result. onResume,
 * pull-to-refresh and load-more all go through getData, using the shared pageIndex to decide
 * whether to rebuild the list or append to it. Only for the unit list, a long press offers
 * deletion and then reloads.
 */
package com.sytevio.wq.modules.work.mm.assistant.machine.ft;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.data.ContactRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.mm.assistant.machine.CommonSelectListActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.ProductModeData;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.AreaFirst;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.AreaSecond;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.ProfessionData;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralEventData;

import java.util.ArrayList;
import java.util.List;

//通用的ListView
public class CommonSelectListFt extends BaseListFragment {

	/**
	 * Host activity, set in initCustomView; every other method reads commonData, tClass and
	 * sharedTitleView through it, so none may run before that.
	 */
	private CommonSelectListActivity ctx;
	/**
	 * One-based page number sent to the server; a response for page 1 replaces the list, and any
	 * later page is appended.
	 */
	private int pageIndex = 1;
	public FastAdapter<BaseData> adapter;
	/**
	 * getData shows the title spinner only while this is true and then sets it back to true, so a
	 * false value would hide the spinner for one request only.
	 */
	private boolean bTopProgress = true; // 是否显示title中的progress
	/**
	 * Rows accumulated across pages and handed to the adapter after each response.
	 */
	private List<BaseData> items = new ArrayList<BaseData>();

	public CommonSelectListFt() {

	}

	/**
	 * The banner is set only for a non-empty title, so with an empty title the add button is
	 * neither shown nor hidden here.
	 */
	public void initTitle() {
		String title = null;
		if (StrUtil.notEmptyOrNull(ctx.commonData.getTitle())) {
			title = ctx.commonData.getTitle();
			ctx.sharedTitleView.initTopBanner(title, R.drawable.title_btn_add);
			if (!ctx.commonData.getShowAdd()) {
				ctx.sharedTitleView.getButtonRight().setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void initCustomView() {

		// The host must be a CommonSelectListActivity, or this cast throws.
		ctx = (CommonSelectListActivity) getActivity();
		initTitle();
		adapter = new FastAdapter<BaseData>(ctx, R.layout.inspect_typelist) {
			@Override
			public void bindingData(BaseAdapterHelper helper, BaseData item, int position) {
				if (item == null) {
					return;
				}
				ImageView checkBox = (ImageView) helper.getView(R.id.ivCheck);
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				String name = "";
				// The request type picks both the class each item is cast to and the field used as
				// its label, so the server result class must match the branch or the cast fails.
				if (ctx.commonData.getItype() == ConstructionRequestType.MACHINE_MODE_LIST.order()) {// 型号
					ProductModeData productModeData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productModeData.getModel())) {
						name = productModeData.getModel();
					}

				} else if (ctx.commonData.getItype() == ConstructionRequestType.MACHINE_FACTORY_LIST.order()) {// 厂家
					ProductModeData productModeData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productModeData.getName())) {
						name = productModeData.getName();
					}
				} else if (ctx.commonData.getItype() == 2062) {// 型号
					ProductModeData productModeData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productModeData.getModel())) {
						name = productModeData.getModel();
					}

				} else if (ctx.commonData.getItype() == 2060) {
					ProductModeData productModeData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productModeData.getName())) {
						name = productModeData.getName();
					}
				} else if (ctx.commonData.getItype() == ConstructionRequestType.LABOR_LIST_LS.order()) {// 最新工种列表
					ProductModeData productModeData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productModeData.getName())) {
						name = productModeData.getName();
					}
				} else if (ctx.commonData.getItype() == ContactRequestType.WORKER_GROUP_SYNC.order()) {// 选择班组

					ProductModeData productModeData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productModeData.getName())) {
						name = productModeData.getName();
					}
				} else if (ctx.commonData.getItype() == ConstructionRequestType.WORKER_PROFESSION.order()) {// 工种列表

					ProductModeData productModeData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productModeData.getName())) {
						name = productModeData.getName();
					}
				} else if (ctx.commonData.getItype() == ConstructionRequestType.PI_EVENT_LIST.order()
						|| ctx.commonData.getItype() == ConstructionRequestType.PI_GET_FIRST_EVENT.order()) {// 登记事件列表

					BehavioralEventData eventData = (BehavioralEventData) item;
					if (StrUtil.notEmptyOrNull(eventData.getEvent())) {
						name = eventData.getEvent();
					}
				} else if (ctx.commonData.getItype() == ConstructionRequestType.PERSONLOCATION_LISTAREA.order()) {// 一级区域名称列表

					AreaFirst areaFirst = (AreaFirst) item;
					if (StrUtil.notEmptyOrNull(areaFirst.getAreaName())) {
						name = areaFirst.getAreaName();
					}
				} else if (ctx.commonData.getItype() == ConstructionRequestType.PERSONLOCATION_LISTCHILDAREA.order()) {// 二级区域列表

					AreaSecond areaSecond = (AreaSecond) item;
					if (StrUtil.notEmptyOrNull(areaSecond.getAreaName())) {
						name = areaSecond.getAreaName();
					}
				} else if (ctx.commonData.getItype() == ConstructionRequestType.PERSONLOCATION_LISTPROFESSION.order()) {// 工种列表

					ProfessionData professionData = (ProfessionData) item;
					if (StrUtil.notEmptyOrNull(professionData.getProfessionName())) {
						name = professionData.getProfessionName();
					}
				} else if (ctx.commonData.getItype() == ConstructionRequestType.LABOR_PARTICIPATION_POST_TYPE.order()) {// 岗位类型列表

					ProductModeData productData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productData.getName())) {
						name = productData.getName();
					}
				} else if (ctx.commonData.getItype() == ConstructionRequestType.INSPECT_UNIT_LIST.order()) {// 单位列表

					ProductModeData productData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productData.getUnitName())) {
						name = productData.getUnitName();
					}
				}else if (ctx.commonData.getItype() == ConstructionRequestType.MONITOR_VENDOR_LIST.order()) {// 厂商列表

					ProductModeData productData = (ProductModeData) item;
					if (StrUtil.notEmptyOrNull(productData.getCompanyName())) {
						name = productData.getCompanyName();
					}
				}
				// An empty name, which includes any type no branch matches, hides the label
				// instead of showing a blank line.
				if (StrUtil.notEmptyOrNull(name)) {
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(name);
				} else {
					tvTitle.setVisibility(View.GONE);
				}
				// The check icon from the shared row layout is hidden for every row.
				checkBox.setVisibility(View.GONE);
			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Header views take list positions, so they are subtracted; a tap on a header
				// gives a negative index and is ignored.
				int index = position - listView.getHeaderViewsCount();
				if (index >= 0) {
					BaseData productModeData = adapter.getItem(index);
					if (productModeData != null) {
						Intent intent = new Intent();
						// The caller reads the chosen record under the key productModeData.
						intent.putExtra("productModeData", productModeData);
						ctx.setResult(Activity.RESULT_OK, intent);
						// Finishing right after setting the result makes this a single-choice
						// picker.
						ctx.finish();
					}
				}

			}
		});

		// Long-press deletion is registered only for the unit list type.
		if (ctx.commonData.getItype() == ConstructionRequestType.INSPECT_UNIT_LIST.order()) {
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					ProductModeData productModeData = (ProductModeData) parent.getItemAtPosition(position);
					DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (which == DialogInterface.BUTTON_POSITIVE) {
								// Only the positive button deletes, and every button closes the
								// dialog.
								getDeleteCompany(productModeData);
							}
							dialog.dismiss();
						}
					}, "确定删除么?").show();

					// Returning true consumes the long press, so the normal click does not also
					// select the row.
					return true;
				}
			});
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Reset to the first page so that returning to this screen reloads a fresh list.
		pageIndex = 1;
		getData();
	}

	public void getData() {
		if (bTopProgress) {
			ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		}
		bTopProgress = true;
		// The request type doubles as the service code, and any business map from the caller is
		// merged in before pjId and page are added.
		ServiceParams params = new ServiceParams(ctx.commonData.getItype());
		if (ctx.commonData.getBusinessMap() != null) {
			params.put(ctx.commonData.getBusinessMap());
		}

		// The worker project id is preferred and addBusinessName is the fallback; if both are
		// empty, no pjId is sent.
		if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
			params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		} else if (StrUtil.notEmptyOrNull(ctx.commonData.getAddBusinessName())) {
			params.put("pjId", ctx.commonData.getAddBusinessName());
		}

		params.put("page", String.valueOf(pageIndex));
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);

				// Page 1 starts a new list; other pages keep appending to the current one.
				if (pageIndex == 1) {
					items = new ArrayList<BaseData>();
					if (ctx.tClass != null) {
						// A 不限 row is put first only when tClass is set and the title and type
						// match exactly; for example, the title 选择班组 with WORKER_GROUP_SYNC gives
						// a first row with code ALL_GROUP.
						if (StrUtil.notEmptyOrNull(ctx.commonData.getTitle())
								&& "选择班组".equals(ctx.commonData.getTitle())
								&& ctx.commonData.getItype() == ContactRequestType.WORKER_GROUP_SYNC.order()) {
							ProductModeData allProductModeData = new ProductModeData("不限", "ALL_GROUP");
							items.add(allProductModeData);
						}

						if (StrUtil.notEmptyOrNull(ctx.commonData.getTitle())
								&& "选择工种".equals(ctx.commonData.getTitle())
								&& ctx.commonData.getItype() == ConstructionRequestType.PERSONLOCATION_LISTPROFESSION
										.order()) {
							ProfessionData allProductModeData = new ProfessionData("不限");
							items.add(allProductModeData);
						}
					}
				}

				// The unit list appends results without changing the load-more flag.
				if (ctx.commonData.getItype() == ConstructionRequestType.INSPECT_UNIT_LIST.order()) {

					List changeS = result.getDataArray(ctx.tClass);
					if (StrUtil.listNotNull(changeS)) {
						items.addAll(changeS);
					}

					adapter.setItems(items);

				} else {

					List changeS = result.getDataArray(ctx.tClass);
					if (StrUtil.listNotNull(changeS)) {
						// A response of exactly 15 rows counts as a full page and enables
						// load-more; 9 rows, or an empty result, disables it.
						if (changeS.size() == 15) {
							plListView.setmListLoadMore(true);
						} else {
							plListView.setmListLoadMore(false);
						}
						items.addAll(changeS);

					} else {
						plListView.setmListLoadMore(false);
					}

					adapter.setItems(items);
				}
			}

			@Override
			public void onError(Integer tag) {
				// On error the current items stay in the adapter; only the loading indicators are
				// cleared.
				super.onError(tag);
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
			}
		});

	}



	public void getDeleteCompany(ProductModeData data){
		PjIdBaseParam mPjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.INSPECT_DELETE_UNIT.order());
		// unitId is added only when the record has one, so a null record still sends the delete
		// request without it.
		if (data != null && StrUtil.notEmptyOrNull(data.getUnitId())) {
			mPjIdBaseParam.put("unitId", data.getUnitId());
		}
		UserService.getDataFromServer(mPjIdBaseParam, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				L.toastShort("删除成功！");
				// After the success toast, the list reloads through getData with the current
				// pageIndex.
				getData();
			}
		});
	}


	@Override
	public void onPullMore() {
		// Pull-to-refresh starts again from the first page.
		pageIndex = 1;
		getData();
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before fetching, so the response is appended to the current items.
		pageIndex++;
		getData();
	}

	@Override
	public Boolean canAdd() {

		return false;
	}

}
