/*
 * Shows a selectable list of BIM model styles inside BimModelStyleActivity and returns the chosen
 * one to whoever started that activity. initCustomView casts the host activity, installs the row
 * adapter and starts the server request. When the request succeeds with a non-empty list, the rows
 * are filled. Each row shows a check mark when its id equals the activity's current app id.
 * Tapping a row hands that item back as the activity result and closes the activity, and
 * pull-to-refresh repeats the same request.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.activity.BimModelStyleActivity;
import cn.dorbetec.module.ccbim.data.BimModelStyleData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectModeFt extends RcBaseListFragment<BimModelStyleData> {
    /**
     * Host activity, set in initCustomView; any other host type makes that cast throw
     * ClassCastException.
     */
    private BimModelStyleActivity ctx;
    private RcFastAdapter<BimModelStyleData> mAdapter;
    private List<BimModelStyleData> allDatas = new ArrayList<>();

    /**
     * No per-item filter text is supplied; null is returned for every item.
     */
    @Override
    protected String getFiterText(BimModelStyleData item) {
        return null;
    }

    @Override
    public void initCustomView() {
        super.initCustomView();
        // Must run before initNomalAdapter, because the adapter's constructor and every
        // bindingData call use ctx.
        ctx = (BimModelStyleActivity) getActivity();
        initNomalAdapter();
        loadData();
    }

    private void loadData() {
        rcListView.setLoadMoreEnabled(true);
        initData();
    }

    public void initNomalAdapter() {
        setAdapter(mAdapter = new RcFastAdapter<BimModelStyleData>(ctx, R.layout.cell_model_style_view) {

            @Override
            public void bindingData(RcBaseViewHolder viewHolder, BimModelStyleData data) {

                TextView tvName = viewHolder.getView(R.id.tv_name);
                ImageView im_select = viewHolder.getView(R.id.im_select);

                tvName.setText(data.getModelName());

                // Binding the matching row also stores it as the activity's current data, so it
                // tracks whichever row with that id was bound last.
                if (data.getId() == ctx.getCurrentAppId()) {
                    ViewUtils.showView(im_select);
                    ctx.setCurrentData(data);
                } else {
                    ViewUtils.hideView(im_select);
                }

                viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the tapped item, returns it under "currentStyleData" with
                        // RESULT_OK, then finishes so the caller receives it at once.
                        ctx.setCurrentData(data);
                        Intent intent = new Intent();
                        intent.putExtra("currentStyleData", data);
                        ctx.setResult(Activity.RESULT_OK, intent);
                        ctx.finish();
                    }
                });
            }
        });
    }

    /**
     * Fetches the model-style list for the BIM_MODEL_STYLE request type and replaces allDatas with
     * the parsed array on success.
     */
    public void initData() {
        UserService.getDataFromServer(new CcbimServiceParams(CCBimRequestType.BIM_MODEL_STYLE.order()),
                new ServiceRequester() {

                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            allDatas = result.getDataArray(BimModelStyleData.class);
                            // Only a non-empty result replaces the rows; a failed or empty
                            // response leaves whatever was shown before.
                            if (StrUtil.listNotNull(allDatas)) {
                                setAll(allDatas);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
    }

    /**
     * Refresh runs the same request again as a full reload.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }
}
