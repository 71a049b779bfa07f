/*
 * Shows a coworker's enterprise profile inside an EnterpriseInfoActivity host: it reads the member
 * id and company ids from the host's intent, asks the server for the profile, and fills the rows
 * in initData, hiding each row whose value is empty. Control runs getData, then the request
 * callback, then initData. When two or more companies are known, a header shows the selected
 * company and opens a picker. Choosing a company stores it in currentCoInfo and calls getData
 * again, so each pick starts a fresh request and redraw. The host must be an
 * EnterpriseInfoActivity, and its intent must carry extras.
 */
package com.sytevio.wq.modules.contact.ft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.utils.BaseUtils;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.ExpressionUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.net.contact.EnterpriseInfo;
import com.sytevio.wq.data.net.loginreg.CompanyInfoData;
import com.sytevio.wq.modules.assist.ft.BaseFt;
import com.sytevio.wq.modules.contact.EnterpriseInfoActivity;
import com.sytevio.wq.modules.contact.SimpleInfoActivity;

import java.util.List;

public class EnterpriseInfoFt extends BaseFt {

	/**
	 * Host activity, used for view lookups and for its enterpriseCoId, which serves as the
	 * fallback company.
	 */
	private EnterpriseInfoActivity ctx;
	/**
	 * Starts as an empty placeholder and is replaced only by a non-null server result.
	 */
	private EnterpriseInfo info;
	private String mid;
	private String coIds;
	/**
	 * Parsed from coIds, and stays null when coIds is empty, which keeps the company header
	 * hidden.
	 */
	List<CompanyInfoData> coInfos;
	/**
	 * Null until initData first sees two or more companies, then defaults to the first one; a pick
	 * in the company dialog replaces it.
	 */
	private CompanyInfoData currentCoInfo;
	private Dialog changeCoDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		this.ctx = (EnterpriseInfoActivity) this.getActivity();

		// getExtras() returns null when the intent has no extras, so the host must be started with
		// them.
		mid = ctx.getIntent().getExtras().getString("mid");
		coIds = ctx.getIntent().getExtras().getString("coIds");
		if (StrUtil.notEmptyOrNull(coIds)) {
			coInfos = BaseUtils.getCoInfos(coIds);
		}
		view = inflater.inflate(R.layout.activity_workmate_info, null);
		// Placeholder so that info is never null before the first response arrives.
		info = new EnterpriseInfo();
		getData();
		return view;
	}

	private void getData() {
		ServiceParams params = new ServiceParams(EnumData.RequestType.GET_ENTERPRISE_MORE_INFO.order());
		params.put("emid", mid);

		// The company used for the request is chosen in order: the picker's choice, then the
		// host's enterpriseCoId, and otherwise whatever ServiceParams uses by default.
		if (currentCoInfo != null && StrUtil.notEmptyOrNull(currentCoInfo.getCoId())) {
			params.setHasCoId(false);
			params.setmCoId(currentCoInfo.getCoId());
		} else {
			if (StrUtil.notEmptyOrNull(ctx.enterpriseCoId)) {
				params.setHasCoId(false);
				params.setmCoId(ctx.enterpriseCoId);
			}
		}

		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// A failed request leaves the views and the previous info as they are.
				if (!result.isSuccess()) {
					return;
				}
				info = result.getDataObject(EnterpriseInfo.class);
				// A successful result whose data does not map to EnterpriseInfo is ignored the
				// same way.
				if (info != null) {
					initData();
				}
			}
		});
	}

	private void initData() {

		// The header appears only for two or more companies. For example, three parsed companies
		// show the header with the first company's name, while one company or none hides it.
		if (StrUtil.listNotNull(coInfos)) {
			if (coInfos.size() > 1) {
				ViewUtils.showViews(ctx, R.id.coHeader);
				// Only the first load picks a default; later loads keep the company chosen in the
				// picker.
				if (currentCoInfo == null) {
					currentCoInfo = coInfos.get(0);
				}
				String curCoName = currentCoInfo.getCoName();
				// An empty company name leaves tvCoName showing its previous text.
				if (StrUtil.notEmptyOrNull(curCoName)) {
					ViewUtils.setTextView(ctx, R.id.tvCoName, curCoName);
				}
			} else {
				ViewUtils.hideViews(ctx, R.id.coHeader);
			}
		} else {
			ViewUtils.hideViews(ctx, R.id.coHeader);
		}

		// The listener is set again on every initData call, and each new setOnClickListener
		// replaces the old one.
		view.findViewById(R.id.coHeader).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (StrUtil.listIsNull(coInfos)) {
					return;
				}

				try {
					// items is built parallel to coInfos, so the position the dialog reports
					// indexes coInfos directly; a company without a name gets a fixed fallback
					// label.
					String[] items = new String[coInfos.size()];
					for (int i=0;i<coInfos.size();i++){
						if (StrUtil.notEmptyOrNull(coInfos.get(i).getCoName())) {
							items[i] = coInfos.get(i).getCoName();
						} else {
							items[i] = "未知";
						}
					}

					// The current company's name is passed in so the dialog can mark it as the
					// selected entry.
					changeCoDialog = DialogUtil.initLongCheckedClickDialog(ctx, "所在企业", items, currentCoInfo.getCoName(),
							new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// The chosen index is read back as an Integer tag from the
									// clicked row's title view.
									TextView textView = (TextView) view.findViewById(R.id.tv_dlg_title);
									// The dialog is closed before the new request starts.
									changeCoDialog.dismiss();
									int pos = (Integer) textView.getTag();
									currentCoInfo = coInfos.get(pos);
									// Reloads the profile for the new company; the callback's
									// initData then shows that company's name in the header.
									getData();
								}
							});
					changeCoDialog.show();
				} catch (Exception e) {
				}
			}
		});

		// Each field follows the same pattern: show the row and set its text when the value is
		// non-empty, otherwise hide the whole row.
		if (StrUtil.notEmptyOrNull(info.getName())) {
			ViewUtils.showViews(ctx, R.id.llName);
			ViewUtils.setTextView(ctx, R.id.tvName, info.getName());
		} else {
			ViewUtils.hideViews(ctx, R.id.llName);
		}

		if (StrUtil.notEmptyOrNull(info.getJobnumber())) {
			ViewUtils.showViews(ctx, R.id.llJobnumber);
			ViewUtils.setTextView(ctx, R.id.tvJobnumber, info.getJobnumber());
		} else {
			ViewUtils.hideViews(ctx, R.id.llJobnumber);
		}
		if (StrUtil.notEmptyOrNull(info.getPosition())) {
			ViewUtils.showViews(ctx, R.id.llPosition);
			ViewUtils.setTextView(ctx, R.id.tvPosition, info.getPosition());
		} else {
			ViewUtils.hideViews(ctx, R.id.llPosition);
		}
		if (StrUtil.notEmptyOrNull(info.getDepartment_name())) {
			ViewUtils.showViews(ctx, R.id.llDepartment);
			ViewUtils.setTextView(ctx, R.id.tvDepartment, info.getDepartment_name());
		} else {
			ViewUtils.hideViews(ctx, R.id.llDepartment);
		}

		// Contact values are passed through ExpressionUtil into the TextView directly, and
		// stripUnderlines is then applied, unlike the plain rows that use setTextView.
		if (StrUtil.notEmptyOrNull(info.getMobile())) {
			ViewUtils.showViews(ctx, R.id.llPhone);
			TextView tvPhone = ((TextView) view.findViewById(R.id.tvPhone));
			tvPhone.setText(ExpressionUtil.getExpressionString(ctx, info.getMobile()));
			BaseUtils.stripUnderlines(tvPhone);
		} else {
			ViewUtils.hideViews(ctx, R.id.llPhone);
		}

		if (StrUtil.notEmptyOrNull(info.getShort_number())) {
			ViewUtils.showViews(ctx, R.id.llShortNumber);
			TextView tvNumber = ((TextView) view.findViewById(R.id.tvShortNumber));
			tvNumber.setText(ExpressionUtil.getExpressionString(ctx, info.getShort_number()));
			BaseUtils.stripUnderlines(tvNumber);
		} else {
			ViewUtils.hideViews(ctx, R.id.llShortNumber);
		}

		if (StrUtil.notEmptyOrNull(info.getTelephone())) {
			ViewUtils.showViews(ctx, R.id.llLinkPhone);
			TextView tvLink = ((TextView) view.findViewById(R.id.tvLinkPhone));
			tvLink.setText(ExpressionUtil.getExpressionString(ctx, info.getTelephone()));
			BaseUtils.stripUnderlines(tvLink);
		} else {
			ViewUtils.hideViews(ctx, R.id.llLinkPhone);
		}

		if (StrUtil.notEmptyOrNull(info.getEmail())) {
			ViewUtils.showViews(ctx, R.id.llEmail);
			TextView tvEmail = ((TextView) view.findViewById(R.id.tvEmail));
			tvEmail.setText(ExpressionUtil.getExpressionString(ctx, info.getEmail()));
			BaseUtils.stripUnderlines(tvEmail);
		} else {
			ViewUtils.hideViews(ctx, R.id.llEmail);
		}

		if (StrUtil.notEmptyOrNull(info.getBirthday())) {
			ViewUtils.showViews(ctx, R.id.llBirthday);
			// The stored birthday string is formatted by TimeUtils.getBirthdayYMD before display.
			ViewUtils.setTextView(ctx, R.id.tvBirthday, TimeUtils.getBirthdayYMD(info.getBirthday()));
		} else {
			ViewUtils.hideViews(ctx, R.id.llBirthday);
		}
		if (StrUtil.notEmptyOrNull(info.getRemark())) {
			ViewUtils.showViews(ctx, R.id.llRemark);
			ViewUtils.setTextView(ctx, R.id.tvRemark, info.getRemark());
			// The click reads info at click time, so SimpleInfoActivity receives the remark from
			// the most recent load.
			view.findViewById(R.id.llRemark).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent newIntent = new Intent(ctx, SimpleInfoActivity.class);
					newIntent.putExtra("title", "备注");
					newIntent.putExtra("remark", info.getRemark());
					startActivity(newIntent);
				}
			});
		} else {
			ViewUtils.hideViews(ctx, R.id.llRemark);
		}

	}

}
