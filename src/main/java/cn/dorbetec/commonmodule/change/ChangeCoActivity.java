/*
 * Shows the companies the user belongs to and lets them switch the current one. onResume fills the
 * list from the CoUtil cache at once. It then fetches the list from the server when the cache is
 * empty or ContactApplicationLogic.wantRf reports true for the enterprise key, and picks a current
 * company when none is set. Tapping a row switches through selectCo, which for a company with
 * status "2" (described by the dialog as still under review) instead offers to cancel the
 * application. Footer buttons lead to joining or creating a company, and the title's right button,
 * added only when a current company exists, opens project selection.
 */
package cn.dorbetec.commonmodule.change;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.dorbetec.commonmodule.change.assist.CoListAdapter;
import cn.dorbetec.commonmodule.data.ToChangeProjectEnumType;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.CoAddActivity;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.data.RefreshKey;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.WqComponentProtocol;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;

import java.util.List;

public class ChangeCoActivity extends SharedDetailTitleActivity implements AdapterView.OnItemClickListener {
	private ChangeCoActivity ctx;
	private CoListAdapter coAdapter;
	private ListView lvCo;
	private Button btJoinCo, btNewCo;
	/**
	 * Set in onResume to the isConstruction value of the company that was chosen or found in the
	 * server list.
	 */
	private Integer lastIsConstruction;
	/**
	 * Set when a tap also switched the mode to CO; selectCo then opens the welcome route after
	 * finishing.
	 */
	private boolean changeStyle = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_co);
		ctx = this;
		// The right title button is only added when a current company id exists; onClick uses it
		// as the way into ChangeProjectActivity.
		if (StrUtil.notEmptyOrNull(SytevioApplication.getgMCoId())) {
			sharedTitleView.initTopBanner("我的企业", "项目模式");
		} else {
			sharedTitleView.initTopBanner("我的企业");
		}
		initView();
		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(ctx);
		// Shows the cached list at once, so the screen is filled before any server reply.
		coAdapter.setItems(CoUtil.getInstance().getCos());
		if (StrUtil.listIsNull(CoUtil.getInstance().getCos())
				|| ContactApplicationLogic.wantRf(RefreshKey.ENTERPRISE_INFO, true)) {
			ServiceParams params = new ServiceParams(CoRequestType.FIND_ALL_CO_INFO.order());
			UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {
				@Override
				public void onResult(ResultEx result) {
					if (result.isSuccess()) {
						List<CompanyInfoData> cos = result.getDataArray(CompanyInfoData.class);
						boolean find = false;
						for (int i = 0; i < cos.size(); i++) {
							CompanyInfoData co = cos.get(i);
							// With no current company, the first company whose status is not "2"
							// becomes current without closing the screen; otherwise the loop only
							// looks for the current company to record lastIsConstruction.
							if (StrUtil.isEmptyOrNull(SytevioApplication.getgMCoId())
									&& !co.getStatus().equalsIgnoreCase("2")) {
								selectCo(co, false);
								lastIsConstruction = co.getIsConstruction();
								find = true;
								break;
							} else if (co.getCoId().equalsIgnoreCase(SytevioApplication.getgMCoId())) {
								lastIsConstruction = co.getIsConstruction();
								find = true;
								break;
							}
						}
						// If nothing matched, the first company is selected; if its status is "2",
						// this opens the cancel dialog instead of switching.
						if (!find && cos.size() > 0) {
							selectCo(cos.get(0), false);
						}
						// Comparing toString output skips the cache update when the list is
						// unchanged; this early return also skips the two addRf calls below.
						if (cos.toString().equalsIgnoreCase(CoUtil.getInstance().getCos().toString())) {
							if (L.D) {
								L.e("企业信息没有变化，退出");
							}
							return;
						}
						CoUtil.getInstance().setCos(cos);
						coAdapter.setItems(CoUtil.getInstance().getCos());
						CoUtil.getCoMaps().clear();
					} else {
						// A failed request empties both the cache and the list.
						CoUtil.getInstance().setCos(null);
						coAdapter.setItems(null);
					}
					ContactApplicationLogic.addRf(RefreshKey.ENTERPRISE_INFO);
					ContactApplicationLogic.addRf(RefreshKey.MEMBER);
				}
			});
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(ctx);
	}

	/**
	 * The pull list is used as a plain list: pulling, header and load-more are all off. The join
	 * and new buttons live in a footer view, so they scroll below the last company.
	 */
	private void initView() {
		PullToRefreshListView pullList = (PullToRefreshListView) findViewById(R.id.pl_co);
		lvCo = pullList.getRefreshableView();
		pullList.setMode(PullToRefreshBase.Mode.DISABLED);
		pullList.setmListHeadView(false, null);
		pullList.setmListLoadMore(false);
		View footView = LayoutInflater.from(ctx).inflate(R.layout.view_join_new_co, null);
		lvCo.addFooterView(footView);
		btJoinCo = (Button) footView.findViewById(R.id.bt_join_co);
		btNewCo = (Button) footView.findViewById(R.id.bt_new_co);
		ViewUtils.bindClickListenerOnViews(this, btJoinCo, btNewCo);
	}

	private void initData() {
		coAdapter = new CoListAdapter(ctx) {
			@Override
			public void setData(int position, CoViewHolder holder) {
				// The check mark goes on the row whose coId equals the current company id; the
				// right status icon shows on the others.
				if (StrUtil.listNotNull(CoUtil.getInstance().getCos())) {
					CompanyInfoData cd = (CompanyInfoData) getItem(position);
					if (cd == null) {
						return;
					}
					boolean checked = SytevioApplication.getgMCoId() != null
							&& SytevioApplication.getgMCoId().equals(cd.getCoId());
					if (checked) {
						holder.coCheck.setVisibility(View.VISIBLE);
						holder.ivStatusRight.setVisibility(View.GONE);
					} else {
						holder.ivStatusRight.setVisibility(View.VISIBLE);
						holder.coCheck.setVisibility(View.GONE);
					}
					holder.coName.setText(cd.getCoName());
					if (StrUtil.notEmptyOrNull(cd.getCoLogo())) {
						getBitmapUtil().load(holder.ivCo, cd.getCoLogo(),
								ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
					} else {
						holder.ivCo.setImageResource(R.drawable.enterprise_default);
					}
					// For status "2" rows, ivStatus shows on the current row and ivStatusRight on
					// the others. For any other status both are hidden, which overrides the
					// ivStatusRight visibility set above.
					if (cd.getStatus().equalsIgnoreCase("2")) {
						if (holder.coCheck.getVisibility() == View.VISIBLE) {
							ViewUtils.showView(holder.ivStatus);
							ViewUtils.hideView(holder.ivStatusRight);
						} else if (holder.coCheck.getVisibility() == View.GONE) {
							ViewUtils.hideView(holder.ivStatus);
							ViewUtils.showView(holder.ivStatusRight);
						} else {
							ViewUtils.showView(holder.ivStatus);
							ViewUtils.hideView(holder.ivStatusRight);
						}
					} else {
						ViewUtils.hideView(holder.ivStatus);
						ViewUtils.hideView(holder.ivStatusRight);
					}
				}
			}
		};
		lvCo.setAdapter(coAdapter);
		lvCo.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// Clears the worker project id before switching. If a mode is set and it is not CO,
		// switches to CO and sets changeStyle so selectCo opens the welcome route after finishing.
		CompanyInfoData co = (CompanyInfoData) adapter.getItemAtPosition(position);
		ContactApplicationLogic.setgWorkerPjId(null);
		Integer currentMode = ContactApplicationLogic.currentMode();
		if (currentMode != null && currentMode != LoginUserData.ModeType.CO.value()) {
			ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
			changeStyle = true;
		}
		selectCo(co, true);
	}

	/**
	 * A company with status "2" only gets the cancel dialog and is not made current. Otherwise
	 * ContactDataUtil.changeCoDo makes it current, getNeedToMsg is called on the routed protocol,
	 * the plug-in refresh key is set and the adapter redraws to move the check mark. finish is
	 * true only for taps, so the automatic choice in onResume leaves the screen open; a null
	 * company does nothing.
	 */
	private void selectCo(CompanyInfoData co, boolean finish) {
		if (co != null) {
			if (co.getStatus().equalsIgnoreCase("2")) {
				onApplyDialog(co);
				return;
			}
			ContactDataUtil.changeCoDo(co);
			WqComponentProtocol componentProtocol = ARouter.getInstance().navigation(WqComponentProtocol.class);
			componentProtocol.getNeedToMsg();
			ContactApplicationLogic.addRf(RefreshKey.PLUG_IN_UNIT);
			coAdapter.notifyDataSetChanged();
			if (finish) {
				finish();
				if (changeStyle) {
					ARouter.getInstance().build("/PASSPORT/WELCOME").navigation();
				}
			}
		}
	}

	/**
	 * The dialog cannot be cancelled, so one of its two buttons must be chosen; only the positive
	 * button goes on to cancelApply.
	 */
	private void onApplyDialog(final CompanyInfoData co) {
		DialogInterface.OnClickListener dialogInterfece = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_NEGATIVE:
					dialog.dismiss();
					break;
				case DialogInterface.BUTTON_POSITIVE:
					dialog.dismiss();
					cancelApply(co);
					break;
				}
			}
		};
		Dialog dialog = DialogUtil.initCommonDialog(this, dialogInterfece,
				"您申请的企业:\"" + co.getCoName() + "\"还在审核中,请耐心等待!", "取消申请", "继续等待");
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Sends the company's mCoId and coNo. On success it sets both refresh keys and removes the
	 * company from the cache when a cached entry has the same coNo. If it was the current company,
	 * the first remaining company becomes current, or the current company is cleared when none
	 * remain, and the list is redrawn. An empty cache returns right after setting the keys, and a
	 * failed request changes nothing.
	 */
	private void cancelApply(final CompanyInfoData co) {
		ServiceParams params = new ServiceParams(CoRequestType.CANCEL_APPLY.order());
		params.put("mCoId", co.getCoId());
		params.put("coNo", co.getCoNo());
		UserService.getDataFromServer(false, params, new ServiceRequester(this) {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					ContactApplicationLogic.addRf(RefreshKey.ENTERPRISE_INFO);
					ContactApplicationLogic.addRf(RefreshKey.MEMBER);
					if (StrUtil.listIsNull(CoUtil.getInstance().getCos())) {
						return;
					}
					boolean isFind = false;
					for (int i = 0; i < CoUtil.getInstance().getCos().size(); i++) {
						if (CoUtil.getInstance().getCos().get(i).getCoNo().equalsIgnoreCase(co.getCoNo())) {
							isFind = true;
							break;
						}
					}
					if (isFind) {
						CoUtil.getInstance().removeCo(co);
					}
					if (co.getCoId().equalsIgnoreCase(SytevioApplication.getgMCoId())) {
						if (CoUtil.getInstance().getCos().size() > 0) {
							ContactDataUtil.changeCoDo(CoUtil.getInstance().getCos().get(0));
						} else {
							ContactDataUtil.changeCoDo(null);
						}
					}

					coAdapter.setItems(CoUtil.getInstance().getCos());
				}
			}
		});
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view == btJoinCo) {
			startActivity(new Intent(ctx, CoAddActivity.class));
		} else if (view == btNewCo) {
			ARouter.getInstance().build("/PASSPORT/NEW_CO").withString("Mid", ctx.getMid()).withString("from_co_name", "").navigation();
		} else if (view == sharedTitleView.getButtonStringRight()) {
			Intent intent = new Intent(this,ChangeProjectActivity.class);
			intent.putExtra("type", ToChangeProjectEnumType.COMMON.value());
			startActivity(intent);
			finish();
		}
	}
}
