/*
 * Shows the user's companies in a pull-to-refresh list with a pinned header that mirrors the row
 * under the list's top edge, lets one company be expanded into a paged list of its worker
 * projects, and switches the current company or project. getCompanyData reads the companies on an
 * io thread, adds unread counts from the local database, then fills both companyInfoDataList and
 * mAdapter1, which row binding uses to compare neighbours. Expansion state is shared across
 * openItem1, isOpen, isZk, isShowMore, page and workerProjectList: openCompany records the choice,
 * and the next bind of that row fetches project page 1 through getProjectData. Choosing a company
 * or project first posts the last-used id to the server, then calls loginProject for a fresh web
 * token, updates app-wide state, posts RefreshEvents and finishes the host activity.
 */
package cn.dorbetec.commonmodule.change.ft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.api.ApiProjectService;
import cn.dorbetec.commonmodule.change.PmDetailsAcitvity;
import cn.dorbetec.commonmodule.change.SwitchGroupActivity;
import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.commonmodule.utils.MsgUtils;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactModuleProtocal;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.RefreshKey;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.alibaba.fastjson.TypeReference;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.AppLifecycleHandler;
import com.sytevio.wq.PlatformProvider;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.WqComponentProtocol;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.exception.CustomException;
import com.sytevio.wq.component.utils.exception.ServiceException;
import com.sytevio.wq.component.utils.request.AesUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MyProjectData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.api.PassPortApiService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业切换
 */

public class SwitchCompanyFt extends RvSwitchFt<CompanyInfoData> {
   /**
    * Row tags kept in each item view's content description: "1" marks the first row, "2" a row
    * whose company name differs from the row before it (a group start), "3" a row with the same
    * name as the one before; the scroll listener reads them to move or hide flyIndex.
    */
   static final String HAS_STICKY_VIEW = "2";
   static final String NONE_STICKY_VIEW = "3";
   private static final String FIRST_STICKY_VIEW = "1";
   //展开第几项
   private int openItem1 = -1;
   /**
    * Local copy of the last loaded companies, kept in the same order as mAdapter1's items so
    * bindingData can look up position - 1 and compare company names.
    */
   private final List<CompanyInfoData> companyInfoDataList = new ArrayList<>();
   /**
    * Created in initCustomView, shown while loginProject runs in changeLastCoId and
    * changeLastPjId, and dismissed and nulled in onDetach if still showing.
    */
   private Dialog mLoadingDialog;

   /**
    * Outer list adapter; its notifyDataSetChanged calls rebind every row, which is how expansion
    * changes take effect.
    */
   private RvAdapter<CompanyInfoData> mAdapter1;
   /**
    * Nested project adapter; initRv2 builds a new one each time the expanded row binds, so
    * getProjectData always fills the adapter of the most recent bind.
    */
   private RvAdapter<WorkerProject> mAdapter2;
   /**
    * Projects of the expanded company accumulated over all pages fetched so far; cleared whenever
    * page goes back to 1.
    */
   final List<WorkerProject> workerProjectList = new ArrayList<>();

   /**
    * Long-press pin/unpin dialog for a project; kept in a field so its own button callback can
    * dismiss it.
    */
   private Dialog longClickDlg;
   /**
    * Set by openCompany when a new row is expanded and cleared by the first bind of that row after
    * it starts page 1, so later rebinds of the same row do not fetch again.
    */
   private boolean isOpen = false;
   /**
    * True when the last fetched project page was full (at least size items), which keeps the
    * "more" button visible when the expanded row is rebound.
    */
   private boolean isShowMore = false;
   /**
    * Project page size sent to getWorkerProjectList and compared against each result to decide
    * whether another page may exist.
    */
   protected int size = 15;
   /**
    * Host activity; the cast in initCustomView requires this fragment to live inside
    * SwitchGroupActivity.
    */
   private SwitchGroupActivity ctx;
   /**
    * Once true, binding no longer auto-expands the current company; it is set by that first
    * auto-expansion and by any manual arrow click.
    */
   private boolean isZk = false;
   /**
    * 1-based index of the project page to request next; reset to 1 on expansion and after pin
    * changes, incremented by the "more" button.
    */
   protected int page = 1;

   public static SwitchCompanyFt newInstance() {
      SwitchCompanyFt fragment = new SwitchCompanyFt();
      return fragment;
   }


   /**
    * Sets up the company list, its sticky-header scroll handling and the loading dialog, then
    * starts the first load through onRefresh.
    */
   @Override
   public void initCustomView() {
      ctx = (SwitchGroupActivity) getActivity();

      mRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.setPullRefreshEnabled(true);
      // Load-more stays off because getCompanyData delivers the whole company list at once; only
      // pull-to-refresh reloads it.
      mRecyclerView.setLoadingMoreEnabled(false);


      // Binding tags the row for the sticky header by comparing its company name with the previous
      // entry of companyInfoDataList; for example, names A, A, B give tags "1", "3", "2".
      mAdapter1 = new RvAdapter<CompanyInfoData>(R.layout.switch_company_item) {
         @Override
         public void bindingData(final RvBaseViewHolder holder, final CompanyInfoData companyInfoData, final int position) {
            if (companyInfoData == null) return;
            if (position == 0) {
               // The floating header is hidden when the first or a same-group row binds; the
               // scroll listener shows it again once a group start reaches the top.
               flyIndex.setVisibility(View.GONE);
               holder.itemView.setContentDescription(FIRST_STICKY_VIEW);
            } else if (!TextUtils.equals(companyInfoData.getCoName(), companyInfoDataList.get(position - 1).getCoName())) {
               holder.itemView.setContentDescription(HAS_STICKY_VIEW);
            } else {
               holder.itemView.setContentDescription(NONE_STICKY_VIEW);
               flyIndex.setVisibility(View.GONE);
            }
            // The row's data is stored as its tag so setStickviewData can read the company of
            // whatever row sits under the top edge.
            holder.itemView.setTag(companyInfoData);
            setCompanyData(holder, companyInfoData, position);
         }
      };
      setAdapter(mAdapter1);
      onRefresh();

      //在onCreate()处或者onBindViewHolder()处设置Tag后的View进行悬浮位置处理
      mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The child under point (0, 0) is the row at the list's top edge; its data refreshes
            // the pinned header.
            View stickyInfoView = recyclerView.findChildViewUnder(0, 0);
            setStickviewData(stickyInfoView);// 始终定位置顶部的View
            // The row just below the header's height decides how the header behaves: a group start
            // still below the top offsets the header by its top minus the header height (top 25,
            // height 40 gives -15) and hides it; once it reaches the top the header resets to 0
            // and shows; a same-group row hides it.
            View transInfoView = recyclerView.findChildViewUnder(0, flyIndex.getHeight() + 1);// 获取下一个View
            if (transInfoView != null && transInfoView.getContentDescription() != null) {
               String flag = (String) transInfoView.getContentDescription();
               if (flag.equals(HAS_STICKY_VIEW)) {
                  if (transInfoView.getTop() > 0) {
                     int transViewStatus = transInfoView.getTop() - flyIndex.getMeasuredHeight();
                     flyIndex.setTranslationY(transViewStatus);
                     flyIndex.setVisibility(View.GONE);
                  } else {
                     flyIndex.setTranslationY(0);
                     flyIndex.setVisibility(View.VISIBLE);
                  }
               } else if (flag.equals(NONE_STICKY_VIEW)) {
                  flyIndex.setTranslationY(0);
                  flyIndex.setVisibility(View.GONE);
               }
            }
         }
      });

      mLoadingDialog = DialogUtil.commonLoadingDialog(getActivity(), "请稍候...");

   }

   /**
    * Dismisses and drops the loading dialog if it is still showing when the fragment leaves its
    * activity.
    */
   @Override
   public void onDetach() {
      super.onDetach();
      if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
         mLoadingDialog.dismiss();
         mLoadingDialog = null;
      }
   }

   /**
    * Binds one company row: auto-expands the current company on its first bind, draws title,
    * badge, status marker and arrow, and, for the expanded row, builds the nested project list and
    * starts page 1 when isOpen is set.
    */
   private void setCompanyData(RvBaseViewHolder holder, final CompanyInfoData companyInfoData, final int position) {
      // Auto-expansion happens only once: isZk flips to true before openCompany, so later binds of
      // the current company do not toggle it shut again.
      if (companyInfoData.getCoId().equals(SytevioApplication.getgMCoId()) && !isZk) {
         isZk = true;
         openCompany(position);
      }
      holder.setTextIfNullSetGone(R.id.tvTitle, companyInfoData.getCoName())
            .setImageResource(R.id.arrowImg, position == openItem1 ? R.drawable.icon_fenlei_xia : R.drawable.icon_fenlei_you);
      TextView textView = holder.getView(R.id.tv_count);
      // Unread count is capped for display: 120 shows "99+", 7 shows "7", and 0 or less hides the
      // badge.
      textView.setText(companyInfoData.getMsgCount() > 99 ? "99+" : "" + companyInfoData.getMsgCount());
      textView.setVisibility(companyInfoData.getMsgCount() <= 0 ? View.GONE : View.VISIBLE);
      // The title turns green only in company mode and only for the company matching the app's
      // current company id; every other case uses the dark grey.
      if (ContactApplicationLogic.currentMode().intValue() == LoginUserData.ModeType.CO.value()) {
         if (SytevioApplication.getgMCoId() != null && SytevioApplication.getgMCoId().equals(companyInfoData.getCoId())) {
            holder.setTextColor(R.id.tvTitle, Color.parseColor("#00b589"));
         } else holder.setTextColor(R.id.tvTitle, Color.parseColor("#383838"));
      } else {
         holder.setTextColor(R.id.tvTitle, Color.parseColor("#383838"));
      }
      // Status "2" is treated as a pending application: it shows the status marker, blocks
      // expansion in the arrow click, and makes chooseCompany open the cancel-application dialog.
      if (companyInfoData.getStatus().equalsIgnoreCase("2")) {
         holder.getView(R.id.ivStatus).setVisibility(View.VISIBLE);
      } else {
         holder.getView(R.id.ivStatus).setVisibility(View.GONE);
      }
      XRecyclerView recyclerView2 = holder.getView(R.id.mRecyclerView2);
      if (openItem1 == position) {
         recyclerView2.setVisibility(View.VISIBLE);
         // initRv2 replaces mAdapter2 here, so the already accumulated projects are pushed back
         // into the fresh adapter right after.
         initRv2(recyclerView2, (TextView) holder.getView(R.id.tvMores));
         if (mAdapter2 != null && workerProjectList.size() > 0) {
            mAdapter2.setItems(workerProjectList);
         }
         holder.getView(R.id.tvMores).setVisibility(isShowMore ? View.VISIBLE : View.GONE);
         // Reached only on the first bind after openCompany picked this row: the page restarts at
         // 1 and the old project list is emptied before the fetch appends to it.
         if (isOpen) {
            page = 1;
            if (StrUtil.listNotNull(workerProjectList)) {
               workerProjectList.clear();
            }
            getProjectData(companyInfoData.getCoId(), holder.getView(R.id.tvMores));
            isOpen = !isOpen;
         }
      } else {
         recyclerView2.setVisibility(View.GONE);
         holder.getView(R.id.tvMores).setVisibility(View.GONE);

      }

      // Arrow click toggles this row through openCompany, then rebinds every row so the newly
      // expanded row fetches its projects and the previously open one collapses.
      holder.getView(R.id.llArrow).setOnClickListener(v -> {
         isShowMore = false;
         if (companyInfoData.getStatus().equalsIgnoreCase("2")) {
            return;
         }
         isZk = true;
         openCompany(position);
         mAdapter1.notifyDataSetChanged();

      });
      // Each "more" click asks for the next page of the same company; getProjectData appends it to
      // workerProjectList.
      holder.getView(R.id.tvMores).setOnClickListener(v -> {
         page++;
         getProjectData(companyInfoData.getCoId(), holder.getView(R.id.tvMores));
      });
      holder.getView(R.id.llRight).setOnClickListener(v -> chooseCompany(companyInfoData));
   }

   /**
    * Copies the top row's company into the pinned header; the title and its colour are only reset
    * when the name changes, while badge, status marker and click handlers are refreshed on every
    * scroll.
    */
   private void setStickviewData(View stickyInfoView) {
      if (null != stickyInfoView && null != stickyInfoView.getTag()) {
         // 获取该layout的信息
         CompanyInfoData stickyInfoData = (CompanyInfoData) stickyInfoView.getTag();
         // 为该layout设置数据
         if (!TextUtils.equals(mTvTitle.getText(), stickyInfoData.getCoName())) {
            mTvTitle.setText(stickyInfoData.getCoName());
            if (ContactApplicationLogic.currentMode().intValue() == LoginUserData.ModeType.CO.value()) {
               if (SytevioApplication.getgMCoId() != null && SytevioApplication.getgMCoId().equals(stickyInfoData.getCoId())) {
                  mTvTitle.setTextColor(Color.parseColor("#00b589"));
               } else mTvTitle.setTextColor(Color.parseColor("#383838"));
            } else {
               mTvTitle.setTextColor(Color.parseColor("#383838"));
            }
         }
         mTvCount.setText(stickyInfoData.getMsgCount() > 99 ? "99+" : "" + stickyInfoData.getMsgCount());
         mTvCount.setVisibility(stickyInfoData.getMsgCount() <= 0 ? View.INVISIBLE : View.VISIBLE);
         if (stickyInfoData.getStatus().equalsIgnoreCase("2")) {
            mIvStatus.setVisibility(View.VISIBLE);
         } else {
            mIvStatus.setVisibility(View.GONE);
         }


         // The header arrow collapses whatever row is expanded by clearing openItem1 and rebinding
         // the list, so it always shows the "down" icon.
         mllArrow.setOnClickListener(view -> {
            openItem1 = -1;
            mAdapter1.notifyDataSetChanged();
         });

         mArrowImg.setImageResource(R.drawable.icon_fenlei_xia);
         mllRight.setOnClickListener(view -> chooseCompany(stickyInfoData));
      }

   }

   /**
    * Toggles expansion: with openItem1 at 2, opening position 2 again sets it to -1 and clears
    * isOpen, while opening 4 sets it to 4 and sets isOpen so the next bind loads projects.
    */
   private void openCompany(int position) {
      if (openItem1 != position) {
         openItem1 = position;
         isOpen = true;
      } else {
         openItem1 = -1;
         isOpen = false;
      }
   }


   /**
    * Reloads companies from CoUtil and, on an io thread, sets each company's unread count from the
    * local database before handing the list to the main thread.
    */
   private void getCompanyData() {
      CoUtil.getCosFromNt();

      Flowable.just(1)
            .map(i -> {
               List<CompanyInfoData> infoData = CoUtil.getInstance().getCos();
               try {
                  for (CompanyInfoData companyInfoData : infoData) {
                     // The unread-talk query's result is read through getgCoId and converted to an
                     // int; pending member applications are added only when a talk row was found,
                     // otherwise the company's count is left unchanged.
                     TalkListData talkListData = SytevioApplication.getInstance().getDbUtil().findBySql(TalkListData.class, MsgUtils.getUnReadMsgCount(2, companyInfoData.getCoId(), "").toString());
                     if (talkListData != null) {
                        int count = ConvertUtil.toInt(talkListData.getgCoId());
                        MsgCenterData data = SytevioApplication.getInstance().getDbUtil().findBySql(MsgCenterData.class, MsgUtils.getMemberApplySql(companyInfoData.getCoId(), "").toString());
                        if (data != null) {
                           count = count + ConvertUtil.toInt(data.getgCoId());
                        }
                        companyInfoData.setMsgCount(count);
                     }
                  }
               } catch (Exception e) {

               }
               return infoData;
            }).compose(RxSchedulers.io_main())
            .as(RxLifecycleUtils.bindLifecycle(this))
            .subscribe(new RxSubscriber<List<CompanyInfoData>>() {

               // The field copy is refilled before the adapter so that bindingData's previous-row
               // lookups see the same order as the adapter items.
               @Override
               public void onSuccess(List<CompanyInfoData> companyInfoDataList) {
                  mRecyclerView.refreshComplete();
                  SwitchCompanyFt.this.companyInfoDataList.clear();
                  SwitchCompanyFt.this.companyInfoDataList.addAll(companyInfoDataList);
                  mAdapter1.setItems(companyInfoDataList);

               }

            });
   }


   /**
    * Fetches one page of the company's projects, decrypts and checks the reply, caches each
    * project in the local database with its unread count, and appends the page to the nested list
    * on the main thread.
    */
   final void getProjectData(String coId, final View mTvmores) {
      // A separate dialog per request, shown in onStart and dismissed in onComplete.
      final Dialog dialog = DialogUtil.commonLoadingDialog(ctx, "");
      RetrofitUtils.getInstance().create(ApiProjectService.class).getWorkerProjectList(coId, page, size)
            .map(responseBody -> {
               JSONObject jsonObject = JSON.parseObject(responseBody.string());
               LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();
               // The reply carries its payload in field "r", which is AES-decrypted with the login
               // user's encryptKey before parsing into BaseResult.
               BaseResult<WorkerProject> baseResult = JSON.parseObject(AesUtil.aesDecrypt(jsonObject.get("r").toString(),
                     loginUserData.getEncryptKey()), new TypeReference<BaseResult<WorkerProject>>() {
                  });
               // Thrown inside map, these errors end the stream with an error, so onSuccess does
               // not run and the list is not touched.
               if (baseResult == null) {
                  throw new CustomException(-9999999, "服务器返回解析出错");
               } else if (baseResult.getRet() < 0 || baseResult.getRet() == 10001) {
                  throw new ServiceException(baseResult.getRet(), baseResult.getMsg());
               }
               // An empty first page clears this company's cached worker_project rows, so projects
               // that no longer exist are not kept locally.
               if (page == 1 && StrUtil.listIsNull(baseResult.getList())) {

                  // quoteSqlText doubles single quotes so the id stays inside the SQL string
                  // literal, for example a'b becomes a''b.
                  String sql = " delete from worker_project where coId = '" + quoteSqlText(coId) + "'";
                  SytevioApplication.getInstance().getDbUtil().findBySql(WorkerProject.class, sql);
               }
               ContactApplicationLogic.addRf(RefreshKey.PLUG_IN_UNIT);
               if (StrUtil.listNotNull(baseResult.getList())) {
                  for (WorkerProject project : baseResult.getList()) {
                     // An existing local row with the same pjId is deleted before save, and
                     // pjSaveType is set to 1 on every cached project.
                     WorkerProject pLocal = SytevioApplication.getInstance().getDbUtil()
                           .findByWhere(WorkerProject.class, "pjId ='" + quoteSqlText(project.getPjId()) + "'");
                     if (pLocal != null) {
                        SytevioApplication.getInstance().getDbUtil().delete(project);
                     }
                     project.setPjSaveType(1);
                     SytevioApplication.getInstance().getDbUtil().save(project, true);
                     // Unread counts for projects use query type 3 with both company and project
                     // id; failures are swallowed so the remaining projects still get processed.
                     try {
                        TalkListData talkListData = SytevioApplication.getInstance().getDbUtil()
                               .findBySql(TalkListData.class, MsgUtils.getUnReadMsgCount(3, project.getCoId(), project.getPjId()).toString());
                        if (talkListData != null) {
                           int count = ConvertUtil.toInt(talkListData.getgCoId());
                           MsgCenterData data = SytevioApplication.getInstance().getDbUtil().findBySql(MsgCenterData.class, MsgUtils.getMemberApplySql(project.getCoId(), project.getPjId()).toString());
                           if (data != null) {
                              count = count + ConvertUtil.toInt(data.getgCoId());
                           }
                           project.setMsgCount(count);
                        }
                     } catch (Exception e) {

                     }
                  }
                  return baseResult.getList();
               }

               return baseResult.getList();
            })
            .compose(RxSchedulers.io_main())
            .as(RxLifecycleUtils.bindLifecycle(this))
            .subscribe(new RxSubscriber<List<WorkerProject>>() {
               @Override protected void onStart() {
                  super.onStart();
                  dialog.show();
               }

               // A full page (15 with the default size) shows the "more" button; a shorter page
               // such as 9 hides it, since no further page is expected.
               @Override public void onSuccess(List<WorkerProject> projectList) {
                  if (StrUtil.listIsNull(projectList)) {
                     L.toastShort("暂无数据");
                  }
                  if (projectList.size() >= size) {
                     isShowMore = true;
                     mTvmores.setVisibility(View.VISIBLE);
                  } else {
                     isShowMore = false;
                     mTvmores.setVisibility(View.GONE);
                  }
                  // Pages accumulate: page 1 follows a cleared list, later pages are appended
                  // after the ones already shown.
                  workerProjectList.addAll(projectList);
                  mAdapter2.setItems(workerProjectList);
               }

               @Override
               protected void onComplete(int code) {
                  super.onComplete(code);
                  if (dialog != null && dialog.isShowing()) {
                     dialog.dismiss();
                  }
               }
            });
   }


   /**
    * Escapes text for a single-quoted SQL literal by doubling each quote; null is returned
    * unchanged.
    */
   private static String quoteSqlText(String value) {
      return value == null ? null : value.replace("'", "''");
   }

   /**
    * Builds the nested project list for the expanded row, with refresh and load-more off because
    * paging goes through the "more" button.
    */
   private void initRv2(XRecyclerView mRecyclerView2, final TextView tvmores) {
      mRecyclerView2.setLayoutManager(new LinearLayoutManager(ctx));
      mRecyclerView2.setHasFixedSize(true);
      mRecyclerView2.setPullRefreshEnabled(false);
      mRecyclerView2.setLoadingMoreEnabled(false);
      mAdapter2 = new RvAdapter<WorkerProject>(R.layout.worker_switchproject_item) {
         @Override
         public void bindingData(RvBaseViewHolder holder, WorkerProject project, int position) {
            holder.setTextIfNullSetGone(R.id.tvName, project.getTitle());
            TextView textView = holder.getView(R.id.tv_count);
            textView.setText(project.getMsgCount() > 99 ? "99+" : "" + project.getMsgCount());
            textView.setVisibility(project.getMsgCount() <= 0 ? View.GONE : View.VISIBLE);
            // The pin marker shows whenever the project has a top order number, and the same field
            // picks the long-press label.
            holder.getView(R.id.iv_top).setVisibility(project.getTopOrderNum() != null ? View.VISIBLE : View.GONE);
            //伸缩栏padding调整
            (holder.getView(R.id.clayout)).setPadding(100, 0, 0, 0);
            if (StrUtil.notEmptyOrNull(project.getProjectLogo())) {
               SytevioApplication.getInstance().getBitmapUtil().load(holder.getView(R.id.iv_pro), project.getProjectLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
               holder.setImageResource(R.id.iv_pro, R.drawable.enterprise_default);
            }
            // Tapping the logo opens PmDetailsAcitvity for that project id rather than switching
            // to it.
            holder.getView(R.id.iv_pro).setOnClickListener(v -> {
               Intent intent = new Intent(SytevioApplication.getInstance(), PmDetailsAcitvity.class);
               intent.putExtra(Constant.ID, project.getPjId());
               startActivity(intent);
            });
            // A project name is green only in project mode and only when it matches the current
            // worker project id.
            if (ContactApplicationLogic.currentMode().intValue() == LoginUserData.ModeType.PROJECT.value()) {
               if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId()) && ContactApplicationLogic.gWorkerPjId().equals(project.getPjId())) {
                  holder.setTextColor(R.id.tvName, Color.parseColor("#00b589"));
               } else {
                  holder.setTextColor(R.id.tvName, Color.parseColor("#383838"));
               }
            } else {
               holder.setTextColor(R.id.tvName, Color.parseColor("#383838"));
            }
         }
      };
      mRecyclerView2.setAdapter(mAdapter2);
      // Long press offers "pin" when the project has no top order and "unpin" otherwise, sends the
      // matching request without a company id, then reloads that company's projects from page 1.
      mAdapter2.setOnItemLongClickListener((adapter, view, position) -> {
         final WorkerProject workerProject = (WorkerProject) adapter.getItem(position);

         longClickDlg = DialogUtil.initLongClickDialog(getActivity(), workerProject.getTitle(), new String[]{workerProject.getTopOrderNum() == null ? "置顶" : "取消置顶"}, v -> {
            longClickDlg.dismiss();
            final int order = (workerProject.getTopOrderNum() == null ? ContactRequestType.PM_PROJECT_TOP : ContactRequestType.PM_PROJECT_CACEL_TOP).order();
            ServiceParams params = new ServiceParams(order);
            params.setHasCoId(false);
            params.put("pjId", workerProject.getPjId());
            UserService.getDataFromServer(true, params, new ServiceRequester() {

               @Override
               public void onResult(ResultEx data) {
                  L.toastShort(String.format("%s成功", workerProject.getTopOrderNum() == null ? "置顶" : "取消置顶"));
                  // Resetting page and clearing the list before refetching keeps the pinned order
                  // from the server instead of appending a duplicate page.
                  page = 1;
                  workerProjectList.clear();
                  getProjectData(workerProject.getCoId(), tvmores);
               }

               @Override
               public void onErrorMsg(Integer what, String msg) {
                  L.toastShort(msg);
               }
            });
         });
         longClickDlg.show();
         return true;
      });

      //单击
      mAdapter2.setOnItemClickListener((adapter, view, position) -> {
         final WorkerProject project = (WorkerProject) adapter.getItem(position);
         if (null == project) return;
         // A plain tap switches to the project through changeLastPjId.
         this.changeLastPjId(project.getPjId(), project.getCoId(), project);
      });

   }

   /**
    * Withdraws a pending company application; on success the company is dropped from CoUtil and
    * the join count lowered, then the first remaining company becomes current and the list
    * reloads, or, with none left, the app exits to the main route.
    */
   private void cancelApply(final CompanyInfoData companyInfoData) {
      ServiceParams params = new ServiceParams(CoRequestType.CANCEL_APPLY.order());
      params.put("mCoId", companyInfoData.getCoId());
      params.put("coNo", companyInfoData.getCoNo());
      UserService.getDataFromServer(false, params, new ServiceRequester(this.getActivity()) {

         @Override
         public void onResult(ResultEx data) {

            if (data.isSuccess()) {

               ContactApplicationLogic.addRf(RefreshKey.ENTERPRISE_INFO);
               ContactApplicationLogic.addRf(RefreshKey.MEMBER);

               boolean goLoginFlag = false;
               // When CoUtil already holds no companies, goLoginFlag stays false and nothing
               // beyond the refresh keys changes.
               if (StrUtil.listNotNull(CoUtil.getInstance().getCos())) {
                  LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();
                  loginUser.setJoinCompanyCount(loginUser.getJoinCompanyCount() - 1);
                  SytevioApplication.getInstance().setLoginUser(loginUser);
                  for (int i = 0; i < CoUtil.getInstance().getCos().size(); i++) {
                     // The company to remove is matched by coNo, ignoring case, and only the first
                     // match is removed.
                     if (CoUtil.getInstance().getCos().get(i).getCoNo().equalsIgnoreCase(companyInfoData.getCoNo())) {
                        CoUtil.getInstance().removeCo(companyInfoData);
                        break;
                     }
                  }
                  if (CoUtil.getInstance().getCos().size() > 0) {
                     ContactDataUtil.changeCoDo(CoUtil.getInstance().getCos().get(0));
                     EventBus.getDefault().post(new RefreshEvent(69));
                     companyInfoDataList.clear();
                     onRefresh();

                  } else {
                     goLoginFlag = true;
                  }
               }

               if (goLoginFlag) {
                  AppLifecycleHandler.exit();
                  ARouter.getInstance().build("/platform/main_ac").navigation();
               }

            }
         }

      });

   }

   /**
    * Asks whether to withdraw a pending application; the dialog cannot be cancelled by back or
    * outside taps, so the user must press one of its two buttons.
    */
   private void onApplyDialog(final CompanyInfoData companyInfoData) {
      Dialog dialog = DialogUtil.initCommonDialog(getActivity(), (dialog1, item) -> {
         switch (item) {
            case DialogInterface.BUTTON_POSITIVE:
               dialog1.dismiss();
               cancelApply(companyInfoData);
               break;

            case DialogInterface.BUTTON_NEGATIVE:
               dialog1.dismiss();
               break;

            default:
               break;
         }
      }, "您申请的企业:\"" + companyInfoData.getCoName() + "\"还在审核中,请耐心等待!", "取消申请", "继续等待");
      dialog.setCancelable(false);
      dialog.show();
   }

   /**
    * Makes the given company current and tells listeners; null is ignored. It must run before the
    * mode is switched to company mode, because the welcome route opens only when the app is still
    * in project mode.
    */
   private void selectCo(CompanyInfoData resultCompanyInfo) {
      if (null != resultCompanyInfo) {
         ContactDataUtil.changeCoDo(resultCompanyInfo);
         WqComponentProtocol protocol = ARouter.getInstance().navigation(WqComponentProtocol.class);
         if (protocol != null) {
            protocol.getNeedToMsg();
         }
         EventBus.getDefault().post(new RefreshEvent(69));
         ContactApplicationLogic.addRf(RefreshKey.PLUG_IN_UNIT);
         if (ContactApplicationLogic.isProjectMode()) {
            ARouter.getInstance().build("/PASSPORT/WELCOME").navigation();
         }
      }

   }

   /**
    * Picking the company that is already current in company mode just closes the screen; pending
    * companies open the cancel dialog, all others go through changeLastCoId.
    */
   private void chooseCompany(CompanyInfoData resultCompanyInfo) {
      if (!ContactApplicationLogic.isProjectMode() && resultCompanyInfo.getCoId().equalsIgnoreCase(SytevioApplication.getgMCoId())) {
         ctx.finish();
         return;
      }
      if (resultCompanyInfo.getStatus().equalsIgnoreCase("2")) {
         onApplyDialog(resultCompanyInfo);
      } else {
         changeLastCoId(resultCompanyInfo.getCoId(), resultCompanyInfo);
      }

   }

   @Override
   public void onRefresh() {
      getCompanyData();
   }

   /**
    * Switches to a company: an empty coId is ignored, otherwise the company id is posted to the
    * server and, once that returns, a fresh web token is fetched before local state changes.
    */
   public void changeLastCoId(final String coId, final CompanyInfoData item) {
      if (StrUtil.isEmptyOrNull(coId))
         return;

      ServiceParams params = new ServiceParams(ContactRequestType.COMPANY_LASTCOID.order());
      ContactModuleProtocal protocal = ARouter.getInstance().navigation(ContactModuleProtocal.class);
      String loginNo = null;
      if (protocal != null) {
         loginNo = protocal.getLoginNo();
      }
      // loginNo is added only when the contact module is reachable and returns a non-empty value.
      if (StrUtil.notEmptyOrNull(loginNo)) {
         params.put("loginNo", loginNo);
      }
      params.setmCoId(coId);
      params.setHasCoId(true);

      UserService.getDataFromServer(params, new ServiceRequester() {

         @Override
         public void onResult(ResultEx result) {
            // This result is not checked for success; the loading dialog is made non-cancellable
            // so the token fetch cannot be dismissed midway.
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();

            Map<String, Object> parameterMap = new HashMap<>();
            parameterMap.put("terminalSourceType", 4);
            // throttleFirst keeps only the first emission in any one-second window, and the
            // subscription is disposed with this fragment's lifecycle.
            RetrofitUtils.getInstance().create(PassPortApiService.class).loginProject(parameterMap, PassportRequestType.PROJECT_DATA.order())
                  .throttleFirst(1, TimeUnit.SECONDS)
                  .compose(RxSchedulers.io_main())
                  .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SwitchCompanyFt.this)))
                  .subscribe(new RxSubscriber<BaseResult<MyProjectData>>() {
                     @Override
                     public void onSuccess(BaseResult<MyProjectData> result) {
                        MyProjectData data = result.getObject();
                        LoginUserData userData = SytevioApplication.getInstance().getLoginUser();
                        userData.setWebToken(data.getWebToken());
                        SytevioApplication.getInstance().setLoginUser(userData);
                        // After the new token is stored, team role is reset to 0, the company is
                        // selected while the old mode is still set, the worker project id is
                        // cleared, and only then is company mode set.
                        SytevioApplication.setTeamRoleId(0);
                        selectCo(item);
                        ContactApplicationLogic.setgWorkerPjId(null);
                        ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
                        if (StrUtil.equals(item.getCoId(), ContactApplicationLogic.getgMCoId())) {
                           EventBus.getDefault().post(new RefreshEvent(59));
                        }
                        ctx.finish();
                     }

                     @Override
                     protected void onComplete(int code) {
                        super.onComplete(code);
                        mLoadingDialog.dismiss();
                     }
                  });

         }

      });
   }

   /**
    * Switches to a project: an empty coId is ignored, the project id is posted as the last
    * project, and only a successful reply continues to the token fetch and local state changes.
    */
   public void changeLastPjId(final String pjId, final String coId, final WorkerProject item) {
      if (StrUtil.isEmptyOrNull(coId))
         return;

      ServiceParams params = new ServiceParams(ContactRequestType.WORKER_LASTPROJECTID.order());
      params.put("lastProjectId", pjId);
      ContactModuleProtocal protocal = ARouter.getInstance().navigation(ContactModuleProtocal.class);
      String loginNo = null;
      if (protocal != null) {
         loginNo = protocal.getLoginNo();
      }
      if (StrUtil.notEmptyOrNull(loginNo)) {
         params.put("loginNo", loginNo);
      }
      params.setmCoId(coId);
      params.setHasCoId(true);

      UserService.getDataFromServer(params, new ServiceRequester() {

         @Override
         public void onResult(ResultEx result) {
            if (!result.isSuccess()) {
               return;
            }
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();

            Map<String, Object> parameterMap = new HashMap<>();
            parameterMap.put("terminalSourceType", 4);
            RetrofitUtils.getInstance().create(PassPortApiService.class).loginProject(parameterMap, PassportRequestType.PROJECT_DATA.order())
                  .throttleFirst(1, TimeUnit.SECONDS)
                  .compose(RxSchedulers.io_main())
                  .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SwitchCompanyFt.this)))
                  .subscribe(new RxSubscriber<BaseResult<MyProjectData>>() {
                     @Override
                     public void onSuccess(BaseResult<MyProjectData> result) {
                        MyProjectData data = result.getObject();
                        LoginUserData userData = SytevioApplication.getInstance().getLoginUser();
                        userData.setWebToken(data.getWebToken());
                        SytevioApplication.getInstance().setLoginUser(userData);
                        // The chosen project is saved under CommonHks.worker_project and becomes
                        // the current worker project before the current organization is rewritten.
                        WPf.getInstance().put(CommonHks.worker_project, item);

                        ContactApplicationLogic.setgWorkerPjId(item.getPjId());
                        // The chosen project becomes the current organization (as the project search does), so the
                        // screens restarted below show it.
                        CurrentOrganizationData currentOrganization = SytevioApplication.getInstance().getCurrentOrganization();
                        // A missing current organization is created here so the project fields can
                        // still be set.
                        if (currentOrganization == null) {
                           currentOrganization = new CurrentOrganizationData();
                        }
                        currentOrganization.setModule(CurrentOrganizationModule.PROJECT);
                        currentOrganization.setPjId(item.getPjId());
                        currentOrganization.setPjName(item.getTitle());
                        currentOrganization.setPjLogo(item.getProjectLogo());
                        SytevioApplication.getInstance().setCurrentOrganization(currentOrganization);
                        PlatformProvider pProvider = ARouter.getInstance().navigation(PlatformProvider.class);
                        pProvider.setCCbimProjectId(item.getCcbimProjectId());
                        ContactApplicationLogic.addRf(RefreshKey.ENTERPRISE_INFO);
                        ContactApplicationLogic.addRf(RefreshKey.MEMBER);
                        // Coming from company mode, the app is switched to project mode, this
                        // screen closes and the welcome route opens.
                        if (null != ContactApplicationLogic.currentMode() && !ContactApplicationLogic.isProjectMode()) {
                           ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.PROJECT.value());
                           ctx.finish();
                           ARouter.getInstance().build("/PASSPORT/WELCOME").navigation();
                        }

                        // A project from another company makes that company current when CoUtil
                        // knows it; a project of the current company instead reloads its plug-ins
                        // through CoPlugUtil.
                        if (!item.getCoId().equalsIgnoreCase(SytevioApplication.getgMCoId())) {
                           CompanyInfoData companyInfo = CoUtil.getCoInfoByCoId(item.getCoId());
                           if (companyInfo != null)
                              ContactDataUtil.changeCoDo(companyInfo);
                        } else {
                           CoPlugUtil.getCompanyPlugAll(item.getPjId(), true);
                        }

                        SytevioApplication.setTeamRoleId(item.getTeamRoleId());
                        EventBus.getDefault().post(new RefreshEvent(69));
                        ctx.finish();
                     }

                     @Override
                     protected void onComplete(int code) {
                        super.onComplete(code);
                        mLoadingDialog.dismiss();
                     }
                  });

         }

      });
   }

   /**
    * Reloads the company list when a RefreshEvent of type 65 or 67 arrives on the main thread.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onMessageEvent(RefreshEvent event) {   //事件接收
      if (event.type == 65 || event.type == 67) {
         onRefresh();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Unregisters from the default EventBus so onMessageEvent stops receiving events once the
      // fragment is destroyed.
      EventBus.getDefault().unregister(this);
   }

   @Override
   public Class<CompanyInfoData> getTClass() {
      return CompanyInfoData.class;
   }

   /**
    * Supplies no request parameters; the company list here comes from getCompanyData.
    */
   @Override
   public ServiceParams getParams() {
      return null;
   }
}
