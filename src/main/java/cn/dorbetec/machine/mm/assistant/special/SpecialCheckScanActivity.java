/*
 * Shows the single check the current person may start, under a header that holds a scan button and
 * a title chosen by person type. getRemoteData asks the view model for the person type. The
 * observer builds either a one-row list holding its check name and template id, or an empty list,
 * and passes it to setData. Pull refresh and paging are both off. Tapping the row opens the detail
 * list for that check and closes this screen, and the header button opens the QR scanner.
 */
package cn.dorbetec.machine.mm.assistant.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.special.adapter.SpecialCheckScanAdapter;
import cn.dorbetec.machine.mm.assistant.special.data.PersonTypeData;
import cn.dorbetec.machine.mm.assistant.special.viewmodule.SpecialCheckViewModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.modules.qr.QRScanActivity;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialCheckScanActivity extends BaseListActivity<RefreshRecyclerviewBinding, SpecialCheckViewModule> {


    SpecialCheckScanAdapter adapter;
    TextView tvscTitle;

    PersonTypeData personTypeData;
    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvTitle.setText("专项检查");


    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        // The header is built before the observer is registered, so tvscTitle is assigned by the
        // time person-type data arrives.
        adapter.addHeaderView(getHeaderView());
        mViewModel.getPersonTypeData().observe(this,personTypeData -> {
            List<PersonTypeData> list=new ArrayList<>();

            if(personTypeData != null){
                this.personTypeData=personTypeData;
                // Man types 1 and 2 each set their own title on both the header and the toolbar;
                // other types keep the existing text.
                if(personTypeData.getManType()==1){
                    tvscTitle.setText("专项检查");
                    tvTitle.setText("专项检查");
                }else if(personTypeData.getManType()==2){
                    tvscTitle.setText("司机检查");
                    tvTitle.setText("司机检查");
                }
                // Only the check name and template id are copied into a fresh row object for the
                // adapter.
                PersonTypeData personType=new PersonTypeData();
                personType.setCheckName(personTypeData.getCheckName());
                personType.setTemplateId(personTypeData.getTemplateId());
                list.add(personType);
            }
            // Also called with an empty list when no person type came back, leaving no row to tap.
            setData(list);
        });

    }
    @Override
    protected BaseQuickAdapter createAdapter() {
        // Kept in a field so that initData adds the header to the same adapter that is returned
        // here.
        adapter=new SpecialCheckScanAdapter(R.layout.ac_mm_special_scan_item);
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadGetPersonTypeOfMachine();
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);

        // Needs the loaded person type; after launching the detail list, this screen finishes.
        if (personTypeData == null) {
            return;
        }
        Intent intent = new Intent(this, SpecialCheckDetailListActivity.class);
        intent.putExtra("manType", personTypeData.getManType());
        intent.putExtra("checkName", personTypeData.getCheckName());
        startActivity(intent);
        finish();
    }

    private View getHeaderView(){
        View view=getLayoutInflater().inflate(R.layout.ac_mm_special_scan_header,mRecyclerView,false);
        view.findViewById(R.id.btn_scan).setOnClickListener(onClickListener);
         tvscTitle=view.findViewById(R.id.tvscTitle);
        return view;
    }

    View.OnClickListener onClickListener = view ->{

        startActivity(new Intent(this, QRScanActivity.class));
    };

}
