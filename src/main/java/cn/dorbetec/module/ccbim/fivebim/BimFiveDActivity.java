/*
 * Shows the 5D BIM view of a project through BimFiveDFt and lets the user switch model styles.
 * initData fetches the style list, and when it is not empty the first style becomes current: its
 * model name becomes the title and the fragment loads with it. Tapping the title opens
 * BimModelStyleActivity, whose result under request code 1001 swaps in another style. Search uses
 * the fragment's current style as its node type.
 */
package cn.dorbetec.module.ccbim.fivebim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.activity.BaseBimActivity;
import cn.dorbetec.module.ccbim.activity.BimModelStyleActivity;
import cn.dorbetec.module.ccbim.activity.ft.BimFiveDFt;
import cn.dorbetec.module.ccbim.companyfile.activity.FileSearchActivity;
import cn.dorbetec.module.ccbim.data.BimModelStyleData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BimFiveDActivity extends BaseBimActivity {
    private List<BimModelStyleData> styleDatas = new ArrayList<BimModelStyleData>();
    private BimFiveDFt bimFiveDFt;
    /**
     * Mirrors the style last given to the fragment, set from both the initial fetch and the picker
     * result.
     */
    private BimModelStyleData currentStyleData;

    @Override
    protected void initData() {
        super.initData();
        CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.BIM_MODEL_STYLE.order());
        // The callback dereferences bimFiveDFt, so initFragment must have assigned it by the time
        // the server answers.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    styleDatas = result.getDataArray(BimModelStyleData.class);
                    if (StrUtil.listNotNull(styleDatas)) {
                        BimModelStyleData styleData = styleDatas.get(0);
                        currentStyleData = styleData;
                        sharedTitleView.initTopBanner(styleData.getModelName());
                        bimFiveDFt.setCurrentStyleData(styleData);
                        bimFiveDFt.loadData();
                    }
                }
            }
        });
    }

    @Override
    public void initFragment() {
        mFragment = new BimFiveDFt();
        // Typed copy of mFragment, so style calls need no cast.
        bimFiveDFt = (BimFiveDFt) mFragment;
        Bundle bundle = new Bundle();
        bundle.putString("pjId", pjId);
        bundle.putBoolean("bSelectList", bSelectList);
        mFragment.setArguments(bundle);
        sharedTitleView.getImIndex().setVisibility(View.VISIBLE);
    }

    @Override
    public void toSeatchAction() {
        super.toSeatchAction();
        BimModelStyleData styleData = ((BimFiveDFt) mFragment).getCurrentStyleData();
        // Nothing is searched until a style has been set.
        if (styleData == null) {
            return;
        }
        Intent openYoodao = new Intent(ctx, FileSearchActivity.class);
        // Uses the global CCBim project id rather than this activity's pjId.
        openYoodao.putExtra("pjId", PlatformApplication.gCCBimPjId());
        openYoodao.putExtra("searchType", 5);
        openYoodao.putExtra("nodeType", styleData.getId());
        startActivity(openYoodao);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getTextViewTitle()) {
            Intent intent = new Intent(ctx, BimModelStyleActivity.class);
            intent.putExtra("currentAppId",
                    bimFiveDFt.getCurrentStyleData() == null ? "" : (Serializable) Integer.valueOf(bimFiveDFt.getCurrentStyleData().getId()));
            ctx.startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 is handled; the returned style replaces the current
        // one and the title.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            BimModelStyleData styleData = (BimModelStyleData) data.getSerializableExtra("currentStyleData");
            currentStyleData = styleData;
            sharedTitleView.initTopBanner(styleData.getModelName());
            bimFiveDFt.setCurrentStyleData(styleData);
        }
    }
}
