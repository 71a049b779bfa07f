package cn.dorbetec.cadshow.bim;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.dorbetec.cadshow.bim.data.StageData;
import cn.dorbetec.module.ccbim.cadshow.bim.tree.DrawerTreeData;

import com.sytevio.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 模型/图纸查看界面. The native model renderer is not available here: the screen shows the
 * file's name ("title" extra) in its title bar and says that no viewer is available.
 */
public class MobileSurfaceActivity extends AppCompatActivity {

    /**
     * The screen's title bar; popups of the viewer are anchored below it.
     */
    public View sharedTitleView;

    private List<StageData> stageDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("title");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(this);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(StrUtil.notEmptyOrNull(name) ? name : "模型");
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sharedTitleView = tvTitle;
        TextView tvMsg = new TextView(this);
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setText("没有可用的模型查看器");
        root.addView(tvMsg, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    public List<StageData> getStageDataList() {
        return stageDataList;
    }

    /**
     * Shows or hides a floor in the renderer; there is no renderer here.
     */
    public void showFloorCADFromSelect(DrawerTreeData data, boolean show) {
    }

    /**
     * Switches the renderer's single-show mode; there is no renderer here.
     */
    public void singleShowOrHide(boolean single) {
    }
}
