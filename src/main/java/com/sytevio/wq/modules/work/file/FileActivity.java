/*
 * Shows a paged server list of folders and files, either personal, company-wide or a
 * safety-education catalog, and lets the user open, select, forward, upload, rename, delete,
 * reorder and create folders. onCreate reads intent extras and an optional folder DocData, then
 * initTitle sets the title-bar buttons from permission flags, initView adds the search bar, and
 * initListView wires pull-to-refresh and paging. initData then attaches the item handlers and
 * adapter before fetching page 1. Opening a folder starts another FileActivity with the folder as
 * "basedata", so screens nest. Forward and selection state lives outside the instance, in
 * SytevioApplication.transData, the SelectMediaUtils path list and the FileHander singleton, so
 * nested screens share it.
 */
package com.sytevio.wq.modules.work.file;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.OAWorkItemEnum;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.receiver.AttachMsgReceiver;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.DocData;
import com.sytevio.wq.data.MediaData;
import com.sytevio.wq.data.PercentData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.TransData;
import com.sytevio.wq.data.UpAttachData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.DocumentFileType;
import com.sytevio.wq.data.enums.LocalPushType;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.ComponentContstants;
import com.sytevio.wq.data.net.work.discuss.DiscussProgress;
import com.sytevio.wq.data.net.wq.talk.MsgData;
import com.sytevio.wq.data.param.UpAttachParams;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.file.assist.DocAdapter;
import com.sytevio.wq.modules.work.file.assist.FileHander;
import com.sytevio.wq.modules.work.file.data.SafeEducationType;
import com.sytevio.wq.modules.wq.OpenFileActivity;
import com.sytevio.wq.utils.ModuleUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件界面
 * 
 */
public class FileActivity extends SharedDetailTitleActivity {

	/**
	 * Backing list for the adapter; click positions index straight into it. initData creates it,
	 * getList clears it on page 1 and getSafeList replaces it on page 1.
	 */
	private List<DocData> datas = null;
	/**
	 * Static, so it is shared by every instance; this class touches it only through the static
	 * getter and setter.
	 */
	public static List<DocData> docDatas = new ArrayList<DocData>();

	/**
	 * True for personal files. Its final value in onCreate is always derived from type, and it
	 * also picks "1" or "2" in every request.
	 */
	private boolean bMy = false;
	/**
	 * True when opened with a folder DocData; it hides the search bar, titles the screen with the
	 * folder name and selects where admin rights come from.
	 */
	private boolean bInFold = false;

	/**
	 * 是否关闭文件夹
	 */
	private static boolean mFileClose = false;
	/**
	 * 保存文件夹路径
	 */
	private static String mFilePath = "";

	/**
	 * Default titles, rebuilt in onCreate from the plugin name.
	 */
	private String[] title = { "我的文件", "企业文件" };
	/**
	 * 1-based page number. Page 1 resets the list and shows the title progress bar; the last-item
	 * listener increments it.
	 */
	private int pageIndex = 1;
	/**
	 * Adapter position minus header views, set on click and long-press; reName reads it to pick
	 * the item.
	 */
	private int curPosition = -1;

	/**
	 * Passed into every UpAttachData record; this class never changes it from 0.
	 */
	private int bId = 0;
	/**
	 * Document type value, MY or COMPANY. Field default is company, a pending outside share
	 * switches it to personal, and intent extras override both.
	 */
	private int type = DocumentFileType.COMPANY.value();
	/**
	 * Hides all management buttons, disables long-press menus and is handed down to child folders
	 * through DocData.
	 */
	public boolean bChooseMode = false;

	/**
	 * Set when transData exists at launch with extras; the title then gets a confirm button that
	 * forwards into the current folder.
	 */
	public boolean bTransFile = false;

	// 关键字
	private String keyword = "";
	/**
	 * Inside a folder this comes from the folder's canManager; at root initTitle takes it from the
	 * company admin check.
	 */
	private boolean canAdmin = false;
	private boolean superAdmin = false;// 管理员权限
	/**
	 * Gates downloading in AttachUtils.attachClick and the forward menu for non-admins; forced
	 * true at root.
	 */
	private boolean canDown = false;
	/**
	 * Multi-select mode: tapping files toggles them in SelectMediaUtils paths, up to nine, and the
	 * result goes back to the caller.
	 */
	private boolean isSelect = false;
	/**
	 * Switches listing to getSafeList and leaves the title buttons unconfigured.
	 */
	private boolean isSafeEducation = false;
	private int safeType = SafeEducationType.COMPANY.value();

	private DocAdapter adapter;
	private PullToRefreshListView plAttach;
	private ListView lvAttach;

	/**
	 * Id of the current folder, null at root; sent as the parent for listing, folder creation and
	 * uploads.
	 */
	private String fold_id;
	private DocData docData;

	private InputMethodManager imm;
	private ImageView ivDel;

	/**
	 * Must be set before initView and initListView, which use it for inflation and loading.
	 */
	private FileActivity ctx;

	/**
	 * Kept in fields so the row click listeners can dismiss the dialog that spawned them.
	 */
	private Dialog longDialog, othDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy so onMessageEvent gets RefreshEvents for the
		// whole lifetime.
		EventBus.getDefault().register(this);
		setContentView(R.layout.activity_attach);

		String plugName = ModuleUtil.initPlugName(OAWorkItemEnum.FILE.getKey());
		title = new String[] { "我的" + plugName, "企业" + plugName };

		setbReceivePushNotification(true);
		imm = (InputMethodManager) getApplicationContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// 处理转发文件请求
		if (SytevioApplication.transData != null
				&& SytevioApplication.transData.isOuter()) {
			// A pending outside share prompts to upload into this screen. Negative discards the
			// share and closes; positive uploads the shared local path, then closes. Because the
			// outer check already required isOuter, the inner else branch only logs.
			ModuleUtil.sendFileConfirm(this, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
					case DialogInterface.BUTTON_NEGATIVE:
						afterUpFile();
						break;
					case DialogInterface.BUTTON_POSITIVE:
						if (SytevioApplication.transData.isOuter()) {
							uploadLocalFile(SytevioApplication.transData
									.getMediaData().getPath());
						} else {
							L.e("文件内部转发");
						}
						afterUpFile();
						break;

					default:
						break;
					}
					dialog.dismiss();
				}
			});
			// Outside shares default to personal files, but the extras read below can still
			// override type.
			type = DocumentFileType.MY.value();
		}
		// Clears any leftover close flag so onResume does not immediately finish this new screen.
		FileHander.getInstance().setmFileClose(false);
		ctx = FileActivity.this;
		// When extras exist but lack "type", the default becomes MY, not the field's COMPANY
		// default.
		if (getIntent().getExtras() != null) {
			safeType = getIntent().getExtras().getInt("safeType",
					SafeEducationType.COMPANY.value());
			type = getIntent().getExtras().getInt("type",
					DocumentFileType.MY.value());
			isSafeEducation = getIntent().getExtras().getBoolean(
					"isSafeEducation");
			isSelect = getIntent().getBooleanExtra(
					"key_is_select_file", false);
			bMy = type == DocumentFileType.MY.value();
			if (null != SytevioApplication.transData) {
				bTransFile = true;
				bChooseMode = false;
			} else {
				bChooseMode = true;
				bTransFile = false;
			}
			// Overwrites the value chosen just above, so only bTransFile keeps the transData
			// result; a caller that omits the extra gets choose mode.
			bChooseMode = getIntent().getExtras().getBoolean("bChooseMode",
					true);
		} else {
			bChooseMode = false;
		}

		// Prefers the inherited dataParam and falls back to the "basedata" extra that a folder
		// click passes.
		docData = (DocData) (dataParam != null ? dataParam : getIntent().getSerializableExtra("basedata"));
		if (docData != null) {
			// A child folder inherits the parent's mode and permissions from the flags stamped
			// into its DocData.
			bChooseMode = docData.isChooseMode();
			fold_id = docData.getDocId();
			bMy = docData.isbMy();
			bInFold = true;
			canAdmin = docData.getCanManager() == DocData.docCan.YES.value();
			canDown = docData.getCanDown() == DocData.docCan.YES.value();
		} else {
			bInFold = false;
		}

		// Recomputed from type, overriding docData.isbMy(); folder clicks pass a matching type
		// extra, so the two agree.
		bMy = type == DocumentFileType.MY.value();

		// Order matters: initView creates the views initListView uses, and initData builds the
		// adapter that request callbacks fill.
		initTitle();
		initView();
		initListView();
		initData();
		ctx = this;

	}

	private void initTitle() {
		// Super admin can manage every company folder regardless of per-folder rights.
		superAdmin = ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId());
		// At root, admin rights come from the company; inside a folder they were taken from the
		// folder's canManager in onCreate.
		if (!bInFold) {
			canAdmin = ContactDataUtil.judgeCanAdmin(SytevioApplication.getgMCoId());
		}
		if (bInFold) {
			sharedTitleView.initTopBanner(docData.getDocName());
		} else {
			// At root, downloads are always allowed; inside a folder canDown keeps the folder's
			// value.
			canDown = true;
			if (bMy) {
				sharedTitleView.initTopBanner(title[0]);
			} else {
				sharedTitleView.initTopBanner(title[1]);
			}
		}
		// Safety-education screens keep the layout's default buttons.
		if (isSafeEducation) {
			return;
		}
		// Company view hides the transfer-list button and shows add and "管理" only to admins. At
		// root a mini admin loses "管理" unless also super admin; a super admin who is a mini admin
		// still sees it.
		if (type == DocumentFileType.COMPANY.value()) {
			sharedTitleView.getButtonRight2().setVisibility(View.GONE);
			if (canAdmin || superAdmin) {
				sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
				if (canAdmin || superAdmin) {
					sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
					sharedTitleView.getTvRight().setOnClickListener(this);
					sharedTitleView.getTvRight().setText("管理");
					if (!bInFold && ContactDataUtil.judgeMiniAdmin(SytevioApplication.getgMCoId())) {
						sharedTitleView.getTvRight().setVisibility(View.GONE);
					}
					if (superAdmin) {
						sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
					}
				} else {
					sharedTitleView.getTvRight().setVisibility(View.GONE);
				}
			} else {
				sharedTitleView.getButtonRight().setVisibility(View.GONE);
			}
		} else {
			// Personal view shows the add button and the transfer-list button, which onClick
			// routes to UpDownActivity.
			sharedTitleView.getButtonRight2().setImageResource(
					R.drawable.file_updown);
			sharedTitleView.getButtonRight2().setVisibility(View.VISIBLE);
			sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
		}

		// Choose mode removes every action; in select mode the banner instead gets a confirm text
		// button that onClick routes to uploadConfirm.
		if (bChooseMode) {
			sharedTitleView.getTvRight().setVisibility(View.GONE);
			sharedTitleView.getButtonRight().setVisibility(View.GONE);
			sharedTitleView.getButtonRight2().setVisibility(View.GONE);
			if (isSelect) {
				if(bMy){
					sharedTitleView.initTopBanner("我的文件", "确定");
				}else{
					sharedTitleView.initTopBanner("企业文件", "确定");
				}
			}
		}
		// Forcing isSelect false makes the confirm button take the forward branch in onClick
		// instead of returning a selection.
		if (bTransFile) {
			isSelect = false;
			sharedTitleView.getButtonRight().setVisibility(View.GONE);
			sharedTitleView.getButtonRight2().setVisibility(View.GONE);
			if(bMy){
				sharedTitleView.initTopBanner("我的文件", "确定");
			}else{
				sharedTitleView.initTopBanner("企业文件", "确定");
			}
		}
	}

	private void initData() {
		// Runs first because it creates the adapter that the fetch callbacks call setItems on.
		initAttachData();
		datas = new ArrayList<DocData>();
		if (isSafeEducation) {
			getSafeList(keyword, fold_id, safeType, pageIndex);
		} else {
			getList();
		}
	}

	private void initView() {
		plAttach = (PullToRefreshListView) findViewById(R.id.pl_attach);
		LinearLayout layout = (LinearLayout) findViewById(R.id.headerView);
		lvAttach = plAttach.getRefreshableView();

		// Inflated with ctx, so ctx must already be assigned.
		View view = LayoutInflater.from(ctx).inflate(R.layout.file_search_bar,
				null);
		final EditText etInput = (EditText) view.findViewById(R.id.etInput);
		ivDel = (ImageView) view.findViewById(R.id.ivDel);

		etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Only the keyboard search action runs a query; returning false leaves the event
				// unconsumed.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchDo(etInput);
					imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);

				}
				return false;
			}
		});
		ivDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing resets keyword and page and reloads the unfiltered list.
				ivDel.setVisibility(View.GONE);
				etInput.setText("");
				keyword = "";
				pageIndex = 1;
				getList();
			}
		});
		etInput.addTextChangedListener(mTextWatcher);
		layout.setVisibility(View.VISIBLE);
		// The search bar is added only at root, though the header container is made visible
		// everywhere.
		if (!bInFold) {
			layout.addView(view, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, ComponentInitUtil.dip2px(55)));
		}

	}

	private void searchDo(EditText etInput) {
		String str = etInput.getText().toString().trim();
		// Blank input only toasts; the previous keyword and list stay as they were.
		if (StrUtil.isEmptyOrNull(str)) {
			L.toastShort("请输入关键字~");
			return;
		}
		keyword = str;
		pageIndex = 1;
		getList();

	}

	private void initListView() {
		// The initial call uses canAdmin, while later loadComplete calls pass !bChooseMode.
		GlobalUtil.loadComplete(plAttach, ctx, canAdmin);

		// 设置刷新监听
		plAttach.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				refreshDo();
			}
		});

		plAttach.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				// getList turns this flag on only when the last page was full, so a short page
				// stops further loading.
				if (!plAttach.ismListLoadMore()) {
					return;
				}
				pageIndex++;
				if (isSafeEducation) {
					getSafeList(keyword, fold_id, safeType, pageIndex);
				} else {
					getList();
				}
			}

			@Override
			public void onLastItemFast() {
			}

		});

	}

	private void initAttachData() {
		plAttach.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Header views (search bar, refresh header) shift adapter positions; subtracting
				// them gives the index into datas.
				curPosition = position - lvAttach.getHeaderViewsCount();
				DocData data = datas.get(curPosition);
				if (data.getDocType() == EnumData.DocType.FILE.value()) {
					if (isSelect) {
						// Membership is checked as a substring of the list's string form. A tenth
						// new file is refused, but a file already chosen can still be deselected
						// at nine.
						if (SelectMediaUtils.getPaths().size() >= 9
								&& !SelectMediaUtils.getPaths().toString()
										.contains(data.toString())) {
							L.toastShort("最多上传九个文件！");
							return;
						}
						if (type == DocumentFileType.COMPANY.value()) {
							// Company files without download rights cannot be picked.
							if (data.getCanDown() == DocData.docCan.NO.value()) {
								L.toastShort("该文件没有发送权限！");
								return;
							}
						}
						if (SelectMediaUtils.getPaths().toString()
								.contains(data.toString())) {
							SelectMediaUtils.getPaths().remove(data.toString());
						} else {
							SelectMediaUtils.getPaths().add(data.toString());
						}
						getAdapter().notifyDataSetChanged();
						// Title shows the running count, e.g. three picks give "完成3/9".
						sharedTitleView
								.getButtonStringRight()
								.setText(
										"完成"
												+ SelectMediaUtils.getPaths()
														.size()
												+ "/9");
					} else {
						// Non-select taps open or download the file, rooted at
						// PathUtil.getFilePath() and gated by canDown.
						AttachmentData attachmentData = new AttachmentData();
						attachmentData.setUrl(data.getUrl());
						attachmentData.setName(data.getDocName());
						attachmentData.setType(data.getType());
						attachmentData.setFileSize(data.getFileSize());
						attachmentData.setPathRoot(PathUtil.getFilePath());
						AttachUtils.attachClick(ctx, attachmentData, canDown,
								view.findViewById(R.id.iv_attachment_icon));
					}
				} else if (data.getDocType() == EnumData.DocType.DOC.value()) {
					// Stamping mode and ownership into the folder lets the child's onCreate
					// inherit them. In select mode request 1010 is used so the child's result
					// triggers selectFileBack here and the selection climbs back up the chain.
					data.setbMy(bMy);
					data.setChooseMode(bChooseMode);
					Intent in = new Intent(ctx, FileActivity.class);
					in.putExtra("basedata", data);
					in.putExtra("isSafeEducation", isSafeEducation);
					in.putExtra("key_is_select_file", isSelect);
					in.putExtra("type",
							bMy ? DocumentFileType.MY.value()
									: DocumentFileType.COMPANY.value());
					if (isSelect) {
						startActivityForResult(in, 1010);
					} else {
						startActivity(in);
					}
				}

			}
		});

		lvAttach.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			/**
			 * 文件长按
			 */
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// No menus while choosing or forwarding; returning false leaves the long-press
				// unconsumed.
				if (bChooseMode) {
					return false;
				}
				if (bTransFile) {// 防止按钮在长按监听中弹出
					return false;
				}
				curPosition = position - lvAttach.getHeaderViewsCount();
				final DocData tmp = datas.get(curPosition);
				final String[] items;
				// A single listener serves every row, dispatching on the label read from the row's
				// tag with key -1.
				View.OnClickListener o = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						longDialog.dismiss();
						String str = (String) v.getTag(-1);
						if (StrUtil.notEmptyOrNull(str)) {
							// Records the index in the item so moveFile and reName can find it
							// when their async callbacks run.
							tmp.setItemPosition(curPosition);
							if (str.equals("重命名")) {
								reNameDialog(tmp);
							} else if (str.equals("删除")) {
								delDialog(tmp);
							} else if (str.equals("权限设置")) {
								Intent in = new Intent(ctx,
										FileFilterActivity.class);
								in.putExtra("docData", tmp);
								ctx.startActivity(in);
							} else if (str.equals("转发")) {
								// Forwarding saves this screen's title in FileHander, stores the
								// item as internal transData and opens OpenFileActivity. When the
								// forward finishes, chooseFileBack uses that title to keep this
								// screen open while other file screens close.
								AttachmentData aData = new AttachmentData(
										tmp.getId(), tmp.getDocName(),
										tmp.getType(), tmp.getFileSize(),
										tmp.getUrl());
								// 保存当前的的文件路径
								FileHander.getInstance()
										.setmFilePath(
												sharedTitleView
														.getTextViewTitle()
														.getText().toString());
								TransData transData = new TransData();
								transData.setOuter(false);
								transData.setInsideData(aData);
								transData.setContentType(MsgTypeEnum.FILE
										.value());
								SytevioApplication.transData = transData;
								Intent intent = new Intent(ctx,
										OpenFileActivity.class);
								ctx.startActivity(intent);
							} else if (str.equals("上移")) {
								moveFile(tmp, true);
							} else if (str.equals("下移")) {
								moveFile(tmp, false);
							}
						}
					}
				};

				// Admins and personal lists get the full file menu. Company folders need the
				// folder's canManager or super admin for the full menu, a company admin gets only
				// reordering, and otherwise the list is empty and no dialog shows, though the
				// press is still consumed.
				if (canAdmin || bMy || superAdmin) {
					if (EnumData.DocType.FILE.value() == tmp.getDocType()) {
						if (type == DocumentFileType.COMPANY.value()) {
							items = new String[] { "重命名", "删除",
									"转发", "上移", "下移" };
						} else {
							items = new String[] { "重命名", "删除",
									"转发", "上移", "下移" };
						}

					} else {
						if (type == DocumentFileType.COMPANY.value()) {
							if (tmp.getCanManager() == DocData.docCan.YES.value()
									|| superAdmin) {
								items = new String[] { "重命名",
										"删除", "权限设置",
										"上移", "下移" };
							} else {
								if (ContactDataUtil.judgeCanAdmin(SytevioApplication.getgMCoId())) {
									items = new String[] { "上移",
											"下移" };
								} else {
									items = new String[] {};
								}
							}
						} else {
							items = new String[] { "重命名", "删除",
									"上移", "下移" };
						}
					}
					if (items.length > 0) {
						longDialog = DialogUtil.initLongClickDialog(ctx, null,
								items, o);
						longDialog.show();
					}
					return true;
				} else {
					// For other users, downloadable files offer forwarding, plus reordering for
					// company admins; managed folders get the full menu, and everything else
					// returns false.
					if (canDown && EnumData.DocType.FILE.value() == tmp.getDocType()) {
						if (ContactDataUtil.judgeCanAdmin(SytevioApplication.getgMCoId())) {
							items = new String[] { "转发", "上移",
									"下移" };
						} else {
							items = new String[] { "转发" };
						}
						longDialog = DialogUtil.initLongClickDialog(ctx, null,
								items, o);
						longDialog.show();
						return true;
					} else if (EnumData.DocType.DOC.value() == tmp.getDocType()) {
						if (tmp.getCanManager() == DocData.docCan.YES.value()) {
							items = new String[] { "重命名", "删除",
									"权限设置", "上移", "下移" };
							longDialog = DialogUtil.initLongClickDialog(ctx,
									null, items, o);
							longDialog.show();
							return true;
						}
					}
				}
				return false;
			}
		});
		adapter = new DocAdapter(FileActivity.this);
		lvAttach.setAdapter(adapter);
	}

	private void moveFile(final DocData docData, final boolean bUp) {
		// Files and folders use different endpoints and id keys; orderNum is -1 to move up and 1
		// to move down.
		ServiceParams params = new ServiceParams(
				RequestType.FILE_MOVE_ORDER.order());
		if (docData.getDocType() == EnumData.DocType.DOC.value()) {
			params = new ServiceParams(RequestType.FOLD_MOVE_ORDER.order());
			params.put("classifyId", docData.getDocId());
		} else {
			params.put("documentId", docData.getDocId());
		}
		params.setHasCoId(true);
		params.put("orderNum", bUp ? "-1" : "1");
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					// On success the item is swapped locally with its neighbour at the position
					// recorded at long-press, e.g. moving index 2 up puts the old index 1 item at
					// 2 and this item at 1.
					int position = docData.getItemPosition();
					DocData u = null;
					if (position > 0) {
						u = datas.get(docData.getItemPosition() - 1);
					}
					DocData d = null;
					if (position < datas.size() - 1) {
						d = datas.get(docData.getItemPosition() + 1);
					}
					// 首项不能上移，末项不能下移
					if (bUp) {
						if (u != null) {
							datas.set(position, u);
							datas.set(--position, docData);
						}
					} else if (d != null) {
						datas.set(position, d);
						datas.set(++position, docData);
					}
					adapter.setItems(datas);
				}
			}

			@Override
			public void onError(Integer reqId) {
				super.onError(reqId);
				// On failure the title progress bar is hidden and the list is left as it was.
				ViewUtils.hideView(sharedTitleView.getPbTitle());
				loadComplete();
			}
		});
	}

	/**
	 * 删除提示
	 * 
	 * @param docData
	 */
	private void delDialog(final DocData docData) {
		SharedCommonDialog.Builder del = new SharedCommonDialog.Builder(ctx);
		String str = "";
		// Label becomes file or folder; any other doc type leaves it empty.
		if (docData.getDocType() == EnumData.DocType.FILE.value()) {
			str = "文件";
		} else if (docData.getDocType() == EnumData.DocType.DOC.value()) {
			str = "目录";
		}
		del.setTitle("删除" + str);
		del.setMessage("确定删除" + str + "“" + docData.getDocName() + "”" + "吗?");
		del.showBar(false);
		del.setTitleAttr(true, null);
		del.setPositiveButton("删除", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				delDoc(docData);
				dialog.dismiss();
			}
		});

		del.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		del.create().show();
	}

	private void uploadConfirm(final DocData docData, String docPath) {
		// The prompt shows how many paths are selected; confirming returns them through
		// selectFileBack.
		Dialog upload = DialogUtil.initCommonDialog(FileActivity.this,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == DialogInterface.BUTTON_POSITIVE) {
							selectFileBack();
						}
						dialog.dismiss();
					}
				}, "确定要上传" + SelectMediaUtils.getPaths().size() + "个文件吗?");
		upload.show();
	}

	public void selectFileBack() {
		Intent intent = new Intent();
		// The extra is added only when FileHander holds a DocData, and its value is the string
		// form of the whole path list. Finishing with RESULT_OK makes a parent waiting on 1010 do
		// the same, so the chain unwinds to the caller.
		if (FileHander.getInstance().getDocData() != null) {
			intent.putExtra("FILE-PATH", SelectMediaUtils
					.getPaths().toString());
		}
		this.setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * 删除文件或者目录
	 * 
	 * @param docData
	 */
	private void delDoc(final DocData docData) {
		// Stays null for any doc type other than file or folder, and then no request is sent.
		ServiceParams params = null;
		if (docData.getDocType() == EnumData.DocType.FILE.value()) {
			params = new ServiceParams(RequestType.FILE_DELETE.order());
			params.put("documentId", docData.getDocId());
		} else if (docData.getDocType() == EnumData.DocType.DOC.value()) {
			params = new ServiceParams(RequestType.FOLD_DELETE.order());
			params.put("classifyId", docData.getDocId());
		}
		if (params != null) {
			params.setHasCoId(true);
			UserService.getDataFromServer(true, params, new ServiceRequester(
					ctx) {
				@Override
				public void onResult(ResultEx result) {
					if (result.isSuccess()) {
						// Removal relies on DocData equality with the list entry, then the adapter
						// is refreshed.
						datas.remove(docData);
						adapter.setItems(datas);
						L.toastShort("删除成功!");
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		if (v == sharedTitleView.getButtonRight()) {
			// Row tags 0 to 3 map, in order, to the four labels passed below. The pickers report
			// back through onActivityResult.
			View.OnClickListener o = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					othDialog.dismiss();
					switch ((Integer) v.getTag()) {
					case 0:
						SelectMediaUtils.addLocalFile(ctx);
						break;
					case 1:
						SelectMediaUtils.addPicWithSource(ctx);
						break;
					case 2:
						SelectMediaUtils.addVideo(ctx, 1);
						break;
					case 3:
						newFoldDialog();
						break;
					default:
						break;
					}
				}
			};

			othDialog = DialogUtil.initLongClickDialog(FileActivity.this, null,
					new String[] { "文件", "图片", "视频", "新建目录" }, o);
			othDialog.show();
		} else if (v == sharedTitleView.getButtonLeft()) {
			// Returns RESULT_OK, so a parent that opened this screen with 1010 also closes through
			// selectFileBack.
			this.setResult(RESULT_OK);
			finish();
		} else if (v == sharedTitleView.getButtonRight2()) {
			Intent in = new Intent(ctx, UpDownActivity.class);
			startActivity(in);
		} else if (v == sharedTitleView.getTvRight()) {
			// At root "管理" opens FileManageActivity; in a folder it opens FileFilterActivity. Both
			// get the current docData, which is null at root.
			if (!bInFold) {
				Intent intent = new Intent(ctx, FileManageActivity.class);
				intent.putExtra("docData", docData);
				ctx.startActivity(intent);
			} else {
				Intent in = new Intent(ctx, FileFilterActivity.class);
				in.putExtra("docData", docData);
				ctx.startActivity(in);
			}

		} else if (v == sharedTitleView.getButtonStringRight()) {
			if (isSelect) {
				// Select mode needs at least one chosen path; otherwise the button confirms a
				// forward into this folder.
				if (StrUtil.listNotNull(SelectMediaUtils.getPaths())) {
					uploadConfirm(null, null);
				} else {
					L.toastShort("请选择文件！");
					return;
				}
			} else {// 转发
				String msgtxt = getTransTitle();
				Dialog transDialog = DialogUtil.initCommonDialog(
						FileActivity.this, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (which == DialogInterface.BUTTON_POSITIVE) {
									upLoadTransFile();
									// Runs right after sending the request, without waiting for
									// its result.
									afterUpFile();
								}
								dialog.dismiss();
							}
						}, msgtxt);
				transDialog.show();
			}
		}
	}

	/**
	 * 上传文件后完成操作
	 */
	private void afterUpFile() {
		// Clearing transData and setting the close flag makes every other FileActivity run
		// chooseFileBack in its onResume; an open OpenFileActivity is finished too.
		finish();
		SytevioApplication.transData = null;
		FileHander.getInstance().setmFileClose(true);
		if (OpenFileActivity.getInstance() != null) {
			OpenFileActivity.getInstance().finish();
		}
	}

	/**
	 * 添加目录
	 */
	private void newFoldDialog() {
		final SharedCommonDialog.Builder dialog = new SharedCommonDialog.Builder(ctx);
		View view = LayoutInflater.from(ctx).inflate(
				R.layout.view_file_new_fold, null);
		final EditText etInput = (EditText) view.findViewById(R.id.etInput);
		dialog.setTitle("新建目录");
		dialog.showBar(false);
		dialog.setTitleAttr(true, null);

		dialog.setPositiveButton("创建", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog1, int which) {
				// An empty name only toasts; the dialog is dismissed either way.
				if (StrUtil.notEmptyOrNull(etInput.getText().toString().trim())) {
					newFold(etInput.getText().toString().trim());
				} else {
					L.toastShort("请输入目录名称!");
				}
				dialog1.dismiss();
			}
		});
		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog2, int which) {
				dialog2.dismiss();
			}
		});

		dialog.setContentView(view);
		dialog.create().show();

	}

	/**
	 * 请求服务器添加目录
	 * 
	 * @param name
	 */
	private void newFold(String name) {
		ServiceParams params = new ServiceParams(
				RequestType.FOLD_ADD.order());
		params.setHasCoId(true);
		// The new folder goes under the current folder, or root when fold_id is null; classifyType
		// is "1" for personal and "2" for company.
		params.put("classifyPid", fold_id);
		params.put("classifyType", bMy ? "1" : "2");
		params.put("classifyName", name);
		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					refreshDo();
					L.toastShort("新建目录成功!");
				}
			}
		});
	}

	/**
	 * 重命名对话框
	 * 
	 * @param docData
	 */
	private void reNameDialog(final DocData docData) {

		String oldname = docData.getDocName();
		// Shadows the field type; here it is the item's doc type.
		final int type = docData.getDocType();
		String str = "";
		if (type == EnumData.DocType.FILE.value()) {
			str = "修改文件名称";
		} else if (type == EnumData.DocType.DOC.value()) {
			str = "修改目录名称";
		}
		final SharedCommonDialog.Builder dialog = new SharedCommonDialog.Builder(ctx);
		View view = LayoutInflater.from(ctx).inflate(
				R.layout.view_file_new_fold, null);
		final EditText etInput = (EditText) view.findViewById(R.id.etInput);
		if (StrUtil.notEmptyOrNull(oldname)) {
			etInput.setText(oldname);
			try {
				if (type == EnumData.DocType.FILE.value()) {
					// For files the cursor lands before the extension, e.g. "report.pdf" puts it
					// at 6. A name with no dot gives -1, which throws and is caught, leaving the
					// default cursor.
					etInput.setSelection(oldname.lastIndexOf("."));
				} else {
					etInput.setSelection(oldname.length());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		SoftKeyboardUtil.autoKeyBoardShow(etInput);
		dialog.setTitle(str);
		dialog.showBar(false);
		dialog.setTitleAttr(true, null);

		dialog.setPositiveButton("修改", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog2, int which) {
				if (StrUtil.notEmptyOrNull(etInput.getText().toString().trim())) {
					reName(etInput.getText().toString().trim(), docData);
				} else {
					L.toastShort("请输入新的名称!");
				}
				dialog2.dismiss();
			}

		});
		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog3, int which) {
				dialog3.dismiss();
			}
		});

		dialog.setContentView(view);
		dialog.create().show();
	}

	/**
	 * 重命名
	 * 
	 * @param newName
	 * @param docData
	 */
	private void reName(final String newName, final DocData docData) {

		// The request id comes from datas at curPosition, while the success update uses the
		// itemPosition stored at long-press; both come from the same press.
		DocData data = datas.get(curPosition);
		String id = data.getDocId();

		int type = data.getDocType();
		ServiceParams params = null;
		if (type == EnumData.DocType.FILE.value()) {
			params = new ServiceParams(RequestType.FILE_NAME_UPADTE.order());
			params.put("documentId", id);
			params.put("documentName", newName);
		} else if (type == EnumData.DocType.DOC.value()) {
			params = new ServiceParams(RequestType.FOLD_NAME_UPDATE.order());
			params.put("classifyId", id);
			params.put("classifyName", newName);
		}
		params.setHasCoId(true);
		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					// The name changes locally only after the server accepts it.
					docData.setDocName(newName);
					datas.set(docData.getItemPosition(), docData);
					adapter.setItems(datas);
				}
			}
		});

	}

	/**
	 * 获取转发提示文字
	 * 
	 * @return 提示文字
	 */
	@SuppressWarnings("deprecation")
	public String getTransTitle() {
		// Falls back to the generic prompt unless an attachment name can be derived. The method
		// assumes transData is set, since it is dereferenced directly.
		String msgtxt = "确定转发到此处吗?";
		BaseData baseData = SytevioApplication.transData.getInsideData();
		if (baseData == null) {
			L.e("没有可转发的内容");
			return msgtxt;
		}
		AttachmentData attachmentData = null;
		if (baseData instanceof MsgData) {
			MsgData msgData = (MsgData) baseData;
			// Chat messages only yield a name when there is no local file and the type is file or
			// video, whose content holds attachment JSON.
			if (StrUtil.isEmptyOrNull(msgData.getFilePath())
					&& (msgData.getType() == MsgTypeEnum.FILE.value() || msgData
							.getType() == MsgTypeEnum.VIDEO.value())) {
				attachmentData = AttachmentData.fromString(
						AttachmentData.class, msgData.getContent());
			}

		} else if (baseData instanceof DiscussProgress) {
			DiscussProgress comment = (DiscussProgress) baseData;
			// Discussion entries use the first attachment of their files JSON.
			if (StrUtil.notEmptyOrNull(comment.getFiles())) {
				List<AttachmentData> comAData = JSON.parseArray(
						comment.getFiles(), AttachmentData.class);
				if (comAData != null && comAData.size() > 0) {
					attachmentData = comAData.get(0);
				}
			}
		} else if (baseData instanceof AttachmentData) {
			attachmentData = (AttachmentData) baseData;
		}
		if (attachmentData != null) {
			msgtxt = "确定要上传" + attachmentData.getName();
		}

		return msgtxt;
	}

	/**
	 * 上传文件
	 */
	public void upLoadTransFile() {
		// Resolves the forwarded item into an attachment URL to add by reference. Messages with a
		// local path go through upLoadFile instead, for the listed numeric types only, and return
		// early.
		BaseData baseData = SytevioApplication.transData.getInsideData();
		if (baseData == null) {
			L.e("没有可转发的内容");
			return;
		}
		AttachmentData attachmentData = null;
		if (baseData instanceof MsgData) {
			MsgData msgData = (MsgData) baseData;
			if (StrUtil.isEmptyOrNull(msgData.getFilePath())) {
				if (msgData.getType() == MsgTypeEnum.VOICE.value()
						|| msgData.getType() == MsgTypeEnum.IMAGE.value()) {// 因为语音和图片文本就是地址
					attachmentData = new AttachmentData(msgData.getContent(),
							msgData.getContent());
					attachmentData.setType(msgData.getType());
					attachmentData.setPicScale(msgData.getPicRadio());
				} else if (msgData.getType() == MsgTypeEnum.FILE.value()
						|| msgData.getType() == MsgTypeEnum.VIDEO.value()) {
					attachmentData = AttachmentData.fromString(
							AttachmentData.class, msgData.getContent());
				}
			} else {
				if (msgData.getType() == 1 || msgData.getType() == 2
						|| msgData.getType() == 3 || msgData.getType() == 5) {
					upLoadFile(msgData.getFilePath(), msgData.getType());
				}
				return;
			}

		} else if (baseData instanceof DiscussProgress) {
			DiscussProgress comment = (DiscussProgress) baseData;
			if (StrUtil.notEmptyOrNull(comment.getFiles())) {
				List<AttachmentData> comAData = JSON.parseArray(
						comment.getFiles(), AttachmentData.class);
				if (comAData != null && comAData.size() > 0) {
					attachmentData = comAData.get(0);
					// The URL of the first parsed attachment is replaced with the entry's fiUrls.
					attachmentData.setUrl(comment.getFiUrls());
				} else {
					L.e("没有附件，不发送");
					return;
				}
			}
		} else if (baseData instanceof AttachmentData) {
			attachmentData = (AttachmentData) baseData;
		}
		// Nothing resolved, so no request is sent.
		if (attachmentData == null) {
			return;
		}
		/**
		 * 添加任务
		 */
		itype_up_file = RequestType.FILE_UPLOAD.order();
		itype_up_file_add = RequestType.FILE_ADD.order();
		// The add request carries the upload type, personal or company flag and the target folder.
		UpAttachParams taskData = new UpAttachParams(itype_up_file_add);
		taskData.setHasCoId(true);
		taskData.setFileIType(itype_up_file);
		taskData.setDocumentType(bMy ? "1" : "2");
		taskData.setClassifyId(fold_id);
		// The forward adds the document by URL, with no local upload. Type 18 is posted only on
		// success, and onMessageEvent turns it into the success toast and a refresh.
		taskData.setFileUrls(attachmentData.getUrl());

		// 添加任务
		UserService.getDataFromServer(taskData, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					EventBus.getDefault().post(new RefreshEvent(18));
				}
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored, so a child closed with the system back key leaves this
		// screen open.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case SelectMediaUtils.REQUEST_VIDEO:
			// Only the path is used for the upload; duration and URI are copied into MediaData but
			// not sent.
			Bundle extras = data.getExtras();
			Long vTime = extras.getLong("video_time");
			String vPath = extras.getString("video_path");
			Uri vUri = extras.getParcelable("video_uri");
			MediaData data3 = new MediaData();
			data3.setPath(vPath);
			data3.setDuration(vTime);
			data3.setFileUri(vUri);

			upLoadFile(data3.getPath(), AttachType.VIDEO.value());
			break;
		case SelectMediaUtils.REQUEST_PICK:
			// 添加
			for (int i = 0; i < SelectArrUtil.getInstance().getSelImgSize(); i++) {
				upLoadFile(SelectArrUtil.getInstance().getSelImg(i),
						AttachType.PICTURE.value());
			}
			SelectArrUtil.getInstance().clearImage();
			break;
		case 1010:
			// A child selection screen finished, so the result is passed further up.
			selectFileBack();
			break;
		case SelectMediaUtils.REQUEST_FILE:
			// Each picked path goes through the size check in uploadLocalFile before the shared
			// list is cleared.
			for (int i = 0; i < SelectMediaUtils.getPaths().size(); i++) {

				uploadLocalFile(SelectMediaUtils.getPaths().get(i));
			}
			SelectMediaUtils.getPaths().clear();
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);

	}

	private void uploadLocalFile(String path) {
		File file = new File(path);
		// Missing and empty files are both reported as not existing.
		if (file.exists() && file.length() > 0) {
			if (file.length() < 1392508928) {
				upLoadFile(path, AttachType.FILE.value());
			} else {
				L.toastShort("文件大小不能超过30000MB!");
			}
		} else {
			L.toastShort("文件不存在!");
		}
	}

	private int itype_up_file;
	private int itype_up_file_add;

	public void upLoadFile(String fileAbsoPath, int fileType) {
		// Queues an upload in four database steps: an UpAttachData record, then a WaitSendData
		// holding the serialized add request. The newest WaitSendData is read back for its id and
		// linked to a WaitUpFileData holding the path and type. AttachService is then started with
		// that WaitSendData.
		itype_up_file = RequestType.FILE_UPLOAD.order();
		itype_up_file_add = RequestType.FILE_ADD.order();
		try {
			File file = new File(fileAbsoPath);
			if (!file.exists()) {
				L.toastShort("文件不存在~");
				return;
			}
			UpAttachData ud = new UpAttachData(bId, this.itype_up_file,
					file.getName(), "", (long) (file.length() / 1024d),
					file.getAbsolutePath());
			getDbUtil().save(ud);
			UpAttachParams taskData = new UpAttachParams(itype_up_file_add);
			// Company uploads send the company id; personal ones do not.
			taskData.setHasCoId(bMy ? false : true);
			taskData.setFileIType(this.itype_up_file);
			taskData.setDocumentType(bMy ? "1" : "2");
			taskData.setClassifyId(fold_id);
			WaitSendData wr = new WaitSendData(Integer.valueOf(itype_up_file_add),
					"", TimeUtils.getLongTime(), taskData.toString(),
					SytevioApplication.getgMCoId());
			getDbUtil().save(wr, false);
			WaitSendData myWr = getDbUtil().findTop(WaitSendData.class);
			WaitUpFileData wuf = new WaitUpFileData(myWr.getgId(),
					fileAbsoPath, Integer.valueOf(fileType));
			StringBuffer buf = new StringBuffer();
			// The business id is the highest globalId in up_attach_data, or 1 when the table is
			// empty.
			buf.append("select  ifnull(max(globalId),1) as max_id from up_attach_data");
			int maxId = getDbUtil().findDbModelBySQL(buf.toString())
					.getInt("max_id");
			wuf.setBusiness_id(maxId);
			getDbUtil().save(wuf, false);

			Intent in = new Intent(ctx, AttachService.class);
			in.putExtra(AttachService.KEY_OP, myWr);
			startService(in);

			L.toastShort("上传中，请稍候...");
		} catch (Exception e) {
			// Any failure goes to the handler, and the "uploading" toast is not shown.
			CheckedExceptionHandler.handleException(e);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so the receiver is only registered while this
		// screen is in the foreground.
		if (attachReceive != null) {
			ctx.unregisterReceiver(attachReceive);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set by afterUpFile when a forward or share completes on another screen.
		if (FileHander.getInstance().ismFileClose()) {
			chooseFileBack();
		}
		if (attachReceive != null) {
			IntentFilter filter = new IntentFilter();
			// Highest priority so this receiver sees the upload progress broadcast before
			// lower-priority ones.
			filter.addAction("com.sytevio.wq.UploadCountService");
			filter.setPriority(Integer.MAX_VALUE);
			ctx.registerReceiver(attachReceive, filter);
		}
	}

	/**
	 * 关闭时返回结果
	 */
	private void chooseFileBack() {
		// The screen whose title matches the saved path stays and clears both flags, so later
		// screens no longer close; any other screen returns the FileHander DocData, if present,
		// and finishes.
		if (StrUtil.notEmptyOrNull(FileHander.getInstance().getmFilePath())
				&& FileHander
						.getInstance()
						.getmFilePath()
						.equals(sharedTitleView.getTextViewTitle().getText()
								.toString())) {
			FileHander.getInstance().setmFileClose(false);
			FileHander.getInstance().setmFilePath(null);
		} else {
			Intent intent = new Intent();
			if (FileHander.getInstance().getDocData() != null) {
				intent.putExtra("FILE-PATH", FileHander
						.getInstance().getDocData().toString());
			}
			this.setResult(RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * Only logs upload progress and final success or failure per id; the list is not changed here.
	 */
	private AttachMsgReceiver attachReceive = new AttachMsgReceiver() {

		@Override
		public void uploadCountReceived(Intent intent) {

			if (intent != null) {
				PercentData data = (PercentData) intent
						.getSerializableExtra("upload_data");
				if (data == null) {
					return;
				}
				if (data.getSendStatus() == null) {// 上传中
					if (data.getPercent() != null) {
						L.e("id percent = " + data.getId() + " == "
								+ data.getPercent());
					}
				} else {
					if (data.isSuccess()) {
						L.e("id  = " + data.getId() + "文件上传成功");
					} else {
						L.e("id  = " + data.getId() + "文件上传失败");
					}
				}
			}
		}
	};

	TextWatcher mTextWatcher = new TextWatcher() {

		private CharSequence temp;

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			temp = s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			try {
				// Emptying the box, by typing or by clearing, reloads the unfiltered first page;
				// any text just shows the clear button.
				if (temp.length() > 0) {
					ivDel.setVisibility(View.VISIBLE);
				} else {
					keyword = "";
					pageIndex = 1;
					getList();
					ivDel.setVisibility(View.GONE);
				}
			} catch (Exception e) {
			}
		}

	};

	/**
	 * Parameters shadow the fields, and type here is the safety-education type. Page 1 replaces
	 * datas with a new list, and the load-more flag is not updated.
	 */
	private void getSafeList(final String keyword, String docParentId,
			int type, final int pageIndex) {
		ServiceParams params = new ServiceParams(
				RequestType.SAFETY_EDUCATION_CATALOG_FILE_LIST.order());
		params.setHasCoId(true);
		params.put("safetyEducationDocumentType", type);
		if (StrUtil.notEmptyOrNull(docParentId)) {
			params.put("docParentId", docParentId);
		}
		params.put("page", String.valueOf(pageIndex));
		if (pageIndex == 1) {
			ViewUtils.showView(ctx.sharedTitleView.getPbTitle());
		}
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// Called before the result is checked, so the refresh indicator stops on failure
				// responses too.
				loadComplete();
				if (result.isSuccess()) {
					if (pageIndex == 1) {
						datas = new ArrayList<DocData>();
					}
					List<DocData> tmp = result.getDataArray(DocData.class);
					if (StrUtil.listNotNull(tmp)) {
						datas.addAll(tmp);
					}
					adapter.setItems(datas);

					if (StrUtil.notEmptyOrNull(keyword)
							&& StrUtil.listIsNull(tmp)) {
						L.toastShort("没有找到相关文件！");
					}
				}
			}

			@Override
			public void onError(Integer reqId) {
				super.onError(reqId);
				ViewUtils.hideView(ctx.sharedTitleView.getPbTitle());
				loadComplete();
			}
		});

	}

	/**
	 * 获取文件列表
	 */
	private void getList() {
		ServiceParams params = new ServiceParams(
				RequestType.FOLD_FILE_QUERY.order());
		params.setHasCoId(true);
		// Keyword is sent only when non-empty; docParentId is null at root.
		if (StrUtil.notEmptyOrNull(keyword)) {
			params.put("keyword", keyword);
		}
		params.put("ownType", bMy ? "1" : "2");
		params.put("docParentId", fold_id);
		params.put("classifyType", bMy ? "1" : "2");
		params.put("page", String.valueOf(pageIndex));
		if (pageIndex == 1) {
			ViewUtils.showView(sharedTitleView.getPbTitle());
		}

		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					if (pageIndex == 1) {
						datas.clear();
					}
					List<DocData> tmp = result.getDataArray(DocData.class);
					if (StrUtil.listNotNull(tmp)) {
						datas.addAll(tmp);
					}
					adapter.setItems(datas);
					// A full page of 15 or more enables loading the next one, e.g. 15 items enable
					// it and 7 disable it.
					if (tmp != null && tmp.size() >= 15) {
						plAttach.setmListLoadMore(true);
					} else {
						plAttach.setmListLoadMore(false);
					}
					if (StrUtil.notEmptyOrNull(keyword)
							&& StrUtil.listIsNull(tmp)) {
						L.toastShort("没有找到相关文件！");
					}

					// Only reached on success; request errors are handled in onError below.
					loadComplete();
				}
			}

			@Override
			public void onError(Integer reqId) {
				super.onError(reqId);
				ViewUtils.hideView(sharedTitleView.getPbTitle());
				loadComplete();
			}
		});
	}

	public void loadComplete() {
		// Load-more behaviour is enabled unless in choose mode.
		GlobalUtil.loadComplete(plAttach, ctx, !bChooseMode);
	}

	private void refreshDo() {
		// Always reloads page 1 after DELAY_TIME_ES, keeping the current keyword.
		Handler handler = new Handler();

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				pageIndex = 1;
				if (isSafeEducation) {
					getSafeList(keyword, fold_id, safeType, pageIndex);
				} else {
					getList();
				}
			}
		}, ComponentContstants.DELAY_TIME_ES);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 处理刷新事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		// Types 38 and 4 refresh without a toast, and other types are ignored.
		if (event.type == 18) {
			L.toastLong("文件上传成功!");
			refreshDo();
		} else if (event.type == 38) {
			refreshDo();
		} else if (event.type == 4) {
			refreshDo();
		}
	}

	@Override
	public void receivePushNotifi(PushData pData) {
		super.receivePushNotifi(pData);

		if (pData != null) {
			// A completed download offers to open the local file when its path is known, then
			// refreshes the list either way.
			if (pData.getMsgType() == LocalPushType.LOCAL_DOWNLOAD_FILE_SUCCESS
					.order()) {// 下载成功后的本地推送
				String msg = pData.getMessage();
				if (StrUtil.notEmptyOrNull(msg)) {
					AttachmentData aData = MsgData.fromString(
							AttachmentData.class, msg);
					if (aData != null && StrUtil.notEmptyOrNull(aData.getLoaclUrl())) {
						File file = new File(aData.getLoaclUrl());
						AttachUtils.downloadFinishDialog(ctx, file,
								aData.getName());
					}
					refreshDo();
				}
			}
		}
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public boolean isSelect() {
		return isSelect;
	}

	/**
	 * Static accessors for the shared docDatas list.
	 */
	public static List<DocData> getDocDatas() {
		return docDatas;
	}

	public static void setDocDatas(List<DocData> docDatas) {
		FileActivity.docDatas = docDatas;
	}

	public DocAdapter getAdapter() {
		return adapter;
	}

	public int getType() {
		return type;
	}

	/**
	 * These static fields are separate from FileHander's close flag and path, which are the ones
	 * this class's forward flow reads and writes.
	 */
	public static boolean ismFileClose() {
		return mFileClose;
	}

	public static void setmFileClose(boolean mFileClose) {
		FileActivity.mFileClose = mFileClose;
	}

	public static String getmFilePath() {
		return mFilePath;
	}

	public static void setmFilePath(String mFilePath) {
		FileActivity.mFilePath = mFilePath;
	}

}
