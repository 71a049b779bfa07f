package cn.dorbetec.contactmodule.contact;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.view.RoundSearchView;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.List;

/**
 * Searches the companies on the server by name or number (the "search_type" extra is the kind of
 * search, S_NET_COMPANY) and asks to join the one tapped.
 */
public class ChooseEnterpriseActivity extends SharedDetailTitleActivity {

    private RoundSearchView rsView;
    private ListView lvCompany;
    private TextView tvEmpty;
    private FastAdapter<CompanyInfoData> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_enterprise);
        sharedTitleView.initTopBanner("加入企业");
        rsView = new RoundSearchView(this);
        rsView.getEtReused().setHint("请输入" + getResources().getString(R.string.co_co_wq_str));
        rsView.getEtReused().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        rsView.getEtReused().setSingleLine(true);
        rsView.getEtReused().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search(v.getText().toString().trim());
                return true;
            }
        });
        ((android.widget.LinearLayout) findViewById(R.id.llSearch)).addView(rsView);
        tvEmpty = findViewById(R.id.tvEmpty);
        lvCompany = findViewById(R.id.lvCompany);
        adapter = new FastAdapter<CompanyInfoData>(this, R.layout.cell_choose_enterprise) {
            @Override
            public void bindingData(BaseAdapterHelper helper, CompanyInfoData item, int position) {
                ((TextView) helper.getView(R.id.tvCoName)).setText(item.getCoName());
                ((TextView) helper.getView(R.id.tvCoNo)).setText(StrUtil.isEmptyOrNull(item.getCoNo()) ? "" : item.getCoNo());
            }
        };
        lvCompany.setAdapter(adapter);
        lvCompany.setOnItemClickListener((parent, view, position, id) -> joinCompany(adapter.getItem(position)));
    }

    /** An empty keyword is not sent. */
    public void search(String keyword) {
        if (StrUtil.isEmptyOrNull(keyword)) {
            L.toastShort("请输入" + getResources().getString(R.string.co_co_wq_str));
            return;
        }
        ServiceParams params = new ServiceParams(CoRequestType.SEARCH_NET_COMPANY.order(), getMid());
        params.put("keyword", keyword);
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess()) {
                    return;
                }
                List<CompanyInfoData> list = result.getDataArray(CompanyInfoData.class);
                adapter.setItems(list);
                boolean empty = list == null || list.isEmpty();
                tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                if (empty) {
                    tvEmpty.setText("没有找到符合条件的企业");
                }
            }
        });
    }

    /** Sends the request to join; the screen closes when the server accepts it. */
    public void joinCompany(CompanyInfoData co) {
        if (co == null) {
            return;
        }
        ServiceParams params = new ServiceParams(CoRequestType.NEW_OR_CHOOSE_CO_IN.order(), getMid());
        params.put("coId", co.getCoId());
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("已申请加入" + co.getCoName());
                    finish();
                }
            }
        });
    }
}
