/*
 * Supplies two fixed tab buttons titled task progress and task details, inflating a new button for
 * each index requested.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.app.Activity;
import android.view.View;

import com.sytevio.utils.TabsAdapter;
import com.sytevio.utils.view.ViewPagerTabButton;
import com.sytevio.wq.modules.work.R;

public class TaskTabInfoAdapter implements TabsAdapter {

    private Activity mContext;
    private String[] mTitles = new String[] {"任务进展", "任务详情"};

    public TaskTabInfoAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public View getView(int index) {
        ViewPagerTabButton viewPagerTabButton = (ViewPagerTabButton) mContext.getLayoutInflater()
                .inflate(R.layout.view_tab_fixed, null);
        // An index past the two titles still returns a button, just without any text set.
        if (index < mTitles.length) {
            viewPagerTabButton.setText(mTitles[index]);
        }
        return viewPagerTabButton;
    }

}
