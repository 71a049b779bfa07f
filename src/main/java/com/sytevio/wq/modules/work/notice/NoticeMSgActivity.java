/*
 * Lists the received notices stored in the local database, newest first, and lets the user open,
 * delete or clone them. initView finds the list and turns off pull-to-refresh and load-more.
 * initData attaches the click listeners, and initDataInfo builds the adapter and loads rows into
 * the notices field, which the row binder, both click handlers and delNotice all share. A tap
 * opens NoticeDetailsActivity with the notice id, and a long press shows a dialog whose options
 * depend on the user's role in the notice's company.
 */
package com.sytevio.wq.modules.work.notice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.contact.data.enums.RoleStatusEnum;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.net.EnumDataTwo;
import com.sytevio.wq.data.net.wq.notice.NoticeData;
import com.sytevio.wq.modules.work.notice.assist.NoticeAdapter;

import java.util.ArrayList;
import java.util.List;

public class NoticeMSgActivity extends SharedDetailTitleActivity implements AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener{
	
	private PullToRefreshListView plNotice = null;
	private ListView lvNotice;

	private List<NoticeData> notices = null;
	
	private NoticeAdapter lvAdapter;
	
	private Dialog longDialog;

	/**
	 * initView must run before initData, since initData attaches listeners to lvNotice, which
	 * initView looks up.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice);
		this.sharedTitleView.initTopBanner("公告");
		initView();
		initData();
	}

	private void initView() {
		plNotice = (PullToRefreshListView) findViewById(R.id.notice_list_lv01);
		lvNotice = plNotice.getRefreshableView();
		
		// Pull-to-refresh and load-more are both off, so the list is filled once from the local
		// database and never paged.
		plNotice.setmListLoadMore(false);
		plNotice.setPullToRefreshEnabled(false);
	}

	private void initDataInfo() {
		initAdapter();
		notices = new ArrayList<NoticeData>();

		StringBuffer whereString = new StringBuffer();
		
		SytevioDbUtil dbU = getDbUtil();
		int eType = EnumDataTwo.receiveType.receive.value();
		// Only notices with the receive type are shown. The ORDER BY sits inside the where string
		// handed to findAllByWhere, which puts the newest gmtCreate first.
		whereString.append("receiveType = "+eType);
		whereString.append(" ORDER BY gmtCreate DESC");
		notices = dbU.findAllByWhere(NoticeData.class,
				whereString.toString(),null);

		// An empty or null result leaves the adapter without items.
		if (StrUtil.listNotNull(notices))
			lvAdapter.setItems(notices);
		GlobalUtil.loadComplete(plNotice, this, false);
		getDbUtil().readAll(NoticeData.class, null);
	}

	public void initAdapter() {
		lvAdapter = new NoticeAdapter(this) {
			@Override
			public void setDatas(int position, NoticeViewHolder holder) {
				// Rows read the activity's notices field by position rather than the adapter's
				// items, so both must keep the same order.
				final NoticeData notice = notices.get(position);
				if (notice == null) {
					return;
				}
				if (StrUtil.notEmptyOrNull(notice.getListShowTime())) {
					holder.tv_time.setVisibility(View.VISIBLE);
					holder.tv_time.setText(notice.getListShowTime());
				} else {
					holder.tv_time.setVisibility(View.GONE);
				}
				if (StrUtil.notEmptyOrNull(notice.getTitle())) {
					holder.tv_title.setVisibility(View.VISIBLE);
					holder.tv_title.setText(notice.getTitle());
				} else {
					holder.tv_title.setVisibility(View.GONE);
				}
				if (StrUtil.notEmptyOrNull(notice.getSummary())) {
					holder.tv_summary.setVisibility(View.VISIBLE);
					holder.tv_summary.setText(notice.getSummary());
				} else {
					holder.tv_summary.setVisibility(View.GONE);
				}
				// Notices with no image URL show the bundled default background; the others load a
				// middle-size thumbnail through the app's bitmap loader.
				if (StrUtil.isEmptyOrNull(notice.getImgUrl())) {
					holder.iv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
					holder.iv_icon.setImageResource(R.drawable.notice_default_bg);
				} else {
					holder.iv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
					SytevioApplication.getInstance()
							.getBitmapUtil()
							.load(holder.iv_icon,
									notice.getImgUrl(),
									ImageThumbTypeEnums.THUMB_MIDDLE.value());
				}
			}
		};

		lvNotice.setAdapter(lvAdapter);
	}

	private void initData() {
		lvNotice.setOnItemClickListener(this);
		lvNotice.setOnItemLongClickListener(this);
		initDataInfo();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions include list headers, so the header count is subtracted: with one header,
		// position 3 is notice index 2. A negative index (a header), an empty list, or an index
		// equal to the size, such as a row past the last notice, is ignored.
		int headViewCount = lvNotice.getHeaderViewsCount();
		int listPosition = position - headViewCount;
		if (listPosition < 0 || notices.size() <= 0
				|| notices.size() == listPosition)
			return;
		Intent toNoticeD = new Intent(this, NoticeDetailsActivity.class);

		toNoticeD.putExtra("noticeId", notices.get(listPosition).getId());

		startActivity(toNoticeD);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Unlike onItemClick, this looks the row up through the list itself, and a null result
		// ends the press while still consuming it.
		final NoticeData data = (NoticeData) parent.getItemAtPosition(position);
		if(data==null){
			return true;
		}
		View.OnClickListener longDialogLis = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog closes first. Tag 0 then runs delNotice, and tag 1 opens
				// PublishNoticeActivity with the long-pressed notice.
				longDialog.dismiss();
				switch ((Integer) view.getTag()) {
				case 0:
					delNotice(data);
					break;
				case 1:
					startToActivity(PublishNoticeActivity.class,data);
					break;
				}

			}
		};
		// With no company record for the notice's company, only the single-option dialog is
		// offered.
		CompanyInfoData coInfoByCoId = CoUtil.getCoInfoByCoId(data.getgCoId());
		if (coInfoByCoId == null) {
			longDialog = DialogUtil.initLongClickDialog(this, null, new String[] { "删除" },
					longDialogLis);
		}else{
			// The company record keeps the role id as a number.
			int roleId = coInfoByCoId.getRoleId();
			// Admin, business admin and super admin roles get the two-option dialog, which adds
			// the entry handled as tag 1; every other role gets one option.
			if(roleId == RoleStatusEnum.ADMIN.value()||roleId == RoleStatusEnum.BUSI_ADMIN.value()||roleId == RoleStatusEnum.SUPER_ADMIN.value()){
				longDialog = DialogUtil.initLongClickDialog(this, null, new String[] { "删除", "克隆" },
						longDialogLis);
			}else{
				longDialog = DialogUtil.initLongClickDialog(this, null, new String[] { "删除" },
						longDialogLis);
			}
		}
		longDialog.show();
		
		return true;
	}
	
	/**
	 * The notice leaves the in-memory list first. The database row is deleted only when the notice
	 * has a non-empty id, and the adapter is then told to redraw.
	 */
	private void delNotice(NoticeData data){
		notices.remove(data);
		if(StrUtil.notEmptyOrNull(data.getId())){
			getDbUtil().deleteById(NoticeData.class, data.getId());
		}
		lvAdapter.notifyDataSetChanged();
	}
}
