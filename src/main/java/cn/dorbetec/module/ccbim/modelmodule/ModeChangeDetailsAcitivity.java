/*
 * Shows one model change record: its before and after amounts and its content text come from the
 * FiveDDatumModifiesData passed in the intent, and a list of attached files is fetched from the
 * server. onCreate runs initBundle, initView, initFileView, configDataToView and getFilesInfo in
 * that order. initView must find the RecyclerView before initFileView configures it, and the
 * adapter must exist before the request result fills it. Tapping a file builds its URL from its
 * bucket and key and opens it through AttachUtils.
 */
package cn.dorbetec.module.ccbim.modelmodule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.modelmodule.data.FiveDDatumModifiesData;
import cn.dorbetec.module.ccbim.modelmodule.data.FiveDDatumModifiesFileData;
import cn.dorbetec.platform.PlatformUtil;

import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.work.R;

import java.util.List;

/**
 * 模型更改相关附件
 */
public class ModeChangeDetailsAcitivity extends SharedDetailTitleActivity{

   /**
    * Points at this activity once initBundle runs; the layout manager and adapter are built with
    * it, so it must be set first.
    */
   private ModeChangeDetailsAcitivity ctx;

   private String title;
   private FiveDDatumModifiesData fiveDDatumModifiesData;
   private RecyclerView chgeRccycler;
   /**
    * Only a successful result in getFilesInfo fills it.
    */
   private RcFastAdapter<FiveDDatumModifiesFileData> chgAdapter;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_model_details_view);
      if (null != getIntent()) {
         // The record arrives as a Serializable extra; initView reads its getters directly.
         fiveDDatumModifiesData = (FiveDDatumModifiesData) getIntent().getSerializableExtra("fiveDDatumModifiesData");
         title = getIntent().getStringExtra("title");
      }
      initBundle();
      initView();
      initFileView();
      configDataToView();
      getFilesInfo();
   }

   private void initBundle() {
      ctx = this;
   }


   private void initFileView() {
      // A span count of 1 gives a single-column list.
      GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx,1);
      chgeRccycler.setLayoutManager(gridLayoutManager);
      chgAdapter = new RcFastAdapter<FiveDDatumModifiesFileData>(ctx,R.layout.ccbim_cell_bim_mode_list_view) {
         @Override
         public void bindingData(RcBaseViewHolder holder, FiveDDatumModifiesFileData localFileData) {
            CommonImageView ivIcon = holder.getView(R.id.ivIcon);
            TextView tvName = holder.getView(R.id.tvName);
            TextView tvSize = holder.getView(R.id.tvSize);
            TextView tvDate = holder.getView(R.id.tvDate);
            // An empty name gets a blank label and the generic mode icon; otherwise
            // FileMiniUtil.fileRId picks the icon from the file name.
            if (StrUtil.notEmptyOrNull(localFileData.getName())) {
               tvName.setText(localFileData.getName());
               ivIcon.setImageResource(FileMiniUtil.fileRId(localFileData.getName()));
            } else {
               tvName.setText("");
               ivIcon.setImageResource(R.drawable.icon_mode);
            }
            // The size and date views in the shared cell layout are hidden because only the name
            // is shown.
            tvSize.setVisibility(View.GONE);
            tvDate.setVisibility(View.GONE);
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  AttachmentData attachmentData = new AttachmentData();
                  // The file is opened from a URL built from its bucket and key, not from a local
                  // path.
                  attachmentData.setUrl(wrapBucketUrlModeData(localFileData.getBucket(), localFileData.getKey()));
                  AttachUtils.attachClick(ModeChangeDetailsAcitivity.this.ctx, attachmentData, null);
               }
            });
         }
      };
      chgeRccycler.setAdapter(chgAdapter);
   }

   public void getFilesInfo() {
      CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.QUERY_5D_FILE.order());
      // Each id is sent only when it is non-empty, so a missing record sends the request with only
      // the request type.
      if (null != fiveDDatumModifiesData) {
         if (StrUtil.notEmptyOrNull(fiveDDatumModifiesData.getDatumId())) {
            params.put("datumId", fiveDDatumModifiesData.getDatumId());
         }
         if (StrUtil.notEmptyOrNull(fiveDDatumModifiesData.getProId())) {
            params.put("proId", fiveDDatumModifiesData.getProId());
         }
         if (StrUtil.notEmptyOrNull(fiveDDatumModifiesData.getSubPorjectId())) {
            // The server key is subProjectId, while the getter is getSubPorjectId.
            params.put("subProjectId", fiveDDatumModifiesData.getSubPorjectId());
         }
      }

      UserService.getDataFromServer(params, new ServiceRequester() {
         @Override
         public void onResult(ResultEx result) {
            // On failure or an empty list the adapter keeps its current items, so on first load
            // the list stays empty.
            if (result.isSuccess()){
               List<FiveDDatumModifiesFileData> tmpList = result.getDataArray(FiveDDatumModifiesFileData.class);
               if (StrUtil.listNotNull(tmpList)) {
                  chgAdapter.setAll(tmpList);
               }
            }
         }
      });
   }

   private void configDataToView() {
   }

   /**
    * Passes null and 2, together with the bucket and key, to PlatformUtil.wrapBucketUrl.
    */
   public static String wrapBucketUrlModeData(String bucket, String key) {
      return PlatformUtil.wrapBucketUrl(null, 2, bucket,key);
   }

   private void initView() {
      // The default title is replaced only when a non-empty one was passed.
      if (StrUtil.notEmptyOrNull(title)) {
         sharedTitleView.initTopBanner(title);
      }
      chgeRccycler = (RecyclerView) findViewById(R.id.recyc_grde);
      TextView beforeFixingAmountTV = (TextView) findViewById(R.id.beforeFixingAmountTV);
      TextView fixedAmountTV = (TextView) findViewById(R.id.fixedAmountTV);
      TextView contentTV = (TextView) findViewById(R.id.content);
      // Each amount is shown with a ￥ prefix, so "1200" becomes "￥1200"; an empty value hides its
      // view instead of showing the symbol alone.
      if (StrUtil.notEmptyOrNull(fiveDDatumModifiesData.getBeforeFixingAmout())) {
         beforeFixingAmountTV.setVisibility(View.VISIBLE);
         beforeFixingAmountTV.setText("￥" + fiveDDatumModifiesData.getBeforeFixingAmout());
      } else {
         beforeFixingAmountTV.setVisibility(View.GONE);
      }
      if (StrUtil.notEmptyOrNull(fiveDDatumModifiesData.getFixedAmount())) {
         fixedAmountTV.setVisibility(View.VISIBLE);
         fixedAmountTV.setText("￥" + fiveDDatumModifiesData.getFixedAmount());
      } else {
         fixedAmountTV.setVisibility(View.GONE);
      }
      if (StrUtil.notEmptyOrNull(fiveDDatumModifiesData.getContent())) {
         contentTV.setVisibility(View.VISIBLE);
         contentTV.setText(fiveDDatumModifiesData.getContent());
      } else {
         contentTV.setVisibility(View.GONE);
      }
   }
}
