/*
 * Displays one patrol point's details: name, position, content text, pictures, requirements, check
 * items, other image items and its most recent patrol record. onCreate takes a serialized point
 * from the launching intent only to get its id, builds the views, then requests the full point
 * from the server. That response replaces the point and drives initPointData, which fills every
 * section and starts a second request for the latest record. Tapping the record row opens the
 * point's patrol list.
 */
package cn.dorbetec.zz.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.patrol.data.PatrolData;
import cn.dorbetec.zz.patrol.view.PatrolPointRequestView;
import com.sytevio.wq.modules.work.patrol.PatrolListActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.DemandImageList;
import com.sytevio.wq.modules.work.data.DemandInfoList;
import com.sytevio.wq.modules.work.data.PatrolPoint;

import java.util.Date;
import java.util.List;

public class PatrolPonitDetailsActivity extends SharedDetailTitleActivity {

    private LinearLayout llPicture, llLog, llReqView, llCheck, llOther;
    private TextView tvPointName, tvPointPosition, tvPointLastLog;
    private PatrolPointRequestView requestView;
    private PictureGridView pictrueView;
    private EditText editText;
    /**
     * Self reference so that views, adapters and the anonymous request callbacks receive this
     * activity as their context.
     */
    private PatrolPonitDetailsActivity ctx;
    private PatrolPoint patrolPoint;
    /**
     * Starts empty so that the detail request leaves out pointId when the intent carried no point
     * or the point had an empty id.
     */
    private String pointId = "";
    private PatroCheckAdapter checkAdapter;
    private PatroOtherAdapter otherAdapter;
    private RecyclerView recycleCheck, recycleOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.patrol_point_details);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only the id of this point is used; the whole object is replaced once the detail
            // request returns.
            patrolPoint = (PatrolPoint) bundle.getSerializable("patrolPoint");
            if (patrolPoint != null) {
                if (StrUtil.notEmptyOrNull(patrolPoint.getPointId()))
                    pointId = patrolPoint.getPointId();
            }
        }
        sharedTitleView.initTopBanner("巡更点详情");
        // Views and adapters must exist before the request, because its callback fills them
        // through initPointData.
        initView();
        getPatrolPointInfo();
    }

    private void initPointData() {
        // Reached only from the detail callback, which already checks for null, so this guard just
        // protects other callers.
        if (patrolPoint != null) {
            VUtils.setTextIfNullSetGone(tvPointName, patrolPoint.getPointName());
            VUtils.setTextIfNullSetGone(tvPointPosition, patrolPoint.getPosition());
            VUtils.setTextIfNullSetGone(editText, patrolPoint.getContent());

            // Pictures, requirements and last record are filled only when the server sends values;
            // empty values leave those views as initView built them.
            if (StrUtil.notEmptyOrNull(patrolPoint.getFiles())) {
               PictureGridViewUtil.setFileView(patrolPoint.getFiles(),pictrueView);
            }
            getLastLog();
            if (StrUtil.notEmptyOrNull(patrolPoint.getPointDemandList())) {
                requestView.initRequests(patrolPoint.getPointDemandList());
            }
            List<DemandInfoList> pointDemandInfoList = patrolPoint.getPointDemandInfoList();
            // A null or empty list hides the whole check section instead of showing an empty list;
            // the image list below works the same way.
            if (pointDemandInfoList==null||pointDemandInfoList.size()==0){
                llCheck.setVisibility(View.GONE);
            }else {
                llCheck.setVisibility(View.VISIBLE);
                checkAdapter.setList(pointDemandInfoList);
            }
            List<DemandImageList> pointDemandImageList = patrolPoint.getPointDemandImageList();
            if (pointDemandImageList==null||pointDemandImageList.size()==0){
                llOther.setVisibility(View.GONE);
            }else {
                llOther.setVisibility(View.VISIBLE);
                otherAdapter.setList(pointDemandImageList);
            }

        }
    }

    public void initView() {

        editText = findViewById(R.id.editText);

        llPicture = findViewById(R.id.llPicture);
        // Pictures go into a code-built grid added to llPicture, and the requirement view is added
        // to llReqView the same way.
        pictrueView = new PictureGridView(ctx, false) {
        };
        llPicture.addView(pictrueView);
        // Routes clicks on the picture and record rows to this activity's onClick.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.llPicture, R.id.llLog);
        tvPointName = findViewById(R.id.tvPointName);
        tvPointPosition = findViewById(R.id.tvPointPosition);

        llLog = findViewById(R.id.llLog);
        tvPointLastLog = findViewById(R.id.tvPointLastLog);

        llReqView = findViewById(R.id.llReqView);
        requestView = new PatrolPointRequestView(ctx, true, false);
        llReqView.addView(requestView);

        llCheck = findViewById(R.id.ll_check);
        recycleCheck = findViewById(R.id.recycleCheck);
        checkAdapter = new PatroCheckAdapter();
        checkAdapter.setShowRight(false);
        recycleCheck.setLayoutManager(new LinearLayoutManager(this));
        recycleCheck.setAdapter(checkAdapter);

        llOther = findViewById(R.id.ll_ohter);
        recycleOther = findViewById(R.id.recycleOther);
        otherAdapter = new PatroOtherAdapter();
        otherAdapter.setShowRight(false);
        recycleOther.setLayoutManager(new LinearLayoutManager(this));
        recycleOther.setAdapter(otherAdapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the record row does anything here; any other click goes to the superclass alone.
        if (view.getId() == R.id.llLog) {
            Intent intent = new Intent(ctx, PatrolListActivity.class);
            // Passes the point received from the server, so the list opens for the same point
            // shown here.
            intent.putExtra("patrolPoint", patrolPoint);
            ctx.startActivity(intent);
        }
    }

    public void getLastLog() {
        // Asks for page 1 of this point's patrol records and shows only its first entry. The
        // point's own project id is preferred, falling back to the worker's project id; if there
        // is no point, only the page is sent.
        ServiceParams params = new ServiceParams(ConstructionRequestType.PATROL_LIST.order());
        if (patrolPoint != null) {
            if (StrUtil.notEmptyOrNull(patrolPoint.getPointId()))
                params.put("pointId", patrolPoint.getPointId());
            if (StrUtil.notEmptyOrNull(patrolPoint.getPjId()))
                params.put("pjId", patrolPoint.getPjId());
            else
                params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        params.put("page", String.valueOf(1));

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<PatrolData> patrolList = result.getDataArray(PatrolData.class);
                    if (StrUtil.listNotNull(patrolList)) {
                        PatrolData data = patrolList.get(0);
                        StringBuilder sb = new StringBuilder();
                        if (data != null) {
                            if (data.getcTime() != null) {
                                sb.append(TimeUtils.getTimeYMDHM(new Date(data.getcTime())));
                            }
                            if (data.getNoteStatus() != null) {
                                // For example, a record with status 2 adds " 异常" after its
                                // formatted time. The Integer is unboxed to call the int overload,
                                // so a code other than 1 or 2 shows as 正常.
                                sb.append(" ").append(PatrolData.noteStatusType.valueOf(data.getNoteStatus()).strName());
                            }
                            // When neither time nor status is present, the builder stays empty and
                            // the label keeps its current text.
                            if (StrUtil.notEmptyOrNull(sb.toString())) {
                                VUtils.setTextIfNullSetGone(tvPointLastLog, sb.toString());
                            }
                        }
                    }
                }
            }
        });
    }

    public void getPatrolPointInfo() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.PATROL_POINT_DETAIL.order());
        if (StrUtil.notEmptyOrNull(pointId)) {
            params.put("pointId", pointId);
        }
        // Unlike getLastLog, the project id here always comes from the worker and never from the
        // point.
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // Any object parsed from the result replaces the point, and only a non-null result
                // is rendered.
                patrolPoint = result.getDataObject(PatrolPoint.class);
                if (patrolPoint != null) {
                    initPointData();
                }
            }
        });
    }
}
