/*
 * Shows a searchable, paged list of projects inside PmListActivity, which it reads for choose
 * mode, type and an optional filter view. initCustomView wires a search header, a row binder, and
 * tap and long-press handlers, then loads the first page. Each refresh calls getParams to build
 * the request from the filter, the type and the current search text. A tap either returns the
 * project to the caller or opens its details. A long press pins or unpins the project on the
 * server and reloads from page one.
 */
package cn.dorbetec.commonmodule.change.ft;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.dorbetec.commonmodule.change.PmDetailsAcitvity;
import cn.dorbetec.commonmodule.change.PmListActivity;
import cn.dorbetec.commonmodule.change.assist.PmSaiXuanParam;
import cn.dorbetec.commonmodule.change.view.ChangeOASearchView;
import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;

public class PmListFt extends RvFt<WorkerProject> {
    public RvAdapter<WorkerProject> adapter;
    /**
     * Title search text, where empty means no title filter is sent. The search header sets it and
     * getParams reads it on every refresh.
     */
    private String searchName="";
    private PmListActivity ctx;
    /**
     * Kept in a field so the dialog's own button callback can dismiss it.
     */
    private Dialog longClickDlg;

    public void initTitle(){
        ChangeOASearchView changeOASearchView = new ChangeOASearchView(ctx, null, new ChangeOASearchView.SafetystarTypeSearchListener() {
            @Override
            public void clearSearch() {
                searchName="";
                onRefresh();
            }

            @Override
            public void search(int searchType, String key) {
                // An empty key is ignored rather than clearing the filter; only clearSearch resets
                // searchName to empty and reloads.
                if (StrUtil.notEmptyOrNull(key)) {
                    searchName = key;
                    onRefresh();
                }
            }

            @Override
            public void changeSearchType(int searchType) {

            }
        });
        changeOASearchView.getEtReused().setHint("输入项目名称");
        headerView.addView(changeOASearchView);
        headerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initCustomView() {
        ctx=(PmListActivity)getActivity();

        // Runs after ctx is assigned, because the search view is constructed with it.
        initTitle();

        adapter=new RvAdapter<WorkerProject>(R.layout.pm_project_cell) {
            @Override
            public void bindingData(RvBaseViewHolder holder, WorkerProject data, int position) {
                if(data==null){
                    return;
                }
                // Rows without a department name fall back to the current company's name.
                String departmentName=data.getDptName();
                if(StrUtil.isEmptyOrNull(departmentName)){
                    departmentName= CompanyInfoData.getCurrentCoName();
                }
                holder.setTextIfNullSetGone(R.id.tvName,data.getTitle())
                        .setTextIfNullSetGone(R.id.tvAddress,data.getAddress())
                        .setTextIfNullSetGone(R.id.tvDepartmentName,departmentName);

                if(StrUtil.isEmptyOrNull(data.getProjectLogo())){
                    SytevioApplication.getInstance().getBitmapUtil().load((CommonImageView) holder.getView(R.id.iv_photo), "drawable://" + R.drawable.enterprise_default, null);
                }else {
                    SytevioApplication.getInstance().getBitmapUtil().load((CommonImageView) holder.getView(R.id.iv_photo), data.getProjectLogo(), null);
                }

                // The pin marker shows whenever the project has a top order number, the same null
                // test the long-press menu uses.
                holder.getView(R.id.iv_top).setVisibility(data.getTopOrderNum()==null?View.GONE:View.VISIBLE);


            }
        };
        setAdapter(adapter);

        setOnItemClickListener(o -> {
            WorkerProject project = (WorkerProject) o;
            if (project == null) {
                return;
            }

            // In choose mode the tapped project goes back to the calling screen under
            // PARAM_PROJECT_DETAIL and this list closes. Otherwise permissions for the current
            // company and this project are requested, then the details screen opens with the
            // project id, a true flag and the department id.
            if (ctx.isChoose) {
                Intent intent = new Intent();
                intent.putExtra("PARAM_PROJECT_DETAIL", project);
                ctx.setResult(Activity.RESULT_OK, intent);
                ctx.finish();
            } else {
                JurisdictionUtil.getAll(ctx,SytevioApplication.getgMCoId(),project.getPjId());

                Intent intent = new Intent(ctx, PmDetailsAcitvity.class);
                intent.putExtra(Constant.ID, project.getPjId());
                intent.putExtra(Constant.KEY, true);
                intent.putExtra(Constant.DATA,project.getDepartmentId());
                ctx.startActivity(intent);
            }
        });

       setOnItemClickLongListener(o -> {
           WorkerProject workerProject = (WorkerProject) o;

           longClickDlg = DialogUtil.initLongClickDialog(getActivity(),workerProject.getTitle(), new String[]{
                   workerProject.getTopOrderNum()==null?"置顶":"取消置顶"
           }, v -> {
               longClickDlg.dismiss();
               // A project without a top order number is pinned and one with a number is unpinned;
               // the same test picks the menu label and the success message.
               int requestType = workerProject.getTopOrderNum()==null?ContactRequestType.PM_PROJECT_TOP.order():ContactRequestType.PM_PROJECT_CACEL_TOP.order();
               ServiceParams params=new ServiceParams(requestType);
               params.setHasCoId(false);
               params.put("pjId",workerProject.getPjId());
               UserService.getDataFromServer(true, params, new ServiceRequester() {
                   @Override
                   public void onResult(ResultEx result) {
                       // workerProject still holds its state from before the request here, so the
                       // message names the action that was actually sent.
                       L.toastShort(String.format("%s成功",workerProject.getTopOrderNum()==null?"置顶":"取消置顶"));
                       // Reset to the first page so the reordered list reloads from the top.
                       pageIndex=1;
                       onRefresh();
                   }

                   @Override
                   public void onErrorMsg(Integer errCode, String msg) {
                       L.toastShort(msg);
                   }
               });
           });
           longClickDlg.show();
           return true;
        });

        // Loads the first page once the adapter and listeners are in place.
        onRefresh();
    }

    @Override
    public ServiceParams getParams() {
        PmSaiXuanParam param=new PmSaiXuanParam(ContactRequestType.PM_LIST_SEARCH.order());
        // When the activity has a filter view, its saiXuanData object is reused and modified in
        // place, so the type and title set here persist on it between calls.
        if(ctx.pmSaiXuanView!=null){
            param= ctx.pmSaiXuanView.saiXuanData;
        }
        param.setType(ctx.type);

        // The explicit remove is needed because of that reuse; without it a cleared search would
        // keep sending the previous title.
        if(StrUtil.notEmptyOrNull(searchName)){
            param.put("title",searchName);
        }else {
            param.remove("title");
        }

        return param;
    }

    @Override
    public Class<WorkerProject> getTClass() {
        return WorkerProject.class;
    }

}
