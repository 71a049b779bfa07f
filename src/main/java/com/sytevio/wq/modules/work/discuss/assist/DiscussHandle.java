/*
 * Static helpers for meeting records. They decide from the login user's mid, the record's
 * principal id and admin rights which operations to offer, build a quick-action popup or dialog
 * listing them, and send delete, finish, restart and member-removal requests through UserService.
 * On success the callbacks drop the cached detail request and refresh the host they were given:
 * DiscussActivity's list or node tree, or DiscussDetailActivity's view with the local row updated.
 * Other helpers compose a title from member names, draw a single or combined avatar while keeping
 * DiscussShowData rows in step, and reduce a progress entry to one line of text. cDialog is shared
 * static state that each dialog builder overwrites.
 */
package com.sytevio.wq.modules.work.discuss.assist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.DiscussShowData;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.utils.dialog.quickaction.OnActionItemClickListener;
import com.sytevio.utils.dialog.quickaction.QuickAction;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.ContactUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.RcUtil;
import com.sytevio.wq.component.utils.XUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.SelData;
import com.sytevio.wq.data.WorkEnum;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.html.LinksData;
import com.sytevio.wq.data.net.EnumDataTwo;
import com.sytevio.wq.data.net.work.discuss.DiscussData;
import com.sytevio.wq.data.net.work.discuss.DiscussProgress;
import com.sytevio.wq.data.net.work.discuss.TreeNode;
import com.sytevio.wq.data.net.work.task.PartInData;
import com.sytevio.wq.data.net.wq.talk.TalkListData;
import com.sytevio.wq.modules.assist.DlgContentView;
import com.sytevio.wq.modules.contact.PartInContactActivity;
import com.sytevio.wq.modules.work.discuss.DiscussActivity;
import com.sytevio.wq.modules.work.discuss.DiscussDetailActivity;
import com.sytevio.wq.modules.work.discuss.DiscussProgressActivity;
import com.sytevio.wq.modules.work.discuss.DiscussTagActivity;

import java.util.ArrayList;
import java.util.List;

public class DiscussHandle {

	public static final String DISCUSS_NAME = "会议";

	/**
	 * Holds the dialog most recently built by showEditPopup(ctx, disData), showDeletePartInPopup
	 * or showSearchedEditPopup; their click handlers dismiss whatever this field holds at click
	 * time.
	 */
	private static Dialog cDialog;

	/**
	 * Gates the complete and restart items in both edit popups; while true the principal is
	 * offered them.
	 */
	private static boolean canOp = true;

	/**
	 * These shared items carry the ids the click switches match on (1 edit, 2 complete, 3 delete,
	 * 4 restart, 23 join, 29 tag), so changing an id here needs the matching case changed too.
	 */
	private static ActionItem editAction = new ActionItem(1, "编辑会议", null);

	private static ActionItem deleteAction = new ActionItem(3, "删除会议", null);

	private static ActionItem restartAction = new ActionItem(4, "重启会议", null);

	private static ActionItem completeAction = new ActionItem(2, "完成会议", null);

	private static ActionItem joinAction = new ActionItem(23, "加入会议", null);

	private static ActionItem addTag = new ActionItem(29, "选择会议标签", null);

	/**
	 * Returns true when the login user's mid equals the record's principal id, ignoring case;
	 * otherwise it defers to XUtil.judgeCanAdmin with the record's group company id. A null record
	 * gives false.
	 */
	public static boolean canEdit(DiscussData discussData) {
		boolean z = false;
		if (discussData != null) {
			String mmid = SytevioApplication.getInstance().getLoginUser()
					.getMid();

			if (mmid.equalsIgnoreCase(discussData.getPrinId())
					|| mmid.equalsIgnoreCase(discussData.getPrinId())) {
				z = true;

			} else {
				z = XUtil.judgeCanAdmin(discussData.getgCoId());
			}
		}

		return z;
	}

	/**
	 * Stricter than canEdit: only a non-empty prinId that exactly (case-sensitively) equals the
	 * login mid passes, and admin rights don't count. The edit popups use it to decide who gets
	 * edit, complete and restart.
	 */
	public static boolean canEditMem(String prinId) {

		return !StrUtil.isEmptyOrNull(prinId) && StrUtil.notEmptyOrNull(prinId)
				&& SytevioApplication.getInstance().getLoginUser().getMid()
						.equals(prinId);

	}

	/**
	 * Unpacks the record into the four-argument form, so discuss must not be null.
	 */
	public static String getDiscussTitle(DiscussData discuss) {

		return getDiscussTitle(discuss.getTitle(), discuss.getManIds(),
				discuss.getPrinId(), discuss.getgCoId());

	}

	/**
	 * Returns title unchanged unless it is empty or equals the placeholder "未命名" (ignoring case).
	 * Then, when paramManIds is set, it joins the names of the first six listed members with "、",
	 * skipping ids with no contact. For example "a,b,c" where b is unknown gives "A、C", and a list
	 * with no known contacts gives "". With no member list it falls back to the principal's name,
	 * or "".
	 */
	public static String getDiscussTitle(String title, String paramManIds,
			String prinId, String coId) {

		if (!StrUtil.notEmptyOrNull(title) || title.equalsIgnoreCase("未命名")) {
			if (paramManIds != null) {
				String nameBuffer = "";
				String[] manIds = paramManIds.split(",");
				int size = manIds.length;
				// The loop always runs six times and the size check skips indexes past the end, so
				// ids after the sixth never reach the title.
				for (int i = 0; i < 6; i++) {
					if (size > i) {
						SelData contact = ContactUtil.getCMByMid(manIds[i],
								coId, false, true);
						if (contact != null) {
							if (nameBuffer.length() == 0) {
								nameBuffer += contact.getmName();
							} else {
								nameBuffer += "、" + contact.getmName();
							}
						}
					}
				}
				title = nameBuffer;
			} else {
				if (StrUtil.notEmptyOrNull(prinId)) {
					SelData contact = ContactUtil.getCMByMid(prinId, coId,
							false, true);
					if (contact != null) {
						title = contact.getmName();
					} else {
						title = "";
					}
				} else {
					title = "";
				}

			}
		}
		return title;
	}

	/**
	 * Parses the tMans JSON array into PartInData and returns their non-empty mids in list order;
	 * with wantSelf false the login user's mid is dropped, compared ignoring case. Any parse or
	 * other exception is swallowed, leaving the list with whatever was collected, usually nothing.
	 */
	public static ArrayList<String> getArtList(DiscussData discussData,
			boolean wantSelf) {
		ArrayList<String> sortMids = new ArrayList<String>();
		String mmid = SytevioApplication.getInstance().getLoginUser().getMid();
		if (StrUtil.notEmptyOrNull(discussData.gettMans())) {
			try {
				List<PartInData> partMans = JSONArray.parseArray(
						discussData.gettMans(), PartInData.class);
				if (StrUtil.listNotNull(partMans)) {
					for (PartInData data : partMans) {
						if (data != null
								&& !StrUtil.isEmptyOrNull(data.getMid())) {
							if (wantSelf) {
								sortMids.add(data.getMid());
							} else {
								if (!data.getMid().equalsIgnoreCase(mmid)) {
									sortMids.add(data.getMid());
								}
							}
						}
					}
				}
			} catch (Exception e) {
			}
		}
		return sortMids;
	}

	/**
	 * Anchored variant: nothing shows unless canEdit passes. Delete is always offered; only the
	 * principal also gets edit and complete while the status is normal, or restart once it is
	 * complete, the last two only while canOp holds.
	 */
	public static void showEditPopup(final SharedTitleActivity ctx, View v,
			final DiscussData disData) {
		if (disData != null && canEdit(disData)) {

			OnActionItemClickListener actionListen = new OnActionItemClickListener(null) {

				@Override
				public void onItemClick(QuickAction source, int pos,
						int actionId) {
					// The tag item (29) has no case here because this popup never adds it.
					switch (actionId) {
					case 1:
						modifyDiscuss(ctx, disData);
						break;
					case 2:
						completeDiscuss(ctx, disData);
						break;
					case 3:
						deleteConfirm(ctx, disData);
						break;
					case 4:
						restartDiscuss(ctx, disData);
						break;
					default:
						break;
					}
				}
			};
			QuickAction quickAction = new QuickAction(ctx, 1);

			quickAction.addActionItem(deleteAction);

			if (canEditMem(disData.getPrinId())) {
				if (disData.getStatus() == EnumData.DiscussStatusEnum.DS_STATE_NORMAL
						.value()) {
					quickAction.addActionItem(editAction);
					if (canOp) {
						quickAction.addActionItem(completeAction);
					}

				} else if (disData.getStatus() == EnumData.DiscussStatusEnum.DS_STATE_COMPLETE
						.value()) {
					if (canOp) {
						quickAction.addActionItem(restartAction);
					}

				}
			}
			quickAction.setOnActionItemClickListener(actionListen);
			quickAction.show(v);
		}
	}

	/**
	 * Dialog variant. Users who fail canEdit see only the tag choice. Editors get delete and tag,
	 * and the principal also gets edit. The complete and restart items go into the separate
	 * changes list that initWorkOpInfo receives second. The dialog's title comes from
	 * getDiscussTitle.
	 */
	public static void showEditPopup(final SharedTitleActivity ctx,
			final DiscussData disData) {

		if (disData != null) {

			DlgContentView view = new DlgContentView(ctx) {

				@Override
				public void doClick(int actionId) {
					// Each handled case starts the action first and then dismisses the dialog; the
					// action opens its own confirmation, screen or request.
					switch (actionId) {
					case 1:
						modifyDiscuss(ctx, disData);
						cDialog.dismiss();
						break;
					case 2:
						completeDiscuss(ctx, disData);
						cDialog.dismiss();
						break;
					case 3:
						deleteConfirm(ctx, disData);
						cDialog.dismiss();
						break;
					case 4:
						restartDiscuss(ctx, disData);
						cDialog.dismiss();
						break;
					case 29:
						selectTag(ctx, disData);
						cDialog.dismiss();

					default:
						cDialog.dismiss();
						break;
					}
				}
			};
			// 判断能否编辑
			if (!canEdit(disData)) {

				// The changes list stays empty here, so the dialog shows only the ops row.
				List<ActionItem> ops = new ArrayList<ActionItem>();
				List<ActionItem> changes = new ArrayList<ActionItem>();
				ops.add(addTag);
                view.initWorkOpInfo(ops, changes);
				cDialog = DialogUtil.initWorkOpDialog(ctx, null, view,
						getDiscussTitle(disData));
				cDialog.show();
			} else {
				List<ActionItem> ops = new ArrayList<ActionItem>();
				List<ActionItem> changes = new ArrayList<ActionItem>();
				ops.add(deleteAction);
				ops.add(addTag);
				// Status is compared against WorkEnum.DSStatusEnum values here, while the anchored
				// popup uses EnumData.DiscussStatusEnum.
				if (canEditMem(disData.getPrinId())) {

					if (disData.getStatus().intValue() == WorkEnum.DSStatusEnum.DS_STATE_NORMAL
							.value()) {
						ops.add(editAction);
						if (canOp) {
							changes.add(completeAction);
						}
					} else if (disData.getStatus() == WorkEnum.DSStatusEnum.DS_STATE_COMPLETE
							.value()) {
						if (canOp) {
							changes.add(restartAction);
						}
					}
				}
                view.initWorkOpInfo(ops, changes);
				cDialog = DialogUtil.initWorkOpDialog(ctx, null, view,
						getDiscussTitle(disData));
				cDialog.show();

			}

		}

	}

	/**
	 * Sends a DISCUSS_DELETE_MEM request carrying the member id as tmans plus the dId. On success
	 * it clears the cached detail, shows a toast, sets DiscussProgressActivity.isBack, and, when
	 * the server returns the updated record, marks the detail screen for refresh. It then rewrites
	 * the talk-list entry, saves the record locally and tells a PartInContactActivity host which
	 * member went.
	 */
	protected static void removeDiscussMan(final SharedTitleActivity ctx,
			final String mid, final DiscussData discussData) {

		final ServiceParams params = new ServiceParams(
				EnumData.RequestType.DISCUSS_DELETE_MEM.order());
		params.put("tmans", mid);
		params.put("dId", discussData.getdId());
		// The key is the dId followed by the request type, so a result is matched to this meeting
		// and this kind of request.
		final String reqKey = discussData.getdId() + params.getItype();
		UserService.getDataFromServer(false, params,
				new ServiceRequester(ctx, reqKey) {
					public void onResult(final ResultEx result) {

						// Results whose requester id doesn't match the key, compared ignoring
						// case, are ignored.
						if (getId().equalsIgnoreCase(reqKey)
								&& result.isSuccess()) {
							ServiceRequester.getReqCache().remove(
									RcUtil.getDiscussDetailKey(discussData
											.getdId()));
							L.toastShort("移除成功");

							DiscussProgressActivity.isBack = true;

							DiscussData tmpData = result
									.getDataObject(DiscussData.class);
							if (tmpData != null) {
								SytevioApplication
										.addRf(WorkEnum.RefeshKey.DISCUSS_DETAIL);

								updateDiscuss(ctx, tmpData);
								ctx.getDbUtil().save(tmpData);
								if (ctx instanceof PartInContactActivity) {
									((PartInContactActivity) ctx)
											.removePartInSuccess(mid);
								}
							}
						}
					}
				});
	}

	/**
	 * Clears the bitmap cache entry "mutil:" plus the dId, then builds a TalkListData message
	 * recording an edit. The message carries the EDIT_DISCUSS type, the dId as business id, a
	 * title from getDiscussTitle, the current time and the context's mid. It goes to
	 * XUtil.upadteTalkList.
	 */
	public static void updateDiscuss(SharedTitleActivity ctx,
			DiscussData discussData) {
		String keyString = "mutil:" + discussData.getdId();
		if (L.D) {
			L.e("clear key = " + keyString);
		}
		SytevioApplication.getInstance().getBitmapUtil().clearCache(keyString);

		TalkListData mData = new TalkListData();
		mData.setType(EnumData.RequestType.EDIT_DISCUSS.order());
		mData.setBusiness_id(discussData.getdId());
		mData.setTitle(getDiscussTitle(discussData));
		mData.setContent("编辑了会议");

		mData.setMid(ctx.getMid());
		// 处理会议头像
		if (StrUtil.isEmptyOrNull(discussData.getManIds())) {
			// The avatar field receives member ids rather than an image, falling back to the
			// principal alone when the record has no member list.
			mData.setAvatar(discussData.getPrinId());
		} else {
			mData.setAvatar(discussData.getManIds());
		}
		mData.setTime(TimeUtils.getLongTime());
		mData.setgCoId(discussData.getgCoId());
		mData.setCoId(discussData.getgCoId());

		mData.setBusiness_type(EnumDataTwo.MsgBusinessType.DISCUSS.value());
		mData.setLevel(EnumDataTwo.MsgListLevelType.ONE.value());

		// Without a business id the talk list is left untouched.
		if (StrUtil.notEmptyOrNull(mData.getBusiness_id())) {
			XUtil.upadteTalkList(mData);
		}
	}

	/**
	 * Does nothing unless selData is set and the user passes canEdit. The single item, id 25, is
	 * labelled with the remove_people_pre string plus the member's name; choosing it removes the
	 * member by selData.getsId(). The dialog has no title.
	 */
	public static void showDeletePartInPopup(final SharedTitleActivity ctx,
			final SelData selData, final DiscussData disData) {
		if (selData != null) {
			// 判断能否编辑
			if (canEdit(disData)) {
				DlgContentView view = new DlgContentView(ctx) {

					@Override
					public void doClick(int actionId) {
						switch (actionId) {
						case 25:
							removeDiscussMan(ctx, selData.getsId(), disData);
							cDialog.dismiss();
							break;
						default:
							cDialog.dismiss();
							break;
						}
					}
				};
				List<ActionItem> ops = new ArrayList<ActionItem>();
				List<ActionItem> changes = new ArrayList<ActionItem>();
				ActionItem deletPartInActionItem = new ActionItem(
						25, ctx
								.getString(R.string.remove_people_pre)
								+ selData.getmName(), null);
				ops.add(deletPartInActionItem);
				view.initWorkOpInfo(ops, changes);
				cDialog = DialogUtil.initWorkOpDialog(ctx, null, view, null);
				cDialog.show();

			}

		}

	}

	public static void showSearchedEditPopup(final SharedTitleActivity ctx,
			final DiscussData disData) {

		if (disData != null) {

			DlgContentView view = new DlgContentView(ctx) {

				@Override
				public void doClick(int actionId) {
					switch (actionId) {
					case 3:
						cDialog.dismiss();
						break;
					case 23:
						cDialog.dismiss();
						break;
					default:
						cDialog.dismiss();
						break;
					}
				}
			};
			List<ActionItem> ops = new ArrayList<ActionItem>();
			List<ActionItem> changes = new ArrayList<ActionItem>();
			// 判断能否编辑
			if (canEdit(disData)) {
				ops.add(deleteAction);
			}

			if (canJoin(disData)) {
				ops.add(joinAction);
			}

			if (ops.size() != 0) {
				view.initWorkOpInfo(ops, changes);
				cDialog = DialogUtil.initWorkOpDialog(ctx, null, view,
						getDiscussTitle(disData));
				cDialog.show();
			}

		}

	}

	/**
	 * True when the join status is null, COULD_APPLY or CHECKING; any other value gives false.
	 * disData must not be null.
	 */
	public static boolean canJoin(DiscussData disData) {

		return disData.getJoinStatus() == null
				|| disData.getJoinStatus().intValue() == EnumData.DiscussJoinEnum.COULD_APPLY
						.value()
				|| disData.getJoinStatus().intValue() == EnumData.DiscussJoinEnum.CHECKING
						.value();
	}

	/**
	 * Sends RESTART_DISCUSS for the dId, using the record's own company id through setmCoId with
	 * hasCoId off. On success it drops the cached detail and acts only if the returned dId
	 * matches. A DiscussActivity host drops the record and rebuilds its tree or list. A
	 * DiscussDetailActivity host marks the list for refresh, sets the status to normal, updates
	 * the local row and redraws.
	 */
	public static void restartDiscuss(final SharedTitleActivity ctx,
			final DiscussData disData) {
		if (disData != null) {
			final ServiceParams params = new ServiceParams(
					EnumData.RequestType.RESTART_DISCUSS.order());
			params.put("dId", disData.getdId());
			params.setHasCoId(false);
			params.setmCoId(disData.getgCoId());
			UserService.getDataFromServer(true, params, new ServiceRequester(
					ctx) {
				public void onResult(final ResultEx result) {
					if (result.isSuccess()) {
						ServiceRequester.getReqCache().remove(
								RcUtil.getDiscussDetailKey(disData.getdId()));
						DiscussData discussResult = result
								.getDataObject(DiscussData.class);
						if (discussResult.getdId().equals(disData.getdId())) {// 确保操作成功之后刷新
							if (ctx instanceof DiscussActivity) {
								((DiscussActivity) ctx).getDiscussDatas()
										.remove(disData);
								// When the normal scale is off the activity shows its node tree,
								// so only the current node is removed through refreshTreeNode
								// instead of a full refresh.
								if (!((DiscussActivity) ctx).isbNomalScale()) {
									DiscussHandle
											.refreshTreeNode((DiscussActivity) ctx);
								} else {
									((DiscussActivity) ctx).refresh();
								}
							} else if (ctx instanceof DiscussDetailActivity) {
								SytevioApplication
										.addRf(WorkEnum.RefeshKey.DISCUSS);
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
	}

	/**
	 * Opens DiscussTagActivity with the dId; the result comes back to ctx with request code 945,
	 * which its onActivityResult must match.
	 */
	public static void selectTag(final SharedTitleActivity ctx,
			DiscussData disData) {

		if (disData != null) {
			Intent intent = new Intent(ctx, DiscussTagActivity.class);
			intent.putExtra("dId", disData.getdId());
			ctx.startActivityForResult(intent, 945);
		}
	}

	/**
	 * Same flow as restartDiscuss, but it sends FINISH_DISCUSS and a detail host stores the
	 * complete status before redrawing.
	 */
	public static void completeDiscuss(final SharedTitleActivity ctx,
			final DiscussData disData) {
		if (disData != null) {
			final ServiceParams params = new ServiceParams(
					EnumData.RequestType.FINISH_DISCUSS.order());
			params.put("dId", disData.getdId());
			params.setHasCoId(false);
			params.setmCoId(disData.getgCoId());
			UserService.getDataFromServer(true, params, new ServiceRequester(
					ctx) {
				public void onResult(final ResultEx result) {
					if (result.isSuccess()) {
						ServiceRequester.getReqCache().remove(
								RcUtil.getDiscussDetailKey(disData.getdId()));
						DiscussData discussResult = result
								.getDataObject(DiscussData.class);
						if (discussResult.getdId().equals(disData.getdId())) {// 确保操作成功之后刷新
							if (ctx instanceof DiscussActivity) {
								((DiscussActivity) ctx).getDiscussDatas()
										.remove(disData);
								if (!((DiscussActivity) ctx).isbNomalScale()) {
									DiscussHandle
											.refreshTreeNode((DiscussActivity) ctx);
								} else {
									((DiscussActivity) ctx).refresh();
								}
							} else if (ctx instanceof DiscussDetailActivity) {
								SytevioApplication
										.addRf(WorkEnum.RefeshKey.DISCUSS);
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
	}

	/**
	 * Label 1 works on the tag node list, 2 on the department list, and any other value on the
	 * third list. The activity's temp node is removed from that list, its children are cleared,
	 * and its visible nodes go to the adapter. The other two lists are emptied, so none keeps
	 * nodes from before the change.
	 */
	public static void refreshTreeNode(DiscussActivity ctx) {
		int leabel = ctx.getLabel();
		TreeNode node = ctx.getTempNode();
		if (leabel == 1) {
			ctx.getTagAllNodes().remove(node);
			ctx.clearChilden(ctx.getTagAllNodes());
			ctx.getNodeAdapter().setAllNodes(
					ctx.getVisibleNodes(ctx.getTagAllNodes()));
			ctx.getDepAllNodes().clear();
			ctx.getEctAllNodes().clear();
		} else if (leabel == 2) {
			ctx.getDepAllNodes().remove(node);
			ctx.clearChilden(ctx.getDepAllNodes());
			ctx.getNodeAdapter().setAllNodes(
					ctx.getVisibleNodes(ctx.getDepAllNodes()));
			ctx.getTagAllNodes().clear();
			ctx.getEctAllNodes().clear();
		} else {
			ctx.getEctAllNodes().remove(node);
			ctx.clearChilden(ctx.getEctAllNodes());
			ctx.getNodeAdapter().setAllNodes(
					ctx.getVisibleNodes(ctx.getEctAllNodes()));
			ctx.getTagAllNodes().clear();
			ctx.getDepAllNodes().clear();
		}

	}

	/**
	 * Only the positive button starts the delete; every button press dismisses the dialog.
	 */
	public static void deleteConfirm(final SharedTitleActivity ctx,
			final DiscussData discussData) {
		Dialog mDialog = DialogUtil.initCommonDialog(ctx,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							deleteDiscuss(ctx, discussData);
							break;
						}

						dialog.dismiss();
					}
				}, "确定要删除吗?");
		mDialog.show();
	}

	/**
	 * Requires a non-null dId. It sends DEL_DISCUSS and on success clears the cached detail,
	 * removes the meeting's talk-list entry and shows a toast. Only a DiscussActivity host also
	 * drops the record and refreshes its tree or list.
	 */
	private static void deleteDiscuss(final SharedTitleActivity ctx,
			final DiscussData discussData) {

		if (discussData != null && discussData.getdId() != null) {
			final ServiceParams params = new ServiceParams(
					EnumData.RequestType.DEL_DISCUSS.order());
			params.put("dId", discussData.getdId().toString());
			params.setHasCoId(false);
			params.setmCoId(discussData.getgCoId());
			UserService.getDataFromServer(true, params,
					new ServiceRequester(ctx) {
						public void onResult(final ResultEx result) {
							if (result.isSuccess()) {
								ServiceRequester.getReqCache().remove(
										RcUtil.getDiscussDetailKey(discussData
												.getdId()));
								XUtil.deleteTalkList(discussData.getdId());
								L.toastShort("删除成功");
								if (ctx instanceof DiscussActivity) {
									((DiscussActivity) ctx)
											.getDiscussDatas().remove(
													discussData);
									if (!((DiscussActivity) ctx)
											.isbNomalScale()) {
										DiscussHandle
												.refreshTreeNode((DiscussActivity) ctx);
									} else {
										((DiscussActivity) ctx).refresh();
									}
								}

							}
						}
					});
		}
	}

	/**
	 * Editing happens on the detail screen, which receives the record along with its title text.
	 */
	public static void modifyDiscuss(SharedTitleActivity ctx,
			DiscussData discussData) {
		ctx.startToActivity(DiscussDetailActivity.class, "会议详情", discussData);
	}

	/**
	 * Wraps the record's dId, member ids, principal id and company id into a DiscussShowData; a
	 * null record draws nothing.
	 */
	public static void showDiscussIcon(ImageView iv, DiscussData discuss) {
		if (discuss != null) {

			DiscussShowData showData = new DiscussShowData(
					discuss.getdId(),
					discuss.getManIds(),
					discuss.getPrinId(),
					discuss.getgCoId());
			showDiscussIcon(iv, showData);
		}

	}

	/**
	 * Looks up a cached DiscussShowData row by dId first, then a stored DiscussData row, and draws
	 * the default people drawable when neither exists. Nothing happens when dId is empty, iv is
	 * null or no database is available.
	 */
	public static void showDiscussIconByDId(ImageView iv, String dId) {
		SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
		if (!StrUtil.isEmptyOrNull(dId) && iv != null && dbUtil != null) {
			// 转义单引号，避免拼接进查询条件
			List<DiscussShowData> tmpDatas = dbUtil.findAllByWhere(
					DiscussShowData.class, "dId='" + dId.replace("'", "''") + "'");
			if (StrUtil.listNotNull(tmpDatas)) {
				showDiscussIcon(iv, tmpDatas.get(0));
			} else {
				DiscussData discussData = dbUtil.findById(dId,
						DiscussData.class);
				if (discussData != null) {
					showDiscussIcon(iv, discussData);
				} else {
					SytevioApplication
							.getInstance()
							.getBitmapUtil()
							.load(iv,
									ImageDownloader.Scheme.DRAWABLE.wrap(""
											+ R.drawable.people), null);
					L.e("---------------------- 还没有数据，不加载");
				}

			}
		}

	}

	/**
	 * setDiscussIcons fills the icon list only for several members. With a list, the stored row
	 * under the image key is brought in line before the combined image loads. A new key is saved.
	 * An unchanged list with a nonzero stored status only clears the cached bitmap. A changed list
	 * updates the row and clears the bitmap. Without a list a single avatar is drawn.
	 */
	public static void showDiscussIcon(ImageView iv,
			DiscussShowData showData) {

		setDiscussIcons(showData);
		if (StrUtil.notEmptyOrNull(showData.getIconStrs())) {
			SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
			DiscussShowData tmpShowData = dbUtil.findById(showData.getImgKey(),
					DiscussShowData.class);
			if (tmpShowData == null) {
				dbUtil.save(showData);
			} else {
				if (StrUtil.notEmptyOrNull(tmpShowData.getIconStrs())
						&& tmpShowData.getIconStrs().equalsIgnoreCase(
								showData.getIconStrs())) {
					// A stored status of 0 keeps the cached bitmap; any other value clears it so
					// the next load doesn't use it.
					if (tmpShowData.getStatus() != 0) {
						SytevioApplication.getInstance().getBitmapUtil()
								.clearCache(showData.getImgKey());
					}
				} else {
					dbUtil.update(showData);
					SytevioApplication.getInstance().getBitmapUtil()
							.clearCache(showData.getImgKey());
				}
			}
			showMutilDo(iv, showData);
		} else {
			setSingleDicsussIcon(iv, showData);
		}
	}

	/**
	 * Runs only when the member ids contain a comma. It collects each member's logo in order, with
	 * "-1" for a null logo, and stops at the first member without a contact. For example "a,b,c"
	 * with b unknown gives just a's logo, and an unknown first member leaves the list empty, which
	 * sends showDiscussIcon down the single-avatar path.
	 */
	private static void setDiscussIcons(DiscussShowData discussShowData) {
		if (StrUtil.notEmptyOrNull(discussShowData.getManIds())
				&& discussShowData.getManIds().contains(",")) {
			String[] mids = discussShowData.getManIds().split(",");
			String iconStr = "";
			for (int i = 0; i < mids.length; i++) {

				SelData selData = ContactUtil.getCMByMid(mids[i],
						discussShowData.getgCoId(), true, true);
				if (selData == null) {
					break;
				}
				String mLogo = selData.getmLogo();
				if (mLogo == null) {
					mLogo = "-1";
				}
				if (StrUtil.notEmptyOrNull(iconStr)) {
					iconStr += "," + mLogo;
				} else {
					iconStr = mLogo;
				}

			}
			discussShowData.setIconStrs(iconStr);
		}
	}

	/**
	 * Loads by the image key rather than a logo URL and sets the frame background used for
	 * combined icons.
	 */
	private static void showMutilDo(ImageView iv, DiscussShowData showData) {
		SytevioApplication.getInstance().getBitmapUtil()
				.load(iv, showData.getImgKey(), null);
		iv.setBackgroundResource(R.drawable.discuss_icon_bg);
	}

	/**
	 * Draws the member's logo as a very small thumbnail, or the default people drawable when no id
	 * is set, no contact is found or it has no logo. The member id string is used whole as one
	 * mid, which matches the single-member case.
	 */
	private static void setSingleDicsussIcon(ImageView iv,
			DiscussShowData showData) {
		String contactMid;

		if (StrUtil.notEmptyOrNull(showData.getManIds())) {
			contactMid = showData.getManIds();
		} else {
			contactMid = showData.getPrinId();
		}
		if (StrUtil.notEmptyOrNull(contactMid)) {
			SelData contact = ContactUtil.getCMByMid(contactMid,
					showData.getgCoId(), true, true);
			if (contact != null && StrUtil.notEmptyOrNull(contact.getmLogo())) {
				SytevioApplication
						.getInstance()
						.getBitmapUtil()
						.load(iv,
								contact.getmLogo(),
								EnumData.ImageThumbTypeEnums.THUMB_VERY_SMALL
										.value());
			} else {
				SytevioApplication
						.getInstance()
						.getBitmapUtil()
						.load(iv,
								ImageDownloader.Scheme.DRAWABLE.wrap(""
										+ R.drawable.people), null);
			}
		} else {
			SytevioApplication
					.getInstance()
					.getBitmapUtil()
					.load(iv,
							ImageDownloader.Scheme.DRAWABLE.wrap(""
									+ R.drawable.people), null);
		}
		// Removes any combined-icon background that showMutilDo set earlier on the same view.
		iv.setBackgroundResource(0);
	}

	/**
	 * Builds DISCUSS_OFDETAILS parameters carrying only the dId; the caller sends them.
	 */
	public static ServiceParams getDiscussDetailParam(String dId) {
		final ServiceParams params = new ServiceParams(
				EnumData.RequestType.DISCUSS_OFDETAILS.order());
		params.put("dId", dId);
		return params;
	}

	/**
	 * Order of precedence: a link gives "[链接]" plus its title, keeping the plain content if the
	 * JSON fails to parse. Without a link, empty content is replaced by a tag for the attachment
	 * type. A location replaces everything, so a progress entry with both a link and a location
	 * returns "[位置]".
	 */
	public static String getDiscussProgressNotice(DiscussProgress progress) {
		String _content = progress.getContent();

		if (StrUtil.notEmptyOrNull(progress.getLink())) {
			try {
				LinksData linksData = JSON.parseObject(progress.getLink(),
						LinksData.class);
				if (linksData != null) {
					_content = "[链接]" + linksData.getTitle();
				}
			} catch (JSONException j) {

			}
			// Covers a link that parsed to null or left no text.
			if (StrUtil.isEmptyOrNull(_content)) {
				_content = "[链接]";
			}
		} else if (StrUtil.isEmptyOrNull(_content)) {
			// An attachment type outside these four leaves the empty content as it is.
			if (progress.getAttachType() == EnumData.AttachType.PICTURE.value()) {
				_content = "[图片]";
			} else if (progress.getAttachType() == EnumData.AttachType.VOICE.value()) {
				_content = "[语音]";
			} else if (progress.getAttachType() == EnumData.AttachType.VIDEO.value()) {
				_content = "[视频]";
			} else if (progress.getAttachType() == EnumData.AttachType.FILE.value()) {
				_content = "[文件]";
			}
		}
		if (StrUtil.notEmptyOrNull(progress.getLocusContent())) {
			_content = "[位置]";
		}
		return _content;

	}

}
