/*
 * Hosts the safety-star search screen by loading a container layout and adding one
 * SafetystarSearchFt to it, passing on the year and month from the launching intent as fragment
 * arguments.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar.search;

import android.os.Bundle;

import cn.dorbetec.zz.safetystart.pi.safetystar.search.ft.SafetystarSearchFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class SafetystarSearchActivity extends SharedDetailTitleActivity {

    private SafetystarSearchFt safetystarSearchFt;
    private Integer mYear,mMonth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        
       	// With extras present, Bundle.getInt gives 0 for a missing key, so both fields become
       	// non-null; without extras no arguments are set and the fragment uses the current year and
       	// month.
       	if(getIntent().getExtras() != null) {
			mYear = getIntent().getExtras().getInt("year");
			mMonth = getIntent().getExtras().getInt("month");
    	}
        
        safetystarSearchFt = new SafetystarSearchFt();
        Bundle bundle = new Bundle();
        if (mYear != null && mMonth != null) {
            bundle.putInt("year", mYear);
            bundle.putInt("month", mMonth);
            safetystarSearchFt.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container, safetystarSearchFt ).commit();
    }
}
