/*
 * A search bar built on BaseSearchView with the given search fields and listener, a false flag and
 * its confirm button labeled with the search string.
 */
package cn.dorbetec.module.ccbim.task;

import android.util.AttributeSet;

import cn.dorbetec.commonmodule.component.BaseSearchView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.SerachInterface;

public class TaskSearchView extends BaseSearchView {
	public TaskSearchView(SharedDetailTitleActivity aContext) {
		// Uses no search fields and no listener.
		this(aContext, null, null, null);
	}


	public TaskSearchView(SharedDetailTitleActivity aContext, SerachInterface[] searchInterfaceEnums,
			SearchListener aMListener) {
		this(aContext, searchInterfaceEnums, null, aMListener);
	}


	public TaskSearchView(SharedDetailTitleActivity aContext, SerachInterface[] searchInterfaceEnums,
			AttributeSet attrs, SearchListener aMListener) {
		super(aContext, searchInterfaceEnums, attrs, aMListener, false);
		this.ctx = aContext;
		sureSearch.setText(R.string.search);
	}
}
