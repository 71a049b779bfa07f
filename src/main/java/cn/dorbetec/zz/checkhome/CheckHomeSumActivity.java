/*
 * Shows the statistics fragment and gives it a project through initSetProjectName. When the app is
 * not in project mode, the first project returned by the server's inspect-project list becomes the
 * default. Any later activity result that carries an InspectProject with both an id and a title
 * replaces that project.
 */
package cn.dorbetec.zz.checkhome;

import android.content.Intent;
import android.os.Bundle;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.checkhome.ft.CheckHomeSumFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectProject;

import java.util.List;

public class CheckHomeSumActivity extends SharedDetailTitleActivity {

    private CheckHomeSumFt checkHomeSumFt;
    private CheckHomeSumActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_home_sum);
        ctx = this;
        this.sharedTitleView.initTopBanner("统计");
        checkHomeSumFt = new CheckHomeSumFt();
        // The fragment is kept in a field because both the server callback and onActivityResult
        // push the project into it.
        getSupportFragmentManager().beginTransaction().add(R.id.container, checkHomeSumFt).commit();

        // In project mode no list is requested here, so the project comes only from
        // onActivityResult.
        if (!ContactApplicationLogic.isProjectMode()) {
            projectList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; the result is used only when it carries an InspectProject
        // with a non-empty id and title.
        if (null != data) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                InspectProject project = (InspectProject) bundle.getSerializable("inspectProject");
                if (project != null && null != checkHomeSumFt && (StrUtil.notEmptyOrNull(project.getPjId()) && StrUtil.notEmptyOrNull(project.getTitle()))) {
                    checkHomeSumFt.initSetProjectName(project.getPjId(), project.getTitle());
                }
            }
        }
    }

    /**
     * Asks the server for the inspect-project list and passes the first entry to the fragment; a
     * failed or empty reply leaves the fragment unchanged.
     */
    private void projectList() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_PROJECT_LIST.order());

        UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<InspectProject> list = result.getDataArray(InspectProject.class);
                    if (StrUtil.listNotNull(list)) {
                        // Index 0 is taken as the default, so the order of the server list decides
                        // which project is shown first.
                        checkHomeSumFt.initSetProjectName(list.get(0).getPjId(), list.get(0).getTitle());
                    }
                }
            }
        });

    }
}
