/*
 * Builds the two tab buttons for an in-progress and completed task pager, appending each count to
 * its title only when the count is known and nonzero.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.app.Activity;
import android.view.View;

import com.sytevio.utils.TabsAdapter;
import com.sytevio.utils.view.ViewPagerTabButton;
import com.sytevio.wq.modules.work.R;

public class TaskTabAdapter implements TabsAdapter {

    private Activity mContext;
    private String[] mTitles = new String[2];

    public TaskTabAdapter(Activity mContext, Integer runningCount, Integer completeCount) {
        this.mContext = mContext;
        // A null or zero count hides the number: runningCount 3 gives "进行中(3)", while 0 or null
        // gives plain "进行中".
        if (null != runningCount && 0 != runningCount) {
            mTitles[0] = "进行中(" + runningCount + ")";
        } else {
            mTitles[0] = "进行中";
        }
        if (null != completeCount && 0 != completeCount) {
            mTitles[1] = "已完成(" + completeCount + ")";
        } else {
            mTitles[1] = "已完成";
        }
    }

    @Override
    public View getView(int index) {
        // A fresh button is inflated on every call; index must be 0 or 1, because any other value
        // throws from the array lookup.
        ViewPagerTabButton viewPagerTabButton = (ViewPagerTabButton) mContext.getLayoutInflater()
                .inflate(R.layout.view_tab_fixed, null);
        viewPagerTabButton.setText(mTitles[index]);
        return viewPagerTabButton;
    }

}
