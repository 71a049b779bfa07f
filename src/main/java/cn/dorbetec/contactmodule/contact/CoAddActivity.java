/*
 * Shows the "join enterprise" screen. It has a search box added into a container and an image that
 * opens the QR scanner. Tapping the search box or its inner text field opens
 * ChooseEnterpriseActivity with the network-company search type. A static reference to the most
 * recently created instance is exposed through getInstance.
 */
package cn.dorbetec.contactmodule.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dorbetec.commonmodule.component.view.RoundSearchView;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.data.SearchEnum;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.qr.QRScanActivity;

public class CoAddActivity extends SharedDetailTitleActivity {

    /**
     * Reassigned on every onCreate, so getInstance returns the most recently created instance.
     * It is cleared in onDestroy while it still refers to the instance being destroyed.
     */
    private static CoAddActivity instance;
    private RoundSearchView rsView;
    private ImageView imageView;
    private LinearLayout llSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_add);
        instance = this;
        initView();
    }

    public static CoAddActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // Only clear the reference if it still points here: a newer instance created before this
        // one is destroyed must not be wiped out.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initView() {
        sharedTitleView.initTopBanner("加入企业");
        rsView = new RoundSearchView(this);
        rsView.setPadding(0, ComponentInitUtil.dip2px(20),0,ComponentInitUtil.dip2px(15));
        rsView.setOnClickListener(this);
        // The field cannot take focus, so a tap reaches the click listener instead of opening the
        // keyboard; the actual search happens on the next screen.
        rsView.getEtReused().setFocusable(false);
        rsView.getEtReused().setFocusableInTouchMode(false);
        rsView.getEtReused().setOnClickListener(this);
        String name = this.getResources().getString(R.string.co_co_wq_str);
        rsView.getEtReused().setHint("请输入" + name);

        imageView = findViewById(R.id.imageView);

        llSearch = findViewById(R.id.llSearch);
        llSearch.addView(rsView);

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CoAddActivity.this, QRScanActivity.class);

                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both the outer view and its inner text field were registered with this listener, so
        // either tap must start the search.
        if (v == rsView || v == rsView.getEtReused()) {
            Intent intent = new Intent(this, ChooseEnterpriseActivity.class);
            intent.putExtra("search_type",SearchEnum.S_NET_COMPANY.value());
            startActivity(intent);
        }
    }
}
