/*
 * Lists AI push messages stored in the local database for the current company, limited to the
 * current project in project mode or to rows with no project otherwise, and opens them on tap.
 * getRemoteData runs the query inside an RxJava chain, parses each message's attach JSON into an
 * AiEyePushData, fills in a project or company name from cached tables, and hands the page to
 * setData on the main thread. Tapping a row marks it read on screen, then either opens the "eyeai"
 * plugin's mini program (type 2) or passes that single message to AiMsgListActivity.
 */
package cn.dorbetec.zz.ai.ui;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.zz.ai.adapter.AiMsgCenterListAdapter;
import cn.dorbetec.zz.ai.data.AiEyePushData;
import cn.dorbetec.zz.base.utils.AppletsBridge;
import cn.dorbetec.zz.base.utils.MiniProgramUtils;
import cn.dorbetec.zz.kt.util.GsonUtils;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.enums.MsgVoiceReadEnum;
import com.sytevio.wq.modules.work.R;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// AI消息中心
public class AiMsgCenterListActivity extends BaseListActivity {

    /**
     * Caches of all project and company rows, used only to look up display names. They are read
     * from the database only while empty, so later pages reuse the first load.
     */
    List<WorkerProject> wList = new ArrayList<>();
    List<CompanyInfoData> cList = new ArrayList<>();


    @Override
    protected BaseQuickAdapter createAdapter() {
        return new AiMsgCenterListAdapter(R.layout.ai_msg_center_list_item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvTitle.setText("慧眼AI");
    }

    @Override
    protected void initData() {
        super.initData();
        // Resetting both caches here makes the next getRemoteData reload them from the database.
        wList = new ArrayList<>();
        cList = new ArrayList<>();
    }

    @Override
    protected void getRemoteData() {
        // The single dummy emission makes the map body run as part of the chain that io_main
        // places on a background scheduler, with the result delivered back on the main thread.
        Flowable.just("")
                .map(str -> {
                    if (StrUtil.listIsNull(wList)) {
                        wList = SytevioApplication.getInstance().getDbUtil().findAll(WorkerProject.class);
                    }
                    if (StrUtil.listIsNull(cList)) {
                        cList = SytevioApplication.getInstance().getDbUtil().findAll(CompanyInfoData.class);
                    }
                    // The leading " 1=1 " lets every following condition start with AND.
                    StringBuffer sb = new StringBuffer(" 1=1 ");
                    sb.append("   AND coId = '" + SytevioApplication.getgMCoId() + "'");
                    if (ContactApplicationLogic.isProjectMode()) {
                        sb.append("     AND pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'");
                    } else {
                        sb.append("     AND (pjId is null OR pjId = '') ");
                    }
                    // Pages hold 15 rows, sorted by gmtCreate. The offset is (page - 1) * 15, so
                    // page 3 starts at row 30.
                    List<MsgCenterData> list = SytevioApplication.getInstance().getDbUtil().findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, sb.toString(),
                            (page - 1) * 15, 15, "gmtCreate");
                    List<AiEyePushData> data = new ArrayList<>();
                    if (StrUtil.listNotNull(list)) {
                        // Rows with an empty attach are dropped, so a page can hold fewer than 15
                        // items.
                        data = Stream.of(list).filter(msgCenterData -> StrUtil.isNotEmpty(msgCenterData.getAttach())).map(msgCenterData -> {
                            AiEyePushData aiEyePushData = GsonUtils.fromJson(msgCenterData.getAttach(), AiEyePushData.class);
                            // The display time comes from the stored row's gmtCreate, not from the
                            // parsed JSON.
                            aiEyePushData.setInputDate(ConvertUtil.toLong(msgCenterData.getGmtCreate()));
                            // A message with a project id is named after the matching cached
                            // project. Otherwise the company name is looked up by companyId. If no
                            // cached row matches, the name stays unset.
                            if (StrUtil.isNotEmpty(aiEyePushData.getProjectId())) {
                                WorkerProject workerProject = Stream.of(wList).filter(w -> StrUtil.equals(w.getPjId(), aiEyePushData.getProjectId())).findFirst().orElse(null);
                                if (workerProject != null) {
                                    aiEyePushData.setPname(workerProject.getTitle());
                                }
                            } else {
                                CompanyInfoData companyInfoData = Stream.of(cList).filter(c -> StrUtil.equals(c.getCoId(), aiEyePushData.getCompanyId())).findFirst().orElse(null);
                                if (companyInfoData != null) {
                                    aiEyePushData.setCompanyName(companyInfoData.getCoName());
                                }
                            }
                            return aiEyePushData;
                        }).toList();
                    }
                    return data;
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<AiEyePushData>>() {
                    @Override
                    public void onSuccess(List<AiEyePushData> data) {
                        setData(data);
                    }
                });

    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter a, View v, int p) {
        super.OnItemClickListenered(a, v, p);
        AiEyePushData data = (AiEyePushData) a.getItem(p);
        // Only the item object and the row's tvCount badge change here. The row is not rebound, so
        // the badge is hidden directly.
        if (data.getRead() == MsgVoiceReadEnum.UNREAD.value().intValue()) {
            data.setRead(MsgVoiceReadEnum.READED.value());
            v.findViewById(R.id.tvCount).setVisibility(data.getRead() == MsgVoiceReadEnum.READED.value().intValue() ? View.GONE : View.VISIBLE);
        }
        // Type 2 opens the company's "eyeai" plugin with the common params plus msgType. If the
        // company has no such plugin, nothing opens. Any exception from building or routing is
        // swallowed.
        if (data.getType() == 2) {
            try {
                CompanyPlugData companyPlugData = CoPlugUtil.getCompanyPlug("eyeai");
                if (companyPlugData != null) {
                    JSONObject obj = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
                    obj.put("msgType", data.getType());
                    MiniProgramUtils.routerTo(companyPlugData.getPlugUrl(), "慧眼AI", obj);
                }
            } catch (Exception e) {
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, data);
            // KEY true makes AiMsgListActivity read showPjName as true, so its adapter shows the
            // project name.
            bundle.putBoolean(Constant.KEY, true);
            startToActivity(AiMsgListActivity.class, bundle);
        }
    }
}
