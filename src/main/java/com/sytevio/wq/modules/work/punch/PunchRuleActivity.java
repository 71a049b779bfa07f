/*
 * Lists attendance rules, using the local database rows with fromSo=2 as a cache and loading pages
 * from the server with PUNCH_RULE_LIST. On a first-page load the cached rows are shown at once,
 * then the server result replaces both the cache and the list. Scrolling to the end asks for the
 * next page using the last rule's id. A RefreshEvent of type 23 reloads the list, the add button
 * opens the location picker, and tapping a rule opens its detail screen.
 */
package com.sytevio.wq.modules.work.punch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.PunchRule;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.locate.LocationActivity;
import com.sytevio.wq.modules.work.punch.assist.PunchRuleAdapter;
import com.sytevio.wq.modules.work.punch.assist.PunchRuleSetting;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤模块 考勤规则
 * 
 */

public class PunchRuleActivity extends SharedDetailTitleActivity implements AdapterView.OnItemClickListener {

	private ListView lvRule;
	private PullToRefreshListView plRule;
	private PunchRuleAdapter ruleAdapter;
	private PunchRuleActivity ctx;
	/**
	 * The current list shown by the adapter. A first-page load replaces it and loading more
	 * appends to it.
	 */
	private List<PunchRule> rules;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_punch_rule);
		// The subscription is removed again in onDestroy.
		EventBus.getDefault().register(this);
		ctx = this;
		initView();
		initData();
	}

	private void initView() {
		sharedTitleView.initTopBanner("考勤规则管理", R.drawable.title_btn_add);
		ViewUtils.bindClickListenerOnViews(this, sharedTitleView.getTvRight());
		plRule = (PullToRefreshListView) findViewById(R.id.pl_punch_rule);
		lvRule = plRule.getRefreshableView();
		ruleAdapter = new PunchRuleAdapter(ctx);
		lvRule.setAdapter(ruleAdapter);
		initListView();
		getRuleData(null, null);
	}

	private void initListView() {

		plRule.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				getRuleData(null, null);
			}
		});

		plRule.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				// The last rule's id is parsed as an integer and passed as nextId, so rule ids
				// must be numeric text.
				if (StrUtil.listNotNull(rules)) {
					PunchRule d = rules.get(rules.size() - 1);
					String refId = d.getRuleId();
					getRuleData(null, Integer.parseInt(refId));
				} else {
					loadComplete();
				}
			}

			@Override
			public void onLastItemFast() {
				loadComplete();
			}
		});

		lvRule.setOnItemClickListener(this);
	}

	private void initData() {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		if (event.type == 23) {
			if (L.D) {
				L.e("刷新列表啦");
			}
			getRuleData(null, null);
			// Along with the list reload, a type-23 event also calls
			// PunchRuleSetting.getPunchPeople.
			PunchRuleSetting.getPunchPeople();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == sharedTitleView.getButtonRight()) {

			Intent intent = new Intent(ctx, LocationActivity.class);
			intent.putExtra("canSelct", true);
			intent.putExtra("bSelectedShow", true);
			intent.putExtra("rightStr", "下一步");
			intent.putExtra("title", "设置考勤地点");

			startActivity(intent);
		}
	}

	private void loadComplete() {
		// Posts the completion calls to the current thread's looper, so they run after the
		// callback that started them has returned.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				plRule.onRefreshComplete();
				plRule.onLoadMoreComplete();
			}
		});
	}

	private void getRuleData(final Integer prewId, final Integer nextId) {

		// Only a first-page load, with no ids, shows cached rows before the server answers.
		if (prewId == null && nextId == null && this.getDbUtil() != null) {
			List<PunchRule> list = this.getDbUtil().findAllByWhere(PunchRule.class, "fromSo=2", this.getCoIdParam());
			if (StrUtil.listNotNull(list)) {
				rules = list;
				ruleAdapter.setItems(rules);
			}
		}
		ServiceParams params = new ServiceParams(RequestType.PUNCH_RULE_LIST.order(), prewId, nextId);
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				loadComplete();
				// On a first-page result, this company's cached rules are deleted before the new
				// ones are saved, so the cache matches the server.
				if (prewId == null && nextId == null && ctx.getDbUtil() != null) {
					ctx.getDbUtil().deleteByWhere(PunchRule.class,
							"fromSo=2 and gCoId='" + ctx.getCoIdParam() + "'");
				}
				List<PunchRule> list = result.getDataArray(PunchRule.class);
				if (list == null) {
					list = new ArrayList<PunchRule>();
				}
				if (ctx.getDbUtil() != null && StrUtil.listNotNull(list)) {
					ctx.getDbUtil().saveAll(list);
				}
				// A first page replaces the list and a nextId page appends to it. A call with only
				// prewId saves to the database but leaves the list unchanged.
				if (prewId == null && nextId == null) {
					rules = list;
				} else if (nextId != null) {
					rules.addAll(list);
				}
				if (StrUtil.listNotNull(list)) {
					// Pages hold up to 15 rules. For example, a page of 12 turns load-more off,
					// and a page of 15 keeps it on.
					if (list.size() < 15) {
						plRule.setmListLoadMore(false);
					} else {
						plRule.setmListLoadMore(true);
					}
				} else {
					plRule.setmListLoadMore(false);
				}
				ruleAdapter.setItems(rules);

			}

			@Override
			public void onError(Integer error) {
				super.onError(error);
				loadComplete();
			}
		});
	}

	public ContactIntentData getSelectData() {
		// Creates the shared selection object when none exists, so callers always get one.
		if (ContactApplicationLogic.getInstance().getmAtData() == null) {
			ContactApplicationLogic.getInstance().setmAtData(new ContactIntentData());
		}
		return ContactApplicationLogic.getInstance().getmAtData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PunchRule rule = (PunchRule) parent.getItemAtPosition(position);
		if (null == rule) {
			return;
		} else {
			// Opens the rule's detail with request code 100, passing the rule's name, the company
			// parameter and the rule itself.
			this.startToActivityForResult(PunchRuleDetailActivity.class, rule.getName(), this.getCoIdParam(), rule, 100);
		}

	}
}
