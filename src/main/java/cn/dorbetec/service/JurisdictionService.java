/*
 * Background worker that refreshes the locally cached permission tables for one company and,
 * optionally, one project. Each intent resolves the company id and project id, falling back to the
 * app-wide current values. It then combines two server requests with zip, which waits for both. In
 * its combiner, zip replaces the matching rows of two Room tables with the fresh lists. Nothing is
 * done when no user is logged in, and the emitted result is discarded.
 */
package cn.dorbetec.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;

import com.annimon.stream.Stream;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.global.Constant;
import cn.dorbetec.zz.kt.room.PmsDatabase;
import cn.dorbetec.zz.kt.room.table.Jurisdiction;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class JurisdictionService extends IntentService {

    /**
     * Reset from each intent's extras, where a missing extra yields null and the fallbacks below
     * then apply. When the intent is null, the values stay as they were.
     */
    String mCoid = "";
    String pjId = "";

    public JurisdictionService() {
        super("JurisdictionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (SytevioApplication.getInstance().getLoginUser() == null) {
            return;
        }

        if (null != intent) {
            mCoid = intent.getStringExtra(Constant.KEY);
            pjId = intent.getStringExtra(Constant.ID);
        }
        if (StrUtil.isEmptyOrNull(mCoid)) {
            mCoid = ContactApplicationLogic.getgMCoId();
        }

        // The project id is filled in only in project mode. Otherwise an empty or null pjId is
        // sent as it is.
        if (ContactApplicationLogic.isProjectMode() && StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        Flowable.zip(RetrofitUtils.getInstance().create(ApiCompanyService.class)
                .moduleJurisdictionList(mCoid, pjId, CoRequestType.ALL_JURISDICTION.order()),
                RetrofitUtils.getInstance().create(ApiCompanyService.class)
                        .jurisdictionList(mCoid, pjId, getFunctionCode(), CoRequestType.MODULE_JURISDICTION.order()),
                (coModuleJurisdictionResult, jurisdictionListResult) -> {
                    List coList = coModuleJurisdictionResult.getList();
                    // This local pjId takes the field's value, with "" for a missing id, so
                    // deletions use the same project as the requests.
                    String pjId = StrUtil.isEmptyOrNull(JurisdictionService.this.pjId) ? "" : JurisdictionService.this.pjId;
                    // Deleting the company/project rows first means entries removed on the server
                    // do not linger in the cache.
                    PmsDatabase.getInstance(getApplicationContext()).functionJurisdictionDao().delete(mCoid, pjId);
                    PmsDatabase.getInstance(getApplicationContext()).functionJurisdictionDao().insertList(coList);

                    List<Jurisdiction> jurisdictionList = jurisdictionListResult.getList();
                    Stream.of(jurisdictionList).forEach(j -> {
                        // Joins the department code list into the single deptCodes string, e.g.
                        // ["A","B"] becomes "A,B". Entries whose list fails listNotNull keep their
                        // current deptCodes.
                        if (StrUtil.listNotNull(j.getDepartCodes())) {
                            j.setDeptCodes(TextUtils.join(",", j.getDepartCodes()));
                        }
                    });
                    PmsDatabase.getInstance(getApplicationContext()).jurisdictionDao().delete(mCoid, pjId);
                    PmsDatabase.getInstance(getApplicationContext()).jurisdictionDao().insertList(jurisdictionList);

                    // An empty result is emitted only to complete the chain, and the subscriber
                    // ignores it.
                    return new BaseResult<>();
                }).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber() {
            @Override
            public void onSuccess(Object t) {

            }
        });
    }

    /**
     * Builds the comma-separated function-code list for the jurisdictionList request. Project mode
     * gives three department codes; otherwise five codes are used, covering department, dimission
     * and customer management.
     */
    private String getFunctionCode() {
        List<String> functionCodes = new ArrayList<>();
        if (ContactApplicationLogic.isProjectMode()) {
            functionCodes.add(JurisdictionEnum.PJ_ADDDEPT.value());
            functionCodes.add(JurisdictionEnum.PJ_DEPTRENAME.value());
            functionCodes.add(JurisdictionEnum.PJ_DEPTDELETE.value());
        } else {
            functionCodes.add(JurisdictionEnum.CP_DEPTADD.value());
            functionCodes.add(JurisdictionEnum.CP_DEPTRENAME.value());
            functionCodes.add(JurisdictionEnum.CP_DEPTDELETE.value());
            functionCodes.add(JurisdictionEnum.CP_DIMISSION.value());
            functionCodes.add(JurisdictionEnum.CP_CUSTOMER_MANAGE.value());
        }
        return TextUtils.join(",", functionCodes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
