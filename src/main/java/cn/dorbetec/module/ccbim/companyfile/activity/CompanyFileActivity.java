/*
 * Opens the knowledge-base screen, titled 知识库, by adding a CompanyFileFt to the container when the
 * activity is created.
 */
package cn.dorbetec.module.ccbim.companyfile.activity;

import android.os.Bundle;

import cn.dorbetec.module.ccbim.companyfile.fragment.CompanyFileFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class CompanyFileActivity extends SharedDetailTitleActivity {

    private CompanyFileFt companyFileFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);
        sharedTitleView.initTopBanner("知识库");
        companyFileFt = new CompanyFileFt();
        // An empty Bundle is still set, so the fragment's getArguments is non-null.
        Bundle bundle=new Bundle();
        companyFileFt.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, companyFileFt).commit();
    }
}
