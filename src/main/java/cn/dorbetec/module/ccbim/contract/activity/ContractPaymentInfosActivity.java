/*
 * Shows one contract's payment progress as totals with a two-layer progress bar, above a list of
 * individual payments. onCreate binds the views, builds the RecyclerView adapter, then asks the
 * server for the contract's payment infos. The response callback stores the totals in
 * mPaymentStatsInfo and replaces listData. It then fills the summary through setViewVal and
 * refreshes the adapter, which reads listData by position. Amounts arrive as strings and are shown
 * with the R.string.million suffix; only the progress values are computed.
 */
package cn.dorbetec.module.ccbim.contract.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.module.ccbim.contract.data.PayResultData;
import cn.dorbetec.module.ccbim.contract.data.PaymentPercentData;
import cn.dorbetec.module.ccbim.contract.data.PaymentStatsInfo;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ContractPaymentInfosActivity extends SharedDetailTitleActivity {
    /**
     * Kept so the anonymous adapter can hand the activity to ExpressionUtil, since inside the
     * adapter this means the adapter.
     */
    private ContractPaymentInfosActivity ctx;
    private RecyclerView payRecyclerview;
    private ProgressBar pbPayment;
    private TextView tvContractAmount,tvPaidAmount, tvUnpaidAmount, tvLackAmount;
    /**
     * Null until a successful response arrives; setViewVal is called only once it is set.
     */
    private PaymentStatsInfo mPaymentStatsInfo;
    /**
     * Starts empty so the adapter shows no rows before the response; the callback swaps in the
     * server's list, which may be null.
     */
    private List<PaymentPercentData> listData=new ArrayList<>();
    private RecyclerView.Adapter<PayViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_paid_percent);
        this.ctx = this;
        sharedTitleView.initTopBanner("付款进度");
        this.tvContractAmount=(TextView)this.findViewById(R.id.tv_contract_amount);
        this.tvPaidAmount=(TextView)this.findViewById(R.id.tv_paid_amount);
        this.tvUnpaidAmount=(TextView)this.findViewById(R.id.tv_unpaid_amount);
        this.tvLackAmount=(TextView)this.findViewById(R.id.tv_lack_amount);
        this.pbPayment=(ProgressBar)this.findViewById(R.id.pb_payment);
        this.payRecyclerview=(RecyclerView)this.findViewById(R.id.pay_recyclerview);
        // Views are looked up first because the adapter and setViewVal write into them, and
        // initAdapter must run before indata so mAdapter exists when the response callback
        // notifies it.
        initAdapter();
        indata();
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        payRecyclerview.setLayoutManager(layoutManager);
        // Reads listData at bind time, so replacing the list field and notifying is enough to show
        // new rows.
        mAdapter = new RecyclerView.Adapter<PayViewHolder>() {
            @Override
            public PayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflate item layout
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_payment_info, parent,
                        false);
                return new PayViewHolder(v);
            }

            @Override
            public void onBindViewHolder(PayViewHolder holder, int position) {
                PaymentPercentData data=listData.get(position);
                // Rows are numbered from 1, so position 0 is labelled as the first payment.
                holder.tvPayNum.setText("第"+(position+1)+"次付款");
                holder.tvReceivableSum.setText(data.getReceivableSum()+getResources().getString(R.string.million));
                holder.tvReceipts.setText(data.getReceipts()+getResources().getString(R.string.million));
                holder.tvUnpaidAmount.setText(data.getUnpaidAmount()+getResources().getString(R.string.million));
                holder.tvRequiredDate.setText(data.getRequiredDate());
                holder.tvActualDate.setText(data.getActualDate());
                holder.tvComments.setText(data.getComments());
                ExpressionUtil.doubleTextPre(ctx,holder.tvComments,data.getComments());
            }
            @Override
            public int getItemCount() {
                // the server may leave the list out
                return listData == null ? 0 : listData.size();
            }
        };
        payRecyclerview.setAdapter(mAdapter);
    }

    private void setViewVal() {
        // Percentages need the contract amount as divisor; without it the bar keeps its current
        // progress, while the labels below are still filled.
        if(StrUtil.notEmptyOrNull(mPaymentStatsInfo.getContractAmount())){
            tvContractAmount.setText(mPaymentStatsInfo.getContractAmount()+getResources().getString(R.string.million));
            int paidPercent=0;
            int unpaidPercent=0;
            if(StrUtil.notEmptyOrNull(mPaymentStatsInfo.getPaidAmount())){
                // Amount strings must parse as floats or parseFloat throws. Example: contract 200,
                // paid 50 gives round(50*100/200) = 25. A contract amount of 0 makes the float
                // division Infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
                paidPercent= Math.round(Float.parseFloat(mPaymentStatsInfo.getPaidAmount()) * 100 / Float.parseFloat(mPaymentStatsInfo.getContractAmount()));
                pbPayment.setProgress(paidPercent);
            }
            if(StrUtil.notEmptyOrNull(mPaymentStatsInfo.getUnpaidAmount())){
                // Secondary progress is measured from zero, so the unpaid share is stacked on the
                // paid one: unpaid 30 of 200 gives 15, and the secondary value is 25+15 = 40. If
                // paid is missing, paidPercent stays 0 and only the unpaid share is drawn.
                unpaidPercent=Math.round(Float.parseFloat(mPaymentStatsInfo.getUnpaidAmount()) * 100 / Float.parseFloat(mPaymentStatsInfo.getContractAmount()));
                pbPayment.setSecondaryProgress(paidPercent+unpaidPercent);
            }

        }
        // Each remaining label is set only when its own value is present, whether or not the
        // contract amount is.
        if(StrUtil.notEmptyOrNull(mPaymentStatsInfo.getPaidAmount())){
            tvPaidAmount.setText(mPaymentStatsInfo.getPaidAmount()+getResources().getString(R.string.million));
        }
        if(StrUtil.notEmptyOrNull(mPaymentStatsInfo.getUnpaidAmount())){
            tvUnpaidAmount.setText(mPaymentStatsInfo.getUnpaidAmount()+getResources().getString(R.string.million));
        }
        if(StrUtil.notEmptyOrNull(mPaymentStatsInfo.getLackAmount())) {
            tvLackAmount.setText(mPaymentStatsInfo.getLackAmount() + getResources().getString(R.string.million));
        }
    }

    /**
     * Queries by the contract id from getCoIdParam and the worker's current project id.
     */
    private void indata(){
        ServiceParams sp = new ServiceParams(CCBimRequestType.CONTRACTPAYMENTINFOS.order());
        sp.put("contractId", getCoIdParam());
        sp.put("pjId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed result changes nothing, so the screen keeps its empty list and unset
                // labels.
                if(result.isSuccess()){
                    PayResultData data= JSON.parseObject(result.getDataObjectStr(), PayResultData.class);
                    mPaymentStatsInfo=data.getObject();
                    listData=data.getList();
                    if(mPaymentStatsInfo!=null){
                        setViewVal();
                    }
                    // The adapter is notified only when StrUtil.listNotNull accepts the new list;
                    // getItemCount still copes with a null one.
                    if(StrUtil.listNotNull(listData)){
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Caches the row's text views once per inflated list_payment_info view so binding skips
     * findViewById.
     */
    public static class PayViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPayNum;
        public TextView  tvReceivableSum ,tvReceipts ,tvUnpaidAmount ,tvRequiredDate ,tvActualDate ,tvComments ;
        public PayViewHolder(View v) {
            super(v);
            tvPayNum=(TextView)v.findViewById(R.id.tv_pay_num);
            tvReceivableSum=(TextView)v.findViewById(R.id.tv_receivable_sum);
            tvReceipts=(TextView)v.findViewById(R.id.tv_receipts);
            tvUnpaidAmount=(TextView)v.findViewById(R.id.tv_unpaid_amount);
            tvRequiredDate=(TextView)v.findViewById(R.id.tv_required_date);
            tvActualDate=(TextView)v.findViewById(R.id.tv_actual_date);
            tvComments=(TextView)v.findViewById(R.id.tv_comments);
        }

    }
}
