/*
 * Shows a server-paged list of component status records for the proId and status taken from the
 * launching intent. Pull-to-refresh reloads page 1 and load-more requests the next page. Both go
 * through getNetData, whose reply either replaces or extends listData and then notifies the
 * adapter. page and listData are shared by the two listeners and the asynchronous reply. Tapping a
 * row's model label opens the first model file attached to that component in the BIM viewer.
 */
package cn.dorbetec.module.ccbim.fabricated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dorbetec.module.ccbim.CCBimHandler;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.fabricated.data.FabricatedModelData;
import cn.dorbetec.module.ccbim.fabricated.data.QrcCompStatusInfo;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.PortData;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class CompDetailActivity extends SharedDetailTitleActivity {

	/**
	 * proId and status come from intent extras and are sent unchanged with every page request;
	 * status is -1 when the extra is absent.
	 */
	private String proId;
	private Integer status;
	private SwipeRefreshLayout swipeRefreshLayout;

	// 数据listview
	private LuRecyclerView mRecycler;
	RecyclerView.Adapter<ViewHolder> adapter;
	/**
	 * Backing list for the adapter: a first-page reply replaces it and later pages append to it,
	 * so getItemCount always reads the current list.
	 */
	private List<QrcCompStatusInfo> listData = new ArrayList<>();
	/**
	 * Number of the next page to request, starting at 1. Refresh resets it, load-more increments
	 * it, and a failed later page steps it back.
	 */
	private Integer page = 1;
	CompDetailActivity ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comp_detail);
		ctx = this;

		String title = getIntent().getStringExtra("title");
		// Falls back to the fixed Chinese title when the extra is null or empty.
		sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(title) ? title : "构件状态详情");

		proId = getIntent().getStringExtra("proId");
		status = getIntent().getIntExtra("status", -1);

		swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh);
		mRecycler = (LuRecyclerView) findViewById(R.id.recyclerview);
		// 设置RecyclerView管理器
		mRecycler.setLayoutManager(new LinearLayoutManager(ctx));
		swipeRefreshLayout.setColorSchemeResources(R.color.rc_color1, R.color.rc_color2, R.color.rc_color3,
				R.color.rc_color4);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting to 1 makes the reply replace listData instead of appending to it.
				page = 1;
				getNetData();
				swipeRefreshLayout.setRefreshing(false);
			}
		});

		mRecycler.setHasFixedSize(true);
		mRecycler.setFooterViewColor(R.color.rc_colorAccent, R.color.rc_dark,
				android.R.color.transparent);
		mRecycler.setFooterViewHint("拼命加载中",
				"已经全部为你呈现了",
				"网络不给力啊，点击再试一次吧");
		mRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {

			@Override
			public void onLoadMore() {
				// The page is advanced before the request. The request keeps its own page number,
				// and a failed reply steps this field back so the page is requested again.
				page++;
				getNetData();
				swipeRefreshLayout.setRefreshing(false);
			}
		});

		// The adapter must exist before the first request, because the reply callback calls
		// notifyDataSetChanged on it.
		initAdapter();
		getNetData();
	}

	private void getNetData() {
		ServiceParams params = new ServiceParams(CCBimRequestType.COMPSCANSTATSDETAIL.order());
		params.put("proId", proId);
		params.put("status", status.intValue());
		params.put("page", page.intValue());
		// The callback decides between replace, append and rollback by the page this reply was
		// sent for, even if page has changed since. Example: load-more moves page from 2 to 3 and
		// request 3 fails while page is still 3, so page returns to 2; if a refresh had set page
		// to 1 in the meantime, page no longer equals 3 and is left alone.
		final int requestPage = page;
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					List<QrcCompStatusInfo> data = result.getDataArray(QrcCompStatusInfo.class);
					// A missing array counts as an empty page, so a first page clears the list and
					// a later page adds nothing.
					if (data == null) {
						data = new ArrayList<>();
					}

					if (requestPage == 1) {
						listData = data;
					} else {
						listData.addAll(data);
					}
					adapter.notifyDataSetChanged();
				} else if (requestPage > 1 && page == requestPage) {
					page = requestPage - 1;
				}
			}
		});
	}

	private void initAdapter() {
		mRecycler.setLayoutManager(new LinearLayoutManager(this));
		adapter = new RecyclerView.Adapter<ViewHolder>() {
			@Override
			public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				View view = LayoutInflater.from(ctx).inflate(R.layout.item_component_qr, parent,false);
				return new ViewHolder(view);
			}

			@Override
			public void onBindViewHolder(final ViewHolder holder, int position) {
				final QrcCompStatusInfo info = listData.get(position);
				holder.tvName.setText(info.getName()!= null ? info.getName() : "");
				holder.tvComname.setCenterString(info.getComName() != null ? info.getComName() : "");
				holder.tvProname.setCenterString(info.getProName() != null ? info.getProName() : "");
				holder.tvFloorname.setCenterString(info.getFloorName() != null ? info.getFloorName() : "");
				// The item layout is shared with the scan screen; here the status row is hidden
				// and the update time and update person rows are shown instead.
				holder.tvStatuname.setVisibility(View.GONE);
				holder.tvUpdataTime.setVisibility(View.VISIBLE);
				// The update time is formatted by TimeUtils.getDateYMDFromLong; a null time shows
				// an empty string.
				holder.tvUpdataTime.setCenterString(info.getUpdateTime() != null ? TimeUtils.getDateYMDFromLong(info.getUpdateTime()): "");
				holder.tvUpdatePerson.setVisibility(View.VISIBLE);
				holder.tvUpdatePerson.setCenterString(info.getUpdatePersonName() != null ? info.getUpdatePersonName() : "");
				holder.tvModel.setCenterString(SpannableUtil.setColor("查看模型", 0, 4, getResources().getColor(R.color.kq_blue)));
				holder.tvModel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new ProjectModeData();
						// Rows without model info ignore the tap; otherwise only the first entry
						// of getPbimInfo is opened.
						if (info.getPbimInfo() == null || info.getPbimInfo().isEmpty()) {
							return;
						}
						FabricatedModelData fabricatedModelData = info.getPbimInfo().get(0);
						PortData portData = new PortData();
						portData.setModelName(fabricatedModelData.getFileName());
						portData.setFileName(fabricatedModelData.getFileName());
						// The file uuid is used as both node id and version id, and info carries
						// the component handle alone.
						portData.setNodeId(fabricatedModelData.getFileUuid());
						portData.setVersionId(fabricatedModelData.getFileUuid());
						portData.setType("7");
						portData.setQr(true);
						portData.setFloorName(info.getFloorName());
						portData.setFloorId(info.getFloor());
						portData.setInfo(info.getHandle());
						CCBimHandler.modeOpen(ctx, portData, true);
					}
				});
			}

			@Override
			public int getItemCount() {
				return listData.size();
			}
		};
		// The list view receives the wrapper, while data changes are still signalled on the inner
		// adapter.
		LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(adapter);
		mRecycler.setAdapter(mLuRecyclerViewAdapter);
	}

	/**
	 * Holds the views of one inflated item_component_qr row so binding does no repeated lookups.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvName;
		ZSuperTextView tvComname;
		ZSuperTextView tvProname;
		ZSuperTextView tvFloorname;
		ZSuperTextView tvStatuname;
		ZSuperTextView tvUpdataTime;
		ZSuperTextView tvUpdatePerson;
		ZSuperTextView tvModel;

		public ViewHolder(View itemView) {
			super(itemView);
			tvName = (TextView)itemView.findViewById(R.id.tv_name);
			tvComname = (ZSuperTextView)itemView.findViewById(R.id.tv_comname);
			tvProname = (ZSuperTextView)itemView.findViewById(R.id.tv_proname);
			tvFloorname = (ZSuperTextView)itemView.findViewById(R.id.tv_floorname);
			tvStatuname = (ZSuperTextView)itemView.findViewById(R.id.tv_statuname);
			tvUpdataTime = (ZSuperTextView)itemView.findViewById(R.id.tv_updateime);
			tvUpdatePerson = (ZSuperTextView)itemView.findViewById(R.id.tv_updateperson);
			tvModel = (ZSuperTextView)itemView.findViewById(R.id.tv_model);
		}
	}
}
