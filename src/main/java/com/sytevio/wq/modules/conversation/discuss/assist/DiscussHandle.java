/*
 * Static helpers for a discussion entity. They check what the logged-in user may do, build popup
 * and dialog menus of ActionItems whose ids route to handlers, and send server requests (restart,
 * complete, delete, remove member). Each request's callback clears the cached detail response and
 * then updates the local database or the calling activity, depending on that activity's type. The
 * static cDialog holds the most recently shown dialog, and click handlers dismiss it through this
 * field. The class also builds short notice summaries for progress and disclosure messages.
 */
package com.sytevio.wq.modules.conversation.discuss.assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.data.MsgListLevelType;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.partin.PartInContactActivity;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.utils.dialog.quickaction.OnActionItemClickListener;
import com.sytevio.utils.dialog.quickaction.QuickAction;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.DlgContentView;
import com.sytevio.wq.data.LinksData;
import com.sytevio.wq.data.PartInData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.ModuleMsgBusinessType;
import com.sytevio.wq.data.enums.WorkEnum;
import com.sytevio.wq.data.net.work.discuss.DiscussData;
import com.sytevio.wq.data.net.work.discuss.DiscussProgress;
import com.sytevio.wq.data.net.work.discuss.DiscussTreeNode;
import com.sytevio.wq.modules.conversation.discuss.DiscussActivity;
import com.sytevio.wq.modules.conversation.discuss.DiscussDetailActivity;
import com.sytevio.wq.modules.conversation.discuss.DiscussProgressActivity;
import com.sytevio.wq.modules.conversation.discuss.DiscussTagActivity;
import com.sytevio.wq.modules.work.safety.data.SafeDisclosureMsgData;

import java.util.ArrayList;
import java.util.List;

public class DiscussHandle {

	/**
	 * Assigned by each dialog-building method just before show(); the doClick handlers dismiss
	 * through this field, so opening a second dialog replaces the reference to the first.
	 */
	private static Dialog cDialog;
	/**
	 * Gates whether complete and restart are offered; nothing in this class assigns it, so it
	 * stays true.
	 */
	private static boolean canOp = true;
	public static final String DISCUSS_NAME = "会议";

	/**
	 * These ids are what the click switches match: 1 edit goes to modifyDiscuss, 3 delete goes to
	 * deleteConfirm, 4 goes to restartDiscuss, 2 goes to completeDiscuss, 29 goes to selectTag;
	 * the static instances are reused by every menu.
	 */
	private static ActionItem editAction = new ActionItem(1,
			"编辑" + DISCUSS_NAME, null);
	private static ActionItem deleteAction = new ActionItem(3,
			"删除" + DISCUSS_NAME, null);
	private static ActionItem restartAction = new ActionItem(4,
			"重启" + DISCUSS_NAME, null);
	private static ActionItem completeAction = new ActionItem(2,
			"完成" + DISCUSS_NAME, null);
	private static ActionItem joinAction = new ActionItem(23, "加入"
			+ DISCUSS_NAME, null);
    private static ActionItem addTag = new ActionItem(29, "选择" + DISCUSS_NAME + "标签",
            null);

	// 判断是否可以编辑
	public static boolean canEdit(DiscussData discuss) {
		// A null discussion is never editable.
		if (discuss == null)
			return false;
		// The login user may edit when their mid matches the principal id, ignoring case;
		// otherwise the answer comes from ContactDataUtil.judgeCanAdmin for the discussion's
		// gCoId.
		String mid = SytevioApplication.getInstance().getLoginUser().getMid();
		if (mid.equalsIgnoreCase(discuss.getPrinId())
				|| mid.equalsIgnoreCase(discuss.getPrinId())) {
			return true;
		} else {
            return ContactDataUtil.judgeCanAdmin(discuss.getgCoId());
		}
	}

	// 判断是否可以编辑参会人
	public static boolean canEditMem(String bossId) {
		// Null or empty bossId yields false; otherwise the result is exact, case-sensitive
		// equality with the login user's mid, unlike the case-insensitive match in canEdit.
		if (StrUtil.isEmptyOrNull(bossId)) {
			return false;
		} else if (StrUtil.notEmptyOrNull(bossId)) {
			String mid = SytevioApplication.getInstance().getLoginUser().getMid();
			return mid.equals(bossId);
		} else {
			return false;
		}
	}

	/**
	 * Key under which ServiceRequester caches a discussion's detail response; every successful
	 * change below removes it so the next detail load refetches, e.g. dId "42" gives
	 * "discuss_detail:42".
	 */
	public static String getDiscussDetailKey(String dId) {
		return "discuss_detail:" + dId;
	}

	/**
	 * Parses the tMans JSON array into PartInData and collects each non-empty mid, skipping the
	 * login user unless isIncludeLoginUser is set. discussData must be non-null. Duplicates are
	 * kept, and a parse failure is swallowed, leaving an empty list rather than null. Example:
	 * mids A, me, A with the flag false gives [A, A].
	 */
	public static ArrayList<String> getArtList(DiscussData discussData, boolean isIncludeLoginUser) {

		ArrayList<String> mids = new ArrayList<String>();
		String loginMid = SytevioApplication.getInstance().getLoginUser().getMid();

		if (StrUtil.notEmptyOrNull(discussData.gettMans())) {
			try {
				List<PartInData> partIns = JSONArray.parseArray(
						discussData.gettMans(), PartInData.class);
				if (StrUtil.listNotNull(partIns)) {
					for (PartInData partIn : partIns) {
						if (partIn == null || StrUtil.isEmptyOrNull(partIn.getMid()))
							continue;
						// Case-insensitive comparison with the login mid decides exclusion.
						if (isIncludeLoginUser || !partIn.getMid().equalsIgnoreCase(loginMid))
							mids.add(partIn.getMid());
					}

				}
			} catch (Exception e) {

			}
		}
		return mids;
	}

	/**
	 * 显示编辑框
	 * 
	 * @param ctx
	 * @param view
	 * @param discuss
	 */
	public static void showEditPopup(final SharedTitleActivity ctx, View view,
			final DiscussData discuss) {
		// Nothing is shown for a null discussion or for a user who fails canEdit.
		if (discuss == null)
			return;
		if (!canEdit(discuss))
			return;
		// Routes the four ids this popup can contain to their handlers; any other id is ignored.
		OnActionItemClickListener listener = new OnActionItemClickListener(null) {

			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {

				switch (actionId) {
				case 3:
					deleteConfirm(ctx, discuss);
					break;
				case 1:
					modifyDiscuss(ctx, discuss);
					break;
				case 2:
					DiscussHandle.completeDiscuss(ctx, discuss);
					break;
				case 4:
					DiscussHandle.restartDiscuss(ctx, discuss);
					break;
				default:
					break;
				}
			}
		};

		final QuickAction quickAction = new QuickAction(ctx, 1);

		// Every editor gets delete; edit, complete and restart depend on being the principal and
		// on the status.
		quickAction.addActionItem(deleteAction);

		// Example: the principal on a normal discussion sees delete, edit, complete; on a
		// completed one, delete and restart; an admin who is not the principal sees only delete.
		if (DiscussHandle.canEditMem(discuss.getPrinId())) {
			if (discuss.getStatus() == EnumData.DiscussStatusEnum.DS_STATE_NORMAL.value()) {

				quickAction.addActionItem(editAction);
				if (canOp)
					quickAction.addActionItem(completeAction);

			} else if (discuss.getStatus() == EnumData.DiscussStatusEnum.DS_STATE_COMPLETE
					.value()) {
				if (canOp)
					quickAction.addActionItem(restartAction);
			}
		}

		quickAction.setOnActionItemClickListener(listener);
		quickAction.show(view);
	}

	/**
	 * Dialog variant of the edit menu, which also offers tag selection, including to users who
	 * cannot edit.
	 */
	public static void showEditPopup(final SharedTitleActivity ctx,
			final DiscussData discuss) {
		if (discuss == null)
			return;
		// Each branch starts its action and then dismisses the shared cDialog; unmatched ids only
		// dismiss.
		DlgContentView contentView = new DlgContentView(ctx) {

			@Override
			public void doClick(int paramInt) {
				switch (paramInt) {
				case 2:
					completeDiscuss(ctx, discuss);
					DiscussHandle.cDialog.dismiss();
					break;
				case 4:
					restartDiscuss(ctx, discuss);
					DiscussHandle.cDialog.dismiss();
					break;
				case 1:
					modifyDiscuss(ctx, discuss);
					DiscussHandle.cDialog.dismiss();
					break;
				case 3:
					deleteConfirm(ctx, discuss);
					DiscussHandle.cDialog.dismiss();
					break;
				case 29:
					selectTag(ctx, discuss);
					DiscussHandle.cDialog.dismiss();
					break;
				default:
					DiscussHandle.cDialog.dismiss();
					break;
				}
			}
		};
		// Non-editors get a dialog holding only the tag item, and the early return keeps the
		// editor items out.
		if (!canEdit(discuss)) {
			List<ActionItem> extraOps = new ArrayList<ActionItem>();
			List<ActionItem> avail = new ArrayList<ActionItem>();
            extraOps.add(addTag);
			contentView.initWorkOpInfo(extraOps, avail);
			cDialog = DialogUtil.initWorkOpDialog(ctx,null, contentView, DiscussShowHandle.getDiscussTitle(discuss));
			cDialog.show();
			return;
		}
		// Complete and restart go into avail, the other items into extraOps; both lists are handed
		// to initWorkOpInfo.
		List<ActionItem> extraOps = new ArrayList<ActionItem>();
		List<ActionItem> avail = new ArrayList<ActionItem>();

		extraOps.add(deleteAction);
        extraOps.add(addTag);

		// Same principal and status rule as the popup, but the status is compared with
		// WorkEnum.DSStatusEnum values.
		if (DiscussHandle.canEditMem(discuss.getPrinId())) {
			if (discuss.getStatus() == WorkEnum.DSStatusEnum.DS_STATE_NORMAL.value()) {

				extraOps.add(editAction);
				if (canOp)
					avail.add(completeAction);

			} else if (discuss.getStatus() == WorkEnum.DSStatusEnum.DS_STATE_COMPLETE.value()) {
				if (canOp)
					avail.add(restartAction);
			}
		}

		contentView.initWorkOpInfo(extraOps, avail);
		cDialog = DialogUtil.initWorkOpDialog(ctx, null,contentView,DiscussShowHandle.getDiscussTitle(discuss));
		cDialog.show();
	}

	/**
	 * Sends DISCUSS_DELETE_MEM with the member ids in tmans. The response is handled only when the
	 * requester id equals reqKey, so callbacks for other keys are skipped.
	 */
	protected static void removeDiscussMan(final SharedTitleActivity ctx,
			final String tmans, final DiscussData discussData) {
		ServiceParams params = new ServiceParams(
				RequestType.DISCUSS_DELETE_MEM.order());
		params.put("tmans", tmans);
		params.put("dId", discussData.getdId());
		// The key is the dId followed directly by the request's itype, with no separator.
		final String reqKey = discussData.getdId() + params.getItype();
		UserService.getDataFromServer(false, params, new ServiceRequester(ctx,
				reqKey) {

			@Override
			public void onResult(ResultEx result) {
				if (getId().equalsIgnoreCase(reqKey)) {
					if (result.isSuccess()) {
						// On success the cache entry is dropped, DiscussProgressActivity.isBack is
						// set and MSG_NEW is flagged. The remaining steps run only when the
						// response carries a DiscussData.
						ServiceRequester.getReqCache().remove(
								DiscussHandle.getDiscussDetailKey(discussData
										.getdId()));
						L.toastShort("移除成功");
						DiscussProgressActivity.isBack = true;
						ContactApplicationLogic.addRf(ModuleRefreshKey.MSG_NEW);
						DiscussData dIdata = result
								.getDataObject(DiscussData.class);
						if (dIdata != null) {
							ContactApplicationLogic.addRf(ModuleRefreshKey.DISCUSS_DETAIL);
                            // The talk list is updated from the returned data before it is saved
                            // to the local database.
                            DiscussHandle.updateDiscuss(ctx, dIdata);
							ctx.getDbUtil().save(dIdata);
							// A PartInContactActivity is told which ids were removed and then
							// reloads.
							if (ctx instanceof PartInContactActivity) {
								((PartInContactActivity) ctx)
										.removePartInSuccess(tmans);
								((PartInContactActivity) ctx).loadMore();
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Clears the cached icon for this dId, then builds an EDIT_DISCUSS talk-list entry authored by
	 * the activity's mid and stamped with the current time, and hands it to TalkListUtil.
	 */
	public static void updateDiscuss(SharedTitleActivity ctx, DiscussData data) {
		DiscussShowHandle.clearIcon(data.getdId());
		TalkListData viewData = new TalkListData();
		viewData.setType(RequestType.EDIT_DISCUSS.order());
		viewData.setBusiness_id(data.getdId());
		viewData.setTitle(DiscussShowHandle.getDiscussTitle(data));
		viewData.setContent("编辑了" + DISCUSS_NAME);
		viewData.setMid(ctx.getMid());
		// The avatar uses manIds and falls back to the principal id when manIds is empty.
		if (StrUtil.isEmptyOrNull(data.getManIds())) {
			viewData.setAvatar(data.getPrinId());
		} else {
			viewData.setAvatar(data.getManIds());
		}
		viewData.setTime(TimeUtils.getLongTime());
		// Both the group and the plain company id come from the discussion's gCoId.
		viewData.setgCoId(data.getgCoId());
		viewData.setCoId(data.getgCoId());
		viewData.setBusiness_type(ModuleMsgBusinessType.DISCUSS.value());
		viewData.setLevel(MsgListLevelType.ONE.value());
		// The entry is pushed only when the business id (the dId) is non-empty; clearIcon has
		// already run regardless.
		if (StrUtil.notEmptyOrNull(viewData.getBusiness_id()))
			TalkListUtil.getInstance().upadteTalkList(viewData);
	}

	/**
	 * Offers a single remove-member item; nothing is shown for a null selection or a user who
	 * fails canEdit.
	 */
	public static void showDeletePartInPopup(final SharedTitleActivity ctx,
			final SelData selData, final DiscussData discussData) {
		if (selData == null)
			return;
		if (!canEdit(discussData))
			return;

		DlgContentView contentView = new DlgContentView(ctx) {

			@Override
			public void doClick(int paramInt) {
				switch (paramInt) {
				case 25:
					// For a WorkerData the sId is overwritten with its mid, so the id sent as
					// tmans is the worker's mid; other SelData types send their existing sId.
					if (selData instanceof WorkerData) {
						((WorkerData) selData).setsId(((WorkerData) selData)
								.getMid());
					}
					DiscussHandle.removeDiscussMan(ctx, selData.getsId(),
							discussData);
					DiscussHandle.cDialog.dismiss();
					break;
				default:
					DiscussHandle.cDialog.dismiss();
					break;
				}
			}
		};
		List<ActionItem> extraOps = new ArrayList<ActionItem>();
		List<ActionItem> avail = new ArrayList<ActionItem>();
		// Id 25 matches the case above; the label is the string resource followed by the member's
		// name, and the dialog gets no title.
		extraOps.add(new ActionItem(25, ctx
				.getString(R.string.remove_people_pre)
				+ selData.getmName(), null));
		contentView.initWorkOpInfo(extraOps, avail);
		cDialog = DialogUtil.initWorkOpDialog(ctx,null, contentView,null);
		cDialog.show();
	}

	/**
	 * Menu for a discussion reached through search: delete for editors, join when canJoin allows.
	 * No dialog appears when neither applies.
	 */
	public static void showSearchedEditPopup(final SharedTitleActivity activity,
			final DiscussData discuss) {
		if (discuss == null)
			return;
		DlgContentView contentView = new DlgContentView(activity) {

			@Override
			public void doClick(int paramInt) {
				// In this dialog every choice, including 3 and 23, only dismisses it.
				switch (paramInt) {
				case 3:
					cDialog.dismiss();
					break;
				case 23:
					cDialog.dismiss();
					break;
				default:
					DiscussHandle.cDialog.dismiss();
					break;
				}
			}
		};
		List<ActionItem> extraOps = new ArrayList<ActionItem>();
		List<ActionItem> avail = new ArrayList<ActionItem>();
		if (canEdit(discuss)) {
			extraOps.add(deleteAction);
		}
		if (canJoin(discuss)) {
			extraOps.add(joinAction);
		}
		if (extraOps.size() == 0)
			return;
		contentView.initWorkOpInfo(extraOps, avail);
		cDialog = DialogUtil.initWorkOpDialog(activity, null,contentView,DiscussShowHandle.getDiscussTitle(discuss));
		cDialog.show();
	}

	/**
	 * True when the join status is null, COULD_APPLY or CHECKING; dis must be non-null.
	 */
	public static boolean canJoin(DiscussData dis) {
		return dis.getJoinStatus() == null
				|| dis.getJoinStatus() == EnumData.DiscussJoinEnum.COULD_APPLY
						.value()
				|| dis.getJoinStatus() == EnumData.DiscussJoinEnum.CHECKING
						.value();
	}

	/**
	 * 重启会议
	 * 
	 * @param ctx
	 * @param disData
	 */
	public static void restartDiscuss(final SharedTitleActivity ctx,
			final DiscussData disData) {
		// A null discussion sends no request.
		if (disData == null)
			return;

		ServiceParams params = new ServiceParams(RequestType.RESTART_DISCUSS.order());
		params.put("dId", disData.getdId());
		params.setHasCoId(false);
		// The request's company id is the discussion's gCoId, with hasCoId turned off.
		params.setmCoId(disData.getgCoId());

		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					// The cache entry is removed before the returned id is checked, so it is
					// dropped even if the ids differ.
					ServiceRequester.getReqCache().remove(
							getDiscussDetailKey(disData.getdId()));
					DiscussData discuss = result
							.getDataObject(DiscussData.class);
					// The UI is updated and the toast shown only when the server echoes the same
					// dId.
					if (discuss.getdId().equals(disData.getdId())) {

						// In the list activity the item is removed, then the tree is refreshed
						// (non-normal scale) or the whole list reloaded. In the detail activity
						// the local copy is set back to normal, persisted, and redrawn, and the
						// DISCUSS list is flagged for refresh.
						if (ctx instanceof DiscussActivity) {
							((DiscussActivity) ctx).getDiscussDatas().remove(disData);
							if (!((DiscussActivity) ctx).isbNomalScale())
								refreshTreeNode((DiscussActivity) ctx);
							else
								((DiscussActivity) ctx).refresh();

						} else if (ctx instanceof DiscussDetailActivity) {
							ContactApplicationLogic.addRf(ModuleRefreshKey.DISCUSS);
							disData.setStatus(EnumData.DiscussStatusEnum.DS_STATE_NORMAL
									.value());
							ctx.getDbUtil().update(disData);
							((DiscussDetailActivity) ctx)
									.initDiscussView(disData);
						}
						L.toastShort(R.string.tip_discuss_restart_success);
					}
				}
			}
		});

	}

	/**
	 * Opens DiscussTagActivity for this dId. Because it uses startActivityForResult, the outcome
	 * comes back to the calling activity's onActivityResult with request code 945.
	 */
	public static void selectTag(SharedTitleActivity activity, DiscussData discussData) {
		if (discussData == null)
			return;
		Intent addTag = new Intent(activity, DiscussTagActivity.class);
		addTag.putExtra("dId", discussData.getdId());
		activity.startActivityForResult(addTag, 945);
	}

	/**
	 * 完成会议
	 * 
	 * @param ctx
	 * @param disData
	 */
	public static void completeDiscuss(final SharedTitleActivity ctx,
			final DiscussData disData) {
		if (disData == null)
			return;

		// Mirrors restartDiscuss with FINISH_DISCUSS; the detail activity's copy is set to the
		// complete status instead of normal.
		ServiceParams params = new ServiceParams(RequestType.FINISH_DISCUSS.order());
		params.put("dId", disData.getdId());
		params.setHasCoId(false);
		params.setmCoId(disData.getgCoId());

		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					ServiceRequester.getReqCache().remove(
							getDiscussDetailKey(disData.getdId()));
					DiscussData discuss = result
							.getDataObject(DiscussData.class);
					if (discuss.getdId().equals(disData.getdId())) {

						if (ctx instanceof DiscussActivity) {
							((DiscussActivity) ctx).getDiscussDatas().remove(
									disData);
							if (!((DiscussActivity) ctx).isbNomalScale()) {
								refreshTreeNode((DiscussActivity) ctx);
							} else {
								((DiscussActivity) ctx).refresh();
							}

						} else if (ctx instanceof DiscussDetailActivity) {
							ContactApplicationLogic.addRf(ModuleRefreshKey.DISCUSS);
							disData.setStatus(EnumData.DiscussStatusEnum.DS_STATE_COMPLETE
									.value());
							ctx.getDbUtil().update(disData);
							((DiscussDetailActivity) ctx)
									.initDiscussView(disData);
						}

						L.toastShort(R.string.tip_discuss_complete_success);
					}
				}
			}
		});
	}

	/**
	 * The label picks which node list is active: 1 for tag, 2 for dep, any other value for ect.
	 * The temp node is removed from that list, clearChilden runs on it, and the adapter gets its
	 * visible nodes. The other two lists are emptied. Example: label 2 trims and shows dep while
	 * tag and ect become empty.
	 */
	public static void refreshTreeNode(DiscussActivity activity) {
		int label = activity.getLabel();
		DiscussTreeNode tmp = activity.getTempNode();
		if (label == 1) {
			activity.getTagAllNodes().remove(tmp);
			activity.clearChilden(activity.getTagAllNodes());
			activity.getNodeAdapter().setAllNodes(
					activity.getVisibleNodes(activity.getTagAllNodes()));
			activity.getDepAllNodes().clear();
			activity.getEctAllNodes().clear();
		} else if (label == 2) {
			activity.getDepAllNodes().remove(tmp);
			activity.clearChilden(activity.getDepAllNodes());
			activity.getNodeAdapter().setAllNodes(
					activity.getVisibleNodes(activity.getDepAllNodes()));
			activity.getTagAllNodes().clear();
			activity.getEctAllNodes().clear();

		} else {
			activity.getEctAllNodes().remove(tmp);
			activity.clearChilden(activity.getEctAllNodes());
			activity.getNodeAdapter().setAllNodes(
					activity.getVisibleNodes(activity.getEctAllNodes()));
			activity.getTagAllNodes().clear();
			activity.getDepAllNodes().clear();

		}
	}

	/**
	 * 确定是否删除会议
	 * 
	 * @param ctx
	 * @param discuss
	 */
	public static void deleteConfirm(final SharedTitleActivity ctx,
			final DiscussData discuss) {
		// Only the positive button triggers deletion; the dialog is dismissed for every button.
		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case Dialog.BUTTON_POSITIVE:
					deleteDiscuss(ctx, discuss);
					break;
				default:
					break;
				}
				dialog.dismiss();
			}
		};
		DialogUtil.initCommonDialog(ctx, clickListener, "确定要删除吗?").show();
	}

	/**
	 * 删除会议
	 * 
	 * @param discuss
	 */
	private static void deleteDiscuss(final SharedTitleActivity ctx,
			final DiscussData discuss) {
		// A missing discussion or dId returns silently, with no request and no toast.
		if (discuss == null || discuss.getdId() == null)
			return;

		ServiceParams params = new ServiceParams(
				RequestType.DEL_DISCUSS.order());
		params.put("dId", discuss.getdId().toString());
		params.setHasCoId(false);
		params.setmCoId(discuss.getgCoId());

		UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				// On success the cache entry and the talk-list entry for this dId are removed.
				// Only a DiscussActivity updates its list; other callers get just the toast.
				if (result.isSuccess()) {
					ServiceRequester.getReqCache().remove(
							getDiscussDetailKey(discuss.getdId()));
					TalkListUtil.getInstance().deleteTalkList(discuss.getdId());
					L.toastShort("删除成功");
					if (ctx instanceof DiscussActivity) {
						((DiscussActivity) ctx).getDiscussDatas().remove(
								discuss);
						if (!((DiscussActivity) ctx).isbNomalScale()) {
							refreshTreeNode((DiscussActivity) ctx);
						} else {
							((DiscussActivity) ctx).refresh();
						}

					}
				}
			}
		});
	}

	/**
	 * 编辑会议
	 * 
	 * @param ctx
	 * @param discuss
	 */
	public static void modifyDiscuss(SharedTitleActivity ctx,
			DiscussData discuss) {
		// Opens the detail screen for this discussion; its title is DISCUSS_NAME plus a fixed
		// suffix.
		ctx.startToActivity(DiscussDetailActivity.class, DISCUSS_NAME + "详情",
				discuss);
	}

	/**
	 * 取得查询详细信息的参数
	 * 
	 * @param dId
	 * @return
	 */
	public static ServiceParams getDiscussDetailParam(String dId) {
		// Builds the DISCUSS_OFDETAILS request with only the dId and none of the company-id
		// settings the action requests apply.
		ServiceParams params = new ServiceParams(
				RequestType.DISCUSS_OFDETAILS.order());
		params.put("dId", dId);
		return params;
	}

	/** 获取会议进度的通知内容 */
	public static String getDiscussProgressNotice(DiscussProgress progress) {
		// Precedence: a non-empty locusContent always wins with the location tag. Otherwise a link
		// whose JSON parses gives the link tag plus its title; if parsing throws, the content is
		// kept, or the bare link tag if the content is empty. With no link and empty content, the
		// attachment type chooses a tag, and an unmatched type leaves the content as it was.
		// Example: content "hi" with an unparsable link returns "hi".
		String summary = progress.getContent();
		if (StrUtil.notEmptyOrNull(progress.getLink())) {
			try {
				LinksData linksData = JSON.parseObject(progress.getLink(),
						LinksData.class);
				if (linksData != null) {
					summary = "[链接]" + linksData.getTitle();
				}
			} catch (JSONException je) {
			}
			if (StrUtil.isEmptyOrNull(summary)) {
				summary = "[链接]";
			}
		} else if (StrUtil.isEmptyOrNull(summary)) {
			if (progress.getAttachType() == AttachType.PICTURE.value()) {
				summary = "[图片]";
			} else if (progress.getAttachType() == AttachType.VOICE.value()) {
				summary = "[语音]";
			} else if (progress.getAttachType() == AttachType.VIDEO.value()) {
				summary = "[视频]";
			} else if (progress.getAttachType() == AttachType.FILE.value()) {
				summary = "[文件]";
			}
		}
		if (StrUtil.notEmptyOrNull(progress.getLocusContent())) {
			summary = "[位置]";
		}
		return summary;
	}

	/**
	 * 获取透露消息的通知内容
	 * */
	public static String getSafeDisclosureMsgNotice(SafeDisclosureMsgData disclosure) {
		// Same rules as getDiscussProgressNotice, applied to a SafeDisclosureMsgData's content,
		// link, attachment type and locusContent.
		String summary = disclosure.getContent();
		if (StrUtil.notEmptyOrNull(disclosure.getLink())) {
			try {
				LinksData linksData = JSON.parseObject(disclosure.getLink(),
						LinksData.class);
				if (linksData != null) {
					summary = "[链接]" + linksData.getTitle();
				}
			} catch (JSONException je) {
			}
			if (StrUtil.isEmptyOrNull(summary)) {
				summary = "[链接]";
			}
		} else if (StrUtil.isEmptyOrNull(summary)) {
			if (disclosure.getAttachType() == AttachType.PICTURE.value()) {
				summary = "[图片]";
			} else if (disclosure.getAttachType() == AttachType.VOICE.value()) {
				summary = "[语音]";
			} else if (disclosure.getAttachType() == AttachType.VIDEO.value()) {
				summary = "[视频]";
			} else if (disclosure.getAttachType() == AttachType.FILE.value()) {
				summary = "[文件]";
			}
		}
		if (StrUtil.notEmptyOrNull(disclosure.getLocusContent())) {
			summary = "[位置]";
		}
		return summary;
	}
}
