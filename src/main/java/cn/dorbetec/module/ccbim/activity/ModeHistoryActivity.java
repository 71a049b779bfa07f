/*
 * Shows the version history of one model node in a ModeHistoryFt. The fragment gets the node id
 * and the current version id, both taken from the ProjectModeData handed to this screen, and the
 * title's right text button asks it to clear the history.
 */
package cn.dorbetec.module.ccbim.activity;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.activity.ft.ModeHistoryFt;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class ModeHistoryActivity extends SharedDetailTitleActivity {

    private ModeHistoryFt historyFt;
    private ProjectModeData modeData;
    private String pjId;
    private String currentVersion;    //  当前版本
    public int NodeType;

    private String nodeId;  //	模型节点id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);

        // Must run before the fragment arguments are built and before NodeType is read, since
        // modeData, nodeId and currentVersion are only set there.
        initArgs();

        historyFt = new ModeHistoryFt();
        Bundle bundle = new Bundle();
        bundle.putString("currentVersion", currentVersion);
        bundle.putString("nodeId", nodeId);

        NodeType = modeData.getNodeType();
        historyFt.setArguments(bundle);

        sharedTitleView.initTopBanner("历史版本");

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, historyFt)
                .commit();
    }

    private void initArgs() {
        // Expects the data param to hold a ProjectModeData, which supplies the version and node
        // ids below.
        modeData = (ProjectModeData) getDataParam();
        pjId = getCoIdParam();
        currentVersion = modeData.getVersionId();
        nodeId = modeData.getNodeId();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; then a tap on the right text button tells the fragment to
        // clear the history.
        super.onClick(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            historyFt.toCleanHistoryAction();
        }
    }

    /**
     * Exposes the company id read in initArgs to code holding this activity.
     */
    public String getPjId() {
        return pjId;
    }
}
