/*
 * Shows a company's notices in a pull-to-refresh list that has two modes, chosen by bCatelog: a
 * list of categories, or a list of notices that may be filtered to one category id in cId.
 * Category mode takes categories from the local database first and asks the server only when none
 * are stored. Notice mode pages through the server with one shared ServiceParams, adding newer
 * notices at the top on pull-down and older ones at the bottom when the last row shows. The title
 * bar's second right button switches modes and saves the choice under "nc_catelog". Push messages,
 * the publish screen's result and confirmed deletes all edit the in-memory notices list, which is
 * then handed to the adapter.
 */
package com.sytevio.wq.modules.work.notice;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.commonmodule.waitsend.WaitSendTypeData;
import cn.dorbetec.commonmodule.waitsend.WsView;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;
import cn.dorbetec.wqclient.init.enums.OAWorkItemEnum;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.enums.push.PushType;
import com.sytevio.wq.data.global.ComponentContstants;
import com.sytevio.wq.data.net.wq.notice.NoticeCategoryData;
import com.sytevio.wq.data.net.wq.notice.NoticeData;
import com.sytevio.wq.modules.work.notice.assist.NoticeAdapter;
import com.sytevio.wq.modules.wq.webo.assist.CategoryAdapter;
import com.sytevio.wq.utils.ModulePushUtil;
import com.sytevio.wq.utils.ModuleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The same item-click and long-click listener serves both the category adapter and the notice
 * adapter, so each handler checks bCatelog first.
 */
public class NoticeActivity extends SharedDetailTitleActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private PullToRefreshListView plNotice = null;
    private ListView lvNotice;
    private NoticeAdapter lvAdapter;
    private List<NoticeData> notices = null;
    /**
     * True only while a pull-down request for newer notices is running; getData's callback then
     * inserts at the top, and updateData resets it to false.
     */
    private boolean bUp = false;
    /**
     * True shows categories, false shows notices; it is read from preferences in onCreate and
     * written back only when the mode button is pressed.
     */
    private boolean bCatelog = false;
    private CategoryAdapter categoryAdapter;
    private List<NoticeCategoryData> categoryDatas = null;
    /**
     * Category filter for notice requests; empty or null means all notices. A category tap sets
     * it, and initCategoryIcon clears it whenever the mode is notice mode.
     */
    private String cId = "";
    /**
     * Controls whether getCategoryDataFromNet shows the title progress bar; the pull listeners set
     * it false because the list shows its own indicator.
     */
    private boolean bTopProgress = true;
    /**
     * Last category the user tapped, passed to the publish screen; it stays null until a category
     * is tapped.
     */
    private NoticeCategoryData categoryData;
    private WsView wsView;
    /**
     * Held in a field so the menu's own click listener can dismiss it.
     */
    private Dialog longDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Title comes from the notice plugin name; the right button carries the add icon and opens
        // the publish screen.
        sharedTitleView.initTopBanner(ModuleUtil.initPlugName(OAWorkItemEnum.NOTICE.getKey()),R.drawable.title_btn_add);
        sharedTitleView.getButtonRight2().setVisibility(View.VISIBLE);
		initView();

        // Must be read before initCategoryIcon and initData, because both branch on it.
        bCatelog = WPf.getInstance().get("nc_catelog", Boolean.class, false);

        initCategoryIcon();

        initData();

        // Passes the notice-list request type, as a string, to ReceiveMsgUtil.getMsgUnArrived.
        ReceiveMsgUtil.getMsgUnArrived(String.valueOf(RequestType.GET_NOTICE_LIST.order()));

	}

    /**
     * Sets the second button's icon to match the mode; in notice mode it also drops cId and
     * params, so the next getParams_2 builds new paging state with no category filter.
     */
    private void initCategoryIcon() {

        if (bCatelog) {
            sharedTitleView.getButtonRight2().setImageResource(R.drawable.view_category);
        } else {
            cId = null;
            params = null;
            sharedTitleView.getButtonRight2().setImageResource(R.drawable.view_all);
        }
    }

    private void initView() {

        // Only users who pass the admin check for the current company id get the add button; the
        // same check gates the long-press menu.
        if (ContactDataUtil.judgeCanAdmin(SytevioApplication.getgMCoId()))
            sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
        else
            sharedTitleView.getButtonRight().setVisibility(View.GONE);

        // Turns on the inherited push flag; notice pushes are handled in receivePushNotifi below.
        setbReceivePushNotification(true);

        plNotice = (PullToRefreshListView) findViewById(R.id.notice_list_lv01);// 根据ID获得用用于显示的ListView的对象
        lvNotice = plNotice.getRefreshableView();
        wsView = new WsView(this);
        // Because this header sits above every row, list positions are offset by
        // getHeaderViewsCount(), which both click handlers subtract. It is added before any
        // adapter is set here.
        lvNotice.addHeaderView(wsView);

        initListView();

    }

    /**
     * Returns true only if the database holds at least one category; it then copies them into a
     * new categoryDatas and shows them. A null db util or an empty table gives false.
     * categoryAdapter must already exist.
     */
    private boolean getCategoryDb() {
        boolean dbLocal = false;

        SytevioDbUtil dbUtil = getDbUtil();
        if (dbUtil != null) {
            List<NoticeCategoryData> oaNclcs = dbUtil.findAllByKeyASC(NoticeCategoryData.class);
            if (StrUtil.listNotNull(oaNclcs)) {
                dbLocal = true;
                categoryDatas = new ArrayList<NoticeCategoryData>();
                categoryDatas.addAll(oaNclcs);
                categoryAdapter.setItems(categoryDatas);
            }
        }
        return dbLocal;
    }

    private void initDataInfo() {
        // Both lists are replaced, so each mode switch starts from empty data.
        notices = new ArrayList<NoticeData>();
        categoryDatas = new ArrayList<NoticeCategoryData>();

        if (bCatelog) {

            // Setting a new category adapter on the list replaces the notice adapter shown before.
            initCategoryAdapter();
            categoryDatas = SytevioApplication.getInstance().getDbUtil().findAllByKeyASC(NoticeCategoryData.class);

            // When the application database has no categories, the activity's db util is tried
            // next, and the server only if that also finds none.
            if (!StrUtil.listNotNull(categoryDatas)) {
                boolean bCategoryDb = getCategoryDb();
                if (!bCategoryDb) {
                    getCategoryDataFromNet();
                }
            } else {
                categoryAdapter.setItems(categoryDatas);
            }
        } else {
            // Marks stored notices as read, either for the chosen category or for all of them,
            // before the list loads.
            if (StrUtil.notEmptyOrNull(cId)) {
                getDbUtil().findAllByWhere(NoticeData.class,
                        "readed = 1 AND clId='" + cId + "'");
                getDbUtil().readAllByWhere(NoticeData.class, "clId='" + cId + "'");
            } else {
                getDbUtil().findAllByWhere(NoticeData.class, "readed = 1");
                getDbUtil().readAll(NoticeData.class);
            }

            // The new adapter is bound to the fresh, empty notices list; the first page arrives
            // through the delayed getData call.
            initAdapter();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Both ids are null, so this asks for the first page.
                    getData(null, null);
                }
            }, ComponentContstants.DELAY_TIME);
        }
    }

    public void initAdapter() {
        // setDatas reads notices by position, so the adapter's rows must match the notices list
        // handed to setItems.
        lvAdapter = new NoticeAdapter(this) {
            @Override
            public void setDatas(int position, final NoticeViewHolder holder) {

                NoticeData item = notices.get(position);
                if (item == null) {
                    return;
                }

                // Time, title and summary are each hidden when empty, so recycled rows don't keep
                // old text.
                if (StrUtil.notEmptyOrNull(item.getListShowTime())) {
                    holder.tv_time.setVisibility(View.VISIBLE);
                    holder.tv_time.setText(item.getListShowTime());
                } else {
                    holder.tv_time.setVisibility(View.GONE);
                }
                if (StrUtil.notEmptyOrNull(item.getTitle())) {
                    holder.tv_title.setVisibility(View.VISIBLE);
                    holder.tv_title.setText(ExpressionUtil.getExpressionString(NoticeActivity.this, item.getTitle()));
                } else {
                    holder.tv_title.setVisibility(View.GONE);
                }
                if (StrUtil.notEmptyOrNull(item.getSummary())) {
                    holder.tv_summary.setVisibility(View.VISIBLE);
                    holder.tv_summary.setText(ExpressionUtil.getExpressionString(NoticeActivity.this, item.getSummary()));
                } else {
                    holder.tv_summary.setVisibility(View.GONE);
                }
                // With an image URL, a middle-size thumbnail is loaded; without one, the default
                // notice background is shown. Both cases use center-crop.
                if (!StrUtil.isEmptyOrNull(item.getImgUrl())) { // 图片
                    holder.iv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    SytevioApplication.getInstance().getBitmapUtil()
                            .load(holder.iv_icon, item.getImgUrl(),
                                    ImageThumbTypeEnums.THUMB_MIDDLE.value());
                } else {
                    holder.iv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.iv_icon.setImageResource(R.drawable.notice_default_bg);
                }
            }

        };

        lvNotice.setAdapter(lvAdapter);
    }

    private void initData() {
        notices = new ArrayList<NoticeData>();
        // Listeners are set once; they stay in place across adapter swaps because they sit on the
        // ListView.
        lvNotice.setOnItemClickListener(this);
        lvNotice.setOnItemLongClickListener(this);
        initDataInfo();
    }

	private void initListView() {
		plNotice.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The pull indicator already shows progress, so the title bar's progress bar is
                // not needed for this request.
                bTopProgress = false;

                if (bCatelog) {
                    getCategoryDataFromNet();
                } else {
                    // Ids are parsed with Integer.parseInt, so they must be decimal strings within
                    // int range. For ids [105, 104, …, 96], pull-down sends prevId=105 to fetch
                    // newer notices.
                    if (StrUtil.listNotNull(notices)) {
                        bUp = true;
                        getData(Integer.parseInt(notices.get(0).getId()), null);
                    } else {
                        bUp = false;
                        getData(null, null);
                    }
                }
            }
		});
		// Loading more happens only in notice mode; in the same example, reaching the bottom sends
		// nextId=96. An empty list just ends the loading state.
		plNotice.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			public void onLastItemVisible() {
                bTopProgress = false;

                if (!bCatelog) {
                    bUp = false;
                    if (StrUtil.listNotNull(notices)) {
                        getData(null, Integer.parseInt(notices.get(notices.size() - 1).getId()));
                    } else {
                        loadComplete();
                    }
                }
			}

			@Override
			public void onLastItemFast() {
                // A fast scroll to the end ends the loading state without sending a request.
                loadComplete();
            }
		});
	}

    public void initCategoryAdapter() {
        categoryAdapter = new CategoryAdapter(this) {
            @Override
            public void setDatas(final int position, final ViewHolder holder) {

                // Rows are taken from categoryDatas, so that field must hold the list last given
                // to setItems.
                NoticeCategoryData item = categoryDatas.get(position);

                if (item == null) {
                    return;
                }

                // Dividers depend on position. Row 0 also gets a top divider; the last row gets
                // the bottom divider; the rows between alternate by parity. With 4 rows: 0 and 2
                // get center, 1 gets full, 3 gets bottom.
                if (position == 0) {
                    holder.viewTopDiv.setVisibility(View.VISIBLE);
                    holder.viewTopDiv.setBackgroundResource(R.drawable.div_top);
                } else {
                    holder.viewTopDiv.setVisibility(View.GONE);
                }

                if (position == categoryDatas.size() - 1) {
                    holder.viewDiv.setBackgroundResource(R.drawable.div_bottom);
                } else {
                    if (position % 2 == 0) {
                        holder.viewDiv.setBackgroundResource(R.drawable.div_center);
                    } else {
                        holder.viewDiv.setBackgroundResource(R.drawable.div_full);
                    }
                }

                // A very small thumbnail of the category icon is loaded when one is set; otherwise
                // the default people image is used.
                if (StrUtil.notEmptyOrNull(item.getIcon())) {
                    SytevioApplication
                            .getInstance()
                            .getBitmapUtil()
                            .load(holder.pvIcon.getIvIcon(), item.getIcon(),
                                    ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    holder.pvIcon.setIcon(GlobalUtil.getPeopleRes(NoticeActivity.this));
                }

                // The badge shows the count ModulePushUtil.noticeClCount returns for this category
                // id, and only when it is above zero.
                Integer readNum = ModulePushUtil.noticeClCount(item.getcId());

                holder.pvIcon.setVisibility(View.VISIBLE);

                if (readNum != null && readNum > 0) {
                    holder.pvIcon.getTvCount().setBackgroundDrawable(
                            NoticeActivity.this.getResources().getDrawable(R.drawable.tab_unread_bg));
                    holder.pvIcon.getTvCount().setText(String.valueOf(readNum));
                } else {
                    holder.pvIcon.getTvCount().setVisibility(View.GONE);
                }

                if (StrUtil.notEmptyOrNull(item.getTitle())) {
                    holder.tvTitle.setVisibility(View.VISIBLE);
                    holder.tvTitle.setText(item.getTitle());
                } else {
                    holder.tvTitle.setVisibility(View.GONE);
                }

            }
        };
        lvNotice.setAdapter(categoryAdapter);
    }

	public ServiceParams getParams_2() {
        // Built on first use and reused for notice-list requests until leaving category mode
        // clears it, so the paging state and has-more flag carry over between calls.
        if (params == null) {
            params = new ServiceParams(RequestType.GET_NOTICE_LIST.order(), getMid(), null, null);
            params.setHasCoId(true);
        }
        return params;
	}
	
	/**
	 * Set to null by initCategoryIcon in notice mode. It is read through getParams_2, which
	 * rebuilds it whenever it is null.
	 */
	private ServiceParams params;

    private void getCategoryDataFromNet() {

        // A new list is built for the request. Results are added to it, and it replaces the shown
        // list, only on success.
        final List<NoticeCategoryData> newDatas = new ArrayList<NoticeCategoryData>();
        // The title progress bar appears only when bTopProgress is true. The flag is then reset to
        // true, so later calls that don't come from a pull show the bar.
        if (bTopProgress) {
            sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        ServiceParams dataParams = new ServiceParams(RequestType.GET_NOTICE_CATELOG.order());
        dataParams.setHasCoId(true);
        UserService.getDataFromServer(dataParams, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {

                loadComplete();
                if (result.isSuccess()) {
                    List<NoticeCategoryData> dataList = result.getDataArray(NoticeCategoryData.class);
                    if (StrUtil.listNotNull(dataList)) {
                        // On a non-empty success, the stored categories for the current company
                        // are deleted and the new ones saved, so the database matches the server.
                        // An empty or failed result keeps the old list.
                        getDbUtil().deleteByWhere(NoticeCategoryData.class, "gCoId = '" + SytevioApplication.getgMCoId() + "'");
                        getDbUtil().saveAll(dataList);
                        newDatas.addAll(dataList);
                        categoryDatas = newDatas;
                        updateCategoryData();
                    }
                }
            }

            @Override
            public void onError(Integer errCode) {
                loadComplete();
            }

        });

    }

    /**
     * Ends the loading state and shows the categoryDatas that was just replaced.
     */
    private void updateCategoryData() {
        loadComplete();
        categoryAdapter.setItems(categoryDatas);
    }

	private void getData(Integer prevId, Integer nextId) {

        // Turns load-more back on for each request; a short page in the callback turns it off
        // again.
        plNotice.setmListLoadMore(true);
        sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);

        loadComplete();

        // Both ids are set on every call, so a value left from an earlier request is overwritten.
        getParams_2().setPrevId(prevId);
        getParams_2().setNextId(nextId);

        // A filtered list hides the mode button, and the category id travels as "clId"; backDo
        // shows the button again.
        if (StrUtil.notEmptyOrNull(cId)) {
            sharedTitleView.getButtonRight2().setVisibility(View.GONE);
            getParams_2().put("clId", cId);
        }

        UserService.getDataFromServer(false, getParams_2(), new ServiceRequester(this) {

            @Override
            public void onResult(ResultEx result) {

                loadComplete();

                if (result.isSuccess()) {
                    List<NoticeData> dataList = result.getDataArray(NoticeData.class);
                    if (StrUtil.listNotNull(dataList)) {
                        // Each returned item is put at index 0 in turn, so for a batch [107, 106]
                        // the list starts 106, 107, then the older notices. Pull-down results
                        // leave hasMore unchanged.
                        if (bUp) {
                            for (int i = 0; i < dataList.size(); i++) {
                                notices.add(0, dataList.get(i));
                            }
                        } else {
                            // A full page means more may follow. With a page size of 20, getting
                            // 20 keeps paging on, while getting 7 sets hasMore false and stops
                            // load-more.
                            if (dataList.size() == getParams_2().getSize()) {
                                getParams_2().setHasMore(true);
                            } else {
                                getParams_2().setHasMore(false);
                                plNotice.setmListLoadMore(false);
                            }
                            notices.addAll(dataList);
                        }
                    } else {
                        // An empty append result also ends paging; an empty pull-down result does
                        // not.
                        if (!bUp) {
                            getParams_2().setHasMore(false);
                            plNotice.setmListLoadMore(false);
                        }
                    }
                    updateData();
                }
            }

            @Override
            public void onError(Integer errCode) {
                loadComplete();
            }

        });

	}
	
	private void updateData() {
		// Resetting bUp here makes the next response append unless a new pull-down sets it again.
		bUp = false;
		loadComplete();
		lvAdapter.setItems(notices);
	}

	/**
	 * Called on every path that ends a request, including errors, so the refresh state never stays
	 * stuck.
	 */
	public void loadComplete() {
		GlobalUtil.loadComplete(plNotice, this, ContactDataUtil.judgeCanAdmin(SytevioApplication.getgMCoId()));
	}

	@Override
	public void receivePushNotifi(PushData obj) {
		super.receivePushNotifi(obj);
		if (obj != null) {
			NoticeData item = NoticeData.fromString(NoticeData.class, obj.getMessage());
			// Pushes that can't be parsed are ignored, and so is any push while categories are
			// showing.
			if (item == null || bCatelog) {
                return;
			}
			// A publish push counts only for the current company, and it is added at the top
			// unless a notice with the same id is already listed.
			if (obj.getMsgType() == PushType.PUBLISH_NOTICE.order()
					&& item.getgCoId().equals(SytevioApplication.getgMCoId())) {
				boolean bExist = false;
				for (int i = 0; i < notices.size(); i++) {
					if (item.getId().equals(notices.get(i).getId())) {
						bExist = true;
					}
				}
				if (!bExist) {
					notices.add(0, item);
					lvAdapter.setItems(notices);
				}

			} else if (obj.getMsgType() == PushType.DELETE_NOTICE.order()) {
				for (int i = 0; i < notices.size(); i++) {
					if (item.getId().equals(notices.get(i).getId())) {
						notices.remove(i);
						lvAdapter.setItems(notices);
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
        if (v == sharedTitleView.getButtonRight()) {
            Intent it = new Intent(this, PublishNoticeActivity.class);
            // categoryData may be null when no category was tapped. The result returns with
            // request code 112 to onActivityResult.
            it.putExtra("category_data", categoryData);
            startActivityForResult(it, 112);
        } else if (v == sharedTitleView.getButtonRight2()) {
            if (bCatelog) {
                bCatelog = false;
            } else {
                // Load-more is turned off when entering category mode, since the category list
                // doesn't page.
                plNotice.setmListLoadMore(false);
                bCatelog = true;
            }
            // The saved mode must be updated before initCategoryIcon and initDataInfo run, and
            // those two must run in this order so cId and params are reset before data loads.
            WPf.getInstance().put("nc_catelog", bCatelog);
            initCategoryIcon();
            initDataInfo();
        } else if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        }
	}

	/**
	 * The button is shown again because getData hides it for filtered lists. If the mode matches
	 * the saved one, the activity finishes. Otherwise, as after tapping a category when categories
	 * are saved, bCatelog becomes true and the categories reload. For example, saved true, tap a
	 * category, back returns to categories, back again finishes.
	 */
	private void backDo() {
        sharedTitleView.getButtonRight2().setVisibility(View.VISIBLE);
        if (String.valueOf(bCatelog).equals(String.valueOf(WPf.getInstance().get("nc_catelog", Boolean.class, false)))) {
            finish();
        } else {
            plNotice.setmListLoadMore(false);
            bCatelog = true;
            initDataInfo();
            loadComplete();
        }
    }

	@Override
	public void onBackPressed() {
        backDo();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int curPosition, long id) {
        // Subtracting the header count gives the data index; a tap on the header gives a negative
        // value.
        curPosition = curPosition - lvNotice.getHeaderViewsCount();

        if (bCatelog) {

            if (curPosition < 0) {
                return;
            }

            // A category tap switches to notice mode without saving it, so back returns to
            // categories. The cId that stays set makes getData filter by it and hide the mode
            // button.
            notices.clear();
            bCatelog = false;
            if (StrUtil.listNotNull(categoryDatas)) {
                categoryData = categoryDatas.get(curPosition);
                cId = String.valueOf(categoryData.getcId());
            }


            initDataInfo();

        } else {

            // taps on the header view give a negative position
            if (curPosition < 0) {
                return;
            }

            // An index equal to notices.size() is a row past the last notice and is ignored.
            if (notices.size() > 0 && notices.size() != curPosition) {

                Intent it = new Intent(this, NoticeDetailsActivity.class);
                it.putExtra("noticeId", notices.get(curPosition).getId());
                startActivity(it);

            }


        }

    }

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int curPosition, long id) {
        // Returning true consumes the long press, so onItemClick does not also fire; in category
        // mode nothing else happens.
        if (bCatelog) {
            return true;
        }

        curPosition = curPosition - lvNotice.getHeaderViewsCount();

		if (curPosition >= 0 && notices.size() > 0 && notices.size() != curPosition) {
			
            final int position = curPosition;
            final NoticeData currentData = notices.get(curPosition);

            if (ContactDataUtil.judgeCanAdmin(SytevioApplication.getgMCoId())) {
                // The menu is built only for admins. Tag 0 asks to confirm the delete; tag 1 opens
                // the publish screen with this notice.
                longDialog = DialogUtil
                        .initLongClickDialog(this, null, new String[]{"删除", "克隆"},
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        longDialog.dismiss();
                                        int tag = (Integer) v.getTag();

                                        switch (tag) {
                                            case 0:
                                                deleteConfirm(currentData.getId(), position);
                                                break;
                                            case 1:
                                                startToActivity(PublishNoticeActivity.class, currentData);
                                                break;
                                            default:
                                                break;
                                        }

                                    }
                                });
                longDialog.show();
            }
        }
		return true;
	}

    private void deleteConfirm(final String noticeId, final int position) {
        DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; the dialog is dismissed for every button.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    delNotice(noticeId, position);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    /**
     * Matches by id, not by position, because pushes or new posts may have moved the row while the
     * dialog was open.
     */
    private void delNotice(final String noId, final int position) {

        ServiceParams params = new ServiceParams(RequestType.DEL_NOTICE.order());
        params.put("noId", noId);
        UserService.getDataFromServer(params, new ServiceRequester(this) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除成功");
                    // Removes the notice with the deleted id, and only after the server reports
                    // success.
                    for (int i = 0; i < notices.size(); i++) {
                        if (noId.equals(notices.get(i).getId())) {
                            notices.remove(i);
                            break;
                        }
                    }
                    lvAdapter.notifyDataSetChanged();
                }
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The header's pending-send view is set up again with the publish-notice request type on
        // each resume.
        if (wsView != null) {
            WaitSendTypeData wsData = new WaitSendTypeData(RequestType.PUBLISH_NOTICE.order() + "", "公告");
            wsView.initWs(wsData);
        }

        // The analytics agent's resume call here is paired with its pause call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled screen may return no Intent, and that case is ignored.
        if (data == null) {
            return;
        }

        // Only a successful return from the publish screen that carries a "send_notice" notice
        // adds it at the top of the list.
        if (requestCode == 112) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                NoticeData sendNotice = (NoticeData) bundle.getSerializable("send_notice");
                if (sendNotice != null) {
                    notices.add(0, sendNotice);
                    lvAdapter.setItems(notices);
                }
            }
        }
    }

}
