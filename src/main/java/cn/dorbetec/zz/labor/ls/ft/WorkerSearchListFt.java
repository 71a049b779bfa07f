/*
 * Searches workers by name, ID card number or timecard. A tapped worker is either returned to the
 * caller, opened in its details screen, or opened as a behaviour record. The teamRoleId extra
 * picks the data source: above 0, onRefresh runs with the request built by getParam; otherwise
 * getWorkerData queries the local database for the current company. The search bar writes its
 * keyword into the shared name field that both sources read. filter stores a state that only
 * getParam uses.
 */
package cn.dorbetec.zz.labor.ls.ft;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.ui.LaborWorkerDetailsActivity;
import cn.dorbetec.zz.labor.ls.ui.WorkSearchSearchActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.view.PiSearchView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class WorkerSearchListFt extends RvFt<WorkerData> {
	private WorkSearchSearchActivity ctx;
	public RvAdapter<WorkerData> adapter;
	protected PiSearchView searchView;
	/**
	 * Reused by every local search: it is cleared and refilled on each result and handed to the
	 * adapter as it is.
	 */
	public List<WorkerData> workerDataList = new ArrayList<WorkerData>();
	/**
	 * Both flags come from the launching Intent and default to false, and with both false a tap
	 * returns the worker as the activity result.
	 */
	private boolean toDetail = false;
	private boolean canEditWorker = false;
	private String name = "";
	private int state = -1;// 默认状态，全部
	/**
	 * Zero when the extra is missing, which selects the local database search and turns off pull
	 * refresh and load-more.
	 */
	private int teamRoleId;

	@Override
	public void initCustomView() {
		ctx = (WorkSearchSearchActivity) getActivity();
		Intent intent = ctx.getIntent();
		if (intent != null) {
			this.toDetail = intent.getBooleanExtra("toDetail", false);
			this.canEditWorker = intent.getBooleanExtra("canEdit", false);
			this.teamRoleId = intent.getIntExtra("teamRoleId", 0);
		}

		if (view != null) {
			LayoutInflater.from(ctx).inflate(R.layout.pi_positivenegative_date_headview, null);
			searchView = new PiSearchView(ctx, null, new PiSearchView.SafetystarTypeSearchListener() {

                @Override
                public void search(int type,String key) {
                    name = key;
                    // Uses the same choice of data source as the first load at the end of
                    // initCustomView.
                    if (teamRoleId > 0) {
                        onRefresh();
                    } else {
                        getWorkerData();
                    }
                }

                @Override
                public void clearSearch() {
                    // Clearing only empties the list; name keeps the previous keyword until the
                    // next search.
                    adapter.setItems(null);
                }

                @Override
                public void changeSearchType(int type) {

                }

            });
			searchView.getEtReused().setHint("输入姓名或身份证号码或实名卡号搜索");
			searchView.setCanEmpty(true);
			headerView.addView(searchView);
			this.headerView.setVisibility(View.VISIBLE);
		}


		adapter = new RvAdapter<WorkerData>(R.layout.lc_worker_cell) {
			@Override
			public void bindingData(RvBaseViewHolder rvBaseViewHolder, WorkerData workerData, int position) {
				if (workerData == null) {
					return;
				}

				rvBaseViewHolder.setTextIfNullSetGone(R.id.tv_contact_name, workerData.getName());
				rvBaseViewHolder.setTextIfNullSetGone(R.id.tv_contact_sytevio_num, workerData.getPfName());
				rvBaseViewHolder.setImageUriHead(R.id.iv_avatar, workerData.getWorkerPhoto());
			}
		};
		setAdapter(adapter);
		// Pull refresh and load-more are enabled only for the server source, so both follow
		// teamRoleId.
		mRecyclerView.setPullRefreshEnabled(this.teamRoleId > 0 ? true : false);
		mRecyclerView.setLoadingMoreEnabled(this.teamRoleId > 0 ? true : false);

		setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
			@Override
			public void onItemClick(Object o) {
				WorkerData workerData = (WorkerData) o;
				if (workerData == null) {
					return;
				}

				// A set behavioralType takes precedence over toDetail. The worker is copied into a
				// BehavioralRecordData, with its unit name taken from the cooperator name, and
				// opened through the ARouter path.
				if (ctx.behavioralType != null) {
					BehavioralRecordData recordData = new BehavioralRecordData();
					recordData.setWkId(workerData.getWkId());
					recordData.setGroupName(workerData.getGroupName());
					recordData.setWorkerName(workerData.getmName());
					recordData.setIdCard(workerData.getIdCard());
					recordData.setWorkerPhoto(workerData.getWorkerPhoto());
					recordData.setUnitName(workerData.getCooperatorName());
					Bundle bundle = new Bundle();
					bundle.putSerializable("BehavioralRecordData", recordData);
					ARouter.getInstance().build("/constraction/behavioraldetail").with(bundle).navigation();
				} else {
					if (toDetail) {
						Intent intent = new Intent(ctx, LaborWorkerDetailsActivity.class);
						intent.putExtra("WorkerData", workerData);
						intent.putExtra("canEdit", canEditWorker);
						startActivity(intent);
					} else {
						CommonXUtil.debug(workerData);
						Intent intent = new Intent();
						intent.putExtra("WorkerData", workerData);
						ctx.setResult(ctx.RESULT_OK, intent);
						ctx.finish();
					}
				}
			}
		});

		if (teamRoleId > 0) {
			onRefresh();
		} else {
			getWorkerData();
		}
	}

	private void getWorkerData() {
	    // escape single quotes so the search text stays inside the SQL literals
	    String keyword = name != null ? name.replace("'", "''") : null;
	    // Only workers with status 1 in the current company match. The keyword is tested as a
	    // substring of name or timecard, or as an exact idCard. With the default empty name, both
	    // like patterns become '%%', so every active worker whose name is not null matches. For
	    // example, O'Neil is inserted as O''Neil.
	    String sql = "status = 1 and coId = '" + SytevioApplication.getgMCoId() + "' and (name like '%" + keyword
                + "%' or idCard = '" + keyword + "'or timecard like '%" + keyword + "%')";

        Flowable.just(sql)
                .map(s -> ctx.getDbUtil().findAllByWhereN(WorkerData.class, s,"wkId"))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<WorkerData>>() {
                    @Override
                    public void onSuccess(List<WorkerData> workerDatas) {
                        // The shared list is cleared before it is filled, so rows from an earlier
                        // search never mix with new ones.
                        workerDataList.clear();
                        workerDataList.addAll(workerDatas);
                        if (StrUtil.listNotNull(workerDataList)) {
                            adapter.setItems(workerDataList);
                        } else {
                            adapter.setItems(null);
                        }
                    }
                });


    }

    /**
     * A one-shot server search: page 1 with up to 500 rows and no isTest filter, whose result
     * replaces the adapter items.
     */
    private void getWorkerData(int teamRoleId) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_SEARCH.order());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.put("teamRoleId", teamRoleId);
        params.put("keyword", name);
        params.put("page", 1);
        params.put("size", 500);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failure leaves the current rows untouched, and onError only passes the event
                // on to the base handler.
                if (result.isSuccess() ) {
                    List<WorkerData> workerDatas = result.getDataArray(WorkerData.class);
                    if (StrUtil.listNotNull(workerDatas)) {
                        adapter.setItems(workerDatas);
                    } else {
                        adapter.setItems(null);
                    }
                }

            }

            @Override
            public void onError(Integer eventType) {
                super.onError(eventType);
            }
        });
    }

	/**
	 * Calls onRefresh whatever the data source, but the stored state only reaches requests built
	 * by getParam.
	 */
	public void filter(int state) {
		this.state = state;
		onRefresh();
	}

	@Override
	public Class<WorkerData> getTClass() {
		return WorkerData.class;
	}

	@Override
	public ServiceParams getParam() {
		ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_SEARCH.order());
		params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		params.put("keyword", name);
		params.put("teamRoleId", teamRoleId);
		// -1, the default, means all states and leaves out isTest; any value of 0 or more is sent
		// as isTest.
		if(state > -1) {
			params.put("isTest", state);
		}
		return params;
	}

}
