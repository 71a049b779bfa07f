/*
 * Provides member data for the rectification people picker. loadProjectDept publishes a tree of
 * ExpandItemData, and loadRecentMember publishes a flat list of BimProjecctMemberItem. Each
 * forwards the repository result unchanged to its own lazily created LiveData. Note the getter
 * names: getProjectDeptLiveData returns the flat member list, and getProjectDeptMemberLiveData
 * returns the tree.
 */
package cn.dorbetec.module.ccbim.rectify.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.rectify.responity.impl.RectifyMemberResponityImpl;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;

public class RectifyMemberViewModel extends BaseViewModel<RectifyMemberResponityImpl> {

    private MutableLiveData<List<ExpandItemData>> mPjMemberDataLiveData;
    private MutableLiveData<List<BimProjecctMemberItem>> mRecentMemberLiveData;

    public RectifyMemberViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<ExpandItemData>> getProjectDeptMemberLiveData() {
        if (mPjMemberDataLiveData == null) {
            // 实例化
            mPjMemberDataLiveData = new MutableLiveData<>();
        }
        return mPjMemberDataLiveData;
    }

    public MutableLiveData<List<BimProjecctMemberItem>> getProjectDeptLiveData() {
        if (mRecentMemberLiveData == null) {
            // 实例化
            mRecentMemberLiveData = new MutableLiveData<>();
        }
        return mRecentMemberLiveData;
    }

    public void loadProjectDept(int projectId, int ordinary, boolean isSearch, String name) {
        // The fixed 6 is passed as the second argument, along with the search flag and name. Only
        // onSuccess is handled, so a failed request leaves the previous value in place.
        mRepository.getProjectDept(projectId, 6, ordinary, isSearch,name, new DataCallBack<List<ExpandItemData>>() {
            @Override
            public void onSuccess(List<ExpandItemData> data) {
              getProjectDeptMemberLiveData().setValue(data);
            }
        });
    }

    public void loadRecentMember(int projectId,int ordinary) {
        // The fixed 50 is passed as the second argument, and the returned list replaces the
        // LiveData value as it is.
        mRepository.getProjectMember(projectId, 50, ordinary, new DataCallBack<List<BimProjecctMemberItem>>() {
            @Override
            public void onSuccess(List<BimProjecctMemberItem> data) {
                getProjectDeptLiveData().setValue(data);
            }
        });
    }
}
