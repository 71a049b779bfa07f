/*
 * Shows a paged list of inspection projects fetched from the server, in modes set by the fragment
 * arguments: a plain list with a QR button per row, a checkbox list with a search bar, or a picker
 * (admin or project) that returns the tapped row to the calling activity. getData builds the
 * request from pageIndex, keyword and the mode flags, and its callback fills the shared items list
 * and the adapter. Long-pressing a row remembers it in project and opens a one-button disable or
 * enable dialog. The dialog's button reaches onClick, which flips the status locally and calls
 * changeStatus; that reloads the list on success or undoes the flip on error.
 */
package cn.dorbetec.inspect.ft;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.inspect.InspectProjectManActivity;
import cn.dorbetec.inspect.view.ProjectQrPopView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.data.DialogData;
import com.sytevio.utils.dialog.SharedFullScreenDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectProject;

import java.util.ArrayList;
import java.util.List;

// 质量、安全检查项目管理界面
public class InspectProjectFt extends BaseListFragment implements
		View.OnClickListener {

	/**
	 * Host activity; initCustomView casts getActivity() to this type, so the fragment only works
	 * inside a SharedDetailTitleActivity.
	 */
	private SharedDetailTitleActivity ctx;
	private FastAdapter<InspectProject> adapter;
	/**
	 * Rows from every page loaded so far; a page-1 result replaces the list instead of appending
	 * to it.
	 */
	private List<InspectProject> items = new ArrayList<InspectProject>();
	/**
	 * One-based page for the next request: load-more raises it, a failed later page lowers it
	 * back, and refresh, search and resume reset it to 1.
	 */
	private int pageIndex = 1;
	/**
	 * Whether the next getData shows the title progress bar; pull and load-more clear it for one
	 * call, and getData sets it back to true.
	 */
	private boolean bTopProgress = true;
	private boolean isChoose = false;// 判定checkbox的显示
	private boolean isChooseAdmin = false;// 管理员
	private boolean isChooseProject = false;// 按项目选择
	private boolean isInProject = false;
	/**
	 * The long-press dialog and its row, kept so onClick can dismiss the dialog and change the
	 * status of that same row.
	 */
	private Dialog dynamicDialog;
	private InspectProject project;
	/**
	 * Search text sent as "title"; an empty value sends no filter.
	 */
	private String keyword = "";

	private ProjectQrPopView projectQrPopView;
	
	

	@Override
	public void initCustomView() {
		ctx = (SharedDetailTitleActivity) getActivity();

		// Without arguments every mode flag stays false and the plain list is shown.
		if (getArguments() != null) {
			isChoose = getArguments().getBoolean("isChoose");
			isChooseAdmin = getArguments().getBoolean("isChooseAdmin");
			isChooseProject = getArguments().getBoolean("isChooseProject");
			isInProject = getArguments().getBoolean("isInProject");
		}

		adapter = new FastAdapter<InspectProject>(ctx,
				R.layout.inspect_changeproject_cell) {
			@Override
			public void bindingData(BaseAdapterHelper helper,
					final InspectProject item, int position) {

				if (item == null)
					return;

				CheckBox cbChoose = (CheckBox) helper.getView(R.id.cbChoose);
				CheckBox cbChooseAdmin = (CheckBox) helper.getView(R.id.cbChooseAdmin);
				ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);
				ImageView ivQr = (ImageView) helper.getView(R.id.ivQr);
				TextView tvName = (TextView) helper.getView(R.id.tvName);
				TextView tvAdmin = (TextView) helper.getView(R.id.tvAdmin);

				// Status "1" (enabled) gives black text and any other non-empty status gives the
				// grey link colour.
				if (StrUtil.notEmptyOrNull(item.getStatus())) {
					if (item.getStatus().equals("1")) {
						tvName.setTextColor(getResources().getColor(
								R.color.black));
					} else {
						tvName.setTextColor(getResources().getColor(
								R.color.linkman_visit));
					}
				}

				if (StrUtil.notEmptyOrNull(item.getTitle())) {
					tvName.setVisibility(View.VISIBLE);
					tvName.setText(item.getTitle());
				} else {
					tvName.setVisibility(View.GONE);
				}

				if (StrUtil.notEmptyOrNull(item.getPrinName())) {
					tvAdmin.setVisibility(View.VISIBLE);
					tvAdmin.setText(item.getPrinName());
				} else {
					tvAdmin.setVisibility(View.GONE);
				}
				
				// A new listener is built on each bind, so the popup always gets the row currently
				// shown in this recycled view.
				ivQr.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						projectQrPopView = new ProjectQrPopView(ctx,item) {
							
							@Override
							public void GuideOnDismissListener() {
								projectQrPopView.dismiss();
								
							}
						};
						projectQrPopView.showPopView(v);
					}
				});

				if (isChoose) {
					cbChoose.setVisibility(View.VISIBLE);
					ivQr.setVisibility(View.GONE);
					if (item.getChecked()) {// 是否选中
						cbChoose.setChecked(true);
					} else {
						cbChoose.setChecked(false);
					}
				} else {
					cbChoose.setVisibility(View.GONE);
					ivQr.setVisibility(View.VISIBLE);
				}

				// The picker modes override the row built above: the checkbox and QR button are
				// hidden, and the avatar and the name of the member looked up by mid in the
				// current company are shown, with the title in the second line.
				if (isChooseAdmin || isChooseProject) {
					cbChooseAdmin.setVisibility(View.VISIBLE);
					ivIcon.setVisibility(View.VISIBLE);
					cbChoose.setVisibility(View.GONE);
					ivQr.setVisibility(View.GONE);

					SelData cmByMid = null;
					if (StrUtil.notEmptyOrNull(item.getMid())) {
						cmByMid = ContactUtil.getCMByMid(item.getMid(),
								SytevioApplication.getgMCoId());
					}
					// When no member is found, the name is blanked and the default person icon is
					// used.
					if (cmByMid != null) {
						tvName.setText(cmByMid.getmName());
						if (StrUtil.notEmptyOrNull(cmByMid.getmLogo())) {
							ctx.getBitmapUtil()
									.load(ivIcon,
											cmByMid.getmLogo(),
											ImageThumbTypeEnums.THUMB_VERY_SMALL
													.value());
						} else {
							ivIcon.setImageResource(GlobalUtil
									.getPeopleRes(ctx));
						}
					} else {
						tvName.setText("");
						ivIcon.setImageResource(GlobalUtil.getPeopleRes(ctx));
					}

					if (StrUtil.notEmptyOrNull(item.getTitle())) {
						tvAdmin.setVisibility(View.VISIBLE);
						tvAdmin.setText(item.getTitle());
					} else {
						tvAdmin.setVisibility(View.GONE);
					}
					
					// Choosing a project swaps the two lines back: the title goes on top and the
					// member name below.
					if (isChooseProject) {
						if (StrUtil.notEmptyOrNull(item.getTitle())) {
							tvName.setVisibility(View.VISIBLE);
							tvName.setText(item.getTitle());
						} else {
							tvName.setVisibility(View.GONE);
						}

						if (cmByMid != null) {
							tvAdmin.setText(cmByMid.getmName());
						} else {
							tvAdmin.setText("");
						}
					}

				} else {
					cbChooseAdmin.setVisibility(View.GONE);
					ivIcon.setVisibility(View.GONE);

				}

			}
		};

		listView.setAdapter(adapter);

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Returning true consumes the long press, so no item click follows; a row with an
				// empty status gets no dialog.
				InspectProject itemAtPosition = (InspectProject) parent
						.getItemAtPosition(position);
				if (itemAtPosition == null)
					return false;
				project = itemAtPosition;

				// Status "1" offers disabling, and any other non-empty status offers enabling.
				if (StrUtil.notEmptyOrNull(itemAtPosition.getStatus())) {

					if (itemAtPosition.getStatus().equals("1")) {
						dynamicDialog = initStopDialog(ctx,
								InspectProjectFt.this);
						dynamicDialog.show();
					} else {
						dynamicDialog = initOpenDialog(ctx,
								InspectProjectFt.this);
						dynamicDialog.show();
					}
				}
				return true;
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				InspectProject item = (InspectProject) parent
						.getItemAtPosition(position);
				if (item == null)
					return;
				

				// A row with status "2" (disabled) cannot be picked until it is enabled again.
				if (StrUtil.notEmptyOrNull(item.getStatus())
						&& item.getStatus().equals("2")) {
					L.toastShort("项目已停用，需先启用~");
					return;
				}
				// Only the picker modes act on a tap: they return the row under "inspectProject"
				// with RESULT_OK and close the activity; other modes ignore the tap.
				if (StrUtil.notEmptyOrNull(item.getPjId())) {
					if (isChooseAdmin) {
						Intent intent = new Intent();
						intent.putExtra("inspectProject", item);
						ctx.setResult(ctx.RESULT_OK, intent);
						ctx.finish();
					} else if (isChooseProject) {
						Intent intent = new Intent();
						intent.putExtra("inspectProject", item);
						ctx.setResult(ctx.RESULT_OK, intent);
						ctx.finish();

					}
				}
			}
		});

		// The search bar is only added in checkbox mode.
		if (isChoose) {
			View headView = LayoutInflater.from(ctx).inflate(
					R.layout.file_search_bar, null);
			final EditText etInput = (EditText) headView
					.findViewById(R.id.etInput);
			etInput.setHint("搜索");
			final ImageView ivDel = (ImageView) headView.findViewById(R.id.ivDel);

			etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					// Search with blank text clears the filter and reloads page 1. Otherwise the
					// trimmed text becomes the keyword, page 1 is reloaded and the keyboard is
					// hidden. Returning false leaves the default IME handling in place.
					if (actionId == EditorInfo.IME_ACTION_SEARCH) {

						String trim = etInput.getText().toString().trim();

						if (StrUtil.isEmptyOrNull(trim)) {
							keyword = "";
							pageIndex = 1;
							getData();
							return false;
						}

						keyword = trim;
						pageIndex = 1;
						getData();
						SoftKeyboardUtil.hideKeyBoard(etInput);

					}
					return false;
				}
			});
			// Clearing the input also clears the keyword and reloads page 1 unfiltered.
			ivDel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ivDel.setVisibility(View.GONE);
					etInput.setText("");
					keyword = "";
					pageIndex = 1;
					getData();
				}
			});
			headerView.setVisibility(View.VISIBLE);
			headerView.addView(headView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					ComponentInitUtil.dip2px(55)));
		}

		getData();
	}

	private Dialog initOpenDialog(Context context,
			View.OnClickListener onClickListener) {
		SharedFullScreenDialog builder = new SharedFullScreenDialog(context);
		// 100893 is the id that onClick switches on; both dialogs use it and route the button to
		// this fragment.
		DialogData dd = new DialogData(100893, "启用",
				onClickListener, null);
		List<DialogData> listDD = new ArrayList<DialogData>();
		dd.setTitleColor(context.getResources().getColor(
				cn.dorbetec.contactmodule.R.color.main_color));
		listDD.add(dd);
		builder.setCancelable(true);
		builder.setDialogButton(listDD);
		return builder;
	}

	private Dialog initStopDialog(Context context,
			View.OnClickListener onClickListener) {
		SharedFullScreenDialog builder = new SharedFullScreenDialog(context);
		// Same button id as the enable dialog, but with a danger icon to mark the disabling
		// action.
		DialogData dd = new DialogData(100893, "禁用",
				onClickListener,
				cn.dorbetec.contactmodule.R.drawable.util_com_alert_danger);
		List<DialogData> listDD = new ArrayList<DialogData>();
		listDD.add(dd);
		builder.setCancelable(true);
		builder.setDialogButton(listDD);
		return builder;
	}

	// 提交项目启用/停用状态
	private void changeStatus(final InspectProject item) {

		// The item's status has already been flipped by onClick, so the new status is what gets
		// sent; pjId and status are added only when non-empty.
		ServiceParams params = new ServiceParams(
				ConstructionRequestType.INSPECT_PROJECT_STATUS.order());
		params.put("mid", ctx.getMid());
		params.put("mCoId", ctx.getCoIdParam());
		if (item != null) {
			if (StrUtil.notEmptyOrNull(item.getPjId())) {
				params.put("pjId", item.getPjId());
			}

			if (StrUtil.notEmptyOrNull(item.getStatus())) {
				params.put("status", item.getStatus());
			}
		}

		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// A successful change reloads the list from the server.
				if (result.isSuccess()) {
					getData();
				}
			}

			@Override
			public void onError(Integer action) {
				super.onError(action);
				// An error answer and a failed request both end here, once.
				revertStatus(item);
			}
		});
	}

	/**
	 * Undoes the flip made in onClick: a project just disabled ("2") goes back to "1", and the
	 * reverse; other values are left as they are.
	 */
	private void revertStatus(InspectProject item) {
		if (item == null) {
			return;
		}
		if ("1".equals(item.getStatus())) {
			item.setStatus("2");
		} else if ("2".equals(item.getStatus())) {
			item.setStatus("1");
		}
	}

	public void getData() {

		if (bTopProgress) {
			ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		}
		bTopProgress = true;
		ServiceParams params = new ServiceParams(
				ConstructionRequestType.INSPECT_PROJECT_LIST.order());
		// Inside InspectProjectManActivity, unless a project is being chosen, a different list
		// request is made that sends only the page, so neither the keyword nor pjId applies there.
		if (ctx instanceof InspectProjectManActivity && !isChooseProject) {
			params = new ServiceParams(
					ConstructionRequestType.MACHINE_MAN_LIST_COMPANY.order());
			params.put("page", String.valueOf(pageIndex));

		} else {
			params.put("page", String.valueOf(pageIndex));
			// Otherwise the list is limited to the current worker project. The type is "1" when
			// choosing an admin, "2" in other modes, and omitted when choosing a project.
			params.put("pjId", ContactApplicationLogic.gWorkerPjId());
			if (StrUtil.notEmptyOrNull(keyword)) {
				params.put("title", keyword);
			}
			if (!isChooseProject) {
				if (isChooseAdmin) {
					params.put("type", "1");
				} else {
					params.put("type", "2");
				}
			}
			params.put("authType", String.valueOf(1));
		}

		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);

				if (result.isSuccess()) {

					// Page 1 starts a new list and later pages append to it.
					if (pageIndex == 1) {
						items = new ArrayList<InspectProject>();
					}
					List<InspectProject> data = result
							.getDataArray(InspectProject.class);
					if (StrUtil.listNotNull(data)) {
						// A full page of 15 rows turns load-more on: 15 rows enable it, while 9
						// rows, or none, turn it off.
						if (data.size() == 15) {
							plListView.setmListLoadMore(true);
						} else {
							plListView.setmListLoadMore(false);
						}
						items.addAll(data);
					} else {
						plListView.setmListLoadMore(false);
					}
					adapter.setItems(items);
				}
			}

			@Override
			public void onError(Integer action) {
				super.onError(action);
				// A failed later page is rolled back so the next load-more asks for the same page
				// again; page 1 stays at 1.
				if (pageIndex > 1) {
					pageIndex--;
				}
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
			}

		});

	}

	@Override
	public void onPullMore() {
		// Pull-to-refresh reloads from page 1 without the title progress bar.
		bTopProgress = false;
		pageIndex = 1;
		getData();
	}

	@Override
	public void onLoadMore() {
		bTopProgress = false;
		// Load-more is skipped until at least one page has loaded.
		if (StrUtil.listNotNull(items)) {
			pageIndex++;
			getData();
		}
	}

	@Override
	public Boolean canAdd() {
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();

		pageIndex = 1;
		getData();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Button id shared by the enable and disable dialogs.
		case 100893:
			dynamicDialog.dismiss();
			// Only "1" and "2" are flipped; any other status is sent unchanged. The item is
			// changed locally before the request; the reload after success replaces it, and a
			// failed request restores it.
			if (project.getStatus().equals("1")) {
				project.setStatus("2");
			} else if (project.getStatus().equals("2")) {
				project.setStatus("1");
			}
			changeStatus(project);

			break;
		default:
			break;
		}
	}
}
