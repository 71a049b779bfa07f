/*
 * Shows a paged list of patrol log records from the server. Extras read in initCustomView limit
 * the list to one member, to one patrol point, or to the current worker project. initCustomView
 * sets these mode flags, builds the title, wires a VisitCellAdapter whose row binding calls back
 * into setCellData and setCellPics, adds a header and requests page 1 through getData. getData
 * appends each page to items and hands the list to the adapter; onPullMore resets to page 1 and
 * onLoadMore moves to the next page. The project header reads local data first and falls back to
 * getWorkerPj and then getDetails. The current user can delete their own rows after a confirmation
 * dialog.
 */
package cn.dorbetec.zz.patrol.ft;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.component.webolist.VisitCellAdapter;
import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import com.sytevio.wq.modules.work.patrol.PatrolListActivity;
import com.sytevio.wq.modules.work.patrol.PatrolLogDetailsActivity;
import cn.dorbetec.zz.patrol.PatrolPonitDetailsActivity;
import cn.dorbetec.zz.patrol.PatrolRouterActivity;
import cn.dorbetec.zz.patrol.data.PatrolData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.DemandImageList;
import com.sytevio.wq.modules.work.data.DemandInfoList;
import com.sytevio.wq.modules.work.data.PatrolPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目巡更模块主页面
 */
public class PatrolListFt extends BaseListFragment {
    /**
     * Row adapter for the list; getData replaces its items, and delNote removes entries from them
     * directly.
     */
    public VisitCellAdapter lvAdapter;
    /**
     * Pages are accumulated here; when a page-1 result arrives, a new list replaces this one
     * instead of clearing the old list.
     */
    private List<PatrolData> items = new ArrayList<PatrolData>();
    /**
     * One-based page number sent as "page"; onError rolls it back by one so the failed page is
     * requested again.
     */
    private int pageIndex = 1;
    /**
     * Decides whether getData shows the title-bar progress bar; pull and load-more clear it for
     * their own request, and getData sets it back to true afterward.
     */
    private boolean bTopProgress = true;
    private SharedDetailTitleActivity ctx;
    private TextView tvTitle;
    private TextView tvContent;
    /**
     * True when a memberId or a patrolPoint arrives in the extras; it hides the add button and
     * turns off the avatar and point-name drill-down clicks.
     */
    private boolean isDetail = false;
    private PatrolPoint patrolPoint = null;
    private boolean isPoint = false;
    /**
     * Starts as "", but Bundle.getString returns null for a missing key, so every check goes
     * through StrUtil.notEmptyOrNull.
     */
    private String memberId = "";
    /**
     * Records whether the project header was filled; the server callbacks update it after they
     * save project data.
     */
    private boolean isSubInit=false;
    /**
     * Sets the mode from the extras first, then builds the title, adapter, click handlers, header
     * and add button, and finally requests page 1.
     */
    @Override
    public void initCustomView() {
        View headView = null;
        // The host activity must be a SharedDetailTitleActivity; ctx supplies the title view,
        // database, image loader and current member id used throughout.
        ctx = (SharedDetailTitleActivity) getActivity();
        Bundle bundle = ctx.getIntent().getExtras();
        if (bundle != null) {
            memberId = bundle.getString("memberId");
            patrolPoint = (PatrolPoint) bundle.getSerializable("patrolPoint");
            if (patrolPoint != null) {
                isPoint = true;
            }
            // For example, extras with memberId "m1" and no point give member-detail mode, and no
            // extras at all give the project-wide list.
            if (StrUtil.notEmptyOrNull(memberId) || isPoint) {
                isDetail = true;
            }
        }
        // Runs after the extras are read because the title branches on memberId and isPoint.
        initTitle();

        lvAdapter = new VisitCellAdapter(ctx) {
            @Override
            public View getView(int pos, View convertView, ViewGroup parent) {
                View view = convertView;
                VisitCellHolder holder;
                // Inflates and looks up child views only for a new row; a recycled row reuses the
                // holder from its tag, so setCellData must reset every field it might have
                // changed.
                if (view == null) {
                    view = LayoutInflater.from(PatrolListFt.this.ctx).inflate(R.layout.cell_lv_patro, null);
                    holder = new VisitCellHolder();
                    holder.ivIcon = (CommonImageView) view.findViewById(R.id.ivIcon);
                    holder.ivVisit = (ImageView) view.findViewById(R.id.ivVisit);
                    holder.tvPerson = (TextView) view.findViewById(R.id.tvPerson);
                    holder.tvContent = (TextView) view.findViewById(R.id.tvContent);
                    holder.info=view.findViewById(R.id.recycle_info);
                    holder.tvSeeMore=view.findViewById(R.id.tv_seemore);
                    holder.llPicture = (LinearLayout) view.findViewById(R.id.llPicture);
                    holder.gvPicture = (GridView) view.findViewById(R.id.gvPicture);
                    holder.tvAddr = (TextView) view.findViewById(R.id.tvAddr);
                    holder.tvArea = (TextView) view.findViewById(R.id.tvArea);
                    holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
                    holder.tvNewTask = (TextView) view.findViewById(R.id.tvNewTask);
                    holder.tvDelete = (TextView) view.findViewById(R.id.tvDelete);
                    // The new-task label is hidden when the row is created, and nothing here shows
                    // it again.
                    holder.tvNewTask.setVisibility(View.GONE);

                    view.setTag(holder);
                } else {
                    holder = (VisitCellAdapter.VisitCellHolder) view.getTag();
                }
                // Text and state are bound before pictures, and both read the same adapter
                // position.
                setDatas(pos, holder);

                setPics(pos, holder);
                return view;
            }

            @Override
            public void setDatas(int pos, VisitCellHolder holder) {
                PatrolListFt.this.setCellData(pos, holder);
            }

            @Override
            public void setPics(int pos, VisitCellHolder holder) {
                PatrolListFt.this.setCellPics(pos, holder);
            }

        };

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // The list position counts header views, so subtracting them gives the adapter
                    // index; a negative value means the header was pressed.
                    int pos = position - listView.getHeaderViewsCount();
                    if (pos < 0)
                        return true;
                    PatrolData visit = (PatrolData) lvAdapter.getItem(pos);
                    return true;
                }
            });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For a header added with addHeaderView(View), the list returns null as its item,
                // so this check ignores taps on the header.
                PatrolData visit = (PatrolData) parent.getItemAtPosition(position);
                if (visit == null) {
                    return;
                }
                Intent intent = new Intent(ctx, PatrolLogDetailsActivity.class);
                intent.putExtra("PatrolData", visit);
                ctx.startActivity(intent);
            }
        });
        listView.setAdapter(lvAdapter);

        // In point mode the header shows the point name and opens the point's details when tapped.
        if (isPoint) {
            headView = LayoutInflater.from(ctx).inflate(R.layout.patrol_point_head, null);
            LinearLayout llPonit = headView.findViewById(R.id.llPonit);
            TextView tvPointName = headView.findViewById(R.id.tvPointName);

            if (patrolPoint != null && StrUtil.notEmptyOrNull(patrolPoint.getPointName())) {
                tvPointName.setText(patrolPoint.getPointName());
            }

            llPonit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // patrolPoint is non-null whenever isPoint is true, so this guard only
                    // protects against a later change to the field.
                    if(patrolPoint==null){
                        return;
                    }
                    Intent intent = new Intent(ctx, PatrolPonitDetailsActivity.class);
                    intent.putExtra("patrolPoint", patrolPoint);

                    ctx.startActivity(intent);
                }
            });
        }else {

            // In the other modes the header shows the current project's title and manager, loaded
            // from the server when nothing is stored locally.
            headView  = LayoutInflater.from(ctx).inflate(R.layout.worker_index_head, null);
            tvTitle=headView.findViewById(R.id.tvTitle);
            tvContent=headView.findViewById(R.id.tvContent);
            /**
             * 加载头部信息
             */
            isSubInit=initSubTitle();
            if(!isSubInit){
                getWorkerPj();
            }
        }
        // The header is only shown when not viewing a single member's records
        if (StrUtil.notEmptyOrNull(memberId)) {
            headView = null;
        }
        if (headView != null) {
            listView.addHeaderView(headView);
        }


        // The quick-patrol button opens PatrolRouterActivity; it is shown only in the project-wide
        // list.
        ivAddButton.setImageResource(R.drawable.btn_ksxg);
        if (isDetail) {
            ivAddButton.setVisibility(View.GONE);
        } else {
            ivAddButton.setVisibility(View.VISIBLE);
        }
        ivAddButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(ctx, PatrolRouterActivity.class));
            }
        });
        // The first request uses pageIndex 1 and bTopProgress true, so the title-bar progress bar
        // is shown.
        getData();
    }

    /**
     * Member mode titles the page with the member's name if the contact lookup finds one, point
     * mode uses a records title, and only the project-wide mode sets up the switch-project button.
     */
    public  void initTitle(){
        if (StrUtil.notEmptyOrNull(memberId)) {
            SelData selData = ContactUtil.getCMByMid(memberId, SytevioApplication.getgMCoId());
            if (selData!=null&&StrUtil.notEmptyOrNull(selData.getmName())) {
                ctx.sharedTitleView.initTopBanner(selData.getmName() + "的巡更记录");
            } else {
                ctx.sharedTitleView.initTopBanner("移动巡更");
            }
        } else if (isPoint) {
            if (patrolPoint != null) {
                ctx.sharedTitleView.initTopBanner("巡更记录");
            } else {
                ctx.sharedTitleView.initTopBanner("移动巡更");
            }
        } else {
            ctx.sharedTitleView.initTopBanner("移动巡更");
            ctx.sharedTitleView.getButtonStringRight().setText("切换项目");
            // The switch-project button is made visible only outside project mode; otherwise its
            // visibility is left as the layout defines it.
            if (!ContactApplicationLogic.isProjectMode()) {
                ctx.sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Returns true once a WorkerProject is found, first in the database by the current pjId and
     * then in WPf, and fills the two header lines from it. Empty fields hide their line.
     */
    private  boolean initSubTitle(){
        // The pjId is placed directly inside the quoted where-clause string.
        WorkerProject project=ctx.getDbUtil().findTopWithKeyByWhere(WorkerProject.class,"pjId","pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'");
        if(project==null){
            project = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
        }
        if(project!=null){
            if( StrUtil.notEmptyOrNull(project.getTitle())){
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(project.getTitle());
            }else {
                tvTitle.setVisibility(View.GONE);
            }
            if(StrUtil.notEmptyOrNull(project.getPrinName())){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText("负责人："+project.getPrinName());
            }else {
                tvContent.setVisibility(View.GONE);
            }
            return true;
        }
        return false;

    }

    /**
     * Requests the worker project list with authType "1". A non-empty result is saved and the
     * header is retried; an empty result falls back to the single-project request. A failed
     * request changes nothing.
     */
    public void  getWorkerPj(){
        ServiceParams params = new ServiceParams(ContactRequestType.WORKER_PROJECT_LIST.order(), 500);
        int user=1;
        params.put("authType", String.valueOf(user));
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess() ) {
                    List<WorkerProject> datas=result.getDataArray(WorkerProject.class);
                    if(StrUtil.listNotNull(datas)){
                        ctx.getDbUtil().saveAll(datas);
                        isSubInit=initSubTitle();
                    }else {
                        getDetails(ContactApplicationLogic.gWorkerPjId());
                    }
                }
            }
        });
    }
    /**
     * Fetches one project's details by pjId, saves it, and refills the header from the database.
     */
    public  void getDetails(String pjId){
        ServiceParams params = new ServiceParams(ContactRequestType.PM_DETAILS.order());
        params.put("pjId",pjId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess() ) {
                    WorkerProject project=result.getDataObject(WorkerProject.class);
                    if(project!=null){
                        ctx.getDbUtil().save(project);
                        isSubInit=initSubTitle();
                    }
                }
            }
        });
    }
    /**
     * Shows the record's own files together with the images of each demand image group; groups
     * with a null image list are skipped.
     */
    private void setCellPics(int pos, VisitCellAdapter.VisitCellHolder holder) {
        PatrolData item = (PatrolData) lvAdapter.getItem(pos);
        if (item == null)
            return;
        List<AttachmentData> pics = AttachmentData.fromList(AttachmentData.class, item.getFiles());
        List<DemandImageList> list = item.getPointNoteDemandImgList();
        if (list != null) {
            for (DemandImageList la : list) {
                List<AttachmentData> temp = la.getImgFileList();
                if (temp != null) {
                    pics.addAll(temp);
                }
            }
        }

        lvAdapter.picsVideoShow(holder, pics);
    }

    /**
     * Binds one record's person, abnormal flag, delete button, summary, demand rows, point link,
     * address and time into a possibly recycled holder.
     */
    protected void setCellData(int pos, VisitCellAdapter.VisitCellHolder holder) {
        final PatrolData data = (PatrolData) lvAdapter.getItem(pos);
        if (data == null)
            return;

        // Hidden first so that a recycled row never keeps the abnormal icon; it is shown again
        // below only for abnormal records.
        ViewUtils.hideView(holder.ivVisit);
        SelData selData = ContactUtil.getCMByMid(data.getMemberId(), SytevioApplication.getgMCoId());
        if (selData != null) {
            holder.tvPerson.setText(selData.getmName());
            if (StrUtil.notEmptyOrNull(selData.getmLogo())) {
                ctx.getBitmapUtil().load(holder.ivIcon, selData.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                holder.ivIcon.setImageResource(GlobalUtil.getPeopleRes(ctx));
            }
        } else {
            // With no contact match, the name is cleared and the default avatar is used, so a
            // recycled row does not show the previous person.
            holder.tvPerson.setText("");
            holder.ivIcon.setImageResource(GlobalUtil.getPeopleRes(ctx));
        }
        holder.tvPerson.setTextColor(getResources().getColor(R.color.black));
        // Tapping the avatar opens this list again, limited to that member; in detail mode the tap
        // is ignored, so the drill-down goes only one level deep.
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isDetail) {
                    return;
                }
                Intent intent = new Intent(ctx, PatrolListActivity.class);
                intent.putExtra("memberId", data.getMemberId());
                startActivity(intent);
            }
        });

        if (data != null && data.getNoteStatus() != null && data.getNoteStatus() == PatrolData.noteStatusType.ABNORMAL.value()) {

            holder.ivVisit.setImageResource(R.drawable.icon_yichang);

            ViewUtils.showView(holder.ivVisit);

        } else {
            ViewUtils.hideView(holder.ivVisit);
        }
        // Delete is offered only on records whose memberId equals the logged-in member id.
        if (data.getMemberId().equals(ctx.getMid())) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is captured when the row is bound. delNote removes the record with this
                // noteId from the adapter's items once the server confirms.
                deleteConfirm(data.getNoteId(), pos);
            }
        });

        String con = null;

        // For example, 5 normal and 0 abnormal items give the all-normal sentence, and 5 and 2
        // give the sentence that names both counts.
        if (data.getExceptionCount() == 0) {
            con = String.format("%d项确认项,全部正常", data.getNormalCount());
        } else {
            con = String.format("%1d项确认项,其中%2d项有异常", data.getNormalCount(), data.getExceptionCount());
        }

        holder.tvContent.setText(con);
        // Vertical scrolling is turned off for the inner RecyclerView so that scroll gestures go
        // to the outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.info.setLayoutManager(layoutManager);
        // A new inner adapter is created at every bind, so no demand rows carry over from the
        // record the row showed before.
        DemandInfoAdapter demandInfoAdapter=new DemandInfoAdapter();
        holder.info.setAdapter(demandInfoAdapter);
        List<DemandInfoList> demandInfoListList = data.getPointNoteDemandInfoList();
        // Lists longer than four rows are cut to their first four entries, and "see more"
        // appears. With 6 rows, 4 are shown; with 4 rows or fewer, all are shown and the button is
        // hidden.
        if(demandInfoListList!=null&&demandInfoListList.size()>4){
            demandInfoListList=demandInfoListList.subList(0,4);
            holder.tvSeeMore.setText("查看更多");
            holder.tvSeeMore.setVisibility(View.VISIBLE);
        }else {
            holder.tvSeeMore.setVisibility(View.GONE);
        }
        demandInfoAdapter.setList(demandInfoListList);

        // The button label holds the expand state. While it reads "查看更多" a tap shows the full list
        // and switches the label to "收起"; otherwise a tap cuts the list back to the first four
        // entries.
        holder.tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DemandInfoList> demandInfoListList = data.getPointNoteDemandInfoList();
                if("查看更多".equals(holder.tvSeeMore.getText().toString())){
                    holder.tvSeeMore.setText("收起");
                }else{
                    demandInfoListList=demandInfoListList.subList(0,4);
                    holder.tvSeeMore.setText("查看更多");
                }
                demandInfoAdapter.setList(demandInfoListList);
            }
        });

        // The point name links to this list limited to that point, built from the record's pointId
        // and pointName; without a point name the label is hidden.
        if (StrUtil.notEmptyOrNull(data.getPointName())) {
            holder.tvAddr.setVisibility(View.VISIBLE);
            holder.tvAddr.setText(data.getPointName());
            holder.tvAddr.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (isDetail) {
                        return;
                    }
                    Intent intent = new Intent(ctx, PatrolListActivity.class);
                    PatrolPoint patrolPoint = new PatrolPoint(data.getPointId(), data.getPointName());
                    intent.putExtra("patrolPoint", patrolPoint);
                    ctx.startActivity(intent);
                }
            });
        } else {
            holder.tvAddr.setVisibility(View.GONE);
        }
        holder.tvArea.setText(data.getAddress());
        // The colour shows whether the link works: grey in detail mode, where taps are ignored,
        // and the main dark colour otherwise.
        if (isDetail) {
            holder.tvAddr.setTextColor(getResources().getColor(R.color.grey_font));
        } else {
            holder.tvAddr.setTextColor(getResources().getColor(R.color.main_color_dark));
        }

        // The time is shown only when cTime is set and its month-day-hour-minute format is
        // non-empty.
        String timeString = "";
        if (data.getcTime() != null) {
            timeString = TimeUtils.getDateMDHMFromLong(data.getcTime());
        }

        if (StrUtil.notEmptyOrNull(timeString)) {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(timeString);
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }
    }



    /**
     * Builds the request from the mode and the current page, then merges the response into items.
     */
    public void getData() {
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        // Reset so that the next call shows the progress bar unless pull or load-more clears the
        // flag again.
        bTopProgress = true;
        ServiceParams params = new ServiceParams(ConstructionRequestType.PATROL_LIST.order());
        if (StrUtil.notEmptyOrNull(memberId)) {
            params.put("memberId", memberId);
        }
        if (isPoint) {
            if (patrolPoint != null && StrUtil.notEmptyOrNull(patrolPoint.getPointId())) {
                params.put("pointId", patrolPoint.getPointId());
            }
        }
        params.put("page", String.valueOf(pageIndex));
        // The point's own pjId is used only in point mode when it is non-empty; every other case
        // falls back to the current worker project id.
        if (!isPoint || patrolPoint == null || !StrUtil.notEmptyOrNull(patrolPoint.getPjId())) {
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }else {
            params.put("pjId", patrolPoint.getPjId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // The loading state and progress bar are cleared before the success check, so a
                // failed result also ends the spinner.
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    if (pageIndex == 1) {
                        items = new ArrayList<PatrolData>();
                    }
                    List<PatrolData> temp = result.getDataArray(PatrolData.class);
                    if (StrUtil.listNotNull(temp)) {
                        // A full page of 15 records means more may follow: 15 turns load-more on,
                        // and 7 turns it off.
                        if(temp.size()==15){
                            plListView.setmListLoadMore(true);
                        }else{
                            plListView.setmListLoadMore(false);
                        }
                        items.addAll(temp);
                    }else {
                        plListView.setmListLoadMore(false);
                    }

                    // Also runs when the result is empty, so an empty page 1 clears the old rows.
                    lvAdapter.setItems(items);
                }
            }

            @Override
            public void onError(Integer eventCode) {
                super.onError(eventCode);
                // For example, if page 3 fails, pageIndex drops to 2, and the next onLoadMore asks
                // for page 3 again.
                if (pageIndex > 1) pageIndex--;
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a confirmation dialog; only the positive button starts the delete, and the dialog is
     * dismissed whichever button is pressed.
     */
    private void deleteConfirm(final String noteId, final int pos) {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    delNote(noteId, pos);
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();

    }

    /**
     * Sends the delete request with the noteId and, on success, shows a toast and updates the
     * rows.
     */
    private void delNote(final String noteId, final int pos) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.PATROL_LOG_DELETE.order());
        params.put("noteId", noteId);
        UserService.getDataFromServer(params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除成功");
                    // Rows are removed by their noteId, and only after a successful delete
                    // response.
                    for (int i = 0; i < lvAdapter.getItems().size(); i++) {
                        Object o = lvAdapter.getItems().get(i);
                        if (o instanceof PatrolData && noteId != null && noteId.equals(((PatrolData) o).getNoteId())) {
                            lvAdapter.getItems().remove(i);
                            break;
                        }
                    }
                    // Refreshes the list even when no matching noteId was found.
                    lvAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A pull refresh starts again from page 1 without the title-bar spinner; the page-1 result
     * replaces items.
     */
    @Override
    public void onPullMore() {
        bTopProgress = false;
        pageIndex = 1;
        getData();
    }

    /**
     * Moves to the next page only when some records are already loaded; with an empty list,
     * load-more does nothing.
     */
    @Override
    public void onLoadMore() {
        bTopProgress = false;
        if (StrUtil.listNotNull(items)) {
            pageIndex++;
            getData();
        }
    }

    /**
     * Returns false for the base list fragment's canAdd check; this fragment sets up its own add
     * button in initCustomView.
     */
    @Override
    public Boolean canAdd() {
        return false;

    }
      /**
       * Binds each demand info entry as a key-value row, with the comment as the key and
       * commentFill as the value.
       */
      class  DemandInfoAdapter extends XBaseQuickAdapter<DemandInfoList, BaseViewHolder>{

         public DemandInfoAdapter() {
             super(R.layout.item_demandinfo);
         }

         @Override
         protected void convert(BaseViewHolder helper, DemandInfoList item) {
             helper.setText(R.id.tv_key, item.getComment())
                     .setText(R.id.tv_value, item.getCommentFill());
         }
     }
}
