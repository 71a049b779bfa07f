/*
 * Lets the user pick a model within a project through a BimSelectFt and returns the pick to the
 * caller. When the caller passes extras, they go to the fragment unchanged; otherwise the fragment
 * gets the worker's pjId and selection mode. The title's search icon opens ModeFileSearchActivity.
 * A TASK_MODE_RESULT event with a payload ends this screen with RESULT_OK and the picked object.
 */
package cn.dorbetec.module.ccbim.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.activity.ft.BimSelectFt;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.SearchTypeData;
import cn.dorbetec.module.ccbim.global.ModeRetrurnEnum;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModeSingleActivity extends SharedDetailTitleActivity {

    private ModeSingleActivity ctx;
    private BimSelectFt selectFt;
    private String pjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_fragment);
        ctx = this;

        selectFt = new BimSelectFt();

        Bundle extras = getIntent().getExtras();
        // Default arguments, used only when the intent has no extras.
        Bundle bundle = new Bundle();
        bundle.putString("pjId", ContactApplicationLogic.gWorkerPjId());
        bundle.putBoolean("bSelectList", true);

        if (null != extras) {
            pjId = extras.getString("pjId");
            // Extras are passed as they are, so bSelectList here comes from the caller rather than
            // from the default true above.
            selectFt.setArguments(extras);
        } else {
            pjId = ContactApplicationLogic.gWorkerPjId();
            selectFt.setArguments(bundle);
        }

        sharedTitleView.initTopBanner("模型选择");
        // Makes the search icon visible; onClickDo opens the search screen from it.
        sharedTitleView.getIvSer().setVisibility(View.VISIBLE);

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, selectFt)
                .commit();

        // ModeFileSearchActivity also closes on this event, so while it is open on top, one event
        // closes it and makes this screen return the result.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ModeRetrurnEnum.TASK_MODE_RESULT.value()) {
            if (event.obj != null) {
                Intent intent = new Intent();
                // The payload must be Serializable. It is returned both as an object under
                // modelPinInfo and as its toString form under modelPinInfoStr.
                intent.putExtra("modelPinInfo", (Serializable) event.obj);
                intent.putExtra("modelPinInfoStr", event.obj.toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getIvSer()) {
            Intent intent = new Intent(ctx, ModeFileSearchActivity.class);

            // For CAD, nodeType -1 makes the search screen start at index 0 with a single
            // drawing-name search type, passed under the key it reads as SEARCH_ARRAYS_KEY.
            // Otherwise it gets the model node type and all model search types.
            if (selectFt.isCAD()) {
                intent.putExtra("nodeType", -1);
                intent.putExtra("SEARCH_ARRAYS_KEY", new SearchTypeData(-1, "图纸名称", "file", false));
            } else {
                intent.putExtra("nodeType", ProjectModeData.NodeType.MODE.value());
            }

            intent.putExtra("pjId", pjId);
            // The search screen is always opened in selection mode.
            intent.putExtra("bSelectList", true);
            ctx.startActivity(intent);
        }
    }
}
