/*
 * A search view on CCBimBaseSearchView that keeps its hosting activity, labels the confirm button
 * with the search string and turns off switching.
 */
package cn.dorbetec.module.ccbim.view;

import android.util.AttributeSet;

import cn.dorbetec.module.ccbim.companyfile.CCBimBaseSearchView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.SerachInterface;

public class ModeSearchView extends CCBimBaseSearchView {

	public SharedDetailTitleActivity ctx;
	
	/**
	 * The shorter constructors pass null attributes and, when no type is given, type 0.
	 */
	public ModeSearchView(SharedDetailTitleActivity act, SerachInterface[] listSearchs, SearchListener searchListener) {
		this(act, listSearchs, null, searchListener, 0);
	}
	
	public ModeSearchView(SharedDetailTitleActivity act, SerachInterface[] listSearchs, SearchListener searchListener, int type) {
		this(act, listSearchs, null, searchListener, type);
	}

	public ModeSearchView(SharedDetailTitleActivity act,
			SerachInterface[] listSearchs, AttributeSet attrs, SearchListener searchListener, int type) {
		super( act, listSearchs, attrs, searchListener , false , type);
		ctx = act;
		// sureSearch is inherited and must exist once super returns, since its text is set here.
		sureSearch.setText(R.string.search);
	}

	@Override
	public boolean isCanSwitch() {
		return false;
	}
	
	
}
