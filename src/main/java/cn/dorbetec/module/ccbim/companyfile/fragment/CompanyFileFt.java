/*
 * Shows the company's cloud repository categories as a single list, fetched once from the server
 * when the view is built. Tapping a row opens BimProjectFileActivity at the top of that category
 * with fileType 2 and powerCode 2, so the next screen queries the repository list for the row's
 * classification.
 */
package cn.dorbetec.module.ccbim.companyfile.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.companyfile.activity.BimProjectFileActivity;
import cn.dorbetec.module.ccbim.companyfile.activity.CompanyFileActivity;
import cn.dorbetec.module.ccbim.companyfile.data.CloudData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class CompanyFileFt extends RcBaseListFragment {

	private RcFastAdapter<CloudData> mAdapter;
	private List<CloudData> typeList = new ArrayList<CloudData>();
	private int page = 1;
	private CompanyFileActivity ctx;

	public void initCustomView() {
		super.initCustomView();
		ctx = (CompanyFileActivity) getActivity();
		mAdapter = new RcFastAdapter<CloudData>(ctx, R.layout.item_company_file) {
			public void bindingData(RcBaseViewHolder helper, final CloudData data) {
				((TextView) helper.getView(R.id.tv_lib_name)).setText(data.getName());
				helper.getItemView().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(CompanyFileFt.this.ctx, BimProjectFileActivity.class);
						// An empty nodeId opens the category at its top level.
						intent.putExtra("nodeId", "");
						intent.putExtra("title", data.getName());
						intent.putExtra("fileType", 2);
						intent.putExtra("powerCode", 2);
						intent.putExtra("classification", data.getClassification());
						CompanyFileFt.this.ctx.startActivity(intent);
					}
				});
			}
		};
		setAdapter(mAdapter);

		getCloudEnum();
	}

	private void getCloudEnum() {
		ServiceParams params = new ServiceParams(CCBimRequestType.GET_CLOUD_ENUM.order());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					List<CloudData> data = result.getDataArray(CloudData.class);
					// A failed request or an empty or null list leaves the current rows unchanged;
					// otherwise the rows are replaced and typeList keeps the same list.
					if (StrUtil.listNotNull(data)) {
						setAll(data);
						typeList = data;
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
	}

	@Override
	protected String getFiterText(Object bean) {
		return null;
	}

	@Override
	public void loadMore() {
	}
}
